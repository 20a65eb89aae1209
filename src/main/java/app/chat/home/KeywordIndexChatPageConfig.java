/*
 * Sets the feed source of a ClickEventBuilder to the message chat page.
 * GifKeywordTracker.trackKeywordResult passes the shared, stateless INSTANCE to
 * TrackBuilder.withClickEvent, together with the keyword-and-index extra and the GIF-choose click
 * action.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class KeywordIndexChatPageConfig extends Lambda implements Function1 {
    public static final KeywordIndexChatPageConfig INSTANCE = new KeywordIndexChatPageConfig();

    public KeywordIndexChatPageConfig() {
        // Arity 1: the lambda takes exactly one argument, the click-event builder.
        super(1);
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // Throws if the builder is null, before the feed source is set.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.message_chat_page);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point: it casts to ClickEventBuilder, delegates to the typed
        // invoke, and returns Unit.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
