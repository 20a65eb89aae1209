/*
 * A CardView with the same lazily built id-to-view cache: the first lookup of an id calls
 * findViewById and stores the result, and later lookups read the map.
 */
package com.lorvodex.matrix.v2.explore.noteitem.child;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewNoteItemChildView extends CardView {
    public HashMap _$_findViewCache;

    public NewNoteItemChildView(Context context) {
        // Mask 6 applies both defaults, null attributes and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public NewNoteItemChildView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            // The cache is allocated here on the first call, not in a constructor.
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            // A non-null hit skips the hierarchy search; ids that found nothing are searched again
            // each time.
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        // The returned view is the same object now held in the map for that id.
        return findViewById;
    }

    public NewNoteItemChildView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public NewNoteItemChildView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 4 only defStyleAttr falls back to 0 and the passed attribute set is kept.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
