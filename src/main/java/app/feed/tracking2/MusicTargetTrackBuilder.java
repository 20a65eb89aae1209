/*
 * Stateless action callback recording that a request for a note's music target succeeded. It sets
 * the note_music target type, the target_request_success action type and the single-target action
 * constant from FollowConstants.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class MusicTargetTrackBuilder extends Lambda implements Function1 {
    public static final MusicTargetTrackBuilder INSTANCE = new MusicTargetTrackBuilder();

    /**
     * Arity 1 is passed to Lambda, matching the single builder argument that invoke takes.
     */
    public MusicTargetTrackBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder fails here before any field is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_music);
        actionBuilder.setActionType(ActionType2.target_request_success);
        actionBuilder.setAction(FollowConstants.action_to_single_target);
    }
}
