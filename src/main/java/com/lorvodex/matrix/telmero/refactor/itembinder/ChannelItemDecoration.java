/*
 * Sets the horizontal spacing for the items of a one-row list: the first item gets 5dp on its
 * left, the last gets 5dp on its right, and every inner edge gets 2.5dp, so two neighbours end up
 * 5dp apart. Top and bottom offsets are always 0. Each dp value is turned into pixels with the
 * system display metrics and cut to an int, so at density 3, 5dp becomes 15px, and 2.5dp gives 7.5
 * and becomes 7px, which puts neighbours 14px apart.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // For a view with no adapter position this is -1; with an empty or missing adapter,
        // itemCount is 0, so -1 equals itemCount - 1 and takes the last-item branch.
        int position = parent.getChildAdapterPosition(view);
        // 5dp at both ends of the row, 2.5dp on each side of every other gap
        if (position == 0) {
            float edge = 5;
            Resources systemResources = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(systemResources, "Resources.getSystem()");
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edge, systemResources.getDisplayMetrics());
            Resources systemResources2 = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(systemResources2, "Resources.getSystem()");
            RecyclerView.Adapter onlyAdapter = parent.getAdapter();
            // A null adapter counts as more than one item here, so the right edge is 2.5dp.
            float right = onlyAdapter != null && onlyAdapter.getItemCount() == 1 ? edge : 2.5F;
            outRect.set(left, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, systemResources2.getDisplayMetrics()), 0);
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            // With no adapter there are no items to count, and only a position of -1 can then
            // match the last-item test.
            itemCount = 0;
        }
        // With a single item, position 0 is matched above first, so that item gets 5dp on the left
        // and 5dp on the right there.
        if (position == itemCount - 1) {
            Resources systemResources = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(systemResources, "Resources.getSystem()");
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5F, systemResources.getDisplayMetrics());
            float edge = 5;
            Resources systemResources2 = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(systemResources2, "Resources.getSystem()");
            outRect.set(left, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edge, systemResources2.getDisplayMetrics()), 0);
            return;
        }
        Resources systemResources = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(systemResources, "Resources.getSystem()");
        // Inner items get half the 5dp gap on each side, so the halves of two neighbours add up to
        // the full gap.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5F, systemResources.getDisplayMetrics());
        Resources systemResources2 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(systemResources2, "Resources.getSystem()");
        outRect.set(left, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5F, systemResources2.getDisplayMetrics()), 0);
    }
}
