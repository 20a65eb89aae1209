/*
 * Holds the arguments of one onItemsMoved callback so SafeLinearLayoutManager can run the
 * superclass move handling through R10RVUtils.runSafely. If that handling throws
 * IndexOutOfBoundsException, the move is logged and dropped and does not propagate.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Captures a move of itemCount items from fromPosition to toPosition. The constructor argument
 * order is fromPosition, toPosition, itemCount.
 */
public final class ItemsMovedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SafeLinearLayoutManager owner;
    public final int fromPosition;
    public final int toPosition;
    public final int itemCount;
    public final RecyclerView view;

    public ItemsMovedAction(SafeLinearLayoutManager manager, RecyclerView recyclerView, int fromPosition, int toPosition, int itemCount) {
        super(0);
        this.owner = manager;
        this.view = recyclerView;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.itemCount = itemCount;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Fields go out in the order they were stored; swapping fromPosition and toPosition here
        // would turn a move from 2 to 5 into one from 5 to 2.
        SafeLinearLayoutManager.bridgeOnItemsMoved(this.owner, this.view, this.fromPosition, this.toPosition, this.itemCount);
    }
}
