/*
 * Spaces the cells of a grid RecyclerView so every column gets the same width and the gap between
 * columns equals spacing, with optional outer margins.
 */
package com.lorvodex.hey.heygallery.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CommonItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;

    public int spacing;

    public boolean includeEdge;

    public CommonItemDecoration() {
    }

    public CommonItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this();
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int position = parent.getChildAdapterPosition(view); // item position
        // spanCount must be non-zero before layout: the no-argument constructor leaves it 0, and
        // this modulo then throws ArithmeticException.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Splits spacing between neighbours with integer division: with spanCount 3 and
            // spacing 30, left/right are 30/10, 20/20, 10/30, so the outer edges get 30 and each
            // inner gap gets 10+20=30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same split without outer margins: the example above gives 0/20, 10/10, 20/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = spacing;
        }
    }
}
