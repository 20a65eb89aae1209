/*
 * Sets only the feed source of a ClickEventBuilder, to the user_follow_page page instance; one
 * shared instance serves every call because the lambda holds no state.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.PageInstance;

public final class UserFollowPageEvent extends Lambda implements Function1 {
    public static final UserFollowPageEvent instance = new UserFollowPageEvent();

    public UserFollowPageEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        // Unit.INSTANCE is the result that Function1 callers receive.
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.feedSource(PageInstance.user_follow_page);
    }
}
