/*
 * Discards every Throwable it receives. INSTANCE is passed as an onError handler so that a failed
 * stream ends without any further effect.
 */
package profile.repo;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    public final void ignore(Throwable error) {
    }

    @Override
    public void accept(Throwable error) {
        ignore(error);
    }
}
