/*
 * A RecyclerView that snaps to items and tracks which adapter position sits at the snap point.
 * onScrolled reports each change of that position straight away through snapPositionUpdatedEvent.
 * SnapScrollListener then reports the latest change once more through itemChangedEvent when
 * scrolling comes to rest. The two paths share snapPosition, previousSnapPosition and
 * snapPositionChanged: the flag is raised in onScrolled and lowered after the idle report, so each
 * idle state gives at most one item-changed call. scrollToTargetPosition starts a smooth scroll
 * onto an item, which then feeds the same path.
 */
package com.lorvodex.hey.heyshoot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.device.HeyLog;

public final class HeyShootCategoryRecyclerView extends RecyclerView {

    public final String TAG = "HeyShootCategoryRecyclerView";
    /**
     * Passed as the third item-changed argument. onScrollTriggered(0) sets it true, and so does
     * SnapScrollListener after each idle report.
     */
    public boolean scrollToTargetPending;
    /**
     * Starts at 0, so a first snap onto item 0 is not reported as a change.
     */
    public int snapPosition;
    public boolean snapPositionChanged;
    /**
     * Holds the position before the most recent single step, not where the scroll began. Example:
     * scrolling from 2 to 4 past 3 reports (2,3) and then (3,4), and the idle report carries
     * (3,4).
     */
    public int previousSnapPosition;
    public HeyLinearSnapHelper snapHelper = new HeyLinearSnapHelper();
    public Function3<? super Integer, ? super Integer, ? super Boolean, Unit> itemChangedEvent;
    public Function2<? super Integer, ? super Integer, Unit> snapPositionUpdatedEvent;

