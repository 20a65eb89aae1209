package app.notedetail.engage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that does nothing; share the single static instance.
 */
public final class NoopAction2 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopAction2 instance = new NoopAction2();

    public NoopAction2() { super(0); }

    public final void invokeAction() {}

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
