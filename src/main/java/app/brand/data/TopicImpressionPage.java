/*
 * Sets the page instance of a click event to the user page, through a single stateless INSTANCE
 * that any number of callers may reuse.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Fills in the page of a topic impression as the user page.
 */
public final class TopicImpressionPage extends Lambda implements Function1 {
    public static final TopicImpressionPage INSTANCE = new TopicImpressionPage();

    public TopicImpressionPage() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws for any argument that is not a ClickEventBuilder; the Unit result
        // carries nothing.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.user_page);
    }
}
