/*
 * Fills an ActionBuilder with three fixed values: target type note, action type
 * feedback_not_interested and feed source type note_source. It calls no other setter on the
 * builder, and it returns nothing beyond Unit.INSTANCE.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * A note marked "not interested". Stateless, so the one INSTANCE serves every call.
 */
public final class NoteSourceActionSetter extends Lambda implements Function1 {
    public static final NoteSourceActionSetter INSTANCE = new NoteSourceActionSetter();

    public NoteSourceActionSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast comes first, so a non-ActionBuilder argument throws ClassCastException and
        // leaves the builder unchanged.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.note);
        receiver.setActionType(ActionType2.feedback_not_interested);
        receiver.setFeedSourceType(FeedSourceType.note_source);
    }
}
