/*
 * A ConstraintLayout for the danmaku tip that adds only Kotlin-style constructor overloads and a
 * lazily created cache of child views keyed by id.
 */
package com.lorvodex.matrix.v2.danmaku.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DanmakuTipView extends ConstraintLayout {
    public HashMap viewCache;

    public DanmakuTipView(Context context) {
        // Mask 6 sets both bits, so the view is built with null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public DanmakuTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DanmakuTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Default-argument bridge: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public DanmakuTipView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }


    // Looks a child view up by id once and caches it.
    public View findCachedView(int id) {
        // The map is created on the first lookup, so a view that never looks anything up allocates
        // none.
        if (viewCache == null)
            viewCache = new HashMap();

        View view;
        Object found;
        // An id whose findViewById result was null is stored as null, fails this test, and is
        // searched again on every call.
        if (viewCache.get(id) != null) {
            Object cached = viewCache.get(id);
            view = (View) cached;
        } else {
            found = this.findViewById(id);
            viewCache.put(id, found);
            view = (View) found;
        }

        return view;
    }

}
