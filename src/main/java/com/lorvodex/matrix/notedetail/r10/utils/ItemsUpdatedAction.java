/*
 * Defers the three-argument onItemsUpdated callback from SafeLinearLayoutManager, holding the
 * range start and count until runSafely invokes it.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsUpdatedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SafeLinearLayoutManager owner;
    public final int positionStart;
    public final int itemCount;
    public final RecyclerView view;

    public ItemsUpdatedAction(SafeLinearLayoutManager manager, RecyclerView recyclerView, int positionStart, int itemCount) {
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
        // Reaches the three-argument superclass overload. Payload updates go through
        // ItemsPayloadUpdatedAction instead, so keep the two paths separate.
        SafeLinearLayoutManager.bridgeOnItemsUpdated(this.owner, this.view, this.positionStart, this.itemCount);
    }
}
