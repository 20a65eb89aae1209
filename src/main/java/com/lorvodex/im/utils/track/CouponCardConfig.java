/*
 * Function object that marks a CardBuilder as a coupon message card and copies the captured
 * message's impression flag onto it.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CardBuilder;
import tracker.model.CardType;

public final class CouponCardConfig extends Lambda<Unit> implements Function1<CardBuilder, Unit> {
    public final MsgUIData $data;

    public CouponCardConfig(MsgUIData msgUIData) {
        super(1);
        this.$data = msgUIData;
    }

    @Override
    public Unit invoke(CardBuilder cardBuilder) {
        configure(cardBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(CardBuilder cardBuilder) {
        Intrinsics.checkParameterIsNotNull(cardBuilder, "$receiver");
        cardBuilder.setCardType(CardType.MESSAGE_CARD_COUPON);
        // The flag is read from the message when the config is applied, so the builder gets the
        // message's value at that moment.
        cardBuilder.setHasImpression(this.$data.getHasImpression());
    }
}
