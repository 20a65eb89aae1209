/*
 * RelativeLayout that remembers its children by id: findCachedViewById creates the map on first
 * use and calls findViewById only when the id has no non-null entry.
 */
package com.lorvodex.matrix.v2.follow.norneno.itembinder.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

public final class CollectBoardView extends RelativeLayout {
    public HashMap viewCache;

    public CollectBoardView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public CollectBoardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CollectBoardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A found view is returned from the map on later calls; an id that matched nothing stores
        // null and is searched for again each time.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
