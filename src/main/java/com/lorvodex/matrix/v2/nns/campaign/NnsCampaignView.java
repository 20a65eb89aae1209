/*
 * A LinearLayout for the campaign sheet that adds a lazily created per-id view cache to the
 * standard view constructors. The one- and two-argument constructors route through the mask
 * constructor, which substitutes null and 0 before the three-argument super call.
 */
package com.lorvodex.matrix.v2.nns.campaign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NnsCampaignView extends LinearLayout {
    public HashMap viewCache;

    // Looks up a child view by id once and caches it.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // A miss includes an id earlier cached as null, so an id absent from the layout is
            // searched again on every call.
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public NnsCampaignView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set defaults to null and the style to 0.
        this(context, null, 0, 6, null);
    }

    public NnsCampaignView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NnsCampaignView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Applies defaults for the attribute set and style flagged in the mask.
    public NnsCampaignView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
