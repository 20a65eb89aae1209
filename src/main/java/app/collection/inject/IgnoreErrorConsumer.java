/*
 * A shared RxJava error consumer that discards every Throwable it receives, so a stream can have
 * an error handler that does nothing.
 */
package app.collection.inject;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer ignoreError = new IgnoreErrorConsumer<>();

    // Errors are deliberately swallowed.
    public final void ignore(Throwable th) {
    }

    @Override
    public void accept(Throwable th) {
        ignore(th);
    }
}
