/*
 * Rx error consumer that hands each received Throwable to MatrixLogger.logErrorThrowable and
 * nothing else.
 */
package app.profile.followuser.controller;

import app.notes.widgets.MatrixLogger;
import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    /**
     * One shared instance, passed as the error callback when FollowUserController.toggleFollow
     * subscribes.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public final void logError(Throwable th) {
        MatrixLogger.logErrorThrowable(th);
    }

    @Override
    public void accept(Throwable th) {
        logError(th);
    }
}
