/*
 * Dagger factory for the bottom sheet dialog: get calls provideDialog, which reads getDialog from
 * the module and refuses null. The controller dismisses a dialog of this type on collect success
 * and on errors, so a null here would otherwise surface only at that point.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule implements Factory<XhsBottomSheetDialog> {
    public final CollectToBoardBuilder.CollectToBoardModule component;

    public DialogModule(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        this.component = collecttoboardmodule;
    }

    public static DialogModule create(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        return new DialogModule(collecttoboardmodule);
    }

    public static XhsBottomSheetDialog provideDialog(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        XhsBottomSheetDialog xhsbottomsheetdialog = collecttoboardmodule.getDialog();
        // Failing here with a NullPointerException turns a missing dialog into an injection-time
        // error.
        Preconditions.checkNotNull(xhsbottomsheetdialog, "Cannot return null from a non-@Nullable @Provides method");
        return xhsbottomsheetdialog;
    }

    @Override
    public XhsBottomSheetDialog get() {
        return provideDialog(this.component);
    }
}
