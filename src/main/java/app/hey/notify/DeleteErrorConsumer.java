/*
 * Shared RxJava error callback used by HeyNotifier.deleteHey; it passes each throwable to
 * HeyLog.logThrowable and does nothing else.
 */
package app.hey.notify;

import app.device.HeyLog;

import io.reactivex.functions.Consumer;

public final class DeleteErrorConsumer<T> implements Consumer<Throwable> {
    public static final DeleteErrorConsumer instance = new DeleteErrorConsumer<>();

    public final void onDeleteError(Throwable error) {
        HeyLog.logThrowable(error);
    }

    @Override
    public void accept(Throwable error) {
        onDeleteError(error);
    }
}
