/*
 * Describes a click on a goods message card. Applied to an ActionBuilder, it sets the click
 * action, the target id from construction, the message-card target type and the goods feed source
 * type.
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
 * 商品卡片的点击事件.
 */
public final class GoodsTargetClickTrack extends Lambda implements Function1 {

    public final String targetId;

    public GoodsTargetClickTrack(String targetId) {
        super(1);
        this.targetId = targetId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * All four fields are written on each call, and the stored target id is passed through exactly
     * as given.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setTargetId(this.targetId);
        actionBuilder.setTargetType(TargetType.message_card_target);
        actionBuilder.setFeedSourceType(FeedSourceType.message_card_goods);
    }
}
