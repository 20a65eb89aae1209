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
 * Fills an ActionBuilder for an unfollow on a note from a friend post. No interaction type is set.
 */
public final class NoteUnfollowApiTrack extends Lambda implements Function1 {
    public static final NoteUnfollowApiTrack INSTANCE = new NoteUnfollowApiTrack();

    public NoteUnfollowApiTrack() {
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
        builder.setTargetType(TargetType.note);
        builder.setAction(ActionType2.unfollow_api);
        builder.setFeedSourceType(FeedSourceType.friend_post);
    }
}
