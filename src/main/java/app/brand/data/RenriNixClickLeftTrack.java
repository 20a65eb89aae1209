/*
 * Applied by invoking it with an ActionBuilder, it overwrites target type, action type and feed
 * source with fixed values and leaves the builder's other fields as they were.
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

/**
 * Marks an action as a click on a hey post through the left entrance. It pairs with
 * RenriNixImpressionLeftTrack.
 */
public final class RenriNixClickLeftTrack extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance can serve every call.
     */
    public static final RenriNixClickLeftTrack INSTANCE = new RenriNixClickLeftTrack();

    public RenriNixClickLeftTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // The null check runs first, so a null builder throws before any field is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_post);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.left_entrance);
    }
}
