/*
 * Provides a staggered grid layout manager whose smooth scrolls run at an adjustable pace set by
 * scrollSpeed.
 */
package com.lorvodex.login.customview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * 自动滚动的速度
     */
    public float scrollSpeed = 25;

    public ScrollStaggeredGridLayoutManager(Context ctx, int spanCount, int orientation) {
        super(spanCount, orientation);
    }


    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel, so a larger scrollSpeed scrolls more slowly;
                // with 25 and a density of 2.0, each pixel takes 12.5 ms.
                return scrollSpeed / displayMetrics.density;
            }

            public PointF computeScrollVectorForPosition(int position) {
                // Delegates to the enclosing staggered grid manager, which gives the direction
                // toward the target position.
                return ScrollStaggeredGridLayoutManager.this.computeScrollVectorForPosition(position);
            }
        };
        // The target must be set before startSmoothScroll, which hands the scroller to the
        // RecyclerView.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
