/*
 * Packages one onItemsAdded callback from SafeLinearLayoutManager as a zero-argument Kotlin
 * function, so that R10RVUtils.runSafely can run it inside its exception guard. Invoking it
 * replays the stored arguments into the manager's bridge to the LinearLayoutManager
 * implementation.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsAddedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SafeLinearLayoutManager owner;
    public final int positionStart;
    public final int itemCount;
    public final RecyclerView view;

    public ItemsAddedAction(SafeLinearLayoutManager manager, RecyclerView recyclerView, int positionStart, int itemCount) {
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
        // The call goes through a static bridge because this class cannot call the manager's super
        // method directly.
        SafeLinearLayoutManager.bridgeOnItemsAdded(this.owner, this.view, this.positionStart, this.itemCount);
    }
}
