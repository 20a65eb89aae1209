/*
 * Shared RxJava error consumer: every Throwable it receives goes to MatrixLogger. The controller
 * passes its singleton instance as the error handler for follow requests.
 */
package matrix.profile.follow.tag;

import app.notes.widgets.MatrixLogger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger instance = new ErrorLogger<>();

    public final void logError(Throwable it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        MatrixLogger.logErrorThrowable(it);
    }

    @Override
    public void accept(Throwable throwable) {
        this.logError(throwable);
    }
}
