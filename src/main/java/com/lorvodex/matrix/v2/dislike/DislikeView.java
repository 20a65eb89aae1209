/*
 * A LinearLayout for the dislike panel that exposes its content flipper and two recycler views by
 * id through a lazily built view cache, so getter calls after the first successful lookup skip
 * findViewById.
 */
package com.lorvodex.matrix.v2.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.hide.ContentViewFlipper;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DislikeView extends LinearLayout {
    public HashMap viewCache;

    public DislikeView(Context context) {
        // Mask 6 clears both optional arguments, giving null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public DislikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DislikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Default-argument bridge: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public DislikeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Looks a child view up by id once and caches it.
    public View findCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view;
        Object found;
        // A missing id is cached as null and looked up again next time; a found view is served
        // from the map from then on.
        if (this.viewCache.get(id) != null) {
            Object cached = this.viewCache.get(id);
            view = (View) cached;
        } else {
            found = this.findViewById(id);
            this.viewCache.put(id, found);
            view = (View) found;
        }

        return view;
    }

    /**
     * Each getter casts the cached view, so an id bound to a view of another type throws
     * ClassCastException, while an absent id returns null.
     */
    public final ContentViewFlipper getDislikeContentLayout() {
        return (ContentViewFlipper) this.findCachedView(R.id.dislikeContentLayout);
    }

    public final RecyclerView getFirstRecyclerView() {
        return (RecyclerView) this.findCachedView(R.id.firstRecyclerView);
    }

    public final RecyclerView getSecondRecyclerView() {
        return (RecyclerView) this.findCachedView(R.id.secondRecyclerView);
    }

}
