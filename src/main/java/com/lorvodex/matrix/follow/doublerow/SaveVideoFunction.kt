/*
 * Wraps the presenter's saveVideo as a plain Kotlin function, so it can be handed to the activity
 * helper when a share-menu video download starts.
 */
package com.lorvodex.matrix.follow.doublerow

import io.reactivex.Observable
import app.follow.feed.callbacks.MineZoPresenter
import app.capa.model.DownloadTask

/** Bound reference to the presenter's saveVideo. */
class SaveVideoFunction(private val presenter: MineZoPresenter) : (String) -> Observable<DownloadTask> {

    override fun invoke(p1: String): Observable<DownloadTask> {
        return presenter.saveVideo(p1)
    }
}
