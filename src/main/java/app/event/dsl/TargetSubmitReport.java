/*
 * Writes a note target type and the target_submit_attempt action onto an ActionBuilder; being
 * stateless, it is shared as INSTANCE.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class TargetSubmitReport extends Lambda implements Function1 {
    public static final TargetSubmitReport INSTANCE = new TargetSubmitReport();

    public TargetSubmitReport() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        // Unlike the other action reports, no source type is set, so whatever the builder already
        // holds remains.
        actionBuilder.setActionType(ActionType2.target_submit_attempt);
    }
}
