/*
 * Function object for the event section of notification clicks: it copies the caller's action type
 * into an ActionBuilder and always sets the target type to the push guide target.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class PushGuideTrack extends Lambda implements Function1 {
    public final ActionType2 $action;

    public PushGuideTrack(ActionType2 action) {
        super(1);
        this.$action = action;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        builder.setAction(this.$action);
        builder.setTargetType(TargetType.message_push_guide);
    }
}
