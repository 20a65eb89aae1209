/*
 * Sets the feed source of a ClickEventBuilder to the my_follow_page page instance, and is passed
 * as the shared stateless instance wherever a one-argument click builder callback is needed.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.PageInstance;

public final class MyFollowPageEvent extends Lambda implements Function1 {
    public static final MyFollowPageEvent instance = new MyFollowPageEvent();

    public MyFollowPageEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        // Unit.INSTANCE is returned so the call meets the Function1 contract.
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.feedSource(PageInstance.my_follow_page);
    }
}
