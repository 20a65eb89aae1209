package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * A tap on a note related to this one. Holds no state, so the one INSTANCE serves every call.
 */
public final class NoteFromSourceEnd extends Lambda implements Function1 {
    public static final NoteFromSourceEnd INSTANCE = new NoteFromSourceEnd();

    public NoteFromSourceEnd() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note);
        receiver.setAction(ActionType2.click);
        receiver.setSource(FeedSourceType.note_related_notes);
    }
}
