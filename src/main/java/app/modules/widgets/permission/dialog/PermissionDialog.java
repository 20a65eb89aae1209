package app.modules.widgets.permission.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Explains a permission before the system asks for it: a title, a description and two buttons. onShow runs when it
 * shows, onConfirm or onDeny when one of the buttons closes it; the back key closes it as deny.
 * Guess: the two null-defaulted texts are the buttons' (the caller passes them as null).
 */
public class PermissionDialog extends Dialog {

    public PermissionDialog(Activity activity, String title, String description, String confirmText, String denyText,
            Function0<Unit> onShow, Function0<Unit> onConfirm, Function0<Unit> onDeny) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(17);
        content.addView(titleView);
        TextView descriptionView = new TextView(activity);
        descriptionView.setText(description);
        content.addView(descriptionView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        TextView deny = new TextView(activity);
        deny.setText(denyText != null ? denyText : activity.getString(android.R.string.cancel));
        deny.setPadding(padding, padding / 2, padding, padding / 2);
        TextView confirm = new TextView(activity);
        confirm.setText(confirmText != null ? confirmText : activity.getString(android.R.string.ok));
        confirm.setPadding(padding, padding / 2, 0, padding / 2);
        buttons.addView(deny);
        buttons.addView(confirm);
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setCanceledOnTouchOutside(false);
        setOnShowListener(dialog -> {
            if (onShow != null) {
                onShow.invoke();
            }
        });
        setOnCancelListener(dialog -> {
            if (onDeny != null) {
                onDeny.invoke();
            }
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        deny.setOnClickListener(v -> cancel());
    }

    /** The defaults form: bits 3 and 4 of mask take no texts for the confirm and deny buttons. */
    public PermissionDialog(Activity activity, String title, String description, String confirmText, String denyText,
            Function0<Unit> onShow, Function0<Unit> onConfirm, Function0<Unit> onDeny, int mask, Object marker) {
        this(activity, title, description, (mask & 8) != 0 ? null : confirmText, (mask & 16) != 0 ? null : denyText,
                onShow, onConfirm, onDeny);
    }
}
