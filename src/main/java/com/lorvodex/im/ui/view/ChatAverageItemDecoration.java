/*
 * Gives each cell of a grid-style RecyclerView horizontal insets so that every column has the same
 * total horizontal space, with equal gaps at both outer edges and between columns. It also adds a
 * top offset to every row after the first.
 */
package com.lorvodex.im.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAverageItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int topOffset;
    public final int spanCount;

    public ChatAverageItemDecoration(int spacing, int topOffset, int spanCount) {
        super();
        this.spacing = spacing;
        this.topOffset = topOffset;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int itemPosition = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, so cells must fill the grid row by row with
        // one span each. spanCount must be positive, because zero divides by zero here and below.
        int column = itemPosition % spanCount;
        // Split the spacing so every column ends up with the same width.
        int spacingPerItem = spacing * (spanCount + 1) / spanCount;
        // Example with spacing 10 and spanCount 4: spacingPerItem is 50/4 = 12. The columns get
        // left/right of 10/2, 8/4, 6/6 and 4/8. Each column sums to 12, and neighbouring gaps add
        // up to 10.
        outRect.left = spacing * (column + 1) - column * spacingPerItem;
        outRect.right = spacingPerItem * (column + 1) - spacing * (column + 1);
        // Only positions below spanCount, which form the first row, keep a zero top inset.
        if (itemPosition >= spanCount) {
            outRect.top = topOffset;
        }
    }
}
