/*
 * Gives a click event the message home page feed source and sets no other builder field, so the
 * shared stateless INSTANCE serves all calls.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class HomePageShareAction extends Lambda implements Function1 {
    public static final HomePageShareAction INSTANCE = new HomePageShareAction();

    public HomePageShareAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The bridge casts to ClickEventBuilder and returns Unit, which the Kotlin function type
        // expects.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.message_home_page);
    }
}
