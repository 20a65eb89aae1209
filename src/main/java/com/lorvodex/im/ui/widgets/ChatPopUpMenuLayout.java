/*
 * Clips every child's drawing to a rounded rectangle the size of the view's measured bounds, with
 * an 8dp corner radius.
 */
package com.lorvodex.im.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import lib.app.utils.screen.ScreenUtils2;

/**
 * 将子视图裁剪为圆角矩形
 */
public final class ChatPopUpMenuLayout extends FrameLayout {
    public ChatPopUpMenuLayout(Context context) {
        super(context);
    }

    public ChatPopUpMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatPopUpMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        // 8dp is converted to pixels for the current screen density.
        float rad = (float) ScreenUtils2.dp2px(8f);
        path.addRoundRect(new RectF(0f, 0f, (float)getMeasuredWidth(), (float)getMeasuredHeight()), rad, rad, Path.Direction.CW);
        // The canvas state is saved before clipping and restored in finally, so the clip does not
        // carry over to later drawing even if a child's drawing throws.
        canvas.save();
        try {
            canvas.clipPath(path);
            super.dispatchDraw(canvas);
        } finally {
            canvas.restore();
        }
    }
}
