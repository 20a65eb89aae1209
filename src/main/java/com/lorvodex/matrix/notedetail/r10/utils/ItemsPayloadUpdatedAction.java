/*
 * Carries one payload-bearing onItemsUpdated callback, payload included, through
 * R10RVUtils.runSafely and back to the four-argument superclass overload via the manager's bridge.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsPayloadUpdatedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SafeLinearLayoutManager owner;
    public final int positionStart;
    public final int itemCount;
    public final RecyclerView view;
    /**
     * Stored and forwarded as it is, null included. This field is what routes the call to the
     * four-argument overload rather than the three-argument one that ItemsUpdatedAction uses.
     */
    public final Object payload;

    public ItemsPayloadUpdatedAction(SafeLinearLayoutManager manager, RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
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
        SafeLinearLayoutManager.bridgeOnItemsUpdatedPayload(this.owner, this.view, this.positionStart, this.itemCount, this.payload);
    }
}
