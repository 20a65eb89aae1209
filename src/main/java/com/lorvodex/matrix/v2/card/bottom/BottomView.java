/*
 * A RelativeLayout that adds no behaviour; each constructor leads to the three-argument
 * RelativeLayout constructor, the shorter ones through the mask-taking form.
 */
package com.lorvodex.matrix.v2.card.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomView extends RelativeLayout {
    public BottomView(Context context) {
        // Mask 6 covers bits 2 and 4, so both optional arguments take their defaults.
        this(context, null, 0, 6, null);
    }

    public BottomView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public BottomView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Bit 2 of mask defaults attributeSet, bit 4 defaults defStyleAttr.
    public BottomView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
