/*
 * Function object that fills an ActionBuilder for a click on a note message card, carrying the
 * caller's seAction.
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

public final class NoteClickConfig extends Lambda implements Function1 {
    public final String $seAction;

    public NoteClickConfig(String seAction) {
        super(1);
        this.$seAction = seAction;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    /**
     * Differs from MessageCardClickConfig only in the source type, which is note instead of at-me.
     * The action is still click and the target is the message card.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setSeAction(this.$seAction);
        actionBuilder.setTargetType(TargetType.message_card_target);
        actionBuilder.setSourceType(FeedSourceType.message_card_note);
    }
}
