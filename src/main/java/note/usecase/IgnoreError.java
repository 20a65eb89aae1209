/*
 * A shared one-argument function value that takes a Throwable and discards it, returning Unit. Its
 * only effect is rejecting a null throwable.
 */
package note.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreError INSTANCE = new IgnoreError();

    public final void ignore(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    @Override
    public Unit invoke(Throwable error) {
        this.ignore(error);
        return Unit.INSTANCE;
    }

    public IgnoreError() {
        // Arity 1 matches the single Throwable argument.
        super(1);
    }
}
