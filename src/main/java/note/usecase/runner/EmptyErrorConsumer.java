/*
 * A shared one-argument function that discards a Throwable and returns Unit. It is
 * ScopedExecutor's default onError, and unlike EmptyConsumer it rejects a null argument.
 */
package note.usecase.runner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyErrorConsumer extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final void ignore(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    @Override
    public Unit invoke(Throwable error) {
        this.ignore(error);
        return Unit.INSTANCE;
    }

    public EmptyErrorConsumer() {
        super(1);
    }

    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();
}
