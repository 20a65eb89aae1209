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
 * The action section of one profile event: its target type (none when null), its action and its feed source type
 * (none when null), set in that order.
 */
abstract class ProfileActionSection extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    private final TargetType targetType;
    private final ActionType2 actionType;
    private final FeedSourceType feedSourceType;

    ProfileActionSection(TargetType targetType, ActionType2 actionType, FeedSourceType feedSourceType) {
        super(1);
        this.targetType = targetType;
        this.actionType = actionType;
        this.feedSourceType = feedSourceType;
    }

    @Override
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        if (targetType != null) {
            actionBuilder.setTargetType(targetType);
        }
        actionBuilder.setActionType(actionType);
        if (feedSourceType != null) {
            actionBuilder.setFeedSourceType(feedSourceType);
        }
        return Unit.INSTANCE;
    }
}
