/*
 * Lays out the comment list in a line and makes smooth scrolls bring the target item to the middle
 * of the list instead of to an edge. smoothScrollToPosition builds a CenterSmoothScroller that
 * keeps a reference to this manager. The scroller reads layoutCenterEnabled each time it
 * calculates a distance, so a change to the flag applies to the next calculation. When the flag is
 * off, scrolls fall back to start alignment.
 */
package com.lorvodex.hey.heylist.comment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.device.HeyLog;

/**
 * 评论列表 LayoutManager，滚动时会尽量定位在居中的位置。
 */
public final class CenterLayoutManager extends LinearLayoutManager {

    public final String logTag = "CenterLayoutManager";

    // 是否开启居中效果
    public boolean layoutCenterEnabled = true;

    public CenterSmoothScroller smoothScroller;

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each change is logged, so the log shows when centering was turned on or off.
     */
    public final void setLayoutCenterEnabled(boolean value) {
        HeyLog.logChained(logTag, "[enableLayoutCenter] value = " + value);
        layoutCenterEnabled = value;
    }

    public final boolean getLayoutCenterEnabled() {
        return layoutCenterEnabled;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException from the base layout pass is logged and not rethrown, so
        // that pass ends quietly instead of crashing the list.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            HeyLog.logError(logTag, "[onLayoutChildren] exception is " + e);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each call builds a new scroller and replaces the one stored before, so smoothScroller
        // always holds the most recent scroll.
        smoothScroller = new CenterSmoothScroller(this, recyclerView.getContext());
        RecyclerView.SmoothScroller scroller = smoothScroller;
        if (scroller != null) {
            scroller.setTargetPosition(position);
        }
        CenterSmoothScroller centerScroller = smoothScroller;
        if (centerScroller != null) {
            startSmoothScroll(centerScroller);
        }
    }

    // 自定义 smoothScroller
    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public final CenterLayoutManager layoutManager;

        public CenterSmoothScroller(CenterLayoutManager layoutManager, Context context) {
            super(context);
            this.layoutManager = layoutManager;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 自定义居中规则
            if (layoutManager.getLayoutCenterEnabled()) {
                // This returns the offset between the box center and the view center. For example,
                // with a box of 0..1000 and a view of 200..300, the result is 0 + 500 - (200 + 50)
                // = 250, which moves the view's center from 250 to 500.
                return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
            }
            // The value -1 is LinearSmoothScroller.SNAP_TO_START, so the caller's snapPreference
            // is ignored and the view aligns to the start of the box.
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, -1);
        }
    }
}
