/*
 * A horizontal recycler view that adds no behavior to its superclass. Its constructors all funnel
 * into the three-argument one, which fills a missing AttributeSet with null and a missing default
 * style with 0.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.bridgegoods;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BridgeGoodsView extends MatrixHorizontalRecyclerView {
    public BridgeGoodsView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public BridgeGoodsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BridgeGoodsView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so defStyleAttr falls back to 0 and the given attributes are
        // kept.
        this(context, attributeSet, 0, 4, null);
    }

    public BridgeGoodsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
