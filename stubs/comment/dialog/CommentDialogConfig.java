package comment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * STAND-IN for the action-sheet dialog of the dialog library the app uses for its comment menus (a list of
 * items under an optional title, at the bottom of the screen; the library is not served here). Only the
 * members the app calls: built with its items, set up by the chained setters (title, its text size, the
 * margin around the sheet, the list's layout animation, the colours app.feed.tracking2.DialogColorsKt sets),
 * then shown; a tap on an item is handed to the item click listener with the item's position.
 */
public class CommentDialogConfig {

    private final Context context;
    private final String[] items;
    private boolean titleShow = true;
    private CharSequence title = "";
    private float titleTextSize = 14f;
    private int titleMaxLines = Integer.MAX_VALUE;
    private int margin;
    private LayoutAnimationController layoutAnimation;
    private ListItemClickListener itemClickListener;
    private Dialog dialog;

    private int backgroundColor;
    private int textColor;
    private int inputBackgroundColor;
    private int dividerColor;
    private int panelColor;
    private int buttonColor;

    /** animateView: the view the library animates with the sheet; not used by this stand-in. */
    public CommentDialogConfig(Context context, String[] items, View animateView) {
        this.context = context;
        this.items = items.clone();
    }

    public Context getContext() {
        return context;
    }

    public CommentDialogConfig isTitleShow(boolean show) {
        this.titleShow = show;
        return this;
    }

    public CommentDialogConfig title(CharSequence title) {
        this.title = title;
        return this;
    }

    /** In sp. */
    public CommentDialogConfig titleTextSize(float size) {
        this.titleTextSize = size;
        return this;
    }

    /** The most lines the title takes. */
    public CommentDialogConfig maxLines(int lines) {
        this.titleMaxLines = lines;
        return this;
    }

    /** The margin around the sheet, in dp. */
    public CommentDialogConfig margin(int dp) {
        this.margin = dp;
        return this;
    }

    public CommentDialogConfig layoutAnimation(LayoutAnimationController animation) {
        this.layoutAnimation = animation;
        return this;
    }

    public void setOnItemClickListener(ListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setInputBackgroundColor(int color) {
        this.inputBackgroundColor = color;
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    public void setPanelColor(int color) {
        this.panelColor = color;
    }

    public void setButtonColor(int color) {
        this.buttonColor = color;
    }

    /** Builds the sheet: the title (when shown) over the items, and shows it. */
    public void show() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(panelColor);
        int pad = dp(margin);
        panel.setPadding(pad, pad, pad, pad);
        if (titleShow) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            titleView.setMaxLines(titleMaxLines);
            titleView.setTextColor(textColor);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(dp(10), dp(10), dp(10), dp(10));
            panel.addView(titleView);
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setBackgroundColor(backgroundColor);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        list.setLayoutAnimation(layoutAnimation);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        panel.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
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
