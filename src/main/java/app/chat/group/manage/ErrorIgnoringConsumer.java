/*
 * Singleton onError consumer used by AddAdminPresenter; accept forwards each Throwable to
 * ignoreError, whose body is empty.
 */
package app.chat.group.manage;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    public final void ignoreError(Throwable th) {
        // Errors are deliberately ignored.
    }

    @Override
    public void accept(Throwable th) {
        ignoreError(th);
    }
}
