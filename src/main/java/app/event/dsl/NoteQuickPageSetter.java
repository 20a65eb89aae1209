package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * The video feed, where the note's feedback is given. Stateless, so the one INSTANCE serves every call.
 */
public final class NoteQuickPageSetter extends Lambda implements Function1 {
    public static final NoteQuickPageSetter INSTANCE = new NoteQuickPageSetter();

    public NoteQuickPageSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.video_feed);
    }
}
