/*
 * Rx error consumer that takes any Throwable and discards it; checkTip passes the shared INSTANCE
 * as its error callback.
 */
package app.valranix.core;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public final void ignoreError(Throwable th) {
    }

    @Override
    public void accept(Throwable th) {
        ignoreError(th);
    }
}
