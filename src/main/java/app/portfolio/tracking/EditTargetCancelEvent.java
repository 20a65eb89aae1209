/*
 * Marks an ActionBuilder as a cancel on the portfolio edit target by passing
 * TargetType.portfolio_edit_target and then ActionType2.target_cancel to its a overloads. The
 * shared INSTANCE has no fields, so one object serves every caller that expects a one-argument
 * function.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class EditTargetCancelEvent extends Lambda implements Function1 {
    public static final EditTargetCancelEvent INSTANCE = new EditTargetCancelEvent();

    public EditTargetCancelEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws here, before either value is written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.a(TargetType.portfolio_edit_target);
        builder.a(ActionType2.target_cancel);
    }

    @Override
    public Object invoke(Object builder) {
        // Any other argument type fails this cast with ClassCastException, and the call always
        // returns Unit.
        this.invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }
}
