/*
 * ConstraintLayout subclass whose constructors all funnel into the three-argument one, which
 * checks the context after the superclass call. A lazily created map caches child views by id.
 */
package com.lorvodex.matrix.v2.nns.sameprop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SamePropView extends ConstraintLayout {
    public HashMap viewCache;

    public SamePropView(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style fall back to their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public SamePropView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style to 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public SamePropView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Default-argument constructor: bits set in mask select the arguments that fall back to their defaults
    public SamePropView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // On a miss the child is searched once and remembered; a null result is stored too, so an
        // absent id is searched again on each later call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
