/*
 * Click-event setter for the resource-upload-start report, setting only the feed source
 * hey_compose. It holds no fields, so its shared INSTANCE serves every call.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class StartUploadComposeEvent extends Lambda implements Function1 {
    public static final StartUploadComposeEvent INSTANCE = new StartUploadComposeEvent();

    public StartUploadComposeEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument other than a ClickEventBuilder fails this cast before the feed source is
        // set.
        invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.hey_compose);
    }
}
