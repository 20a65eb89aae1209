/*
 * An RxJava error consumer that hands every received Throwable to HeyLog.logThrowable, shared
 * through one static instance.
 */
package app.renrinix.track;

import app.device.HeyLog;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = (new ErrorLogger());

    public final void logError(Throwable error) {
        HeyLog.logThrowable(error);
    }

    public void accept(Throwable error) {
        this.logError(error);
    }
}
