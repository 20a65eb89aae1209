/*
 * Builds the three kids-mode alert dialogs, all with the same alert theme and dark-compat window
 * background. The tip dialog has an open button and an acknowledge button. The usage-too-long and
 * night dialogs cannot be cancelled, and a show listener rewires their positive button. Callers
 * receive the dialog unshown and must call show themselves; showTip does so for the tip dialog.
 */
package app.valranix.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvodex.valranix.R;

import app.core.theme.color.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ValraNixDialogs {
    public static final ValraNixDialogs INSTANCE = new ValraNixDialogs();

    public final AlertDialog createTipDialog(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.lorvodex.redview.R.style.ValraNixDialogTheme_Alert);
        // The content is inflated here rather than passed as a layout id so the open button can
        // get its listener before the dialog exists.
        View inflate = LayoutInflater.from(context).inflate(R.layout.kids_mode_tip_dialog_content, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.valraNixOpenBtn)).setOnClickListener(new TipOpenClickListener(context));
        builder.setView(inflate);
        // The default positive-button handling calls TipDismissListener and then dismisses the
        // dialog.
        builder.setPositiveButton(R.string.kids_mode_i_know, TipDismissListener.INSTANCE);
        AlertDialog create = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "builder.create()");
        // getWindow can be null, so the background drawable is only applied when a window exists;
        // the same check repeats in each builder method.
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(ColorUtils.getDrawable(com.lorvodex.redview.R.drawable.dark_compat_mode_dialog_material_background));
        }
        return create;
    }

    public final AlertDialog createTooLongDialog(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.lorvodex.redview.R.style.ValraNixDialogTheme_Alert);
        builder.setView(R.layout.kids_mode_toolong_dialog_content);
        // A null listener only creates the button; TooLongDialogShowListener gives it its real
        // behavior once the dialog is shown.
        builder.setPositiveButton(R.string.kids_mode_close, (DialogInterface.OnClickListener) null);
        // Not cancelable, so back presses and outside touches do not close it; the positive button
        // opens a route instead of dismissing.
        builder.setCancelable(false);
        AlertDialog create = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "builder.create()");
        // Must be attached before show, since the button rewiring happens only in the show
        // callback.
        create.setOnShowListener(new TooLongDialogShowListener(create, context));
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(ColorUtils.getDrawable(com.lorvodex.redview.R.drawable.dark_compat_mode_dialog_material_background));
        }
        return create;
    }

    /**
     * Same construction as createTooLongDialog, differing only in the content layout and in using
     * NightDialogShowListener.
     */
    public final AlertDialog createNightDialog(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.lorvodex.redview.R.style.ValraNixDialogTheme_Alert);
        builder.setView(R.layout.kids_mode_in_night_dialog_content);
        builder.setPositiveButton(R.string.kids_mode_close, (DialogInterface.OnClickListener) null);
        builder.setCancelable(false);
        AlertDialog create = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "builder.create()");
        create.setOnShowListener(new NightDialogShowListener(create, context));
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(ColorUtils.getDrawable(com.lorvodex.redview.R.drawable.dark_compat_mode_dialog_material_background));
        }
        return create;
    }
}
