/*
 * Describes a video start action on a note video, attributed to the friend_post source;
 * TrackNoteVideoPlay attaches its shared INSTANCE through withAction.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TrackNoteVideoStart extends Lambda implements Function1 {
    public static final TrackNoteVideoStart INSTANCE = new TrackNoteVideoStart();

    public TrackNoteVideoStart() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ActionBuilder, so any other type throws ClassCastException, and returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder is rejected before any of the three fields is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_video);
        // video_start pairs with the video_stop action that TrackNoteVideoStop sets on the same
        // note_video target.
        actionBuilder.setAction(ActionType2.video_start);
        actionBuilder.setSourceType(FeedSourceType.friend_post);
    }
}
