/*
 * Text view that ignores scroll requests, so its content stays at the origin.
 */
package com.lorvodex.matrix.notedetail.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 忽略scrollTo调用，TextView自身不发生滚动
 *
 */
public final class TextViewWithoutScroll extends AppCompatTextView {

    public TextViewWithoutScroll(Context context) {
        super(context);
    }

    public TextViewWithoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithoutScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any scrollTo call, including those made through scrollBy, is dropped, so scrollX and scrollY
     * stay where they are.
     */
    public void scrollTo(int x, int y) {
    }


}
