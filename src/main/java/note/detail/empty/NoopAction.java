/*
 * Singleton do-nothing Function0: invoke calls the empty invoke_2 and returns Unit.INSTANCE, so
 * EmptyController can pass INSTANCE wherever an action is required.
 */
package note.detail.empty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopAction INSTANCE;

    NoopAction() {
        super(0);
    }

    static {
        INSTANCE = new NoopAction();
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
