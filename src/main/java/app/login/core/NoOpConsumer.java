/*
 * Rx consumer that discards the Unit emitted by the install-flag pipeline, giving that
 * subscription a success handler with nothing to do.
 */
package app.login.core;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class NoOpConsumer<T> implements Consumer<Unit> {

    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(Unit it) {

    }
}
