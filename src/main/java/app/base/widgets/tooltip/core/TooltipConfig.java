package app.base.widgets.tooltip.core;

import android.view.View;

import app.base.widgets.tooltip.style.TooltipStyle;

/** How a tooltip shows: anchor, key (which tip it is), text, colours, size, offsets and behaviour. */
public final class TooltipConfig {
    public String key;
    public int position;
    public int width;
    public int backgroundColor;
    public int textRes;
    public boolean arrow;
    public int arrowSize;
    public TooltipStyle style = new TooltipStyle();
    public boolean cancelable;
    public boolean outsideTouchable;
    public TooltipClickListener clickListener;
    public boolean hideOnClick;
    public int offsetX;
    public int offsetY;

    /** Builds a tooltip for the anchor view; the key names the tip. */
    public static final class Builder<V extends View> {
        private final V anchor;
        private final TooltipConfig config = new TooltipConfig();

        public Builder(V anchor, String key) {
            this.anchor = anchor;
            config.key = key;
        }

        public Builder<V> setPosition(int position) {
            config.position = position;
            return this;
        }

        /** Width in px; -1 fills the screen width, 0 wraps the text. */
        public Builder<V> setWidth(int width) {
            config.width = width;
            return this;
        }

        /** The bubble's colour, given as a colour resource id. */
        public Builder<V> setBackgroundColor(int colorRes) {
            config.backgroundColor = anchor.getContext().getColor(colorRes);
            return this;
        }

        public Builder<V> setText(int textRes) {
            config.textRes = textRes;
            return this;
        }

        public Builder<V> setArrow(boolean arrow, int size) {
            config.arrow = arrow;
            config.arrowSize = size;
            return this;
        }

        /** The bubble's style; the second argument (a style for the arrow) may be null. */
        public Builder<V> setStyle(TooltipStyle style, Object arrowStyle) {
            if (style != null) {
                config.style = style;
            }
            return this;
        }

        public Builder<V> setCancelable(boolean cancelable) {
            config.cancelable = cancelable;
            return this;
        }

        public Builder<V> setOutsideTouchable() {
            config.outsideTouchable = true;
            return this;
        }

        /** The listener runs on a tap on the bubble; hideOnClick closes it afterwards. */
        public Builder<V> setOnClickListener(TooltipClickListener listener, boolean hideOnClick) {
            config.clickListener = listener;
            config.hideOnClick = hideOnClick;
            return this;
        }

        public Builder<V> setOffsetY(int offsetY) {
            config.offsetY = offsetY;
            return this;
        }

        public ImageTooltip<V> build() {
            return new ImageTooltip<>(anchor, config);
        }
    }
}
