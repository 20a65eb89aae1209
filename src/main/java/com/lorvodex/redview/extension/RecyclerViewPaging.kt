package com.lorvodex.redview.extension

import androidx.recyclerview.widget.RecyclerView
import app.core.widgets.recycler.LoadMoreHelper
import io.reactivex.Observable

/**
 * Emits true each time the list is scrolled to within threshold items of its end while canLoad() says more may
 * be loaded (the explore feed's paging).
 */
fun RecyclerView.paging(threshold: Int, canLoad: () -> Boolean): Observable<Boolean> {
    return LoadMoreHelper.observeLoadMore(this, threshold, canLoad).map { true }
}
