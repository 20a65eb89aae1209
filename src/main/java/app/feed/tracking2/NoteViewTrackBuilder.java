/*
 * Stateless action callback marking a note impression by setting the note target type and the
 * impression action type. NoteFeedTrackTask passes its INSTANCE as the action block of each
 * impression it sends.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteViewTrackBuilder extends Lambda implements Function1 {
    public static final NoteViewTrackBuilder INSTANCE = new NoteViewTrackBuilder();

    public NoteViewTrackBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder is rejected before either field is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.impression);
    }
}
