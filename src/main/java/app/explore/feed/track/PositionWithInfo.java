/*
 * Writes a position shifted up by one, a tab name and a tab id onto a context builder. A null name
 * or id is replaced with an empty string.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionWithInfo extends Lambda implements Function1 {
    public final int position;
    public final String tabName;
    public final String channelId;

    public PositionWithInfo(int position, String tabName, String channelId) {
        super(1);
        this.position = position;
        this.tabName = tabName;
        this.channelId = channelId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The same shift as PositionIndex applies here, so position 0 is set as 1.
        receiver.setPosition(position + 1);
        String name = tabName;
        if (name == null) {
            name = "";
        }
        receiver.setTabName(name);
        String id = channelId;
        if (id == null) {
            id = "";
        }
        receiver.setTabId(id);
        // The tab index is always 1 here, unlike TabInfoTarget, which derives it from the
        // channel's position.
        receiver.setTabIndex(1);
    }
}
