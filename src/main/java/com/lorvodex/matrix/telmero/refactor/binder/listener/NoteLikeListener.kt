package com.lorvodex.matrix.telmero.refactor.binder.listener

import com.lorvodex.entities.NoteItemBean

/** Told when the server has taken a like (or its taking back) of the note at a position of the feed. */
interface NoteLikeListener {
    fun onLikeSuccess(position: Int, noteItemBean: NoteItemBean)

    fun onUnlikeSuccess(position: Int, noteItemBean: NoteItemBean)
}
