/*
 * Wraps a layout pass. SafeLinearLayoutManager.onLayoutChildren packs the Recycler and State here,
 * and runSafely invokes the action so that the LinearLayoutManager layout runs under the
 * IndexOutOfBoundsException guard.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutChildrenAction extends Lambda<Unit> implements Function0<Unit> {
    public final SafeLinearLayoutManager owner;
    public final Recycler recycler;
    public final State state;

    public LayoutChildrenAction(SafeLinearLayoutManager manager, Recycler recycler, State state) {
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
        // If the superclass throws partway through, the rest of this layout pass is skipped and
        // the callback returns normally.
        SafeLinearLayoutManager.bridgeOnLayoutChildren(this.owner, this.recycler, this.state);
    }
}
