package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless singleton that tags a click event with the video feed source.
 */
public final class NoteQuickDismissClickSetter
extends Lambda
implements Function1 {
    public static final NoteQuickDismissClickSetter INSTANCE = new NoteQuickDismissClickSetter();

    public NoteQuickDismissClickSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The cast fails with ClassCastException if the argument is not a ClickEventBuilder.
        this.invoke((ClickEventBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.video_feed);
    }
}
