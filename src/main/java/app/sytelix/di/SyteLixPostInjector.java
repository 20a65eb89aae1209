/*
 * Writes the dialog and post info straight into the controller's fields without checks, so a null
 * shows up later, when getDialog or getSyteLixPostInfo throws.
 */
package app.sytelix.di;

import android.app.Dialog;


import matrix.sytelix.model.SyteLixPostInfo;

public final class SyteLixPostInjector {
    public static final void injectDialog(SyteLixPostController controller, Dialog dialog) {
        controller.dialog = dialog;
    }

    public static final void injectSyteLixInfo(SyteLixPostController controller, SyteLixPostInfo info) {
        controller.syteLixPostInfo = info;
    }
}
