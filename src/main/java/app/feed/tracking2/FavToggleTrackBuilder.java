/*
 * Action callback that records whether a note was added to or removed from favorites, picking the
 * action type from the flag captured at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class FavToggleTrackBuilder extends Lambda implements Function1 {
    public final boolean $favorite;

    public FavToggleTrackBuilder(boolean z) {
        super(1);
        this.$favorite = z;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        ActionType2 actionType2;
        // true gives fav and false gives unfav; exactly one is chosen, so the action type is
        // always set.
        if (this.$favorite) {
            actionType2 = ActionType2.fav;
        } else {
            actionType2 = ActionType2.unfav;
        }
        actionBuilder.setActionType(actionType2);
    }
}
