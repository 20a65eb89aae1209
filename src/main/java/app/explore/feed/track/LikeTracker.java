/*
 * Marks an Action builder as a note target and picks like_api when the flag is true or unlike_api
 * when it is false.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LikeTracker extends Lambda implements Function1 {
    public final boolean like;

    public LikeTracker(boolean like) {
        super(1);
        this.like = like;
    }

    public final void invoke(Action.Builder invoke) {
        invoke.setTargetType(TargetType.note);
        invoke.setAction(this.like ? ActionType2.like_api : ActionType2.unlike_api);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge from the untyped Function1 call; a non-Action argument fails the cast.
        invoke((Action.Builder) obj);
        return Unit.INSTANCE;
    }
}
