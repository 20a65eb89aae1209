package com.lorvodex.matrix.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class MarqueeTextView extends AppCompatTextView {
    /**
     * Always reporting focus keeps the marquee scrolling even when the view does not actually have
     * input focus.
     */
    public boolean isFocused() {
        return true;
    }

    public MarqueeTextView(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        super(context, attrs, defStyleAttr);
    }
}
