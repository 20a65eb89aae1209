package dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.anim.DialogAnimation;

/**
 * STAND-IN for the normal (message and buttons) dialog of the dialog library the app uses for its
 * confirmations (the library is not served here). Only the members the app calls: an optional title, the
 * message and its gravity, the corner radius, the show and dismiss animations, the colours
 * app.feed.tracking2.DialogColorsKt sets (the tab colours are those of the buttons, in order), and the
 * buttons' listeners: two buttons, cancel then confirm, each telling its listener (the first listener
 * given goes to the first button).
 */
public class BottomSheetDialogConfig {

    private final Context context;
    private boolean titleShow = true;
    private CharSequence title = "";
    private CharSequence content = "";
    private int contentGravity = Gravity.START;
    private float cornerRadius;
    private DialogAnimation showAnim;
    private DialogAnimation dismissAnim;
    private DialogButtonListener[] listeners = new DialogButtonListener[0];
    private Dialog dialog;
    private View panel;

    private int textColor;
    private int backgroundColor;
    private int dividerColor;
    private int panelColor;
    private int[] tabColors = new int[0];

    public BottomSheetDialogConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public BottomSheetDialogConfig isTitleShow(boolean show) {
        this.titleShow = show;
        return this;
    }

    public BottomSheetDialogConfig title(CharSequence title) {
        this.title = title;
        return this;
    }

    public BottomSheetDialogConfig content(CharSequence content) {
        this.content = content;
        return this;
    }

    public BottomSheetDialogConfig contentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    /** In dp. */
    public BottomSheetDialogConfig cornerRadius(float radius) {
        this.cornerRadius = radius;
        return this;
    }

    public BottomSheetDialogConfig showAnim(DialogAnimation animation) {
        this.showAnim = animation;
        return this;
    }

    public BottomSheetDialogConfig dismissAnim(DialogAnimation animation) {
        this.dismissAnim = animation;
        return this;
    }

    public void setOnBtnClickListeners(DialogButtonListener[] listeners) {
        this.listeners = listeners.clone();
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    public void setPanelColor(int color) {
        this.panelColor = color;
    }

    public void setTabColors(int[] colors) {
        this.tabColors = colors.clone();
    }

    /** Builds the dialog (title when shown, the message, the cancel and confirm buttons) and shows it. */
    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(dp(cornerRadius));
        layout.setBackground(background);
        if (titleShow) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(textColor);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(dp(15), dp(15), dp(15), 0);
            layout.addView(titleView);
        }
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(textColor);
        contentView.setGravity(contentGravity);
        contentView.setPadding(dp(15), dp(15), dp(15), dp(15));
        layout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        layout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int[] labels = {android.R.string.cancel, android.R.string.ok};
        for (int i = 0; i < labels.length; i++) {
            TextView button = new TextView(context);
            button.setText(labels[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, dp(12), 0, dp(12));
            button.setTextColor(i < tabColors.length ? tabColors[i] : (tabColors.length > 0 ? tabColors[tabColors.length - 1] : textColor));
            final int index = i;
            button.setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        layout.addView(buttons);

        panel = layout;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.show();
        if (showAnim != null) {
            showAnim.start(layout, () -> { });
        }
    }

    /** Closes the dialog, after the dismiss animation when one is set. */
    public void dismiss() {
        final Dialog shown = dialog;
        if (shown == null) {
            return;
        }
        dialog = null;
        if (dismissAnim != null && dismissAnim.getDuration() > 0 && panel != null) {
            dismissAnim.start(panel, shown::dismiss);
        } else {
            shown.dismiss();
        }
    }

    /** The dialog on screen once shown, else null. */
    public Dialog getDialog() {
        return dialog;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
