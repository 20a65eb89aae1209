/*
 * Action callback for the API-level outcome of a favorite toggle, choosing between the fav_api and
 * unfav_api action types from the flag captured at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class FavoriteActionTrackBuilder extends Lambda implements Function1 {
    public final boolean $favorite;

    public FavoriteActionTrackBuilder(boolean z) {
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
        // true maps to fav_api and false to unfav_api, not to the plain fav and unfav types; one
        // of them is always set.
        if (this.$favorite) {
            actionType2 = ActionType2.fav_api;
        } else {
            actionType2 = ActionType2.unfav_api;
        }
        actionBuilder.setActionType(actionType2);
    }
}
