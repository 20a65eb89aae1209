/*
 * Despite its name, this extends RelativeLayout, not an image widget, and adds only an id-to-child
 * cache filled on demand. It also shares its simple name with android.widget.ImageView, so a file
 * using both must qualify one of them.
 */
package com.lorvodex.matrix.v2.card.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageView extends RelativeLayout {
    /**
     * Created lazily on the first lookup rather than in a constructor.
     */
    public HashMap _$_findViewCache;

    public ImageView(Context context) {
        // Mask 6 defaults both optional arguments.
        this(context, null, 0, 6, null);
    }

    public ImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Bit 2 of mask defaults attributeSet, bit 4 defaults defStyleAttr.
    public ImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A stored null is treated as a miss, so ids with no matching child are searched each
        // time.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        // Stored even when null; entries are never removed.
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
