package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root view of the follow feed's single-column note card (held by no file; SingleColumnBuilder inflates
 * matrix_minezo_single_column_layout_v2 and casts its root to it): a vertical LinearLayout.
 */
public class MineZoNoteSingleColumnView extends LinearLayout {
    public MineZoNoteSingleColumnView(Context context) {
        this(context, null);
    }

    public MineZoNoteSingleColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
