package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

/**
 * Fills an ActionBuilder for a like on a note from a friend post, made by double-clicking the note
 * content.
 */
public final class ContentDoubleClickLikeApiTrack extends Lambda implements Function1 {
    public static final ContentDoubleClickLikeApiTrack INSTANCE = new ContentDoubleClickLikeApiTrack();

    public ContentDoubleClickLikeApiTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.note);
        builder.setAction(ActionType2.like_api);
        builder.setFeedSourceType(FeedSourceType.friend_post);
        // This interaction type is the only difference from the image double-click like tracker.
        builder.setInteractionType(FollowConstants.like_note_content_double_click);
    }
}
