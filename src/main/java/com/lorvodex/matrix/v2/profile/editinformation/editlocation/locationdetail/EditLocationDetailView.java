/*
 * Root layout of the region picker that hands its cancel button, save button and region list to
 * callers through typed getters. Each getter goes through findCachedView, which fills a map lazily
 * on the first lookup and keeps each child found by id, so repeated calls skip findViewById.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import java.util.HashMap;

/**
 * Root layout of the location-detail picker; its presenter reaches the child views through the id cache.
 */
public final class EditLocationDetailView extends LinearLayout {
    public HashMap<Integer, View> _$_findViewCache;

    public EditLocationDetailView(Context context) {
        this(context, null, 0);
    }

    public EditLocationDetailView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EditLocationDetailView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /** A view not found is looked up again on the next call. */
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * The casts hold only while the layout gives these ids these view types; an id the layout
     * lacks yields null, and a view of another type throws ClassCastException.
     */
    public TextView getCancelView() {
        return (TextView) findCachedView(R.id.editLeftCancelText);
    }

    public TextView getSaveView() {
        return (TextView) findCachedView(R.id.editRightSaveView);
    }

    public RecyclerView getLocationRecycleView() {
        return (RecyclerView) findCachedView(R.id.locationRecyclerView);
    }
}
