package com.lorvodex.matrix.telmero.refactor.view

import app.core.ui.feed.state.FeedAction
import o.a.q0.c

internal object EmptyObservableSupplier : () -> c<Pair<FeedAction, Any>> {
    /**
     * Builds a fresh subject on each call, not a shared one.
     */
    override fun invoke(): c<Pair<FeedAction, Any>> = c.p()
}
