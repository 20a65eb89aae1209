/*
 * Fills a tracking action builder for a move to a channel tab. It sets the action to
 * goto_channel_tab and the reason to the FollowConstants value captured at construction.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;

public final class ChannelTabGotoTrack extends Lambda implements Function1 {
    public final FollowConstants channelTab;

    public ChannelTabGotoTrack(FollowConstants followConstants) {
        super(1);
        this.channelTab = followConstants;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an ActionBuilder fails here with ClassCastException, and the
        // caller always gets Unit back.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setAction(ActionType2.goto_channel_tab);
        actionBuilder.setActionReason(this.channelTab);
    }
}
