/*
 * Same behavior as its board and tag siblings: a stateless function that sets the follow sub-page
 * feed source on a click event builder, reused through INSTANCE.
 */
package app.follow.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class AddFollowSubPageTab extends Lambda implements Function1 {

    public static final AddFollowSubPageTab INSTANCE = new AddFollowSubPageTab();

    public AddFollowSubPageTab() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; an argument that is not a ClickEventBuilder fails the cast.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.follow_sub_page);
    }
}
