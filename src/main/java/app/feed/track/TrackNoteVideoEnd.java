package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * Fills an ActionBuilder for a video-end on a note video from a friend post. The batch video
 * tracker uses it.
 */
public final class TrackNoteVideoEnd extends Lambda implements Function1 {
    public static final TrackNoteVideoEnd INSTANCE = new TrackNoteVideoEnd();

    public TrackNoteVideoEnd() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws at once, so no field is set on a missing receiver.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.note_video);
        builder.setAction(ActionType2.video_end);
        builder.setFeedSourceType(FeedSourceType.friend_post);
    }
}
