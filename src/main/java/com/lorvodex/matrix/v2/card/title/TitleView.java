/*
 * An AppCompatTextView that adds no behaviour; every constructor path ends in the three-argument
 * superclass constructor.
 */
package com.lorvodex.matrix.v2.card.title;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TitleView extends AppCompatTextView {
    public TitleView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet is null and defStyleAttr is 0.
        this(context, null, 0, 6, null);
    }

    public TitleView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and zeroes defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    public TitleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Bit 2 of mask defaults attributeSet, bit 4 defaults defStyleAttr.
    public TitleView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
