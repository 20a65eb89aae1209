/*
 * Writes the tag target and the click action into the ActionBuilder it is applied to.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * A tap on the note's new-product topic. Holds no state, so the one INSTANCE serves every call.
 */
public final class NoteDetailQueryEvent extends Lambda implements Function1 {
    public static final NoteDetailQueryEvent INSTANCE = new NoteDetailQueryEvent();

    public NoteDetailQueryEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The typed overload below does the work; this bridge only casts and returns Unit.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // No source is set here, unlike TagClickTrack, which pairs the same tag click with
        // tag_in_note_image.
        receiver.setTarget(TargetType.tag);
        receiver.setAction(ActionType2.click);
    }
}
