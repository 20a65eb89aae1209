package com.lorvodex.matrix.v2.profile.editinformation.editdescription;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

/**
 * Root layout of the description (bio) editor; its presenter reaches the child views through the id cache.
 */
public final class EditDescriptionView extends LinearLayout {
    public HashMap<Integer, View> _$_findViewCache;

    public EditDescriptionView(Context context) {
        this(context, null, 0);
    }

    public EditDescriptionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EditDescriptionView(Context context, AttributeSet attributeSet, int defStyle) {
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
}
