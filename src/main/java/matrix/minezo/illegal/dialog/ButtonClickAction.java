/*
 * Click handler for one server-defined button of IllegalNoteDialog. bindContent creates one
 * instance per button, each holding that button, the alert message and the button's position in
 * the message.
 */
package matrix.minezo.illegal.dialog;

import androidx.appcompat.widget.AppCompatButton;

import com.lorvodex.android.xhscomm.router.Routers;

import app.dialog.model.AlertMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reports the click, closes the dialog and opens the link of the clicked button.
public final class ButtonClickAction extends Lambda implements Function1 {
    public final AppCompatButton button;
    public final AlertMessage $alertMessage;
    public final int $index;
    public final IllegalNoteDialog this$0;

    public ButtonClickAction(AppCompatButton appCompatButton, AlertMessage alertMessage, int i, IllegalNoteDialog illegalNoteDialog) {
        super(1);
        this.button = appCompatButton;
        this.$alertMessage = alertMessage;
        this.$index = i;
        this.this$0 = illegalNoteDialog;
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry point; the argument is cast to Unit, so any other type throws
        // ClassCastException.
        invoke((Unit) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "<anonymous parameter 0>");
        // The click is reported before the dismiss, and the link is opened afterward with the
        // button's own context. $index must still point into the message's button list when the
        // click arrives.
        IllegalNoteDialog.forwardClick(this.this$0, this.$alertMessage.getButtons().get(this.$index).getText());
        this.this$0.dismiss();
        Routers.build(this.$alertMessage.getButtons().get(this.$index).getLink()).open(this.button.getContext());
    }
}
