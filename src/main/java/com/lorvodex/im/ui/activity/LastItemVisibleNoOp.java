package com.lorvodex.im.ui.activity;

import app.ui.loadmore.LoadMoreListener;

/**
 * Does nothing when the last list item becomes visible.
 */
public final class LastItemVisibleNoOp implements LoadMoreListener {
    /**
     * Stateless, so one shared instance serves every list.
     */
    public static final LastItemVisibleNoOp INSTANCE = new LastItemVisibleNoOp();

    public LastItemVisibleNoOp() {
    }

    @Override
    public final void onLastItemVisible() {
    }
}
