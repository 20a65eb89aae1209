package com.lorvodex.matrix.v2.utils

import androidx.recyclerview.widget.DiffUtil
import app.core.ui.binder.note.payload.NotePayloads
import com.lorvodex.entities.NoteItemBean

/**
 * Diff of a two-column note feed: notes are the same item when their ids match and have the same
 * content while their like state and count agree; a like change gives the LIKE payload, so the note
 * card only redraws its like button. Other rows match rows of the same class with equal content.
 */
class DoubleRowFeedDiffCalculator(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old is NoteItemBean && new is NoteItemBean) {
            return old.id == new.id
        }
        return old.javaClass == new.javaClass
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old is NoteItemBean && new is NoteItemBean) {
            return old.inlikes == new.inlikes && old.likes == new.likes
        }
        return old == new
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old is NoteItemBean && new is NoteItemBean && old.inlikes != new.inlikes) {
            return NotePayloads.Type.LIKE
        }
        return null
    }
}
