/*
 * A shared zero-argument function value that does nothing and returns Unit.
 */
package note.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public final void noOp() {
    }

    @Override
    public Unit invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }

    public static final NoOpAction INSTANCE = new NoOpAction();
}
