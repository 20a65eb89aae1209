/*
 * Function object that fills an ActionBuilder for a click on an at-me message card, carrying the
 * caller's seAction; ChatTrackUtils.trackMessage pairs it with AtMeCardConfig.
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

public final class MessageCardClickConfig extends Lambda implements Function1 {
    public final String $seAction;

    public MessageCardClickConfig(String seAction) {
        super(1);
        $seAction = seAction;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    /**
     * Action, seAction, target type and source type are all overwritten on each call, so applying
     * the config twice gives the same result.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setSeAction($seAction);
        actionBuilder.setTargetType(TargetType.message_card_target);
        actionBuilder.setSourceType(FeedSourceType.message_card_atme);
    }
}
