/*
 * A shared one-argument function that discards any value, including null, and returns Unit. It is
 * ScopedExecutor's default onNext.
 */
package note.usecase.runner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyConsumer extends Lambda implements Function1 {

    public final void consume(Object it) {
    }

    @Override
    public Object invoke(Object value) {
        this.consume(value);
        return Unit.INSTANCE;
    }

    public EmptyConsumer() {
        super(1);
    }

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();
}
