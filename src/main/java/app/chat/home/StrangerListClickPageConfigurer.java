/*
 * Sets a click event's feed source to the message stranger list page, unlike the home page actions
 * beside it; the class holds no state, so its single INSTANCE is reused.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class StrangerListClickPageConfigurer extends Lambda implements Function1 {
    public static final StrangerListClickPageConfigurer INSTANCE = new StrangerListClickPageConfigurer();

    public StrangerListClickPageConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ClickEventBuilder before delegating.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        clickEventBuilder.setFeedSource(FeedSource2.message_stranger_list_page);
    }
}
