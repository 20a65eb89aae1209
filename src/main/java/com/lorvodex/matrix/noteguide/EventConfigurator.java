/*
 * Fills in the event part of a tracking record. invoke always sets the stored action type on the
 * given builder, then sets the target type, feed source type and follow constants only when each
 * was supplied non-null, so a missing value leaves the builder's own setting as it was.
 * NoteStatusGuideView.createTrackEvent hands one to TrackBuilder.withEvent.
 */
package com.lorvodex.matrix.noteguide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;
import tracker.model.ActionBuilder;

public final class EventConfigurator extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public final ActionType2 $actionType;
    public final FollowConstants $followConstants;
    public final FeedSourceType $feedSourceType;
    public final TargetType $targetType;

    public EventConfigurator(ActionType2 actionType, TargetType targetType, FeedSourceType feedSourceType, FollowConstants followConstants) {
        // Passes arity 1 to Lambda, matching the single ActionBuilder parameter of invoke.
        super(1);
        this.$actionType = actionType;
        this.$targetType = targetType;
        this.$feedSourceType = feedSourceType;
        this.$followConstants = followConstants;
    }

    @Override
    public final Unit invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(this.$actionType);
        TargetType targetType = this.$targetType;
        if (targetType != null) {
            actionBuilder.setTargetType(targetType);
        }
        FeedSourceType feedSourceType = this.$feedSourceType;
        if (feedSourceType != null) {
            actionBuilder.setFeedSourceType(feedSourceType);
        }
        FollowConstants followConstants = this.$followConstants;
        if (followConstants != null) {
            actionBuilder.setFollowConstants(followConstants);
        }
        return Unit.INSTANCE;
    }
}
