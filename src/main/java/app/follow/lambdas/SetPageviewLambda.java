/*
 * Stateless function that sets an action builder's action type to pageview and nothing else; the
 * shared INSTANCE serves every caller.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class SetPageviewLambda extends Lambda implements Function1 {
    public static final SetPageviewLambda INSTANCE = new SetPageviewLambda();

    public SetPageviewLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Only the action type is written; the target type and other fields keep whatever the
        // builder already held.
        actionBuilder.setActionType(ActionType2.pageview);
    }
}
