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
 * Marks an action as a click on a hey post through the middle entrance. It pairs with
 * RenriNixImpressionMiddleTrack, which differs only in the action type.
 */
public final class RenriNixClickMiddleTrack extends Lambda implements Function1 {

    public static final RenriNixClickMiddleTrack INSTANCE = new RenriNixClickMiddleTrack();

    public RenriNixClickMiddleTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null receiver throws here, before any setter runs.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_post);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.middle_entrance);
    }
}
