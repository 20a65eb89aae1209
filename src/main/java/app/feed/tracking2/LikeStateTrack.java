/*
 * Records a like or unlike on a note comment. Invoked on an ActionBuilder, it picks the action
 * type from the liked flag fixed at construction and sets the target to note_comment on every
 * call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LikeStateTrack extends Lambda implements Function1 {
    public final boolean liked;

    public LikeStateTrack(boolean liked) {
        super(1);
        this.liked = liked;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        ActionType2 actionType2;
        // liked true gives like_api and false gives unlike_api; a boolean leaves no other case.
        if (this.liked) {
            actionType2 = ActionType2.like_api;
        } else {
            actionType2 = ActionType2.unlike_api;
        }
        actionBuilder.setActionType(actionType2);
        actionBuilder.setTargetType(TargetType.note_comment);
    }
}
