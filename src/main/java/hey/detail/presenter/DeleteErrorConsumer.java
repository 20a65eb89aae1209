/*
 * Error handler for deletions: logs the throwable's text as an error under the presenter's tag and
 * does nothing else.
 */
package hey.detail.presenter;

import app.device.HeyLog;
import io.reactivex.functions.Consumer;

public final class DeleteErrorConsumer<T> implements Consumer<Throwable> {
    public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        HeyLog.logError("HeyDetailPresenter", it.toString());
    }
}
