/*
 * Records that the permission page was shown: the callback sets the target type to
 * permission_page_target and the action to impression on the ActionBuilder it receives. It has no
 * fields, so the single INSTANCE can be reused for every event.
 */
package app.analytics.events;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionImpressionBuilder extends Lambda implements Function1 {
    public static final PermissionImpressionBuilder INSTANCE = new PermissionImpressionBuilder();

    public PermissionImpressionBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkNotNullParameter(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.permission_page_target);
        actionBuilder.setAction(ActionType2.impression);
    }
}
