/*
 * Holds the staggered-grid manager and the RecyclerView for a whole-data-set change. When invoked
 * as a Function0, it passes both to that manager class's static bridgeOnItemsChanged.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaggeredItemsChangedAction extends Lambda<Unit> implements Function0<Unit> {
    public final R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure owner;
    public final RecyclerView view;

    public StaggeredItemsChangedAction(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure manager, RecyclerView recyclerView) {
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
        // The fields are final and set once in the constructor, so every invocation forwards the
        // same pair.
        R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure.bridgeOnItemsChanged(this.owner, this.view);
    }
}
