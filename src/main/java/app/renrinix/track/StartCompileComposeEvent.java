/*
 * Click-event setter for the compile-start report. It sets the feed source to hey_compose exactly
 * as the other compose setters do, is stateless, and is used through INSTANCE.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class StartCompileComposeEvent extends Lambda implements Function1 {
    public static final StartCompileComposeEvent INSTANCE = new StartCompileComposeEvent();

    public StartCompileComposeEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not a ClickEventBuilder fails this cast; Unit satisfies the
        // Function1 return.
        invoke((ClickEventBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.hey_compose);
    }
}
