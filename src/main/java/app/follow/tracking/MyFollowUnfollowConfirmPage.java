package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.PageInstance;

/**
 * Identical in effect to MyFollowPageEvent: sets only the my_follow_page feed source.
 */
public final class MyFollowUnfollowConfirmPage extends Lambda implements Function1 {
    public static final MyFollowUnfollowConfirmPage instance = new MyFollowUnfollowConfirmPage();

    public MyFollowUnfollowConfirmPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a ClickEventBuilder or the cast throws.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.feedSource(PageInstance.my_follow_page);
    }
}
