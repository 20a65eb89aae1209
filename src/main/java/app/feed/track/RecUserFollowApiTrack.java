package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * Shared block that records a follow action on a user from the recommended-user feed source. It
 * captures no state.
 */
public final class RecUserFollowApiTrack extends Lambda implements Function1 {
    public static final RecUserFollowApiTrack INSTANCE = new RecUserFollowApiTrack();

    public RecUserFollowApiTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Target, action and feed source type are fixed for every call.
     */
    public final void invoke(ActionBuilder receiver) {
        receiver.setTargetType(TargetType.user);
        receiver.setAction(ActionType2.follow_api);
        receiver.setFeedSourceType(FeedSourceType.rec_user);
    }
}
