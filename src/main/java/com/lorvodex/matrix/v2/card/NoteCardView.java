/*
 * A LinearLayout that adds no behaviour; every constructor ends in the three-argument LinearLayout
 * constructor, the short ones by way of the mask-taking form.
 */
package com.lorvodex.matrix.v2.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoteCardView extends LinearLayout {
    public NoteCardView(Context context) {
        // Mask 6 sets bits 2 and 4, giving a null attributeSet and a defStyleAttr of 0.
        this(context, null, 0, 6, null);
    }

    public NoteCardView(Context context, AttributeSet attributeSet) {
        // Mask 4 clears only defStyleAttr, to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public NoteCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Bit 2 of mask defaults attributeSet, bit 4 defaults defStyleAttr.
    public NoteCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
