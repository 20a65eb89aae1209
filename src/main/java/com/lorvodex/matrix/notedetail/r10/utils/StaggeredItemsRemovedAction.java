/*
 * Records one removal range for the staggered-grid manager class. When invoked through Function0,
 * it forwards the RecyclerView, positionStart and itemCount to that class's static
 * bridgeOnItemsRemoved.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaggeredItemsRemovedAction extends Lambda<Unit> implements Function0<Unit> {
    public final R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure owner;
    public final int positionStart;
    public final int itemCount;
    public final RecyclerView view;

    public StaggeredItemsRemovedAction(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure manager, RecyclerView recyclerView, int positionStart, int itemCount) {
        super(0);
        this.owner = manager;
        this.view = recyclerView;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // For a removal of 2 items starting at 4, the bridge receives positionStart 4 and
        // itemCount 2, the same values the constructor captured.
        R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure.bridgeOnItemsRemoved(this.owner, this.view, this.positionStart, this.itemCount);
    }
}
