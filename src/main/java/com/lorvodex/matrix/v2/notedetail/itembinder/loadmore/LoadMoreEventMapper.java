/*
 * Maps each click Unit from the load-more label to a new ClickLoadMore. The shared INSTANCE holds
 * no state, so one object serves every subscription.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.loadmore;

import io.reactivex.functions.Function;

import kotlin.Unit;

import lib.core.notes.ui.notedetail.actions.ClickLoadMore;

public final class LoadMoreEventMapper implements Function<Unit, ClickLoadMore> {
    public static final LoadMoreEventMapper INSTANCE = new LoadMoreEventMapper();

    @Override
    public final ClickLoadMore apply(Unit unit) {
        return new ClickLoadMore();
    }
}
