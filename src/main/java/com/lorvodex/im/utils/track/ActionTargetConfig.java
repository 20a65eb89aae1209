/*
 * Function object that, when a tracking builder applies it to a CardBuilder, sets the card id to
 * the target id captured at construction.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CardBuilder;

public final class ActionTargetConfig extends Lambda<Unit> implements Function1<CardBuilder, Unit> {
    public final String $targetId;

    public ActionTargetConfig(String targetId) {
        super(1);
        $targetId = targetId;
    }

    @Override
    public Unit invoke(CardBuilder cardBuilder) {
        configure(cardBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(CardBuilder cardBuilder) {
        // A null builder fails here with an exception naming $receiver, before the id is set.
        Intrinsics.checkParameterIsNotNull(cardBuilder, "$receiver");
        cardBuilder.setId($targetId);
    }
}
