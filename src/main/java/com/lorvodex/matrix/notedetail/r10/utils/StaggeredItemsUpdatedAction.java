/*
 * Records one range update without a payload for the staggered-grid manager class. On invoke, it
 * passes that range to the class's static bridgeOnItemsUpdated.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaggeredItemsUpdatedAction extends Lambda<Unit> implements Function0<Unit> {
    public final R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure owner;
    public final int positionStart;
    public final int itemCount;
    public final RecyclerView view;

    public StaggeredItemsUpdatedAction(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure manager, RecyclerView recyclerView, int positionStart, int itemCount) {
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
        // This goes to the payload-free bridge. The payload variant is
        // StaggeredItemsPayloadUpdatedAction, which reaches bridgeOnItemsUpdatedPayload instead.
        R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure.bridgeOnItemsUpdated(this.owner, this.view, this.positionStart, this.itemCount);
    }
}