    public final class SnapScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            // Reaching SCROLL_STATE_IDLE alone is not enough: a scroll that ends on the same item
            // leaves the flag false and reports nothing.
            if (i == RecyclerView.SCROLL_STATE_IDLE && HeyShootCategoryRecyclerView.isSnapPositionChanged(HeyShootCategoryRecyclerView.this)) {
                HeyLog.logInfo(HeyShootCategoryRecyclerView.getLogTag(HeyShootCategoryRecyclerView.this), "[onScrolled] mOnItemChangedEvent invoke");
                Function3<Integer, Integer, Boolean, Unit> mOnItemChangedEvent = HeyShootCategoryRecyclerView.this.getMOnItemChangedEvent();
                if (mOnItemChangedEvent != null) {
                    mOnItemChangedEvent.invoke(Integer.valueOf(HeyShootCategoryRecyclerView.getPreviousSnapPosition(HeyShootCategoryRecyclerView.this)),
                            Integer.valueOf(HeyShootCategoryRecyclerView.getSnapPosition(HeyShootCategoryRecyclerView.this)),
                            Boolean.valueOf(HeyShootCategoryRecyclerView.isScrollToTargetPending(HeyShootCategoryRecyclerView.this)));
                }
                // Lowering the flag limits the report to one per change; raising pending makes
                // later reports pass true.
                HeyShootCategoryRecyclerView.setSnapPositionChanged(HeyShootCategoryRecyclerView.this, false);
                HeyShootCategoryRecyclerView.setScrollToTargetPending(HeyShootCategoryRecyclerView.this, true);
            }
        }
    }

    /**
     * Static accessors used by SnapScrollListener to read and update the shared snap state.
     */
    public static final int getPreviousSnapPosition(HeyShootCategoryRecyclerView view) {
        return view.previousSnapPosition;
    }

    public static final void setScrollToTargetPending(HeyShootCategoryRecyclerView view, boolean pending) {
        view.scrollToTargetPending = pending;
    }

    public static final void setSnapPositionChanged(HeyShootCategoryRecyclerView view, boolean changed) {
        view.snapPositionChanged = changed;
    }

    public static final boolean isScrollToTargetPending(HeyShootCategoryRecyclerView view) {
        return view.scrollToTargetPending;
    }

    public static final int getSnapPosition(HeyShootCategoryRecyclerView view) {
        return view.snapPosition;
    }

    public static final boolean isSnapPositionChanged(HeyShootCategoryRecyclerView view) {
        return view.snapPositionChanged;
    }

    public static final String getLogTag(HeyShootCategoryRecyclerView view) {
        return view.TAG;
    }

    /**
     * Only position 0 raises scrollToTargetPending before scrolling; any other position scrolls
     * with the flag unchanged.
     */
    public final void onScrollTriggered(int i) {
        if (i == 0) {
            this.scrollToTargetPending = true;
        }
        scrollToTargetPosition(i);
    }

    /**
     * Works only for a position whose view is currently laid out; for any other position
     * findViewByPosition returns null and nothing happens. The snap helper gives the x and y
     * offsets from that view to the snap point. For example, [120, 0] smooth-scrolls 120 px along
     * x, while [0, 0] means the item is already snapped and no scroll starts.
     */
    public final void scrollToTargetPosition(int i) {
        HeyLog.logInfo(this.TAG, "[scrollToTargetPosition] position = " + i);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            View findViewByPosition = layoutManager.findViewByPosition(i);
            if (findViewByPosition != null) {
                HeyLinearSnapHelper heyLinearSnapHelper = this.snapHelper;
                RecyclerView.LayoutManager layoutManager2 = getLayoutManager();
                if (layoutManager2 != null) {
                    int[] calculateDistanceToFinalSnap = heyLinearSnapHelper.calculateDistanceToFinalSnap(layoutManager2, findViewByPosition);
                    if (calculateDistanceToFinalSnap != null) {
                        if (!(calculateDistanceToFinalSnap[0] == 0 && calculateDistanceToFinalSnap[1] == 0)) {
                            smoothScrollBy(calculateDistanceToFinalSnap[0], calculateDistanceToFinalSnap[1]);
                        }
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            // Reached when no layout manager is set, so one must be set before this is called.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * An unchecked cast from the wildcard type, which is safe to rely on only because callers
     * receive exactly the function stored by the setter.
     */
    public final Function3<Integer, Integer, Boolean, Unit> getMOnItemChangedEvent() {
        return (Function3<Integer, Integer, Boolean, Unit>) this.itemChangedEvent;
    }

    public final Function2<Integer, Integer, Unit> getMSnapPositionUpdatedEvent() {
        return (Function2<Integer, Integer, Unit>) this.snapPositionUpdatedEvent;
    }

    /**
     * Runs on every scroll step, including smooth scrolls started by scrollToTargetPosition, and
     * throws when no layout manager is set.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            HeyLinearSnapHelper heyLinearSnapHelper = this.snapHelper;
            RecyclerView.LayoutManager layoutManager2 = getLayoutManager();
            if (layoutManager2 != null) {
                Intrinsics.checkExpressionValueIsNotNull(layoutManager2, "layoutManager!!");
                View findSnapView = heyLinearSnapHelper.findSnapView(layoutManager2);
                // Skips the update when no snap view is found, for example with an empty adapter.
                if (findSnapView != null) {
                    int position = layoutManager.getPosition(findSnapView);
                    HeyLog.logInfo(this.TAG, "[onScrolled] snapPosition = " + position);
                    if (this.snapPosition != position) {
                        HeyLog.logInfo(this.TAG, "[onScrolled] snapPositionChanged");
                        this.previousSnapPosition = this.snapPosition;
                        this.snapPosition = position;
                        this.snapPositionChanged = true;
                        // Fires immediately, and can fire several times during one fling before
                        // the idle report arrives.
                        Function2<? super Integer, ? super Integer, Unit> function2 = this.snapPositionUpdatedEvent;
                        if (function2 != null) {
                            function2.invoke(Integer.valueOf(this.previousSnapPosition), Integer.valueOf(this.snapPosition));
                        }
                    }
                } else {
                    return;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final void setMOnItemChangedEvent(Function3<? super Integer, ? super Integer, ? super Boolean, Unit> function3) {
        this.itemChangedEvent = function3;
    }

    public final void setMSnapPositionUpdatedEvent(Function2<? super Integer, ? super Integer, Unit> function2) {
        this.snapPositionUpdatedEvent = function2;
    }

    public HeyShootCategoryRecyclerView(Context context) {
        this(context, null);
    }

    public HeyShootCategoryRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HeyShootCategoryRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Attaches the snap helper before the idle listener is registered. No layout manager is
        // set here, so one has to be provided before any scroll.
        this.snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new SnapScrollListener());
    }
}
