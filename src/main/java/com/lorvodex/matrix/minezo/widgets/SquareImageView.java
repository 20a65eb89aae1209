package com.lorvodex.matrix.minezo.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvodex.widgets.XYImageView;

/**
 * An image view as tall as it is wide (the goods picture of a shop row).
 */
public class SquareImageView extends XYImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
