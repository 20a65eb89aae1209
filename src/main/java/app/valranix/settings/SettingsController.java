/*
 * Controller for the settings screen that shows a DialogHelper dialog while attached and dismisses
 * it on detach. Both steps post to the activity's UI thread and do nothing once the activity is
 * finishing. The dialog is created lazily on the first show and reused afterwards. The activity
 * must be injected by DaggerSettingsComponent before onAttach, or an uninitialized-property
 * exception is thrown.
 */
package app.valranix.settings;

import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.base.dialog.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Unused;

public final class SettingsController extends Controller<Unused, SettingsController, SettingsRouter> {
    /**
     * Set by ActivityInjector during inject; getActivity and both dialog methods throw when it is
     * still null.
     */
    public XhsActivity activity;
    /**
     * Created on the UI thread at the first show and kept for later shows and for dismissal.
     */
    public DialogHelper dialogHelper;

    /**
     * Accessors let the anonymous runnables read and replace the dialog helper.
     */
    public static final DialogHelper access$getDialogHelper$p(SettingsController settingsController) {
        return settingsController.dialogHelper;
    }

    public static final void access$setDialogHelper$p(SettingsController settingsController, DialogHelper dialogHelper) {
        settingsController.dialogHelper = dialogHelper;
    }

    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final void showDialog() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            xhsActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Checked inside the posted runnable because the activity may begin finishing
                    // between posting and running.
                    if (SettingsController.this.getActivity().isFinishing()) {
                        return;
                    }
                    // Lazy creation means a controller that is never attached never builds a
                    // dialog.
                    if (SettingsController.access$getDialogHelper$p(SettingsController.this) == null) {
                        SettingsController settingsController = SettingsController.this;
                        SettingsController.access$setDialogHelper$p(settingsController, DialogHelper.create(settingsController.getActivity()));
                    }
                    DialogHelper dialog = SettingsController.access$getDialogHelper$p(SettingsController.this);
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void dismissDialog() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            xhsActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (SettingsController.this.getActivity().isFinishing()) {
                        return;
                    }
                    DialogHelper dialog = SettingsController.access$getDialogHelper$p(SettingsController.this);
                    // Only a dialog that exists and is currently showing is dismissed; one never
                    // created is skipped.
                    if ((dialog != null && dialog.isShowing()) && dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // The dialog appears as soon as the controller attaches, after the base class has finished
        // its own attach work.
        showDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismissal is posted after the base detach runs; it is skipped if the activity is already
        // finishing.
        dismissDialog();
    }
}
