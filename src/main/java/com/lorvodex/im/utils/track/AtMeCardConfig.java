/*
 * Stateless function object that sets a CardBuilder's card type to the at-me message card; callers
 * share the one INSTANCE rather than constructing new ones.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CardBuilder;
import tracker.model.CardType;

public final class AtMeCardConfig extends Lambda<Unit> implements Function1<CardBuilder, Unit> {
    public static final AtMeCardConfig INSTANCE = new AtMeCardConfig();

    public AtMeCardConfig() {
        // Arity 1: the lambda takes the single builder argument.
        super(1);
    }

    @Override
    public Unit invoke(CardBuilder cardBuilder) {
        configure(cardBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(CardBuilder cardBuilder) {
        Intrinsics.checkParameterIsNotNull(cardBuilder, "$receiver");
        cardBuilder.setCardType(CardType.MESSAGE_CARD_ATME);
    }
}
