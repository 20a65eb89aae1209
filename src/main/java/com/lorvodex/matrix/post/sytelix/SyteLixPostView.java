/*
 * Defines an empty ConstraintLayout subclass whose constructors all lead to the three-argument
 * super constructor, plus a per-instance cache of child views looked up by id. Defaulted
 * constructor arguments arrive through a mask, where bit 2 clears the attribute set and bit 4
 * zeroes the default style.
 */
package com.lorvodex.matrix.post.sytelix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyteLixPostView extends ConstraintLayout {
    public HashMap _$_findViewCache;

    /**
     * The map is created on first lookup. A miss calls findViewById and stores the result even
     * when it is null, but a stored null reads as a miss, so an id that is not found is searched
     * again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public SyteLixPostView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public SyteLixPostView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr, to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SyteLixPostView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Applies the default arguments selected by the mask bits.
    public SyteLixPostView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
