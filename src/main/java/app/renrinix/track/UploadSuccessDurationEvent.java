/*
 * Click-event setter for the overall post-success report, carrying the time since the resource
 * upload started. A new instance is built per report because the duration differs each time.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class UploadSuccessDurationEvent extends Lambda implements Function1 {
    public final long duration;

    public UploadSuccessDurationEvent(long duration) {
        super(1);
        this.duration = duration;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.hey_compose);
        // Narrowing keeps the low 32 bits: 7500 stays 7500, while values above Integer.MAX_VALUE
        // wrap.
        builder.setDuration((int) duration);
    }
}
