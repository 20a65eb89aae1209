package com.lorvodex.matrix.telmero.refactor.presenter

import android.content.Context
import com.lorvodex.entities.NoteItemBean

/**
 * The explore feed's view as its presenter (TelmeRoPresenter) drives it: the refresh spinner, the notes of a
 * refresh or of a next page, the load-more footer, notes to preload, removed notes, and a passive refresh.
 */
interface ViewMarker {
    fun showRefreshing()

    fun finishRefresh()

    fun showNotes(notesList: ArrayList<Any>)

    fun showMoreNotes(notesList: ArrayList<Any>)

    fun enableLoadMore()

    fun showLoadMoreEnd()

    fun hideLoadMoreEnd()

    fun preloadNotes(noteList: List<NoteItemBean>)

    fun removeItem(position: Int)

    fun passiveRefresh()

    fun getViewContext(): Context
}
