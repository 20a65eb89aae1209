/*
 * Tracking lambda that sets an ActionBuilder's action to modal_hide. reportClick passes its one
 * shared instance to withEvent, so every close-icon or button click is recorded as the modal
 * hiding.
 */
package matrix.minezo.illegal.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;

public final class ModalHideBuilder extends Lambda implements Function1 {
    public static final ModalHideBuilder INSTANCE = new ModalHideBuilder();

    public ModalHideBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.modal_hide);
    }
}
