/*
 * Describes a fav or unfav action on a note in the friend_post feed. The action is chosen from the
 * flag captured at construction.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteFavToggle extends Lambda implements Function1 {
    /**
     * True selects fav and false selects unfav; the value is fixed for the life of the instance.
     */
    public final boolean $faved;

    public NoteFavToggle(boolean z2) {
        super(1);
        this.$faved = z2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        receiver.setTargetType(TargetType.note);
        receiver.setAction(this.$faved ? ActionType2.fav : ActionType2.unfav);
        // The feed source type is the same whichever action was chosen.
        receiver.setFeedSourceType(FeedSourceType.friend_post);
    }
}
