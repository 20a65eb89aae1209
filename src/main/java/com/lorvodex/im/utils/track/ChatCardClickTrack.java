/*
 * Function object that fills an ActionBuilder for a message-card event. The action type is chosen
 * from a flag, the card name becomes the target name, and the target type and feed-source type are
 * fixed to message card and coupon.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ChatCardClickTrack extends Lambda implements Function1 {
    public final String $cardName;
    public final boolean $isClick;

    public ChatCardClickTrack(boolean isClick, String cardName) {
        super(1);
        this.$isClick = isClick;
        this.$cardName = cardName;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder action) {
        // isClick true gives click; false gives go_to_receive, so one class covers both card
        // actions.
        action.setAction(this.$isClick ? ActionType2.click : ActionType2.go_to_receive);
        action.setTargetName(this.$cardName);
        action.setTargetType(TargetType.message_card_target);
        action.setFeedSourceType(FeedSourceType.message_card_coupon);
    }
}
