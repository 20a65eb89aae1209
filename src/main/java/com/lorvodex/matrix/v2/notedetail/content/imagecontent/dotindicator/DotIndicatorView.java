/*
 * A relative layout that wraps a page indicator child and can show or hide itself. The indicator
 * is reached only through getDotIndicator, via the same lazily filled id cache.
 * setDotIndicatorVisible acts on this whole layout, not on the indicator, so hiding it hides every
 * child together.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.dotindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.widgets.PageIndicatorView;

import java.util.HashMap;

import app.core.utils.view.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DotIndicatorView extends RelativeLayout {
    /**
     * Id-to-view cache, null until _$_findCachedViewById first runs.
     */
    public HashMap _$_findViewCache;

    public DotIndicatorView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public DotIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DotIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public DotIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Looks up a child view by id once and caches it.
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // Ids with no matching child are stored as null, so they are looked up again on the next
        // call.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final PageIndicatorView getDotIndicator() {
        return (PageIndicatorView) _$_findCachedViewById(R.id.noteIndicatorIV);
    }

    public final void setDotIndicatorVisible(boolean visible) {
        // Visibility changes go through ViewUtils on this layout rather than on the indicator
        // child.
        if (visible) {
            ViewUtils.show(this);
        } else {
            ViewUtils.hide(this);
        }
    }
}
