/*
 * Tags a click event with the message home page as its feed source, the same value that
 * HomePageLinkAction and HomePageShareAction set; the stateless INSTANCE can be reused everywhere.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class HomePageMessageAction extends Lambda implements Function1 {
    public static final HomePageMessageAction INSTANCE = new HomePageMessageAction();

    public HomePageMessageAction() {
        // An arity of 1 matches the one-argument Function1.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.message_home_page);
    }
}
