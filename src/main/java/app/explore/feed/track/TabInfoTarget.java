/*
 * Writes a position and tab details taken from one channel onto a context builder, shifting both
 * zero-based indexes up by one.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.refactor.view.ExploreView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TabInfoTarget extends Lambda implements Function1 {
    public final int position;
    public final ExploreView.ChannelParams channel;

    public TabInfoTarget(int position, ExploreView.ChannelParams channel) {
        super(1);
        this.position = position;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPosition(position + 1);
        // Unlike PositionWithInfo, the name and id pass through without empty-string substitution.
        // A null channel throws NullPointerException here, after the position is already set.
        receiver.setTabName(channel.getChannelName());
        receiver.setTabId(channel.getChannelId());
        // Channel position 0 becomes tab index 1, and position 2 becomes 3.
        receiver.setTabIndex(channel.getChannelPosition() + 1);
    }
}
