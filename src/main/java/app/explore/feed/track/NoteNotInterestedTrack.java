/*
 * Marks a tracker ActionBuilder as not-interested feedback on a note, using a stateless shared
 * INSTANCE.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteNotInterestedTrack extends Lambda implements Function1 {
    public static final NoteNotInterestedTrack INSTANCE = new NoteNotInterestedTrack();

    public NoteNotInterestedTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Pairs with NotInterestedTrack, which sends the same feedback action with ads_target; use
        // this one when the target type must be note.
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setAction(ActionType2.feedback_not_interested);
    }
}
