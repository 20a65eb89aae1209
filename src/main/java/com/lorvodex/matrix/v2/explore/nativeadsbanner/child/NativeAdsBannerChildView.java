/*
 * A LinearLayout that keeps an id-to-view map, filled lazily by _$_findCachedViewById, so each
 * found child is looked up with findViewById only once.
 */
package com.lorvodex.matrix.v2.explore.nativeadsbanner.child;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeAdsBannerChildView extends LinearLayout {
    public HashMap _$_findViewCache;

    public NativeAdsBannerChildView(Context context) {
        // Mask 6 makes the attribute set null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public NativeAdsBannerChildView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public View _$_findCachedViewById(int id) {
        // No map exists until the first lookup, so a view that never looks up children never
        // allocates one.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A cached view is returned without searching; a null entry counts as a miss and triggers
        // a new search.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        // The result is stored even when null, overwriting any earlier null entry for the same id.
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public NativeAdsBannerChildView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public NativeAdsBannerChildView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask nulls attributeSet and bit 4 zeroes defStyleAttr; other bits have no
        // effect.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
