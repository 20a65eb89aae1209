package com.lorvodex.im.ui.activity;

import lib.common.widgets.listener.LastItemVisibleCallback;

/**
 * Does nothing when the last list item becomes visible.
 */
public final class LastItemVisibleNoOp implements LastItemVisibleCallback {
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
