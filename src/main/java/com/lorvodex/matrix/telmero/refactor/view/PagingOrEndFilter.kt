/*
 * Rx predicate that passes only the PAGING and END paging states and filters out every other
 * state.
 */
package com.lorvodex.matrix.telmero.refactor.view

import app.core.ui.paging.PagingState
import io.reactivex.functions.Predicate

// 分页or结束过滤器
internal object PagingOrEndFilter : Predicate<PagingState> {
    override fun test(t: PagingState) = (t == PagingState.PAGING || t == PagingState.END)
}
