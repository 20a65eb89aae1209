/*
 * Marks an ActionBuilder as an impression of a hey post reached from the middle entrance,
 * overwriting target type, action type and feed source.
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

public final class RenriNixImpressionMiddleTrack extends Lambda implements Function1 {

    /**
     * Stateless, so a single shared instance can serve all callers.
     */
    public static final RenriNixImpressionMiddleTrack INSTANCE = new RenriNixImpressionMiddleTrack();

    public RenriNixImpressionMiddleTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_post);
        actionBuilder.setActionType(ActionType2.impression);
        // middle_entrance here versus left_entrance in RenriNixImpressionLeftTrack is the only
        // difference between those two classes.
        actionBuilder.setFeedSourceType(FeedSourceType.middle_entrance);
    }
}
