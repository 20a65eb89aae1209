package com.lorvodex.im.ui.activity;

import app.ui.loadmore.LoadMoreListener;

/**
 * Shared stateless callback for the admin list's last-item event.
 */
public final class AddAdminLastItemListener implements LoadMoreListener {
    public static final AddAdminLastItemListener INSTANCE = new AddAdminLastItemListener();

    // The list does not load more pages here.
    @Override
    public final void onLastItemVisible() {
    }
}
