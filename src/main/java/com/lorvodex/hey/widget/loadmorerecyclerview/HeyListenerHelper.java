/*
 * Starts load-more on a HeyLoadMoreRecyclerView by calling notifyLastItemVisible. A touch listener
 * saves the last Y and sets scrollingUp on each move. A scroll listener reads that flag when the
 * scroll state changes and calls notifyLastItemVisible once the last visible position falls within
 * loadMoreThreshold items of the end. A separate layout-change listener covers lists too short to
 * scroll: if the measured children are shorter than the screen, it calls notifyLastItemVisible and
 * detaches. attachLoadMoreListeners sets the view's OnTouchListener, which replaces any listener
 * set before.
 */
package com.lorvodex.hey.widget.loadmorerecyclerview;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class HeyListenerHelper {

    public final float getLastTouchY() {
        return lastTouchY;
    }

    public final void setLastTouchY(float lastTouchY) {
        this.lastTouchY = lastTouchY;
    }

    /**
     * Y in view coordinates from the last ACTION_DOWN or ACTION_MOVE, used as the base for the
     * next move.
     */
    public float lastTouchY;

    public final boolean isScrollingUp() {
        return scrollingUp;
    }

    public final void setScrollingUp(boolean scrollingUp) {
        this.scrollingUp = scrollingUp;
    }

    /**
     * True when the last move went to a smaller Y, meaning the finger moved up toward later items.
     * The scroll listener only checks for load-more while this is true.
     */
    public boolean scrollingUp;

    public final int getLoadMoreThreshold() {
        return loadMoreThreshold;
    }

    /**
     * Distance from the end that triggers loading: with 20 items and a threshold of 3, a last
     * visible position of 17 or more triggers it.
     */
    public int loadMoreThreshold = 3;

    /**
     * Adds up the heights of the first childCount children held by the layout manager. Width is
     * limited to the RecyclerView's width, and the height spec 0 is UNSPECIFIED, so each child
     * takes its natural height. A missing layout manager or child throws a NullPointerException.
     */
    public final int measureChildrenHeight(RecyclerView rv, int childCount) {
        Intrinsics.checkParameterIsNotNull((Object) rv, "rv");
        int widthSpec = View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        int i = 0;

        for (; i < childCount; ++i) {
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            if (layoutManager == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Gives a child with no layout params MATCH_PARENT width and WRAP_CONTENT height
            // before it is measured.
            if (child.getLayoutParams() == null) {
                child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            child.measure(widthSpec, 0);
            totalHeight += child.getMeasuredHeight();
        }

        return totalHeight;
    }

    public final void attachLayoutChangeListener(
            final HeyLoadMoreRecyclerView rv) {
        Intrinsics.checkParameterIsNotNull((Object) rv, "rv");
        this.layoutChangeListener = (View.OnLayoutChangeListener) (new View.OnLayoutChangeListener() {
            // Height in pixels of the system display, or 0 if no display metrics are available.
            public final int screenHeight;
            // Starts at -1 so the first measurement always counts as a change.
            public int lastMeasuredHeight;

            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // GridLayoutManager extends LinearLayoutManager, so grids are measured too; any
                // other layout manager removes the listener at once.
                if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                    HeyListenerHelper helper = HeyListenerHelper.this;
                    HeyLoadMoreRecyclerView recyclerView = rv;
                    int measuredHeight = helper.measureChildrenHeight(recyclerView, ((ViewGroup) recyclerView).getChildCount());
                    // Content shorter than the screen cannot be scrolled to its end, so load-more
                    // is started here and the listener removes itself. For example, a screen of
                    // 2000 and children of 1200 call notifyLastItemVisible once.
                    if (measuredHeight < this.screenHeight && this.lastMeasuredHeight != measuredHeight) {
                        this.lastMeasuredHeight = measuredHeight;
                        ((ViewGroup) rv).removeOnLayoutChangeListener((View.OnLayoutChangeListener) this);
                        rv.notifyLastItemVisible();
                    }

                    // Taller content detaches the listener without starting load-more, because
                    // scrolling will do that. A height exactly equal to the screen keeps the
                    // listener attached.
                    if (measuredHeight > this.screenHeight) {
                        ((ViewGroup) rv).removeOnLayoutChangeListener((View.OnLayoutChangeListener) this);
                    }
                } else {
                    ((ViewGroup) rv).removeOnLayoutChangeListener((View.OnLayoutChangeListener) this);
                }

            }

            {
                // Runs when the listener is created and fixes screenHeight for its whole life.
                Resources resources = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull((Object) resources, "Resources.getSystem()");
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                int screenHeight;
                if (displayMetrics != null) {
                    screenHeight = displayMetrics.heightPixels;
                } else {
                    screenHeight = 0;
                }
                this.screenHeight = screenHeight;
                this.lastMeasuredHeight = -1;
            }
        });
        ((ViewGroup) rv).addOnLayoutChangeListener(this.layoutChangeListener);
    }

    public View.OnLayoutChangeListener layoutChangeListener;

    @SuppressLint({"ClickableViewAccessibility"})
    public final void attachLoadMoreListeners(final HeyLoadMoreRecyclerView loadMoreRecycleView) {
        Intrinsics.checkParameterIsNotNull((Object) loadMoreRecycleView, "loadMoreRecycleView");
        ((RecyclerView) loadMoreRecycleView).addOnScrollListener(
                (RecyclerView.OnScrollListener) (new RecyclerView.OnScrollListener() {
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        Intrinsics.checkParameterIsNotNull((Object) recyclerView, "recyclerView");
                        super.onScrollStateChanged(recyclerView, newState);
                        boolean shouldCheck;
                        // Checks only when an adapter is set and the last touch move was upward.
                        if (recyclerView.getAdapter() != null && HeyListenerHelper.this.isScrollingUp()) {
                            shouldCheck = true;
                        } else {
                            shouldCheck = false;
                        }

                        if (shouldCheck) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            int itemCount;
                            boolean reachedEnd;
                            // GridLayoutManager is a subclass of LinearLayoutManager, so grids
                            // also take this branch.
                            if (layoutManager instanceof LinearLayoutManager) {
                                // An empty list reports -1, and -1 ≥ 0 − 3 holds, so an empty
                                // adapter also calls notifyLastItemVisible.
                                int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                if (adapter == null) {
                                    Intrinsics.throwNpe();
                                }

                                Intrinsics.checkExpressionValueIsNotNull((Object) adapter, "recyclerView.adapter!!");
                                itemCount = adapter.getItemCount();
                                boolean lastVisibleItem;
                                if (lastVisiblePosition >= itemCount - loadMoreThreshold) {
                                    lastVisibleItem = true;
                                } else {
                                    lastVisibleItem = false;
                                }

                                if (lastVisibleItem) {
                                    loadMoreRecycleView.notifyLastItemVisible();
                                }
                            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                                StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                                // One slot per span, filled with the last visible position in each
                                // span.
                                int[] lastVisibleStaggerItems = new int[staggeredLayoutManager.getSpanCount()];
                                staggeredLayoutManager.findLastVisibleItemPositions(lastVisibleStaggerItems);
                                itemCount = lastVisibleStaggerItems.length;

                                // Stops at the first span near the end, so load-more is started at
                                // most once per state change.
                                for (int i = 0; i < itemCount; ++i) {
                                    int item = lastVisibleStaggerItems[i];
                                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                    if (adapter == null) {
                                        Intrinsics.throwNpe();
                                    }

                                    Intrinsics.checkExpressionValueIsNotNull((Object) adapter, "recyclerView.adapter!!");
                                    reachedEnd = item >= adapter.getItemCount() - loadMoreThreshold;
                                    if (reachedEnd) {
                                        loadMoreRecycleView.notifyLastItemVisible();
                                        return;
                                    }
                                }
                            } else if (layoutManager instanceof GridLayoutManager) {
                                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                                int[] lastVisibleGridItems = new int[gridLayoutManager.getSpanCount()];
                                int firstItem = lastVisibleGridItems[0];
                                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                if (adapter == null) {
                                    Intrinsics.throwNpe();
                                }

                                Intrinsics.checkExpressionValueIsNotNull((Object) adapter, "recyclerView.adapter!!");
                                if (firstItem >= adapter.getItemCount() - loadMoreThreshold) {
                                    loadMoreRecycleView.notifyLastItemVisible();
                                }
                            }
                        }

                    }
                }));
        ((ViewGroup) loadMoreRecycleView).setOnTouchListener(
                (View.OnTouchListener) (new View.OnTouchListener() {
                    // Returns false so RecyclerView still gets every event and scrolls as usual.
                    public boolean onTouch(View v, MotionEvent event) {
                        Intrinsics.checkParameterIsNotNull((Object) event, "event");
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                lastTouchY = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // For example, lastTouchY 600 and Y 580 give -20 < 0, so
                                // scrollingUp becomes true.
                                scrollingUp = (event.getY() - lastTouchY < (float) 0);
                                lastTouchY = event.getY();
                                break;
                        }

                        return false;
                    }
                }));
    }
}
