/*
 * Marks an action tracking builder as a share attempt on a note from a friend post feed, with the
 * bottom-share interaction type. It captures no values, so every call writes the same four fixed
 * settings.
 */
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

public final class ShareFeedNoteBottomTrack extends Lambda implements Function1 {
    /**
     * Holding no state, one shared instance can serve every caller.
     */
    public static final ShareFeedNoteBottomTrack INSTANCE = new ShareFeedNoteBottomTrack();

    public ShareFeedNoteBottomTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder, so any other argument throws ClassCastException, then returns
        // Unit.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws here, before any field is set.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.note);
        builder.setAction(ActionType2.share_attempt);
        builder.setFeedSourceType(FeedSourceType.friend_post);
        builder.setInteractionType(FollowConstants.share_feed_note_bottom);
    }
}
