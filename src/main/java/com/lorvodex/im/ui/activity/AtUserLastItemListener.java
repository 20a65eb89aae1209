package com.lorvodex.im.ui.activity;

import lib.core.widgets.recycler.LastItemVisibleCallback;

/**
 * Shared stateless callback for the mention list's last-item event.
 */
public final class AtUserLastItemListener implements LastItemVisibleCallback {
    public static final AtUserLastItemListener INSTANCE = new AtUserLastItemListener();

    // The list does not load more pages here.
    @Override
    public final void onLastItemVisible() {
    }
}
