/*
 * Sets a ClickEventBuilder's feed source to FeedSource2.video_feed and its text to the string
 * captured at construction; VideoFeedTextSetter performs the same two steps.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class VideoFeedStringSetter
extends Lambda
implements Function1 {
    public final String text;

    /**
     * The text is stored as given, null included, and is passed unchanged to setText on each
     * invocation.
     */
    public VideoFeedStringSetter(String string) {
        super(1);
        this.text = string;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ClickEventBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.video_feed);
        clickEventBuilder.setText(this.text);
    }
}
