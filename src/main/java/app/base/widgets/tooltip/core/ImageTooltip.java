/*
 * Each show builds a new TextView and PopupWindow from the config's current fields, so config
 * changes made before show take effect. hide dismisses the popup and drops it, so the next show
 * builds it again.
 */
package app.base.widgets.tooltip.core;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip over an anchor view: a text bubble in a popup below the anchor (moved by the config's
 * offsets), closed by a tap on it (after its click listener) or, when cancelable, outside it.
 */
public class ImageTooltip<V extends View> implements Tooltip {
    public final V anchor;
    public final TooltipConfig config;
    public PopupWindow popup;

    public ImageTooltip(V anchor, TooltipConfig config) {
        this.anchor = anchor;
        this.config = config;
    }

    @Override
    public void show() {
        // A second show while the popup is up does nothing. A popup closed by an outside tap is no
        // longer showing, so show replaces it.
        if (popup != null && popup.isShowing()) {
            return;
        }
        TextView text = new TextView(anchor.getContext());
        if (config.textRes != 0) {
            text.setText(config.textRes);
        }
        text.setTextColor(Color.WHITE);
        text.setTextSize(config.style.textSizeSp);
        // 8 dp turned into pixels: at density 2.0 that gives 16 px on every side.
        int padding = (int) (8 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackground(config.style.background(config.backgroundColor));
        text.setOnClickListener(v -> {
            if (config.clickListener != null) {
                config.clickListener.onClick();
            }
            if (config.hideOnClick) {
                hide();
            }
        });
        // A width of 0 wraps the text. Any other value goes through as pixels, so -1 acts as
        // MATCH_PARENT.
        int width = config.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : config.width;
        popup = new PopupWindow(text, width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // An outside tap closes the popup only when one of the two flags is set.
        popup.setOutsideTouchable(config.outsideTouchable || config.cancelable);
        popup.showAsDropDown(anchor, config.offsetX, config.offsetY, Gravity.START);
    }

    @Override
    public void hide() {
        // Calling hide before show, or twice, does nothing.
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
