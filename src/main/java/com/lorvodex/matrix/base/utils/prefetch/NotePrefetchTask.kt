package com.lorvodex.matrix.base.utils.prefetch

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * A note page's request sent ahead of time (the explore feed prefetches the notes a user is likely to open): it
 * runs once, at once, on an io thread, and whoever subscribes to result later gets its answer (or its error).
 */
class NotePrefetchTask(request: Observable<*>) {
    val result: Observable<*> = request.subscribeOn(Schedulers.io()).cache()

    init {
        result.subscribe({ }, { })
    }
}
