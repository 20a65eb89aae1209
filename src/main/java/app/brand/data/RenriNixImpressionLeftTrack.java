/*
 * Marks an ActionBuilder as an impression of a hey post from the left entrance; it matches
 * RenriNixClickLeftTrack except for the action type.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class RenriNixImpressionLeftTrack extends Lambda implements Function1 {

    /**
     * No fields, so one shared instance can be reused.
     */
    public static final RenriNixImpressionLeftTrack INSTANCE = new RenriNixImpressionLeftTrack();

    public RenriNixImpressionLeftTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument and returns Unit; a non-ActionBuilder argument fails the cast.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_post);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.left_entrance);
    }
}
