/*
 * Rx mapper that turns any paging state into Unit, keeping only the fact that something was
 * emitted; apply hands the state to handleState.
 */
package com.lorvodex.matrix.telmero.refactor.view

import app.core.ui.paging.PagingState
import io.reactivex.functions.Function

// 状态转换器
internal object StateIgnoringMapper : Function<PagingState, Unit> {
    // 不处理状态，什么也不做
    override fun apply(state: PagingState) = handleState(state)

    fun handleState(state: PagingState) = Unit
}
