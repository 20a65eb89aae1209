package com.lorvodex.hey.widget.sticker.geometry;

/**
 * A point of the sticker layer (its own coordinates, px): a touch or a sticker's corner.
 */
public final class TouchPoint {
    public final float x;
    public final float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
