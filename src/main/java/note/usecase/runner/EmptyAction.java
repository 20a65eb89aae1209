/*
 * A shared zero-argument function that does nothing. It is ScopedExecutor's default completion
 * callback.
 */
package note.usecase.runner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {

    public final void noOp() {
    }

    @Override
    public Unit invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    public static final EmptyAction INSTANCE = new EmptyAction();
}
