/*
 * Marks a tracker ActionBuilder as not-interested feedback on an ads target, using a stateless
 * shared INSTANCE.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NotInterestedTrack extends Lambda implements Function1 {
    public static final NotInterestedTrack INSTANCE = new NotInterestedTrack();

    public NotInterestedTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Sends the same action as NoteNotInterestedTrack; only the target type differs,
        // ads_target here and note there.
        actionBuilder.setAction(ActionType2.feedback_not_interested);
        actionBuilder.setTargetType(TargetType.ads_target);
    }
}
