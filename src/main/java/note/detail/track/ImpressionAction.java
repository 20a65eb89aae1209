/*
 * Singleton Kotlin function that marks a tracking action as a note impression in a single-column
 * layout. NoteDetailTracker.trackNoteImpression passes INSTANCE to TrackBuilder.withAction. The
 * untyped invoke casts its argument to Action.Builder, so any other argument type throws
 * ClassCastException, and it returns Unit.
 */
package note.detail.track;

import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpressionAction extends Lambda implements Function1 {
    public static final ImpressionAction INSTANCE = new ImpressionAction();

    public ImpressionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Action.Builder) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.note);
        receiver.setAction(ActionType.impression);
        receiver.setColumnType(FollowConstants.single_column);
    }
}
