/*
 * Click-event setter for the compile-success report, carrying the elapsed compile time in
 * milliseconds. Each report builds a new instance, since the duration differs per call.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class CompileSuccessDurationEvent extends Lambda implements Function1 {
    public final long duration;

    public CompileSuccessDurationEvent(long duration) {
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
        // The narrowing cast keeps the low 32 bits, so durations up to Integer.MAX_VALUE ms (about
        // 24.8 days) pass unchanged.
        builder.setDuration((int) duration);
    }
}
