package com.lorvodex.xhstheme.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's title bar: a Toolbar that can draw a one-pixel divider along its bottom edge.
 */
public class XYToolBar extends Toolbar {
    private final Paint linePaint = new Paint();
    private boolean showBottomLines = true;

    public XYToolBar(Context context) {
        this(context, null);
    }

    public XYToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0x1A000000);
        setWillNotDraw(false);
    }

    /** Whether the divider along the bottom edge is drawn. */
    public void setShowBottomLines(boolean show) {
        if (showBottomLines != show) {
            showBottomLines = show;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBottomLines) {
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), linePaint);
        }
    }
}
