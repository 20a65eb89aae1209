/*
 * Action setter for the compile-failure report: it targets hey_post with action type
 * target_render_fail. It has no fields, so its shared INSTANCE is reused by every call.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.TargetType;

public final class CompileFailureRenderEvent extends Lambda implements Function1 {
    public static final CompileFailureRenderEvent INSTANCE = new CompileFailureRenderEvent();

    public CompileFailureRenderEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Casts to ActionBuilder, so any other argument throws ClassCastException, then returns
        // Unit for the Function1 contract.
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTarget(TargetType.hey_post);
        builder.setActionType(ActionType2.target_render_fail);
    }
}
