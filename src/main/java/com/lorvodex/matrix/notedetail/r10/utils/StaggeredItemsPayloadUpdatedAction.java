/*
 * Packages a payload-carrying update for the staggered-grid manager class. It keeps the range and
 * the payload together until invoke passes them, in constructor order, to that class's static
 * bridgeOnItemsUpdatedPayload.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaggeredItemsPayloadUpdatedAction extends Lambda<Unit> implements Function0<Unit> {
    public final R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure owner;
    public final int positionStart;
    public final int itemCount;
    public final RecyclerView view;
    /**
     * Kept as a plain Object and forwarded untouched, null included. It is the only field that
     * separates this action from StaggeredItemsUpdatedAction.
     */
    public final Object payload;

    public StaggeredItemsPayloadUpdatedAction(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure manager, RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        super(0);
        this.owner = manager;
        this.view = recyclerView;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure.bridgeOnItemsUpdatedPayload(this.owner, this.view, this.positionStart, this.itemCount, this.payload);
    }
}
