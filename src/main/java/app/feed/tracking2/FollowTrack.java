/*
 * Tags an ActionBuilder event on the note author as a follow or an unfollow, chosen from the
 * follow state of the held note's user.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class FollowTrack extends Lambda implements Function1 {

    public final NoteFeed noteFeed;

    public FollowTrack(NoteFeed noteFeed) {
        super(1);
        this.noteFeed = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        ActionType actionType;
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.note_author);
        // The flag is read on each call, not at construction, so the result follows the state when
        // the event is built: followed gives follow_api, otherwise unfollow_api.
        if (this.noteFeed.getUser().isFollowed()) {
            actionType = ActionType.follow_api;
        } else {
            actionType = ActionType.unfollow_api;
        }
        actionBuilder.action(actionType);
    }
}
