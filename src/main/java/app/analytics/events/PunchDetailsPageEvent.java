/*
 * Sets a ClickEventBuilder's page to the punch-details page when called as a Kotlin one-argument
 * function; it has no state, so the static INSTANCE is reused.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PunchDetailsPageEvent extends Lambda implements Function1 {
    public static final PunchDetailsPageEvent INSTANCE = new PunchDetailsPageEvent();

    public PunchDetailsPageEvent() {
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setPage(FeedSource2.hey_punch_details_page);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast requires a ClickEventBuilder argument.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
