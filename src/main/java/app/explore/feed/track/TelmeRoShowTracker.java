/*
 * Stateless shared click-event callback setting the explore feed source; trackNativeMedia uses it
 * as the click source of a native media event.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class TelmeRoShowTracker extends Lambda implements Function1 {
    public static final TelmeRoShowTracker INSTANCE = new TelmeRoShowTracker();

    public TelmeRoShowTracker() {
        super(1);
    }

    public final void invoke(ClickEvent.Builder invoke) {
        invoke.setFeedSource(FeedSource2.explore_feed);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ClickEvent argument fails this cast.
        invoke((ClickEvent.Builder) obj);
        return Unit.INSTANCE;
    }
}
