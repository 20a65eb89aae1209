/*
 * A LinearLayoutCompat that adds only a lazily built cache mapping view ids to child views. Its
 * one- and two-argument constructors pass through the mask-taking constructor to the
 * three-argument one.
 */
package com.lorvodex.matrix.v2.card.bottom.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserBottomView extends LinearLayoutCompat {
    /**
     * Null until _$_findCachedViewById first runs; it then holds every id looked up so far.
     */
    public HashMap _$_findViewCache;

    public UserBottomView(Context context) {
        // Mask 6 sets both default bits, so this equals passing null and 0.
        this(context, null, 0, 6, null);
    }

    public UserBottomView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserBottomView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Bit 2 of mask defaults attributeSet, bit 4 defaults defStyleAttr.
    public UserBottomView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // Only a non-null hit is returned from the cache; a stored null falls through to a fresh
        // findViewById.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        // Nothing evicts entries, so a found child stays cached for this view's lifetime.
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
