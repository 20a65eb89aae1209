/*
 * Kotlin Function1 lambda that fills an EventBuilder with the slide-up goto action, the
 * slide-guide target and the action type given at construction; the Object overload casts its
 * argument and returns Unit.
 */
package com.lorvodex.matrix.telmero.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionName;
import tracker.model.ActionType2;
import tracker.model.EventBuilder;
import tracker.model.TargetType;

public final class SlideGuideEventBuilder extends Lambda implements Function1 {
    public final ActionType2 $act;

    public SlideGuideEventBuilder(ActionType2 actionType2) {
        super(1);
        this.$act = actionType2;
    }

    @Override
    public Object invoke(Object value) {
        invoke((EventBuilder) value);
        return Unit.INSTANCE;
    }

    public final void invoke(EventBuilder eventBuilder) {
        eventBuilder.setAction(ActionName.goto_by_slide_up);
        eventBuilder.setTargetType(TargetType.slide_guide);
        eventBuilder.setActionType(this.$act);
    }
}
