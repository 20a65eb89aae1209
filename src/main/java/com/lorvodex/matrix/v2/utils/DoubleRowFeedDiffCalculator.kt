package com.lorvodex.matrix.v2.utils

import androidx.recyclerview.widget.DiffUtil
import app.core.ui.binder.note.payload.NotePayloads
import app.follow.feed.actions.FeedNoopAction
import app.follow.feed.actions.FeedPlaceholderAction
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.minezo.entities.FriendPostFeed

/**
 * Diff of a two-column note feed: notes are the same item when their ids match and have the same
 * content while their like state, like count and distance agree; a like change gives the LIKE payload, so the note
 * card only redraws its like button. Other rows match rows of the same class with equal content; a feed card
 * (FriendPostFeed) whose note's like or collect changed gets the payload its engage bar redraws that from.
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
            return old.inlikes == new.inlikes && old.likes == new.likes && old.geoInfo?.distance == new.geoInfo?.distance
        }
        return old == new
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        if (old is NoteItemBean && new is NoteItemBean && old.inlikes != new.inlikes) {
            return NotePayloads.Type.LIKE
        }
        // a follow or POI feed card: a like change redraws its like button and count (FeedNoopAction), a collect
        // change its collect button and count (FeedPlaceholderAction), as FriendPostController.handlePayload reads them;
        // only for the card's own note, and a like only when its count did not change with it (a like on the device
        // flips the flag alone, and bindLikeCount counts it; a refresh brings the server's count, which the full bind shows)
        if (old is FriendPostFeed && new is FriendPostFeed && old.noteList.isNotEmpty() && new.noteList.isNotEmpty()
                && old.noteList[0].id == new.noteList[0].id) {
            if (old.noteList[0].liked != new.noteList[0].liked && old.noteList[0].likedCount == new.noteList[0].likedCount) {
                return FeedNoopAction()
            }
            if (old.noteList[0].collected != new.noteList[0].collected) {
                return FeedPlaceholderAction()
            }
        }
        return null
    }
}
