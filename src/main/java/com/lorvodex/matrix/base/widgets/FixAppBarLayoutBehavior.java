/*
 * Extends the AppBarLayout behaviour so that a fling (a non-touch nested scroll) stops once the
 * bar reaches its fully expanded or fully collapsed edge. Both nested-scroll callbacks run the
 * stock behaviour first. They then pass the vertical delta to stopNestedFlingAtEdge, which
 * compares the current offset with the total scroll range.
 */
package com.lorvodex.matrix.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout.Behavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * method to fix AppBarLayout   关于AppBarLayout及其内部View联动异常的问题
 * {@link Behavior}
 */
public final class FixAppBarLayoutBehavior extends Behavior {
    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * view处于边缘时要停止嵌套滚动
     */
    public final void stopNestedFlingAtEdge(int dyUnconsumed, AppBarLayout abl, View target, int type) {
        // Touch-driven scrolls are left alone; only flings are cut.
        if (type != ViewCompat.TYPE_NON_TOUCH) {
            return;
        }
        int curTopAndBottomOffset = this.getTopAndBottomOffset();
        // An offset of 0 means fully expanded and -totalScrollRange means fully collapsed. For
        // example, with a range of 200, an offset of -200 and a dyUnconsumed of 30 stops the
        // fling, while an offset of -120 lets it go on.
        boolean topFlingAtEdge = dyUnconsumed < 0 && curTopAndBottomOffset == 0;
        boolean bottomFlingAtEdge = dyUnconsumed > 0 && curTopAndBottomOffset == -abl.getTotalScrollRange();
        if (topFlingAtEdge || bottomFlingAtEdge) {
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
    }

    public void handleNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Runs after super so that the check sees the offset the stock behaviour has just applied.
        this.stopNestedFlingAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        handleNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(consumed, "consumed");
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // The raw dy is used here, since nothing has been consumed yet in the pre-scroll pass.
        this.stopNestedFlingAtEdge(dy, child, target, type);
    }
}
