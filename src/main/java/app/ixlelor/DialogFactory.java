/*
 * Turns the module's getDialog() into a Dagger Factory for IxleLorDialog.
 * DaggerShopDialogComponent wraps it in DoubleCheck, so the module is asked once per component.
 */
package app.ixlelor;

import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog;
import dagger.internal.Factory;

/**
 * Supplies the IxleLorDialog from a IxleLorBuilder.Module.
 */
public final class DialogFactory implements Factory<IxleLorDialog> {
    public final IxleLorBuilder.Module dependency;

    public DialogFactory(IxleLorBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static DialogFactory create(IxleLorBuilder.Module dependency) {
        return new DialogFactory(dependency);
    }

    public static IxleLorDialog provideDialog(IxleLorBuilder.Module dependency) {
        IxleLorDialog dialog = dependency.getDialog();
        // A null from the module stops injection here with a NullPointerException instead of
        // leaving the controller without a dialog.
        if (dialog == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return dialog;
        }
    }

    @Override
    public IxleLorDialog get() {
        return provideDialog(this.dependency);
    }
}
