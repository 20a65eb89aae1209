/*
 * Marks a tracker ActionBuilder as a like or an unlike on a note, chosen by the flag given at
 * construction.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LikeStateTrack extends Lambda implements Function1 {
    /**
     * Captured once, so each like state needs its own instance.
     */
    public final boolean liked;

    public LikeStateTrack(boolean liked) {
        super(1);
        this.liked = liked;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // A value of true gives ActionType2.like and false gives ActionType2.unlike; there is no
        // third outcome.
        actionBuilder.setAction(this.liked ? ActionType2.like : ActionType2.unlike);
        actionBuilder.setTargetType(TargetType.note);
    }
}
