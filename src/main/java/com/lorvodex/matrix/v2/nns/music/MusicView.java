/*
 * LinearLayout subclass whose constructors all end in the three-argument one. It also keeps a
 * lazily created map that caches child lookups by id.
 */
package com.lorvodex.matrix.v2.nns.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicView extends LinearLayout {
    /**
     * Raw map from boxed view id to the View found for it; it stays null until the first lookup.
     */
    public HashMap viewCache;

    public MusicView(Context context) {
        // Mask 6 sets bits 2 and 4, so the five-argument constructor swaps in a null attribute set
        // and style 0.
        this(context, null, 0, 6, null);
    }

    public MusicView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MusicView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Default-argument constructor: bits set in mask select the arguments that fall back to their defaults
    public MusicView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null entry for an id that is not found looks the same as an absent key, so that id is
        // searched again on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
