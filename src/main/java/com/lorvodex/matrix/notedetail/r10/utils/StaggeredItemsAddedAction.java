/*
 * Stores one items-added notification for the staggered-grid manager class that
 * R10RVUtils.setStaggeredGridLayoutManager installs, as a zero-argument Kotlin function. Invoking
 * it hands the stored RecyclerView, positionStart and itemCount, unchanged, to that class's static
 * bridgeOnItemsAdded.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaggeredItemsAddedAction extends Lambda<Unit> implements Function0<Unit> {
    public final R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure owner;
    public final int positionStart;
    public final int itemCount;
    public final RecyclerView view;

    public StaggeredItemsAddedAction(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure manager, RecyclerView recyclerView, int positionStart, int itemCount) {
        super(0);
        this.owner = manager;
        this.view = recyclerView;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        // invoke returns Unit.INSTANCE because Function0<Unit> needs a value; the real work
        // happens in invoke_2.
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure.bridgeOnItemsAdded(this.owner, this.view, this.positionStart, this.itemCount);
    }
}
