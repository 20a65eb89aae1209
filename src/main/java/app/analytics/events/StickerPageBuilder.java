/*
 * Sets the page instance of a click event to the sticker page, using a stateless shared INSTANCE
 * that can be passed wherever a one-argument Kotlin builder block is expected.
 */
package app.analytics.events;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerPageBuilder extends Lambda implements Function1 {
    public static final StickerPageBuilder INSTANCE = new StickerPageBuilder();

    public StickerPageBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // This is an unchecked cast, so a non-ClickEventBuilder argument throws
        // ClassCastException.
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkNotNullParameter(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.hey_sticker_page);
    }
}
