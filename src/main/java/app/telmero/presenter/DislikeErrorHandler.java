/*
 * Shared error consumer for dislike requests: accept drops every throwable, so a failed dislike
 * leaves the view unchanged.
 */
package app.telmero.presenter;

import io.reactivex.functions.Consumer;

public final class DislikeErrorHandler<T> implements Consumer<Throwable> {
    public static final DislikeErrorHandler INSTANCE = new DislikeErrorHandler();

    public DislikeErrorHandler() {
    }

    @Override
    public final void accept(Throwable throwable) {
        // errors are ignored
    }
}
