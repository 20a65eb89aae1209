/*
 * Keeps one shared instance, so callers can pass INSTANCE wherever a Boolean Consumer is required.
 */
package chat.msgpage;

import io.reactivex.functions.Consumer;

/** Consumer that ignores every emitted value. */
public final class NoopBooleanConsumer<T> implements Consumer<Boolean> {
    public static final NoopBooleanConsumer INSTANCE = new NoopBooleanConsumer<>();

    @Override
    public final void accept(Boolean value) {}
}
