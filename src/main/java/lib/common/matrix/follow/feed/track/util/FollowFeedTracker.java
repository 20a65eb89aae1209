package lib.common.matrix.follow.feed.track.util;

import app.feed.track.NoteTracker;
import kotlin.Unit;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import tracker.model.TrackBuilder;

/**
 * Follow-feed events sent from outside the feed (the lottery sheet opened from a feed note).
 */
public final class FollowFeedTracker {
    private FollowFeedTracker() {
    }

    /** The brand user followed through a lottery task of the follow feed's note at position. */
    public static void trackLotteryFollowClick(final int position, final String noteId) {
        TrackBuilder trackBuilder = NoteTracker.INSTANCE.createTracker();
        trackBuilder.withIndex(section -> {
            section.setObjectPosition(position + 1);
            return Unit.INSTANCE;
        });
        trackBuilder.withNoteTarget(section -> {
            section.setNoteId(noteId);
            return Unit.INSTANCE;
        });
        trackBuilder.withEvent(section -> {
            section.setAction(ActionType2.follow_api);
            section.setTargetType(TargetType.branding_user);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }
}
