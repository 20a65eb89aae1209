/*
 * Supplies a Kotlin Function0 callback whose invocation runs an empty body and yields Unit.
 */
package app.notedetail.engage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that does nothing; share the single static instance.
 */
public final class CommentNoopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final CommentNoopAction instance = new CommentNoopAction();

    /**
     * Passes arity 0 to Lambda to match Function0.
     */
    public CommentNoopAction() { super(0); }

    public final void invokeAction() {}

    @Override
    public Unit invoke() {
        invokeAction();
        // Function0<Unit> must return an object, so Unit's singleton stands for no result.
        return Unit.INSTANCE;
    }
}
