package com.lorvodex.im.ui.activity;

import app.ui.loadmore.LoadMoreListener;

/**
 * Shared stateless callback for the mention list's last-item event.
 */
public final class AtUserLastItemListener implements LoadMoreListener {
    public static final AtUserLastItemListener INSTANCE = new AtUserLastItemListener();

    // The list does not load more pages here.
    @Override
    public final void onLastItemVisible() {
    }
}
