/*
 * A vertical LinearLayout that holds the category screen's placeholder and load-more recycler
 * view. Both are found by id and memoised in a per-instance map, so repeat lookups skip
 * findViewById, and the presenter reaches them through the two getters.
 */
package com.lorvodex.matrix.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewView extends LinearLayout {
    public HashMap viewCache;

    public CategoryViewView(Context context) {
        // Mask 6 marks both the attribute set and the style argument as omitted, which gives null
        // and 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public CategoryViewView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style argument, to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public CategoryViewView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public CategoryViewView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final View getPlaceHolder() {
        View view = _$_findCachedViewById(R.id.placeHolder);
        Intrinsics.checkExpressionValueIsNotNull(view, "placeHolder");
        return view;
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored too, but it reads back as a miss, so an id that is not yet
        // present is searched for again on the next call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final RecyclerView getLoadMoreRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.mLoadMoreRecycleView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "mLoadMoreRecycleView");
        return recyclerView;
    }
}
