/*
 * Returns a new publish subject on each call, so no two callers share a stream, and it emits
 * nothing until onNext is called.
 */
package com.lorvodex.matrix.telmero.refactor.view

import app.core.ui.feed.state.FeedAction
import io.reactivex.subjects.PublishSubject
internal object EmptyObservableSupplier : () -> PublishSubject<Pair<FeedAction, Any>> {
    override fun invoke(): PublishSubject<Pair<FeedAction, Any>> = PublishSubject.create()
}
