/*
 * Smooth-scrolls a list to a given position and aligns the target item with the list's top, at a
 * speed tied to screen density.
 */
package com.lorvodex.im.ui.widgets;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class MsgRecyclerViewTopSmoothScroller extends LinearSmoothScroller {

    public MsgRecyclerViewTopSmoothScroller(Context context, int targetPosition) {
        super(context);
        setTargetPosition(targetPosition);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (displayMetrics != null) {
            // This is milliseconds per pixel; at densityDpi 480 it is 15/480 ≈ 0.031, so 1000 px
            // takes about 31 ms.
            float ms = 15f / displayMetrics.densityDpi;
            return ms;
        } else {
            return super.calculateSpeedPerPixel(null);
        }
    }
}
