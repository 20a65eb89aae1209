/*
 * Sets the feed source of a click event to the message home page and sets nothing else; the class
 * keeps no state, so the single INSTANCE serves every caller.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class HomePageLinkAction extends Lambda implements Function1 {
    public static final HomePageLinkAction INSTANCE = new HomePageLinkAction();

    public HomePageLinkAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a ClickEventBuilder throws ClassCastException.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.message_home_page);
    }
}
