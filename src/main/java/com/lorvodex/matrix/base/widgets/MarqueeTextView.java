package com.lorvodex.matrix.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import p.z.c.n;

public final class MarqueeTextView extends AppCompatTextView {
    /**
     * Always reporting focus keeps the marquee scrolling even when the view does not actually have
     * input focus.
     */
    public boolean isFocused() {
        return true;
    }

    public MarqueeTextView(Context context) {
        n.b(context, "context");
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        n.b(context, "context");
        n.b(attrs, "attrs");
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        n.b(context, "context");
        n.b(attrs, "attrs");
        super(context, attrs, defStyleAttr);
    }
}
