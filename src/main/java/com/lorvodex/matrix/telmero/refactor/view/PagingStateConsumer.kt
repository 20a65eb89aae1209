/*
 * Reports paging start and paging end to the tracker as paging states arrive.
 */
package com.lorvodex.matrix.telmero.refactor.view

import app.explore.feed.track.TelmeRoTracker
import app.core.ui.paging.PagingState
import io.reactivex.functions.Consumer

// 分页状态消费动作（埋点）
internal object PagingStateConsumer : Consumer<PagingState> {
    override fun accept(state: PagingState?) {
        // A null state returns at once, and any state other than PAGING or END is ignored, so only
        // those two states produce tracker calls.
        when (state ?: return) {
            PagingState.PAGING -> TelmeRoTracker.onPagingStart()
            PagingState.END -> TelmeRoTracker.onPagingEnd()
            else -> return
        }
    }
}
