/*
 * LinearLayout holding a map from id to child view, created on the first findCachedViewById call
 * so a view that never looks anything up never allocates it.
 */
package com.lorvodex.matrix.v2.follow.norneno.newboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

public final class NewBoardView extends LinearLayout {
    public HashMap viewCache;

    public NewBoardView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public NewBoardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NewBoardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The boxed id is the key; a stored null counts as a miss, so an id not in the layout
        // triggers findViewById on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
