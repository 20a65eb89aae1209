/*
 * Consumer of Unit whose accept does nothing, for subscriptions whose work already happens
 * upstream and that only need a success handler.
 */
package app.camera.events;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every emitted value.
 */
public final class EmptyConsumer<T> implements Consumer<Unit> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer<>();

    public EmptyConsumer() {
    }

    @Override
    public final void accept(Unit unit) {
    }
}
