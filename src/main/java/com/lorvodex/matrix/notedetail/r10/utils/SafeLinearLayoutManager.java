package com.lorvodex.matrix.notedetail.r10.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

/**
 * Each layout and adapter-change callback runs the LinearLayoutManager implementation inside
 * R10RVUtils.runSafely. An index error during layout or change dispatch is logged and that pass is
 * dropped, so the app keeps running.
 */
public final class SafeLinearLayoutManager extends LinearLayoutManager {
    /**
     * The recyclerView argument is not stored, and only the context reaches the superclass.
     */
    public SafeLinearLayoutManager(RecyclerView recyclerView, Context context) {
        super(context);
    }

    /**
     * The static bridges let the action classes, which are separate top-level types, call the
     * private super-forwarding methods. A new guarded callback needs its own bridge, super method
     * and action class.
     */
    public static final void bridgeOnLayoutChildren(SafeLinearLayoutManager manager, Recycler recycler, State state) {
        manager.superOnLayoutChildren(recycler, state);
    }

    public static final void bridgeOnItemsChanged(SafeLinearLayoutManager manager, RecyclerView recyclerView) {
        manager.superOnItemsChanged(recyclerView);
    }

    public static final void bridgeOnItemsAdded(SafeLinearLayoutManager manager, RecyclerView recyclerView, int i,
            int i2) {
        manager.superOnItemsAdded(recyclerView, i, i2);
    }

    public static final void bridgeOnItemsMoved(SafeLinearLayoutManager manager, RecyclerView recyclerView, int i,
            int i2, int i3) {
        manager.superOnItemsMoved(recyclerView, i, i2, i3);
    }

    public static final void bridgeOnItemsUpdatedPayload(SafeLinearLayoutManager manager, RecyclerView recyclerView,
            int i, int i2, Object obj) {
        manager.superOnItemsUpdatedPayload(recyclerView, i, i2, obj);
    }

    public static final void bridgeOnItemsRemoved(SafeLinearLayoutManager manager, RecyclerView recyclerView, int i,
            int i2) {
        manager.superOnItemsRemoved(recyclerView, i, i2);
    }

    public static final void bridgeOnItemsUpdated(SafeLinearLayoutManager manager, RecyclerView recyclerView, int i,
            int i2) {
        manager.superOnItemsUpdated(recyclerView, i, i2);
    }

    /**
     * Because each override wraps the super call, a swallowed exception leaves the manager's
     * internal state however the superclass left it when it threw.
     */
    @Override
    public void onItemsAdded(final RecyclerView recyclerView, final int i, final int i2) {
        R10RVUtils.INSTANCE.runSafely(new ItemsAddedAction(this, recyclerView, i, i2));
    }

    @Override
    public void onItemsMoved(final RecyclerView recyclerView, final int i, final int i2, final int i3) {
        R10RVUtils.INSTANCE.runSafely(new ItemsMovedAction(this, recyclerView, i, i2, i3));
    }

    /**
     * This is the payload overload. It must route to the payload bridge so the payload is not
     * lost.
     */
    @Override
    public void onItemsUpdated(final RecyclerView recyclerView, final int i, final int i2, final Object obj) {
        R10RVUtils.INSTANCE.runSafely(new ItemsPayloadUpdatedAction(this, recyclerView, i, i2, obj));
    }

    @Override
    public void onItemsRemoved(final RecyclerView recyclerView, final int i, final int i2) {
        R10RVUtils.INSTANCE.runSafely(new ItemsRemovedAction(this, recyclerView, i, i2));
    }

    @Override
    public void onItemsUpdated(final RecyclerView recyclerView, final int i, final int i2) {
        R10RVUtils.INSTANCE.runSafely(new ItemsUpdatedAction(this, recyclerView, i, i2));
    }

    @Override
    public void onItemsChanged(final RecyclerView recyclerView) {
        R10RVUtils.INSTANCE.runSafely(new ItemsChangedAction(this, recyclerView));
    }

    @Override
    public void onLayoutChildren(final Recycler recycler, final State state) {
        R10RVUtils.INSTANCE.runSafely(new LayoutChildrenAction(this, recycler, state));
    }

    // Give the static bridges access to the superclass implementations.
    private void superOnLayoutChildren(Recycler recycler, State state) {
        super.onLayoutChildren(recycler, state);
    }

    private void superOnItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
    }

    private void superOnItemsAdded(RecyclerView recyclerView, int i, int i2) {
        super.onItemsAdded(recyclerView, i, i2);
    }

    private void superOnItemsMoved(RecyclerView recyclerView, int i, int i2, int i3) {
        super.onItemsMoved(recyclerView, i, i2, i3);
    }

    /**
     * This forwards to the four-argument super overload, which keeps the payload separate from the
     * plain update path.
     */
    private void superOnItemsUpdatedPayload(RecyclerView recyclerView, int i, int i2, Object obj) {
        super.onItemsUpdated(recyclerView, i, i2, obj);
    }

    private void superOnItemsRemoved(RecyclerView recyclerView, int i, int i2) {
        super.onItemsRemoved(recyclerView, i, i2);
    }

    private void superOnItemsUpdated(RecyclerView recyclerView, int i, int i2) {
        super.onItemsUpdated(recyclerView, i, i2);
    }
}
