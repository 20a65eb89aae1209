/*
 * A StaggeredGridLayoutManager subclass that does not call the superclass directly from its layout
 * and item-change callbacks. Each callback builds an action object holding its arguments and
 * passes it to R10RVUtils.INSTANCE.runSafely. The public static bridge methods forward to private
 * super* helpers, which are the only route to the superclass versions from outside this instance.
 * Vertical scrolling goes through R10RVUtils.safeInt instead, with a lambda-style Function0.
 * Predictive item animations are turned off.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure extends StaggeredGridLayoutManager {
    public R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure(int reserved, int spanCount, int orientation) {
        // Only spanCount and orientation reach the superclass; for example, a span count of 2 with
        // StaggeredGridLayoutManager.VERTICAL gives a two-column vertical grid.
        super(spanCount, orientation);
    }

    // Entry points for the deferred action classes to reach the superclass implementations.
    public static final void bridgeOnLayoutChildren(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure layoutManager,
            RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The bridges are static and take the manager as an explicit argument, because Java allows
        // a super call only on this. Each bridge forwards to the private helper of the same shape,
        // with positions and counts unchanged.
        layoutManager.superOnLayoutChildren(recycler, state);
    }

    public static final void bridgeOnItemsChanged(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure layoutManager,
            RecyclerView recyclerView) {
        layoutManager.superOnItemsChanged(recyclerView);
    }

    public static final void bridgeOnItemsAdded(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure layoutManager,
            RecyclerView recyclerView, int positionStart, int itemCount) {
        layoutManager.superOnItemsAdded(recyclerView, positionStart, itemCount);
    }

    public static final void bridgeOnItemsMoved(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure layoutManager,
            RecyclerView recyclerView, int from, int to, int itemCount) {
        layoutManager.superOnItemsMoved(recyclerView, from, to, itemCount);
    }

    public static final void bridgeOnItemsUpdatedPayload(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure layoutManager,
            RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        // The payload bridge reaches the four-argument onItemsUpdated overload, kept apart from
        // the three-argument one through its own helper name.
        layoutManager.superOnItemsPayloadUpdated(recyclerView, positionStart, itemCount, payload);
    }

    public static final void bridgeOnItemsRemoved(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure layoutManager,
            RecyclerView recyclerView, int positionStart, int itemCount) {
        layoutManager.superOnItemsRemoved(recyclerView, positionStart, itemCount);
    }

    public static final void bridgeOnItemsUpdated(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure layoutManager,
            RecyclerView recyclerView, int positionStart, int itemCount) {
        layoutManager.superOnItemsUpdated(recyclerView, positionStart, itemCount);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        // Kotlin's null check fails at once with an exception naming the parameter, before any
        // action object is built.
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // The arguments are stored unchanged in the action. Adding 3 items at position 5 yields an
        // action holding (5, 3), which runSafely receives in place of a direct super call.
        R10RVUtils.INSTANCE.runSafely(new StaggeredItemsAddedAction(this, recyclerView, positionStart, itemCount));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onItemsChanged(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // Handles a whole-data-set change, so only the RecyclerView is captured.
        R10RVUtils.INSTANCE.runSafely(new StaggeredItemsChangedAction(this, recyclerView));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // from, to and itemCount are kept in that order so the eventual superOnItemsMoved call
        // sees them as RecyclerView reported them.
        R10RVUtils.INSTANCE.runSafely(new StaggeredItemsMovedAction(this, recyclerView, from, to, itemCount));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        R10RVUtils.INSTANCE.runSafely(new StaggeredItemsRemovedAction(this, recyclerView, positionStart, itemCount));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        R10RVUtils.INSTANCE.runSafely(new StaggeredItemsUpdatedAction(this, recyclerView, positionStart, itemCount));
    }

    @Override // androidx.recyclerview.widget.StaggeredGridLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(recycler, "recycler");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Both recycler and state must be non-null before the layout pass is handed to runSafely.
        R10RVUtils.INSTANCE.runSafely(new StaggeredLayoutChildrenAction(this, recycler, state));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public boolean supportsPredictiveItemAnimations() {
        // Returning false means RecyclerView does not do the pre-layout pass that predictive
        // animations need, so onLayoutChildren is not asked to lay out pre-change positions.
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        // Only recyclerView is null-checked; payload may be null and is passed on to the action as
        // is.
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        R10RVUtils.INSTANCE.runSafely(new StaggeredItemsPayloadUpdatedAction(this, recyclerView, positionStart, itemCount, payload));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public int scrollVerticallyBy(final int dy, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        // safeInt turns the boxed Integer from the Function0 into the int this method must return,
        // the pixel distance actually scrolled.
        return R10RVUtils.safeInt(R10RVUtils.INSTANCE, new Function0<Integer>() {
            @Override // kotlin.jvm.functions.Function0
            public final Integer invoke() {
                // The qualified Outer.super form is needed because a plain super here would refer
                // to the anonymous class's own superclass, not StaggeredGridLayoutManager.
                return R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure.super.scrollVerticallyBy(dy, recycler, state);
            }
        });
    }

    private void superOnLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // These private helpers exist so the static bridges can reach superclass behaviour that
        // this class's overrides otherwise hide.
        super.onLayoutChildren(recycler, state);
    }

    private void superOnItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
    }

    private void superOnItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
    }

    private void superOnItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        super.onItemsMoved(recyclerView, from, to, itemCount);
    }

    private void superOnItemsPayloadUpdated(RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        // Its name differs from superOnItemsUpdated because the two superclass overloads share the
        // name onItemsUpdated and differ only in the payload argument.
        super.onItemsUpdated(recyclerView, positionStart, itemCount, payload);
    }

    private void superOnItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
    }

    private void superOnItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
    }
}
