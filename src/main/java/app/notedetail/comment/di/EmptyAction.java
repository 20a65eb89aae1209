/*
 * Zero-argument Kotlin function object whose invoke does no work and returns Unit, shared through
 * a single static instance.
 */
package app.notedetail.comment.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op callback.
public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Shared instance, so callers need not allocate a new no-op each time.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
    }

    @Override
    public Unit invoke() {
        // Delegates to an empty method, then returns Unit.INSTANCE as Function0 requires.
        invokeEmpty();
        return Unit.INSTANCE;
    }

    public final void invokeEmpty() {
    }
}
