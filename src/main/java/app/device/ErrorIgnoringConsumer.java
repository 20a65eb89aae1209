package app.device;

import io.reactivex.functions.Consumer;

/**
 * Error consumer with an empty body, so a subscription using it does not fail on error.
 */
public final class ErrorIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    // Errors from the throttled click stream are deliberately ignored.
    @Override
    public final void accept(Throwable it) {
    }
}
