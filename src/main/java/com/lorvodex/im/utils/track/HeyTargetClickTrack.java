/*
 * Describes a click on a Hey message card. Applied to an ActionBuilder, it sets the click action,
 * the target id from construction, the message-card target type and the Hey feed source type.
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
 * Hey卡片的点击事件.
 */
public final class HeyTargetClickTrack extends Lambda implements Function1 {

    public final String targetId;

    public HeyTargetClickTrack(String targetId) {
        super(1);
        this.targetId = targetId;
    }

    /**
     * Untyped bridge that casts the argument to ActionBuilder, so a wrong type throws
     * ClassCastException, and then returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setTargetId(this.targetId);
        actionBuilder.setTargetType(TargetType.message_card_target);
        actionBuilder.setFeedSourceType(FeedSourceType.message_card_hey);
    }
}
