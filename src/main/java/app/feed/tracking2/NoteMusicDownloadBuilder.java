/*
 * Stateless action callback recording an attempt to download a note's music. It sets the
 * note_music target type, the download_attempt action type and the single-target action constant
 * from FollowConstants.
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

public final class NoteMusicDownloadBuilder extends Lambda implements Function1 {
    public static final NoteMusicDownloadBuilder INSTANCE = new NoteMusicDownloadBuilder();

    public NoteMusicDownloadBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder throws here, before any of the three fields is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_music);
        actionBuilder.setActionType(ActionType2.download_attempt);
        actionBuilder.setAction(FollowConstants.action_to_single_target);
    }
}
