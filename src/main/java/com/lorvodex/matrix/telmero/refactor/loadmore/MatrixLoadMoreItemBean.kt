package com.lorvodex.matrix.telmero.refactor.loadmore

/**
 * The footer item at the end of a paged list: isLoading while the next page is being fetched
 * (MatrixLoadMoreItemBinder then shows its loading animation).
 */
data class MatrixLoadMoreItemBean(var isLoading: Boolean)
