/*
 * Captures one move notification for the staggered-grid manager class so it can run later as a
 * Kotlin Function0. invoke delegates to invoke_2, which replays the stored values into that
 * class's static bridgeOnItemsMoved.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Staggered-grid move action. The constructor order fromPosition, toPosition, itemCount matches
 * the superclass callback.
 */
public final class StaggeredItemsMovedAction extends Lambda<Unit> implements Function0<Unit> {
    public final R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure owner;
    public final int fromPosition;
    public final int toPosition;
    public final int itemCount;
    public final RecyclerView view;

    public StaggeredItemsMovedAction(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure manager, RecyclerView recyclerView, int fromPosition, int toPosition, int itemCount) {
        super(0);
        this.owner = manager;
        this.view = recyclerView;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.itemCount = itemCount;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The positions go out in the order they were stored. For a move of 1 item from 3 to 0,
        // the bridge receives fromPosition 3, toPosition 0 and itemCount 1.
        R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure.bridgeOnItemsMoved(this.owner, this.view, this.fromPosition, this.toPosition, this.itemCount);
    }
}
