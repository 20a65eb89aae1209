/*
 * Kotlin one-argument function that records a favourite or unfavourite of a note from friend_post
 * in an Action.Builder. The flag captured at construction picks the action.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteFavTrack extends Lambda implements Function1 {
    public final boolean $isFav;

    public NoteFavTrack(boolean z) {
        super(1);
        this.$isFav = z;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.note);
        // true gives fav_api and false gives unfav_api; the flag is fixed per instance, so each
        // toggle needs a new instance.
        actionBuilder.action(this.$isFav ? ActionType.fav_api : ActionType.unfav_api);
        actionBuilder.sourceType(FeedSourceType.friend_post);
    }
}
