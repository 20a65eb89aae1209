/*
 * Tracking lambda that sets an ActionBuilder's action to modal_show. IllegalNoteDialog.onCreate
 * passes its one shared instance to withEvent, the counterpart to ModalHideBuilder on the click
 * side.
 */
package matrix.minezo.illegal.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;

public final class ModalShowBuilder extends Lambda implements Function1 {
    public static final ModalShowBuilder INSTANCE = new ModalShowBuilder();

    public ModalShowBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.modal_show);
    }
}
