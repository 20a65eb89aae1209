package app.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import comment.dialog.CommentDialogConfig;

/**
 * STAND-IN for the action sheet of the dialog library (the same sheet as CommentDialogConfig, under the name the
 * IM screens use): items under an optional title; a tap on an item goes to the item click listener
 * (comment.dialog.ListItemClickListener) with its position. setTitleVisible is the sheet's isTitleShow; the items'
 * padding (dp), the sheet's corner radius (dp) and a cancel button under them (it closes the sheet) are set before show().
 */
public class ListDialog extends CommentDialogConfig {
    private int itemPadding = -1;
    private boolean cancelButtonVisible;
    private int cornerRadius = -1;

    public ListDialog(Context context, String[] items, View animateView) {
        super(context, items, animateView);
    }

    public void setTitleVisible(boolean visible) {
        isTitleShow(visible);
    }

    public void setItemPadding(int dp) {
        this.itemPadding = dp;
    }

    public void setCornerRadius(int dp) {
        this.cornerRadius = dp;
    }

    public void setCancelButtonVisible(boolean visible) {
        this.cancelButtonVisible = visible;
    }

    @Override
    public void show() {
        super.show();
        Dialog dialog = getDialog();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        LinearLayout panel = (LinearLayout) content.getChildAt(0);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Math.max(itemPadding, 0),
                getContext().getResources().getDisplayMetrics());
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (itemPadding >= 0 && panel.getChildAt(i) instanceof ListView) {
                panel.getChildAt(i).setPadding(pad, pad, pad, pad);
            }
        }
        if (cornerRadius >= 0) {
            android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
            background.setColor(android.graphics.Color.WHITE);
            background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius,
                    getContext().getResources().getDisplayMetrics()));
            panel.setBackground(background);
        }
        if (cancelButtonVisible) {
            TextView cancel = new TextView(getContext());
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(v -> dismiss());
            panel.addView(cancel);
        }
    }
}
