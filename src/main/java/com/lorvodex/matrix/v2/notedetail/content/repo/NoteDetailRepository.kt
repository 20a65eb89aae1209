package com.lorvodex.matrix.v2.notedetail.content.repo

import com.lorvodex.matrix.comment.model.service.CommentService
import com.lorvodex.matrix.minezo.model.FeedModel
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import com.lorvodex.net.api.XhsApi
import com.lorvodex.tags.library.entity.ImageStickerData
import app.bean.ApiResult
import app.core.account.AccountManager
import app.core.account.model.UserAccount
import lib.common.feature.utils.track.ErrorTracker
import lib.common.noteevent.DislikeNoteEvent
import lib.common.noteevent.EventCenter
import app.core.net.NoteApi
import note.detail.comment.LoadState
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action
import io.reactivex.functions.Predicate

class NoteDetailRepository {
    private object FeedModelProvider : () -> FeedModel {
        override fun invoke(): FeedModel = FeedModel()
    }

    private object NoteDetailServiceProvider : () -> NoteDetailService {
        /**
         * A new service is fetched from XhsApi on each call, not cached here.
         */
        override fun invoke(): NoteDetailService = XhsApi.getEdithApi(NoteDetailService::class.java)
    }

    private object CommentServiceProvider : () -> CommentService {
        override fun invoke(): CommentService = XhsApi.getEdithApi(CommentService::class.java)
    }

    private object NoteApiProvider : () -> NoteApi {
        override fun invoke(): NoteApi = NoteApi()
    }

    /**
     * Every error is logged under "note" with code -1, so errors cannot be told apart by code.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ErrorTracker.trackError("note", -1, it)
        }
    }

    /**
     * Keeps only LoadState events; null and any other type are rejected.
     */
    private object LoadStateFilterA : (Any?) -> Boolean {
        override fun invoke(event: Any?): Boolean = event is LoadState
    }

    /**
     * Lets a feed list through only if it has at least one holder, so empty lists are dropped.
     */
    private object HasFeedsPredicate : Predicate<List<DetailNoteFeedHolder>> {
        override fun test(it: List<DetailNoteFeedHolder>): Boolean = it.size > 0
    }

    // Passes only while the captured sticker list is non-empty; the tested value is ignored.
    private class NonEmptyStickerPredicate(private val stickers: ArrayList<ImageStickerData>)
        : Predicate<ArrayList<ImageStickerData>> {
        override fun test(t: ArrayList<ImageStickerData>): Boolean = stickers.size > 0
    }

    private object LoadStateFilterB : (Any?) -> Boolean {
        override fun invoke(state: Any?): Boolean = state is LoadState
    }

    /**
     * Running this publishes a DISLIKE_NOTE event for the captured note id on the shared event
     * bus.
     */
    private class DislikeNoteAction(private val noteId: String) : Action {
        override fun run() = EventCenter.bus.getSubject().onNext(DislikeNoteEvent("DISLIKE_NOTE", noteId))
    }

    /**
     * Raises the current account's follow count by one for each result received, whatever the
     * result holds; the account object is changed in place.
     */
    private object IncrementFollowsConsumer : Consumer<ApiResult> {
        override fun accept(it: ApiResult) {
            val userAccount: UserAccount = AccountManager.currentAccount()
            userAccount.follows++
        }
    }

    /**
     * Lowers the current account's follow count by one for each result received; nothing stops it
     * from going below zero.
     */
    private object DecrementFollowsConsumer : Consumer<ApiResult> {
        override fun accept(it: ApiResult) {
            val userAccount: UserAccount = AccountManager.currentAccount()
            val follows = userAccount.follows
            userAccount.follows = (follows - 1)
        }
    }
}
