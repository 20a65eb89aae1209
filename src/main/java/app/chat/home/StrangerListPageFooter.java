/*
 * Stateless page configurer used by ChatTracker.Reporter.trackChatImpressionEvent; it sets
 * message_stranger_list_page, whereas the banner, home-entry and home-chat-click page configurers
 * set message_home_page.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Page;
import tracker.model.PageInstance;

public final class StrangerListPageFooter extends Lambda implements Function1 {
    public static final StrangerListPageFooter INSTANCE = new StrangerListPageFooter();

    public StrangerListPageFooter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast accepts only a Page.Builder; any other type throws ClassCastException.
        invoke((Page.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Page.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageInstance(PageInstance.message_stranger_list_page);
    }
}
