package com.lorvodex.matrix.telmero.hide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The feedback popup's content: its first child is the first-level list, its second the
 * second-level list that showNext flips to.
 */
public class ContentViewFlipper extends ViewFlipper {
    public ContentViewFlipper(Context context) {
        super(context);
    }

    public ContentViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
