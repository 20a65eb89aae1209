package app.base.widgets.tooltip.style;

import android.graphics.drawable.GradientDrawable;

/** Look of a tooltip bubble: rounded corners of cornerRadius px, text size in sp. */
public class TooltipStyle {
    public float cornerRadius = 12f;
    public float textSizeSp = 13f;

    /** The bubble's background in the given colour. */
    public GradientDrawable background(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
