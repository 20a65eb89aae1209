/*
 * A LinearLayoutManager whose overridden layout and item-change callbacks run under
 * R10RVUtils.runSafely. Each override builds a matching action object that holds its arguments.
 * runSafely invokes that object, the action calls a public static bridge here, and the bridge
 * calls a private helper that finally runs the superclass method. An IndexOutOfBoundsException
 * from that superclass work is logged and swallowed, so the callback returns as if it had
 * finished. The class keeps no fields of its own.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

public final class SafeLinearLayoutManager extends LinearLayoutManager {
    public SafeLinearLayoutManager(RecyclerView recyclerView, Context context) {
        super(context);
    }

    /**
     * The bridges are public and static so the action classes in this package can reach the
     * private super helpers. Each bridge takes the manager explicitly and passes its arguments on
     * in order.
     */
    public static final void bridgeOnLayoutChildren(SafeLinearLayoutManager manager, Recycler recycler, State state) {
        manager.superOnLayoutChildren(recycler, state);
    }

    public static final void bridgeOnItemsChanged(SafeLinearLayoutManager manager, RecyclerView recyclerView) {
        manager.superOnItemsChanged(recyclerView);
    }

    public static final void bridgeOnItemsAdded(SafeLinearLayoutManager manager, RecyclerView recyclerView, int positionStart,
            int itemCount) {
        manager.superOnItemsAdded(recyclerView, positionStart, itemCount);
    }

    /**
     * The argument order fromPosition, toPosition, itemCount must match both ItemsMovedAction and
     * superOnItemsMoved.
     */
    public static final void bridgeOnItemsMoved(SafeLinearLayoutManager manager, RecyclerView recyclerView, int fromPosition,
            int toPosition, int itemCount) {
        manager.superOnItemsMoved(recyclerView, fromPosition, toPosition, itemCount);
    }

    /**
     * Pairs with the four-argument onItemsUpdated, and the payload is passed through untouched.
     */
    public static final void bridgeOnItemsUpdatedPayload(SafeLinearLayoutManager manager, RecyclerView recyclerView,
            int positionStart, int itemCount, Object payload) {
        manager.superOnItemsUpdatedPayload(recyclerView, positionStart, itemCount, payload);
    }

    public static final void bridgeOnItemsRemoved(SafeLinearLayoutManager manager, RecyclerView recyclerView, int positionStart,
            int itemCount) {
        manager.superOnItemsRemoved(recyclerView, positionStart, itemCount);
    }

    public static final void bridgeOnItemsUpdated(SafeLinearLayoutManager manager, RecyclerView recyclerView, int positionStart,
            int itemCount) {
        manager.superOnItemsUpdated(recyclerView, positionStart, itemCount);
    }

    @Override
    public void onItemsAdded(final RecyclerView recyclerView, final int positionStart, final int itemCount) {
        // A new action object is made for every callback; runSafely invokes it once and does not
        // keep it.
        R10RVUtils.INSTANCE.runSafely(new ItemsAddedAction(this, recyclerView, positionStart, itemCount));
    }

    @Override
    public void onItemsMoved(final RecyclerView recyclerView, final int fromPosition, final int toPosition, final int itemCount) {
        R10RVUtils.INSTANCE.runSafely(new ItemsMovedAction(this, recyclerView, fromPosition, toPosition, itemCount));
    }

    /**
     * This overload carries a payload, so it goes to ItemsPayloadUpdatedAction and the superclass
     * receives the payload rather than a plain range update.
     */
    @Override
    public void onItemsUpdated(final RecyclerView recyclerView, final int positionStart, final int itemCount, final Object payload) {
        R10RVUtils.INSTANCE.runSafely(new ItemsPayloadUpdatedAction(this, recyclerView, positionStart, itemCount, payload));
    }

    @Override
    public void onItemsRemoved(final RecyclerView recyclerView, final int positionStart, final int itemCount) {
        R10RVUtils.INSTANCE.runSafely(new ItemsRemovedAction(this, recyclerView, positionStart, itemCount));
    }

    /**
     * The three-argument overload has its own action, so neither overload's superclass version
     * gets called for the other.
     */
    @Override
    public void onItemsUpdated(final RecyclerView recyclerView, final int positionStart, final int itemCount) {
        R10RVUtils.INSTANCE.runSafely(new ItemsUpdatedAction(this, recyclerView, positionStart, itemCount));
    }

    @Override
    public void onItemsChanged(final RecyclerView recyclerView) {
        R10RVUtils.INSTANCE.runSafely(new ItemsChangedAction(this, recyclerView));
    }

    /**
     * Guarding the layout pass means an index error during layout ends that pass early and does
     * not propagate out of the RecyclerView layout.
     */
    @Override
    public void onLayoutChildren(final Recycler recycler, final State state) {
        R10RVUtils.INSTANCE.runSafely(new LayoutChildrenAction(this, recycler, state));
    }

    // Give the static bridges access to the superclass implementations.
    private void superOnLayoutChildren(Recycler recycler, State state) {
        // Here super binds statically to LinearLayoutManager, which the action classes cannot do
        // for themselves. Calling onLayoutChildren instead would re-enter the guarded override and
        // recurse without end.
        super.onLayoutChildren(recycler, state);
    }

    private void superOnItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
    }

    private void superOnItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
    }

    private void superOnItemsMoved(RecyclerView recyclerView, int fromPosition, int toPosition, int itemCount) {
        super.onItemsMoved(recyclerView, fromPosition, toPosition, itemCount);
    }

    private void superOnItemsUpdatedPayload(RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        // Calls the four-argument super overload, while superOnItemsUpdated below calls the
        // three-argument one.
        super.onItemsUpdated(recyclerView, positionStart, itemCount, payload);
    }

    private void superOnItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
    }

    private void superOnItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
    }
}
