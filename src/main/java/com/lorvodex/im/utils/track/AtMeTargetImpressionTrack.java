/*
 * Describes an impression action on an @-me message card. Applied to an ActionBuilder, it marks
 * the action as an impression, sets the target id given at construction, and tags the target as a
 * message card whose feed source is the at-me card.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * @我卡片的曝光事件.
 */
public final class AtMeTargetImpressionTrack extends Lambda implements Function1 {

    public final String targetId;

    public AtMeTargetImpressionTrack(String targetId) {
        super(1);
        this.targetId = targetId;
    }

    /**
     * This is the untyped entry point, so an argument that is not an ActionBuilder fails the cast
     * with ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.impression);
        actionBuilder.setTargetId(this.targetId);
        actionBuilder.setTargetType(TargetType.message_card_target);
        actionBuilder.setFeedSourceType(FeedSourceType.message_card_atme);
    }
}
