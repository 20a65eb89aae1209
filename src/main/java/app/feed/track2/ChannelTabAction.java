/*
 * Stateless singleton callback that tags an ActionBuilder with the channel_tab_target target type
 * and the goto_channel_tab action. NoteTracker.trackTabShow attaches it after its sort-type
 * context callback.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChannelTabAction extends Lambda implements Function1 {
    public static final ChannelTabAction INSTANCE = new ChannelTabAction();

    public ChannelTabAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Both setters run on every call and the class holds no fields, so the one INSTANCE serves
        // every tab event.
        actionBuilder.setTargetType(TargetType.channel_tab_target);
        actionBuilder.setAction(ActionType2.goto_channel_tab);
    }
}
