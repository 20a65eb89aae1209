/*
 * One-argument function object that fills an ActionBuilder with the punch-details page target type
 * and the goto_page action type; it keeps no fields, so one INSTANCE is shared.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class PunchDetailsGotoEvent extends Lambda implements Function1 {
    public static final PunchDetailsGotoEvent INSTANCE = new PunchDetailsGotoEvent();

    public PunchDetailsGotoEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.hey_punch_details_page_target);
        actionBuilder.setActionType(ActionType2.goto_page);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for callers that see only Function1; it returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
