/*
 * Click-event section for trackFilterFollow that sets the page instance to follow_feed and nothing
 * else; its single INSTANCE is shared.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.PageInstance;

public final class MineZoConfig extends Lambda implements Function1 {
    public static final MineZoConfig INSTANCE = new MineZoConfig();

    public MineZoConfig() {
        super(1);
    }

    /**
     * A null receiver throws from the check; otherwise one field is written.
     */
    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(PageInstance.follow_feed);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
