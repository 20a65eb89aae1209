/*
 * Describes a click on a message card of the other kind. Applied to an ActionBuilder, it sets the
 * click action, the stored target id, the message-card target type and the other feed source type.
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
 * 其他卡片的点击事件.
 */
public final class OtherTargetClickTrack extends Lambda implements Function1 {

    /**
     * Target id fixed at construction and written unchanged into each action.
     */
    public final String targetId;

    public OtherTargetClickTrack(String targetId) {
        super(1);
        this.targetId = targetId;
    }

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
        actionBuilder.setFeedSourceType(FeedSourceType.message_card_other);
    }
}
