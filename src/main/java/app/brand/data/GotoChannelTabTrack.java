/*
 * Sets only the action type of an ActionBuilder to goto_channel_tab, leaving target type and feed
 * source as the builder already holds them.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class GotoChannelTabTrack extends Lambda implements Function1 {

    /**
     * The class holds no state, so this one shared instance can serve every call.
     */
    public static final GotoChannelTabTrack INSTANCE = new GotoChannelTabTrack();

    public GotoChannelTabTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.goto_channel_tab);
    }
}
