/*
 * Marks an ActionBuilder as a delete confirm on the portfolio note list by passing
 * TargetType.portfolio_note_list and then ActionType2.delete_confirm to its a overloads. The
 * shared INSTANCE has no fields, so one object serves every caller.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteDeleteConfirmEvent extends Lambda implements Function1 {
    public static final NoteDeleteConfirmEvent INSTANCE = new NoteDeleteConfirmEvent();

    public NoteDeleteConfirmEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws here, before either value is written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.a(TargetType.portfolio_note_list);
        builder.a(ActionType2.delete_confirm);
    }

    @Override
    public Object invoke(Object builder) {
        // Any other argument type fails this cast with ClassCastException, and the call always
        // returns Unit.
        this.invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }
}
