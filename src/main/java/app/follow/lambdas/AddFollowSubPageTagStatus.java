/*
 * Stateless function that sets a click event builder's feed source to follow sub-page; the board
 * and tab variants record this same value, so the feed source alone does not tell the three apart.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class AddFollowSubPageTagStatus extends Lambda implements Function1 {

    public static final AddFollowSubPageTagStatus INSTANCE = new AddFollowSubPageTagStatus();

    public AddFollowSubPageTagStatus() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        // Returns Unit because the typed overload yields no value.
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.follow_sub_page);
    }
}
