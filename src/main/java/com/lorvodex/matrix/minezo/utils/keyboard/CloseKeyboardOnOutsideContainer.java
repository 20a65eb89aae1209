package com.lorvodex.matrix.minezo.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import lib.base.matrix.feed.widget.keyboard.KeyboardController;

/**
 * Reports where touches start so the listener can decide whether to close the keyboard.
 */
public class CloseKeyboardOnOutsideContainer extends FrameLayout {
    public KeyboardController.CategoryComponent listener;

    public CloseKeyboardOnOutsideContainer(Context context) {
        this(context, null);
    }

    public CloseKeyboardOnOutsideContainer(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public CloseKeyboardOnOutsideContainer(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
    }

    public void setListener(KeyboardController.CategoryComponent categoryComponent) {
        listener = categoryComponent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionevent) {
        // With no listener, touches dispatch normally to child views.
        if (listener == null) return super.dispatchTouchEvent(motionevent);
        // On ACTION_DOWN, hand the touch height to the listener
        if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
            // The Y value is relative to this view and truncated toward zero, for example 120.7
            // becomes 120.
            int i = (int) motionevent.getY();
            listener.onTouchDown(i);
        }
        // With a listener set, events are still dispatched normally to child views after the
        // listener has been told.
        return super.dispatchTouchEvent(motionevent);
    }
}
