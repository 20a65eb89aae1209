/*
 * Defers one onItemsChanged callback. SafeLinearLayoutManager builds it with itself and the
 * RecyclerView, runSafely invokes it, and invoke_2 passes both through the static bridge to the
 * LinearLayoutManager implementation.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsChangedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SafeLinearLayoutManager owner;
    public final RecyclerView view;

    public ItemsChangedAction(SafeLinearLayoutManager manager, RecyclerView recyclerView) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.owner = manager;
        this.view = recyclerView;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        SafeLinearLayoutManager.bridgeOnItemsChanged(this.owner, this.view);
    }
}
