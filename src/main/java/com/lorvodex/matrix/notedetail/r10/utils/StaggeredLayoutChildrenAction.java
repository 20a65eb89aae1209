/*
 * Defers one layout pass of the staggered-grid manager class. It keeps the Recycler and State
 * given at construction and, when invoked as a Function0, passes them to that class's static
 * bridgeOnLayoutChildren.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaggeredLayoutChildrenAction extends Lambda<Unit> implements Function0<Unit> {
    public final R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure owner;
    public final Recycler recycler;
    public final State state;

    public StaggeredLayoutChildrenAction(R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure manager, Recycler recycler, State state) {
        super(0);
        this.owner = manager;
        this.recycler = recycler;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // invoke and invoke_2 do the same work; invoke only adds the Unit result that
        // Function0<Unit> requires, so Java callers can call invoke_2 directly.
        R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure.bridgeOnLayoutChildren(this.owner, this.recycler, this.state);
    }
}
