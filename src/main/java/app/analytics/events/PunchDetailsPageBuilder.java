/*
 * Stamps a click event with the punch details page instance through the ClickEventBuilder passed
 * to it. The singleton is exposed as the lowercase field instance rather than INSTANCE, so callers
 * must use that name.
 */
package app.analytics.events;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PunchDetailsPageBuilder extends Lambda implements Function1 {
    public static final PunchDetailsPageBuilder instance = new PunchDetailsPageBuilder();

    public PunchDetailsPageBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkNotNullParameter(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.hey_punch_details_page);
    }
}
