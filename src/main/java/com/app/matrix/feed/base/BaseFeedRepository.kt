/*
 * Applies like and dismiss actions to a feed list and returns the new list paired with a DiffUtil
 * result, so a caller can update its adapter. A like is optimistic: a changed copy of the item is
 * emitted right away, merged with the server request. Server items that are ApiResult are filtered
 * out. A dismiss waits for the server reply before removing the item. Both paths diff through
 * getDiffResult.
 */
package com.app.matrix.feed.base

import androidx.recyclerview.widget.DiffUtil
import app.bean.ApiResult
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.utils.DoubleRowFeedDiffCalculator
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import matrix.nearby.model.NearbyNote
import l.f0.j0.m.api.ExploreRepository

abstract class BaseFeedRepository {
    /**
     * This filter keeps server ApiResult emissions from replacing a feed item, while errors from
     * the merged request still reach the subscriber.
     */
    object FollowEventFilter : Predicate<Any> {
        override fun test(t: Any): Boolean {
            return t !is ApiResult
        }
    }

    fun likeOrUnLikeRequest(position: Int, id: String, inlikes: Boolean, feedList: List<Any>): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val repository = ExploreRepository.INSTANCE
        val server = if (inlikes) repository.like(id) else repository.dislike(id)
        val noteFeed = feedList.getOrNull(position)
        var noteFeedCopyObservable: Observable<Any>? = null
        when (noteFeed) {
            is NoteItemBean -> {
                val ff = noteFeed.clone() as NoteItemBean
                ff.inlikes = inlikes
                // For example, liking an item with 10 likes gives 11, and unliking it gives 9.
                ff.likes = ff.likes + if (inlikes) 1 else -1
                noteFeedCopyObservable = Observable.merge(Observable.just(ff), server)
            }
            is NearbyNote -> {
                val ff = noteFeed.copy(inlikes = inlikes, likes = noteFeed.likes + if (inlikes) 1 else -1)
                noteFeedCopyObservable = Observable.merge(Observable.just(ff), server)
            }
            is FriendPostFeed -> {
                val ff = noteFeed.copy() as FriendPostFeed
                ff.track_id = noteFeed.track_id
                ff.trackId = noteFeed.trackId
                ff.recommendReason = noteFeed.recommendReason
                ff.cursor = noteFeed.cursor
                ff.isFirst = noteFeed.isFirst
                // The list is copied so the replaced first note does not change the original
                // item's list. An empty noteList makes the index below throw.
                ff.noteList = ArrayList<NoteFeed>(noteFeed.noteList)
                // Only the first note in the post gets the new liked flag. Its like count is not
                // changed.
                ff.noteList[0] = ff.noteList[0].copy().apply { liked = inlikes }
                noteFeedCopyObservable = Observable.merge(Observable.just(ff), server)
            }

        }
        // The value is null when position is out of range or the item is none of the handled
        // types. In that case the original list is returned with an empty diff.
        return if (noteFeedCopyObservable != null) {
            noteFeedCopyObservable
                .filter(FollowEventFilter)
                .flatMap { r: Any ->
                    val newFeeds = ArrayList(feedList)
                    // Each emission starts from the original feedList, not from any earlier
                    // emitted list.
                    newFeeds[position] = r

                    Observable.just(getDiffResult(newFeeds, feedList))
                }
        } else {
            Observable.just(getDiffResult(feedList, feedList)) // do nothing, just return oldFeeds.
        }
    }


    fun dislikeRecommend(targetId: String,
                    type: String,
                    noteId: String,
                    trackId: String,
                    feedbackType: String,
                    feedCategory: String,
                    feedList: () -> List<Any>,
                    noteFeedPosition: Int): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return ExploreRepository.INSTANCE.dislikeRecommend2(targetId, type, noteId, trackId, feedbackType, feedCategory)
            .map {
                // Both this copy and the diff's old list come from calling feedList() when the
                // reply arrives. For example, with 5 items and noteFeedPosition 2, the result has
                // 4 items. A position that is out of range when the reply arrives makes removeAt
                // throw.
                val newList = ArrayList(feedList()) // the list as it is when the answer comes
                newList.removeAt(noteFeedPosition)
                getDiffResult(newList, feedList())
            }
    }

    fun getDiffResult(newList: List<Any>, oldList: List<Any>, detectMoves: Boolean = false): Pair<List<Any>, DiffUtil.DiffResult> {
        // The new list comes back alongside the diff so the caller can store it and dispatch the
        // changes together. Move detection is off unless detectMoves is set.
        return newList to DiffUtil.calculateDiff(DoubleRowFeedDiffCalculator(oldList, newList), detectMoves)
    }

    fun preloadNotes(noteList: List<NoteItemBean>) {
        noteList.forEach { MatrixPreloadUtils.prefetchNoteTitle(it) }
    }
}
