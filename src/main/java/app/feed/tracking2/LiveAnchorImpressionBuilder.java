/*
 * Stateless action callback reporting that a live anchor was shown, by setting the live_anchor
 * target type and the impression action type. The object holds no fields, so the shared INSTANCE
 * can serve every call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LiveAnchorImpressionBuilder extends Lambda implements Function1 {
    public static final LiveAnchorImpressionBuilder INSTANCE = new LiveAnchorImpressionBuilder();

    public LiveAnchorImpressionBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an ActionBuilder fails here with ClassCastException before
        // anything is set.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.live_anchor);
        actionBuilder.setActionType(ActionType2.impression);
    }
}
