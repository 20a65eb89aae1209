/*
 * Wraps one onItemsRemoved callback so its positionStart and itemCount reach the
 * LinearLayoutManager removal handling only inside R10RVUtils.runSafely, where an
 * IndexOutOfBoundsException is logged and swallowed.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsRemovedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SafeLinearLayoutManager owner;
    public final int positionStart;
    public final int itemCount;
    public final RecyclerView view;

    public ItemsRemovedAction(SafeLinearLayoutManager manager, RecyclerView recyclerView, int positionStart, int itemCount) {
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
        // This uses the static bridge because only SafeLinearLayoutManager itself can invoke its
        // superclass method.
        SafeLinearLayoutManager.bridgeOnItemsRemoved(this.owner, this.view, this.positionStart, this.itemCount);
    }
}
