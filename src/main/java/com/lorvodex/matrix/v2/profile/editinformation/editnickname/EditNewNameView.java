/*
 * A LinearLayout for the nickname editor whose child views are found by id and remembered in a
 * lazily created map, so later lookups skip the tree search.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editnickname;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EditNewNameView extends LinearLayout {
    // cache of views looked up by id
    public HashMap _$_findViewCache;

    public EditNewNameView(Context context) {
        // The shorter constructors fill in null attributes or a zero style and delegate here, so
        // the context check below covers all three.
        this(context, null, 0);
    }

    public EditNewNameView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public View findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(Integer.valueOf(i2));
        // A null result is cached too, but it fails this test, so a missing id is looked up again
        // each time.
        if (view == null) {
            view = findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    public EditNewNameView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
