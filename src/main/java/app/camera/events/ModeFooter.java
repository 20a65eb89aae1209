/*
 * Stateless function that sets action type goto_channel_tab and no target type; reportModes
 * attaches it after the caption, context and ModeHeader setters.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class ModeFooter extends Lambda implements Function1 {
    public static final ModeFooter INSTANCE = new ModeFooter();

    public ModeFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.goto_channel_tab);
    }

    /**
     * Casts the argument to ActionBuilder, so another type throws ClassCastException, then returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
