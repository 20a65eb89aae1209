/*
 * Stateless singleton function that marks an ActionBuilder as going to a channel tab, setting both
 * the target and the action.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChannelTabTrack extends Lambda implements Function1 {
    public static final ChannelTabTrack INSTANCE;

    /**
     * The untyped call from Kotlin code lands here, is cast to ActionBuilder and passed to the
     * typed overload; a wrong receiver type throws ClassCastException before anything is set.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.channel_tab_target);
        receiver.setAction(ActionType2.goto_channel_tab);
    }

    public ChannelTabTrack() {
        super(1);
    }

    static {
        ChannelTabTrack instance = new ChannelTabTrack();
        INSTANCE = instance;
    }
}
