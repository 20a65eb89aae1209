/*
 * Function that sets a context builder's tag to a string captured at construction; the
 * flag-builder variants write a captured string to a different builder type.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetTabName extends Lambda implements Function1 {
    public final String tag;

    public SetTabName(String tag) {
        super(1);
        this.tag = tag;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a ContextBuilder fails this cast.
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setTag(SetTabName.this.tag);
    }
}
