/*
 * Provides one shared touch listener that never consumes a touch: onTouch always returns false, so
 * the view's own touch handling still runs.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.view.MotionEvent;
import android.view.View;

public final class EmptyTouchListener implements View.OnTouchListener {
    public static final EmptyTouchListener INSTANCE = new EmptyTouchListener();

    EmptyTouchListener() {
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
