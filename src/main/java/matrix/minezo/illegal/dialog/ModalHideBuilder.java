package matrix.minezo.illegal.dialog;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;

/**
 * Marks the tracked event as the modal being hidden.
 */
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
        Intrinsics.b(actionBuilder, "$receiver");
        // Sent for every button click, including close.
        actionBuilder.setAction(ActionType2.modal_hide);
    }
}
