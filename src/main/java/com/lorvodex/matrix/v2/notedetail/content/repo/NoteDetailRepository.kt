/*
 * Holds the state of one note's detail screen and turns network results into list updates for it.
 * The comment section (noteDetailFeedList) and the image carousel (imageList) change in the same
 * way: a method copies the stored list, edits the copy, and passes it to getDiffResult, which
 * drops nested-list items and computes a DiffUtil result against the stored list. A doAfterNext
 * step then stores the new list, so the stored list changes only after subscribers have received
 * the diff. loadNoteDetail and getPreloadNoteDetail store the note holder and ping
 * noteFeedSubject, and each ping makes buildImageList rebuild the carousel. Comment paging keeps
 * reachedEnd and, for each top comment, the count of replies loaded; like, collect and follow
 * calls change the held note's flags only after they succeed.
 */
package com.lorvodex.matrix.v2.notedetail.content.repo

import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.DiffUtil
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.lorvodex.entities.CommentBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.comment.model.service.CommentService
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.model.FeedModel
import com.lorvodex.matrix.minezo.model.FollowNoteModel
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods
import com.lorvodex.matrix.notedetail.r10.entities.NoteDistribution
import com.lorvodex.matrix.v2.nns.live.LiveRepository
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.models.services.CommonUserService
import com.lorvodex.net.api.XhsApi
import com.lorvodex.sharesdk.api.ShareOperateService
import com.lorvodex.tags.library.entity.ImageStickerData
import com.lorvodex.utils.XYUtilsCenter
import com.lorvodex.xhstheme.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import app.apm.ApmEventTracker
import app.apm.ApmEventType
import app.core.image.ImageSource
import app.core.image.ImageSourceType
import app.core.matrix.base.exp.MatrixTestHelper
import note.mention.MentionHelper
import app.notes.widgets.MatrixLogger
import app.core.matrix.base.utils.preload.NoteDetailPreloader
import comment.model.CommentList
import app.core.matrix.comment.model.repo.CommentModel
import app.comment.ui.RichTextHelper
import app.comment.ui.TimeFormatter
import app.feed.story.FollowSingleNoteImageBean
import note.detail.comment.CommentHolder
import note.detail.comment.CommentItemHolder
import app.core.matrix.note.detail.entities.CommentPlaceholder
import note.detail.comment.CommentRequest
import note.detail.comment.CommentResponse
import note.detail.comment.LoadState
import app.core.matrix.note.detail.entities.NoteDetailExtraInfo
import note.detail.comment.NoteGuidResult
import app.core.matrix.note.detail.entities.SubCommentItemHolder
import app.feed.tracking2.NoteDetailFeedTransformer
import minezo.convert.NoteFeedConverter
import app.core.matrix.notefeed.util.ImageSizeCalculator
import app.capa.layout.LastUpdateFormatter
import app.core.matrix.track.apm.CommentLoadTracker
import app.capa.model.DislikeConfig as CommentGuideInfo
import app.core.matrix.feature.nns.live.entities.LiveData as NoteLiveInfo
import app.modules.model.CommonBoardModel
import app.core.models.CommonNoteModel
import app.core.operate.model.OperateResult as OperateValidateResult
import app.common.utils.display.ScreenUtils
import app.bean.ApiResult
import app.core.account.AccountManager
import app.core.account.model.UserAccount
import lib.common.feature.utils.track.ErrorTracker
import lib.common.noteevent.DislikeNoteEvent
import lib.common.noteevent.EventCenter
import app.core.net.NoteApi
import io.reactivex.functions.Action
import io.reactivex.functions.Predicate

class NoteDetailRepository {

    /**
     * lateinit, so it must be assigned before norneNoToBoard is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonBoardModel: CommonBoardModel
    /**
     * Rows of the comment section: CommentItemHolder, SubCommentItemHolder, CommentRequest (a
     * load-more row for replies), LoadState and CommentPlaceholder. Methods never edit it in
     * place. They replace it with the list that getDiffResult returned, a plain mutable list, so
     * only the initial value is synchronized.
     */
    @Volatile
    private var noteDetailFeedList: List<Any> = Collections.synchronizedList(ArrayList())
    /**
     * Set by loadNoteDetail or getPreloadNoteDetail. While it is null, every ?. chain below skips
     * the counter updates, and new holders get a null note author id.
     */
    @Volatile
    var detailNoteFeedHolder: DetailNoteFeedHolder? = null
    /**
     * Filled as a side effect by fetchDislikeList, whose observable emits only Unit; the same
     * applies to feedbackDataList and fetchFeedbackList.
     */
    var dislikeDataList: List<DislikeBean> = emptyList()
    var feedbackDataList: List<DislikeBean> = emptyList()
    var commentGuideInfo: CommentGuideInfo? = null
    private val subCommentCounts = HashMap<String, Int>()
    /**
     * Keyed by top comment id. first adds up res.size - 1 over each loadMoreSubComments page,
     * which equals the page's reply rows when the page ends with a load-more item. second is the
     * page size from the first expansion. collapseSubComments reads and clears it.
     */
    private val subCommentLoadStates = HashMap<String, Pair<Int, Int>>()
    /**
     * Ids of comments inserted locally by addComment. buildCommentItems and loadSubComments skip
     * these ids, so a later server page does not add a second row for a comment already shown.
     */
    @Volatile
    private var handledCommentIds: MutableSet<String> = Collections.synchronizedSet(HashSet())
    /**
     * Sent as the page argument of queryNoteDetailFeedData in loadNoteDetail.
     */
    private var pageNumber = 1
    /**
     * Set to true by loadComments when a page is short or the total is reached, and by
     * showEmptyComments. No method in this class sets it back to false. While it is true, loadMore
     * makes no request and only ensures one final LoadState(true).
     */
    @Volatile
    var reachedEnd = false
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access to each of these lazy
     * services should happen on a single thread.
     */
    val commentService: CommentService by lazy(LazyThreadSafetyMode.NONE) {
        XhsApi.getEdithApi(CommentService::class.java)
    }
    val commonNoteService: CommonNoteModel by lazy(LazyThreadSafetyMode.NONE) { CommonNoteModel() }
    val feedModel: FeedModel by lazy(LazyThreadSafetyMode.NONE) { FeedModel() }
    val noteDetailService: NoteDetailService by lazy(LazyThreadSafetyMode.NONE) {
        XhsApi.getEdithApi(NoteDetailService::class.java)
    }
    /**
     * Fetched when the repository is constructed, so Fresco must be initialized before any
     * instance is created.
     */
    private val imagePipeline: ImagePipeline = Fresco.getImagePipeline()
    /**
     * Prefetch data sources still running. preloadImage's subscriber removes each one on success
     * or on failure.
     */
    private val pendingDataSources = HashSet<DataSource<Void>>()
    private var imageList: List<Any> = Collections.synchronizedList(ArrayList())
    /**
     * Emits Unit each time detailNoteFeedHolder is replaced. A PublishSubject does not replay, so
     * buildImageList must be subscribed before the note loads, or that load's carousel is missed.
     */
    private val noteFeedSubject: PublishSubject<Unit> = PublishSubject.create()

    fun registerLottery(lotteryId: String): Observable<ApiResult> =
            noteDetailService.reqLotteryRegister(lotteryId)

    /**
     * The boolean picks the call: true sends follow with the held note's id, or "" when no note is
     * held; false sends unfollow. Only after a successful response is the held note author's
     * isFollowed set to match. Results are delivered on the main thread.
     */
    fun followUser(targetUserId: String, isFollowed: Boolean): Observable<ApiResult> {
        return if (isFollowed) {
            XhsApi.getJarvisApi(CommonUserService::class.java).follow(targetUserId, detailNoteFeedHolder?.noteFeed?.id ?: "")
                    .doOnNext { }
                    .doOnNext(Consumer {
                        detailNoteFeedHolder?.noteFeed?.let { it.user.isFollowed = true }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
        } else {
            // The unfollow endpoint takes the id with a "user." prefix, while follow takes it
            // bare.
            XhsApi.getJarvisApi(CommonUserService::class.java).unfollow("user.$targetUserId")
                    .doOnNext { }
                    .doOnNext(Consumer {
                        detailNoteFeedHolder?.noteFeed?.let { it.user.isFollowed = false }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun getNoteGuideConfig(noteId: String): Observable<NoteGuidResult> {
        return noteDetailService.fetchNoteGuideConfig(noteId)
    }

    fun fetchDislikeList(noteId: String, source: String, adsTrackId: String): Observable<Unit> {
        // The observable emits Unit; the items become visible in dislikeDataList once the response
        // is mapped.
        return noteDetailService.getDislikeList(noteId, source, adsTrackId).map { dislikeDataList = it.items }
    }

    fun fetchFeedbackList(noteId: String, source: String, adsTrackId: String): Observable<Unit> {
        return XhsApi.getEdithApi(NoteDetailService::class.java).getNoteDetailFeedbackList(noteId, source, adsTrackId)
                .map { feedbackDataList = it.items }
    }

    fun fetchCommentGuideInfo(engagement: String, type: Int): Observable<CommentGuideInfo> {
        // The guide info is stored and also passed through to the subscriber.
        return noteDetailService.getCommentGuideInfo(engagement, type).map {
            commentGuideInfo = it
            it
        }
    }

    fun noteAfterRead(noteId: String, source: String): Observable<ApiResult> {
        return XhsApi.getEdithApi(NoteDetailService::class.java).noteAfterRead(noteId, source)
    }

    fun getLiveInfo(noteId: String): Observable<NoteLiveInfo> {
        return XhsApi.getJarvisApi(LiveRepository.LiveInfoService::class.java).getLiveInfo(noteId)
    }

    fun operateValidate(noteId: String, functionType: String): Observable<OperateValidateResult> {
        return XhsApi.getService(ShareOperateService::class.java).operateValidate(noteId, functionType)
    }

    fun getNoteImageStickers(noteId: String): Observable<List<ImageStickerData>> {
        return FollowNoteModel.getNoteImageStickers(noteId)
    }

    fun getNoteDetailInfo(id: String): Observable<NoteDetailExtraInfo> = feedModel.fetchNoteDetailInfo(id)

    /**
     * Fetches up to 5 replies after startId and turns them into rows. It first counts the reply
     * rows already in the list for commentId, then decides whether the thread is finished.
     * Example: subCommentCount 12, 3 rows shown, 5 fetched gives 8 < 12, so a load-more row is
     * appended. With 8 shown and 5 fetched, 13 >= 12, so the last reply is flagged as the end and
     * no load-more row is added.
     */
    private fun loadSubComments(noteId: String, startId: String?, commentId: String, filterSubCommentId: String): Observable<List<Any>> {
        return CommentModel.getDetailComments(noteId, commentId, startId, 5, filterSubCommentId)
                .map(object : Function<ArrayList<CommentBean>, List<Any>> {
                    override fun apply(res: ArrayList<CommentBean>): List<Any> {
                        val commentHolder = noteDetailFeedList.firstOrNull {
                            it is CommentItemHolder && it.comment.id == commentId
                        } as? CommentItemHolder
                        val comment = commentHolder?.comment
                        var loadedCount = 0
                        if (noteDetailFeedList.isNotEmpty()) {
                            for (item in noteDetailFeedList) {
                                if (item is SubCommentItemHolder && item.comment.parentComment?.id == commentId) {
                                    loadedCount++
                                }
                            }
                        }
                        val resultList = mutableListOf<Any>()
                        // If the parent top comment is no longer in the list (for example it was
                        // deleted meanwhile), no rows are returned.
                        if (comment == null) return resultList

                        val noMore = loadedCount + res.size >= comment.subCommentCount

                        for (subComment in res) {
                            // Replies that addComment already inserted are skipped. The last-row
                            // flag below still uses the full page, so if the last reply is
                            // skipped, no row carries the flag.
                            if (handledCommentIds.contains(subComment.id)) {
                                continue
                            }
                            subComment.parentComment = comment
                            prepareCommentDisplay(subComment)
                            resultList.add(SubCommentItemHolder(subComment, detailNoteFeedHolder?.noteFeed?.user?.id,
                                    noMore && res.indexOf(subComment) == res.size - 1
                            ))
                        }
                        if (!noMore) {
                            // The load-more row uses the last fetched reply's id as its cursor and
                            // -1 as its page size.
                            resultList.add(CommentRequest(commentId, res.lastOrNull()?.id, -1))
                        }
                        return resultList
                    }
                })
    }

    /**
     * Loads the first page (startId null) for a note opened on a particular comment. The page is
     * put before any rows already present, then the first row whose id is topCommentId is swapped
     * for a new holder with the highlight flag. Because the holder is a new instance, the differ
     * reports a content change. Moves are not detected.
     */
    fun loadCommentsAndHighlight(noteId: String, source: String, topCommentId: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return loadComments(noteId, null, source, topCommentId).map(object : Function<ArrayList<out Any>, Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun apply(res: ArrayList<out Any>): Pair<List<Any>, DiffUtil.DiffResult> {
                val oldList = ArrayList(noteDetailFeedList)
                if (noteDetailFeedList.isEmpty()) {
                    oldList.addAll(res)
                } else {
                    oldList.addAll(0, res)
                }

                // If this page ended the comments, any old LoadState rows are removed and a single
                // end marker is appended.
                if (reachedEnd) {
                    oldList.removeAll { it is LoadState }
                    // A first page with no comments is only a CommentPlaceholder (see
                    // loadComments), and no end marker goes under it.
                    if (res.last() !is CommentPlaceholder) {
                        oldList.add(LoadState(true))
                    }
                }

                // Only the first matching row is replaced; the loop stops right after the swap.
                for (item in oldList) {
                    if (item is CommentItemHolder && item.comment.id == topCommentId) {
                        oldList[oldList.indexOf(item)] = CommentItemHolder(item.comment, detailNoteFeedHolder?.noteFeed?.user?.id).apply {
                            isNeedHighLightBackGround = true
                        }
                        break
                    }
                    if (item is SubCommentItemHolder && item.comment.id == topCommentId) {
                        oldList[oldList.indexOf(item)] = SubCommentItemHolder(item.comment, detailNoteFeedHolder?.noteFeed?.user?.id).apply {
                            isNeedHighLightBackGround = true
                        }
                        break
                    }
                }
                // getDiffResult takes the new list first and the stored list second.
                return getDiffResult(oldList, noteDetailFeedList, false)
            }
        }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                noteDetailFeedList = t.first
            }
        })
    }

    /**
     * Has two paths. When reachedEnd is set there is no request: the stored list is emitted again
     * with all LoadState rows replaced by one LoadState(true) at the end. Otherwise the page
     * cursor is the id of the last top-level comment row, or null when there is none, which asks
     * for the first page.
     */
    fun loadMore(noteId: String, source: String, topCommentId: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        if (reachedEnd) {
            return Observable.just(noteDetailFeedList).map(object : Function<List<Any>, Pair<List<Any>, DiffUtil.DiffResult>> {
                override fun apply(res: List<Any>): Pair<List<Any>, DiffUtil.DiffResult> {
                    val oldList = ArrayList(res)
                    oldList.removeAll { it is LoadState }
                    oldList.add(LoadState(true))
                    return getDiffResult(oldList, res)
                }
            }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
                override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                    noteDetailFeedList = t.first
                }
            })
        }
        val lastCommentId = (noteDetailFeedList.lastOrNull { it is CommentItemHolder } as? CommentItemHolder)?.comment?.id
        return loadComments(noteId, lastCommentId, source, topCommentId).map(object : Function<ArrayList<out Any>, Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun apply(res: ArrayList<out Any>): Pair<List<Any>, DiffUtil.DiffResult> {
                val oldList = ArrayList(noteDetailFeedList)
                // Only the last LoadState row is removed before the new page is appended.
                oldList.remove(noteDetailFeedList.lastOrNull { it is LoadState })
                oldList.addAll(res)
                // A LoadState built without an argument, unlike the LoadState(true) used once
                // reachedEnd is set.
                oldList.add(LoadState())
                return getDiffResult(oldList, noteDetailFeedList)
            }
        }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                noteDetailFeedList = t.first
            }
        })
    }

    /**
     * Marks the end of the list and replaces every row with a single CommentPlaceholder(true); the
     * diff removes all old rows.
     */
    fun showEmptyComments(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        reachedEnd = true
        return Observable.just(getDiffResult(listOf<Any>(CommentPlaceholder(true)), noteDetailFeedList)).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                noteDetailFeedList = t.first
            }
        })
    }

    /**
     * Reverses the highlight from loadCommentsAndHighlight. The first row whose id matches is
     * replaced by a new holder with the flag cleared, so the differ sees the change.
     */
    fun clearCommentHighlight(topCommentId: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return Observable.just(Unit).map(object : Function<Unit, Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun apply(unit: Unit): Pair<List<Any>, DiffUtil.DiffResult> {
                val oldList = ArrayList(noteDetailFeedList)
                for (item in oldList) {
                    if (item is CommentItemHolder && item.comment.id == topCommentId) {
                        oldList[oldList.indexOf(item)] = CommentItemHolder(item.comment, detailNoteFeedHolder?.noteFeed?.user?.id).apply {
                            isNeedHighLightBackGround = false
                        }
                        break
                    }
                    if (item is SubCommentItemHolder && item.comment.id == topCommentId) {
                        oldList[oldList.indexOf(item)] = SubCommentItemHolder(item.comment, detailNoteFeedHolder?.noteFeed?.user?.id).apply {
                            isNeedHighLightBackGround = false
                        }
                        break
                    }
                }
                return getDiffResult(oldList, noteDetailFeedList, false)
            }
        }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                noteDetailFeedList = t.first
            }
        })
    }

    /**
     * Rows change only after the server confirms the delete. The note's comment count drops by the
     * total worked out below. If that total brings the count to zero or below, the whole list
     * becomes one CommentPlaceholder().
     */
    fun deleteComment(noteId: String, deleteComment: CommentBean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return CommentModel.deleteComment(noteId, deleteComment.id).map(object : Function<ApiResult, Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun apply(res: ApiResult): Pair<List<Any>, DiffUtil.DiffResult> {
                val oldList = ArrayList(noteDetailFeedList)
                val deleteCount: Int
                // Deleting a top comment also removes its sub comments and its load-more item, so
                // the count drops by the comment and all its replies, shown or behind the load-more
                // item (the replies it stands for, its commentNumber, where known; after a page of
                // replies, the comment's replies not shown). Deleting a sub comment removes only
                // that one, and its comment counts one reply fewer.
                if (deleteComment.parentComment == null) {
                    // a top comment goes together with its sub comments and its load-more item
                    val removedItems = oldList.filter {
                        (it is CommentItemHolder && it.comment.id == deleteComment.id) ||
                                (it is SubCommentItemHolder && it.comment.parentComment?.id == deleteComment.id) ||
                                (it is CommentRequest && it.commentId == deleteComment.id)
                    }
                    for (item in removedItems) {
                        oldList.remove(item)
                    }
                    val shownReplies = removedItems.count { it is SubCommentItemHolder }
                    // Example: one comment row, 2 shown replies, and a load-more row with
                    // commentNumber 0 on a comment with subCommentCount 7. shownReplies is 2, so
                    // the sum is 1 + 1 + 1 + max(1, 7 - 2) = 8.
                    deleteCount = removedItems.sumOf { if (it !is CommentRequest) 1 else if (it.commentNumber > 0) it.commentNumber else maxOf(1, deleteComment.subCommentCount - shownReplies) }
                } else {
                    // The parent's subCommentCount is decremented on the bean it shares with its
                    // row; the row itself is not replaced.
                    oldList.remove(oldList.firstOrNull { it is SubCommentItemHolder && it.comment.id == deleteComment.id })
                    (oldList.firstOrNull { it is CommentItemHolder && it.comment.id == deleteComment.parentComment?.id } as? CommentItemHolder)?.comment?.let { it.subCommentCount-- }
                    deleteCount = 1
                }
                // With no note held, the count stays the same and the list is not cleared.
                detailNoteFeedHolder?.noteFeed?.let { noteFeed ->
                    noteFeed.commentsCount -= deleteCount
                    if (noteFeed.commentsCount <= 0L) {
                        oldList.clear()
                        oldList.add(0, CommentPlaceholder())
                    }
                }
                return getDiffResult(oldList, noteDetailFeedList)
            }
        }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                noteDetailFeedList = t.first
            }
        })
    }

    /**
     * Replaces the load-more row that matches (commentId, startId), taking the last such row, with
     * the fetched page at the same position. Example of the load state: a first page of 5 replies
     * plus a load-more row gives (5, pageSize); a second page of 3 replies with nothing more gives
     * (3 + 5 - 1 = 7, pageSize).
     */
    fun loadMoreSubComments(noteId: String, startId: String?, commentId: String, pageSize: Int, filterSubCommentId: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return loadSubComments(noteId, startId, commentId, filterSubCommentId).map(object : Function<List<Any>, Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun apply(res: List<Any>): Pair<List<Any>, DiffUtil.DiffResult> {
                val loadState = subCommentLoadStates[commentId]
                val loadedCount = if (loadState == null) res.size else res.size + loadState.first
                // The page size from the first expansion is kept; pageSize arguments passed on
                // later calls are not used.
                val pageized = loadState?.second ?: pageSize
                val newState = Pair(loadedCount - 1, pageized)
                subCommentLoadStates[commentId] = newState

                val oldList = ArrayList(noteDetailFeedList)

                val index = oldList.indexOfLast {
                    (it is CommentRequest && it.commentId == commentId && it.startId == startId)
                }
                oldList.removeAt(index)
                oldList.addAll(index, res)
                return getDiffResult(oldList, noteDetailFeedList)
            }
        }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                noteDetailFeedList = t.first
            }
        })
    }

    /**
     * The diff is computed as soon as this is called, not on subscription; the new list is stored
     * when the result is emitted. Starting at the matching load-more row, it removes that row and
     * the loadedCount rows before it. Example: index 10 and loadedCount 4 remove indices 10 down
     * to 6, then look at the row at 5.
     */
    fun collapseSubComments(startId: String?, commentId: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val oldList = ArrayList(noteDetailFeedList)
        val lastState = subCommentLoadStates[commentId]
        val loadedCount = lastState?.first ?: 0
        val index = oldList.indexOfLast {
            (it is CommentRequest && it.commentId == commentId && it.startId == startId)
        }
        for (i in 0 until loadedCount + 1) {
            oldList.removeAt(index - i)
        }
        subCommentLoadStates.remove(commentId)
        // The per-comment load state is dropped, so the next expansion starts counting from zero.
        subCommentCounts[commentId] = 0
        // If the row left before the removed block is a reply (one of the thread's first replies),
        // a load-more row is put back after it. That row uses the reply's id as cursor and the
        // remembered page size, or -1 when there is none.
        val prevItem = oldList[index - loadedCount - 1]
        if (prevItem is SubCommentItemHolder) {
            val prevCursor = prevItem.comment.id
            val pageSize = lastState?.second ?: -1
            oldList.add(index - loadedCount, CommentRequest(commentId, prevCursor, pageSize))
        }

        return Observable.just(getDiffResult(oldList, noteDetailFeedList)).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                noteDetailFeedList = t.first
            }
        })
    }

    /**
     * Requests 15 top comments per page. reachedEnd is set when fewer than 15 come back, or when
     * this page plus the top-level rows already shown reach res.firstCommentCount. Example: 15
     * fetched, 30 rows shown and firstCommentCount 45 gives 45 < 45, which is false, so the end is
     * reached.
     */
    private fun loadComments(noteId: String, startId: String?, source: String, topCommentId: String): Observable<ArrayList<out Any>> {
        return CommentModel.getComments(noteId, startId, 15, 0, source, topCommentId)
                .doOnError { MatrixLogger.logThrowable(it) }
                .map(object : Function<CommentList, ArrayList<out Any>> {
                    override fun apply(res: CommentList): ArrayList<out Any> {
                        val comments = res.comments
                        return if (!comments.isEmpty()) {
                            // Reports whether the page had comments: 1 when it did, 0 in the empty
                            // branch below.
                            CommentLoadTracker.trackLoadResult("note", 1, null)
                            val commentCount = comments.size
                            if (commentCount < 15) {
                                reachedEnd = true
                            } else {
                                val loadedCount = if (noteDetailFeedList.isNotEmpty()) {
                                    noteDetailFeedList.filterIsInstance<CommentItemHolder>().count()
                                } else {
                                    0
                                }
                                val hasMore = commentCount + loadedCount < res.firstCommentCount
                                if (hasMore.not()) {
                                    reachedEnd = true
                                }
                            }
                            buildCommentItems(comments, res.userId)
                        } else {
                            CommentLoadTracker.trackLoadResult("note", 0, null)
                            reachedEnd = true
                            val placeholder = arrayListOf<Any>()
                            // Only a first page (no cursor) gets the placeholder; an empty later
                            // page adds no rows.
                            if (startId.isNullOrEmpty()) {
                                placeholder.add(CommentPlaceholder())
                            }
                            placeholder
                        }
                    }
                })
    }

    fun syncCommentLike(commentPosition: Int, commentId: String, isLike: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // The comment is looked up before the request; the result goes where it is in the list when the answer comes.
        val item = noteDetailFeedList.getOrNull(commentPosition)
        if (item != null) {
            // isLike is the comment's current state. true sends dislike and false sends like, and
            // the map below turns the state around. Example: isLike true with likeCount 10 becomes
            // isLiked false with likeCount 9.
            val likeRequest = if (isLike) commentService.dislike(commentId) else XhsApi.getEdithApi(CommentService::class.java).like(commentId)
            return likeRequest.map(object : Function<ApiResult, Pair<List<Any>, DiffUtil.DiffResult>> {
                override fun apply(res: ApiResult): Pair<List<Any>, DiffUtil.DiffResult> {
                    val oldList = ArrayList<Any?>(noteDetailFeedList)
                    val position = oldList.indexOf(item)
                    // The holder and its comment are copied before the like state changes. The
                    // list the differ compares against keeps the old instance, so the change shows
                    // up as a content change. This throws if the comment is no longer in the
                    // list.
                    oldList[position] = when (item) {
                        is CommentItemHolder -> item.copy(comment = item.comment.copy())
                        is SubCommentItemHolder -> item.copy(comment = item.comment.copy())
                        else -> null
                    }

                    (oldList[position] as CommentHolder).comment().apply {
                        isLiked = isLike.not()
                        likeCount += if (isLike) -1 else 1
                    }
                    return getDiffResult(oldList as List<Any>, noteDetailFeedList)
                }
            }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
                override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                    noteDetailFeedList = t.first
                }
            })
        } else {
            // With no row at commentPosition, no request is sent and the observable completes
            // without emitting.
            return Observable.empty()
        }
    }

    /**
     * The true path sends no request. It emits a locally built success result and then marks the
     * held note collected and adds one to its count. The false path calls unNorneNo and lowers the
     * count only after success.
     */
    fun norneNo(noteId: String, isCollect: Boolean): Observable<ApiResult> =
            if (isCollect) {
                // collecting is done elsewhere, only the local state is updated here
                Observable.just(
                        ApiResult()
                                .apply {
                                    result = 200
                                    gscore = 0
                                    success = true
                                })
                        .doOnNext(Consumer {
                            detailNoteFeedHolder?.noteFeed?.apply {
                                isCollected = true
                                collectedCount++
                            }
                        })
            } else {
                commonNoteService.unNorneNo(noteId)
                        .doOnNext(Consumer {
                            detailNoteFeedHolder?.noteFeed?.apply {
                                isCollected = false
                                collectedCount--
                            }
                        })
            }

    /**
     * The held note's like flag and count change only after the request succeeds; on error the
     * note is left as it was.
     */
    fun likeNote(noteId: String, isLike: Boolean, position: Int): Observable<ApiResult> =
            if (isLike) {
                commonNoteService.like(noteId)
                        .doOnNext(Consumer {
                            detailNoteFeedHolder?.noteFeed?.apply {
                                isLiked = true
                                likedCount++
                            }
                        })
            } else {
                commonNoteService.dislike(noteId)
                        .map { result -> result }
                        .doOnNext(Consumer {
                            detailNoteFeedHolder?.noteFeed?.apply {
                                isLiked = false
                                likedCount--
                            }
                        })
            }

    /**
     * Each FollowSingleNoteImageBean whose image shares a fileid with a sticker is replaced by a
     * clone carrying that sticker. The new instance lets the differ see the change; other rows are
     * kept as they are.
     */
    fun updateImageStickers(tagsList: ArrayList<ImageStickerData>): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return Observable.just(tagsList).doOnNext { }
                .map(object : Function<ArrayList<ImageStickerData>, Pair<List<Any>, DiffUtil.DiffResult>> {
                    override fun apply(res: ArrayList<ImageStickerData>): Pair<List<Any>, DiffUtil.DiffResult> {
                        val oldList = ArrayList(imageList)
                        var position = 0
                        for (item in oldList) {
                            // position is incremented before use, so position - 1 is the index of
                            // the current item.
                            position++
                            val imageBean = (item as? FollowSingleNoteImageBean)
                            if (imageBean != null) {
                                val tagBean = findStickerForImage(imageBean.imageBean, tagsList)
                                if (tagBean != null) {
                                    oldList[position - 1] = (imageBean.clone() as FollowSingleNoteImageBean).apply {
                                        floatingSticker = tagBean
                                    }
                                }
                            }
                        }
                        return getDiffResult(oldList, imageList)
                    }
                })
                .doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
                    override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                        imageList = t.first
                    }
                })
    }

    /**
     * Returns the first sticker with the same fileid as the image, or null when none matches.
     */
    private fun findStickerForImage(image: ImageBean, tagsList: List<ImageStickerData>): ImageStickerData? {
        for (sticker in tagsList) {
            if (image.fileid == sticker.fileid) {
                return sticker
            }
        }
        return null
    }

    /**
     * Rebuilds the carousel on each noteFeedSubject emission, making one FollowSingleNoteImageBean
     * per image of the held note. If no note is held, the list is empty and the diff removes every
     * image.
     */
    fun buildImageList(initData: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return noteFeedSubject.map(object : Function<Unit, Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun apply(res: Unit): Pair<List<Any>, DiffUtil.DiffResult> {
                val value = detailNoteFeedHolder?.noteFeed
                val list = arrayListOf<Any>()
                value?.let { data ->
                    val imageHeight = ImageSizeCalculator.calculateImageHeight(ScreenUtils.getScreenWidth(), data.getImageActualRation(0), 0.75f, 2f)
                    data.imageList.forEach { imageBean ->
                        list.add(FollowSingleNoteImageBean(imageBean, data.music, data.nextStep, null, data.id, imageHeight))
                    }
                }
                return getDiffResult(list, imageList)
            }
        }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                imageList = t.first
            }
        })
    }

    /**
     * The returned list is the filtered new list, and callers store it in place of the old one.
     * Move detection is off unless it is asked for.
     */
    fun getDiffResult(newList: List<Any>, oldList: List<Any>, detectMoves: Boolean = false): Pair<List<Any>, DiffUtil.DiffResult> {
        val filteredNewList = filterSupportedItems(newList)
        return Pair(filteredNewList, DiffUtil.calculateDiff(NoteDetailDiffCalculator(oldList, filteredNewList), detectMoves))
    }

    /**
     * Turns a page of top comments into rows: each comment, then its embedded replies, then a
     * load-more row when replies remain. Example: subCommentCount 10 with 2 embedded gives two
     * reply rows and CommentRequest(id, lastReplyId, 8). With subCommentCount 2 and 2 embedded,
     * the second reply is flagged last and no load-more row is added. Comments that addComment
     * already inserted are skipped.
     */
    private fun buildCommentItems(comments: List<CommentBean>, noteAuthorId: String?): ArrayList<Any> {
        val items = arrayListOf<Any>()
        comments.forEach { comment ->
            if (handledCommentIds.contains(comment.id)) {
                return@forEach
            }
            prepareCommentDisplay(comment)
            items.add(CommentItemHolder(comment, noteAuthorId))
            if (comment.subComments.isNotEmpty()) {
                val noMore = comment.subCommentCount <= comment.subComments.size
                comment.subComments.forEach { subComment ->
                    if (handledCommentIds.contains(subComment.id)) {
                        return@forEach
                    }
                    subComment.parentComment = comment
                    prepareCommentDisplay(subComment)
                    // indexOf works on the full embedded list, so if the last reply was skipped as
                    // already inserted, no row is flagged last.
                    val isLastSubComment = noMore && comment.subComments.indexOf(subComment) == comment.subComments.size - 1
                    items.add(SubCommentItemHolder(subComment, noteAuthorId, isLastSubComment))
                }
                // the remaining sub comments are loaded on demand through a load-more item
                if (noMore.not()) {
                    val topCommentId = comment.id
                    val startId = comment.subComments.lastOrNull()?.id ?: ""
                    val pageSize = comment.subCommentCount - comment.subComments.size
                    items.add(CommentRequest(topCommentId, startId, pageSize))
                }
            }
        }
        return items
    }

    /**
     * Any item that is itself a List is dropped and logged, not thrown. The log names the simple
     * class names of its non-null elements, each followed by " + ", for example "CommentBean +
     * CommentBean + ". All other items are kept in order.
     */
    private fun filterSupportedItems(items: List<Any>): List<Any> {
        val filteredList = mutableListOf<Any>()
        items.forEach {
            if (it is List<*>) {
                var errTypes = ""
                it.forEach { cls ->
                    if (null != cls) {
                        errTypes += cls.javaClass.simpleName + " + "
                    }
                }
                MatrixLogger.logThrowable(UnknownTypeForMultiTypeAdapterException(errTypes))
            } else {
                filteredList.add(it)
            }
        }
        return filteredList
    }

    /**
     * Mutates the bean in place and is called before each comment gets a holder. It sets the rich
     * content with a trailing space, and a localized time label spanned over its full length in
     * gray level 3 at 11dp.
     */
    private fun prepareCommentDisplay(comment: CommentBean) {
        RichTextHelper.setCommentRichContent(XYUtilsCenter.getApp(), comment)
        comment.richContent.append(" ")
        comment.parseTimeStr = SpannableStringBuilder(TimeFormatter.INSTANCE.localizedTime(comment.time)).apply {
            setSpan(ForegroundColorSpan(XYUtilsCenter.getApp().resources.getColor(R.color.xhsTheme_colorGrayLevel3)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(ScreenUtils.dp2px(11f)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun getBridgeGoodsNew(noteId: String): Observable<NewBridgeGoods> {
        return FollowNoteModel.fetchNewBridgeGoods(noteId)
    }

    fun getDistributionCards(noteId: String): Observable<NoteDistribution> {
        return noteDetailService.getDistributionCards(noteId)
    }

    fun getBridgeGoods(noteId: String, source: String, adsTrackId: String): Observable<NewBridgeGoods> {
        return FollowNoteModel.fetchBridgeGoods(noteId, source, adsTrackId)
    }

    /** Claims a coupon of the note's goods strip for the signed-in user (claimId: the coupon's claim id). */
    fun takeCoupon(claimId: String): Observable<CommentResponse> {
        return feedModel.takeCoupon2(claimId)
    }

    /**
     * Uses commonBoardModel, which must have been assigned first.
     */
    fun norneNoToBoard(noteId: String, boardId: String?): Observable<ApiResult> {
        return commonBoardModel.collectToBoard(noteId, boardId)
    }

    /**
     * Preloads indices 0 through max. Example: 5 images give 0..3 (four images), 2 images give
     * 0..1, and 0 images give max -1, an empty range.
     */
    private fun preloadImages(imageList: ArrayList<ImageBean>) {
        val max = if (imageList.size > 3) 3 else imageList.size - 1
        for (i in 0..max) {
            preloadImage(imageList[i].realUrl, i)
        }
    }

    /**
     * Prefetches to the disk cache only, tagged with the note image type and the index. Callbacks
     * run through Fresco's UI-thread immediate executor. On success the time since this call is
     * sent as a custom APM event; a failure only drops the data source from pendingDataSources.
     */
    fun preloadImage(imageUrl: String?, index: Int) {
        val startTime = System.currentTimeMillis()
        val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
        val source = ImageSource(imageRequestBuilder, ImageSource.createTrackTag(ImageSourceType.NOTE, index.toString()))
        val dataSource = imagePipeline.prefetchToDiskCache(source, null)
        pendingDataSources.add(dataSource)
        dataSource.subscribe(object : BaseDataSubscriber<Void>() {
            override fun onFailureImpl(dataSource: DataSource<Void>) {
                pendingDataSources.remove(dataSource)
            }

            override fun onNewResultImpl(dataSource: DataSource<Void>) {
                pendingDataSources.remove(dataSource)
                val tracker = ApmEventTracker()
                tracker.setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                val detail = ApmEventTracker.ApmEventDetail()
                detail.setCostTime(System.currentTimeMillis() - startTime)
                detail.setEventName("follow_note_image_load_cost_time")
                tracker.setEventDetail(detail)
                tracker.send()
            }
        }, com.facebook.common.executors.UiThreadImmediateExecutorService.getInstance())
    }

    fun getLotteryInfo(noteId: String): Observable<LotteryResponse> {
        return noteDetailService.getLotteryInfo(noteId)
    }

    /**
     * Steps: remove the first CommentPlaceholder, add one to the note's comment count, then insert
     * the row. A reply goes under the thread of its target: the target itself if it is top-level,
     * else the target's parent. A top-level comment goes to index 0.
     */
    fun addComment(newComment: CommentBean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return Observable.just(newComment).map(object : Function<CommentBean, Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun apply(comment: CommentBean): Pair<List<Any>, DiffUtil.DiffResult> {
                prepareCommentDisplay(comment)
                val oldList = ArrayList(noteDetailFeedList)
                for (item in oldList) {
                    if (item is CommentPlaceholder) {
                        oldList.remove(item)
                        break
                    }
                }
                detailNoteFeedHolder?.noteFeed?.apply { commentsCount++ }
                if (comment.targetComment != null) {
                    var targetItem: Any? = null
                    for (item in oldList) {
                        if ((item is CommentItemHolder && item.comment.id == comment.targetComment?.id) ||
                                (item is SubCommentItemHolder && item.comment.id == comment.targetComment?.id)) {
                            targetItem = item
                            break
                        }
                    }
                    if (targetItem is CommentItemHolder) {
                        comment.parentComment = targetItem.comment
                    } else if (targetItem is SubCommentItemHolder) {
                        comment.parentComment = targetItem.comment.parentComment
                    }

                    val parentItem = comment.parentComment
                    // If the target is not in the list and the bean had no parentComment, no row
                    // is inserted, although the count above has already gone up.
                    if (parentItem != null) {
                        // The reply goes after the thread's last row, whether that is the parent
                        // row or its last reply. If no row of the thread is found, parentIndex is
                        // -1 and the reply goes to the top.
                        val parentIndex = oldList.indexOfLast {
                            (it is CommentItemHolder && it.comment.id == parentItem.id) ||
                                    (it is SubCommentItemHolder && it.comment.parentComment?.id == parentItem.id)
                        }
                        handledCommentIds.add(comment.id)
                        oldList.add(parentIndex + 1, SubCommentItemHolder(comment, detailNoteFeedHolder?.noteFeed?.user?.id))
                    }
                } else {
                    handledCommentIds.add(comment.id)
                    oldList.add(0, CommentItemHolder(comment, detailNoteFeedHolder?.noteFeed?.user?.id))
                }
                // A first comment under an empty placeholder also gets an end marker, because the
                // list now holds all comments.
                if (oldList.size == 1 && noteDetailFeedList.size == 1 && noteDetailFeedList[0] is CommentPlaceholder) {
                    oldList.add(LoadState(true))
                }
                return getDiffResult(oldList, noteDetailFeedList)
            }
        }).doAfterNext(object : Consumer<Pair<List<Any>, DiffUtil.DiffResult>> {
            override fun accept(t: Pair<List<Any>, DiffUtil.DiffResult>) {
                noteDetailFeedList = t.first
            }
        })
    }

    /**
     * Builds the holder from a list-item bean without a network request. It then does the same
     * work as loadNoteDetail: bind mentions, preload images, prefetch the first image to the
     * bitmap cache, and pre-format the time strings. Finally it stores the holder and pings
     * noteFeedSubject.
     */
    fun getPreloadNoteDetail(preload: NoteItemBean): Observable<DetailNoteFeedHolder> {
        return Observable.just(NoteFeedConverter.convert(preload, preload.recommendTrackId ?: ""))
                .map(object : Function<NoteFeed, DetailNoteFeedHolder> {
                    override fun apply(feed: NoteFeed): DetailNoteFeedHolder {
                        val baseNoteFeed = BaseNoteMineZo()
                        baseNoteFeed.trackId = feed.trackId
                        baseNoteFeed.noteList.add(feed)
                        val rs = DetailNoteFeedHolder(feed, baseNoteFeed)
                        MentionHelper.bindNoteContent(XYUtilsCenter.getApp(), rs.baseNoteFeed, true)
                        preloadImages(rs.noteFeed.imageList)
                        val firstImage = rs.noteFeed.imageList.getOrNull(0)
                        if (firstImage != null) {
                            imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(firstImage.realUrl), null)
                        }
                        rs.noteFeed.preParsedTimeStr = LastUpdateFormatter.Companion.formatTimeString(rs.noteFeed.time)
                        // The last-update label is formatted only for a positive timestamp;
                        // otherwise it is "".
                        rs.noteFeed.preParsedLastUpdateTimeStr = if (rs.noteFeed.lastUpdateTime > 0) LastUpdateFormatter.Companion.formatTimestamp(rs.noteFeed.lastUpdateTime) else ""
                        return rs
                    }
                }).doAfterNext(object : Consumer<DetailNoteFeedHolder> {
                    override fun accept(t: DetailNoteFeedHolder) {
                        detailNoteFeedHolder = t
                        noteFeedSubject.onNext(Unit)
                    }
                })
    }

    /**
     * The first element of the transformer's output is taken as the holder. After the map, the
     * holder is stored and noteFeedSubject is pinged, in that order, so buildImageList reads the
     * new note.
     */
    fun loadNoteDetail(noteId: String, source: String, adsTrackId: String): Observable<DetailNoteFeedHolder> {
        // a preloaded request is only used when the experiment is on
        var noteDetailObservable = NoteDetailPreloader.getPreloadRequest(noteId)?.observable()
        if (MatrixTestHelper.noteDetailPreloadExp() <= 0 || noteDetailObservable == null) {
            noteDetailObservable = XhsApi.getEdithApi(NoteDetailService::class.java)
                    .queryNoteDetailFeedData(noteId, pageNumber, 5, 1, source, adsTrackId)
        }
        // The branch above always assigns a request when the preloaded one is missing, so the
        // value is never null here.
        return noteDetailObservable!!
                .compose(NoteDetailFeedTransformer())
                .doOnNext { }
                .map { res ->
                    val rs = res[0] as DetailNoteFeedHolder
                    MentionHelper.bindNoteContent(XYUtilsCenter.getApp(), rs.baseNoteFeed, true)
                    preloadImages(rs.noteFeed.imageList)
                    // A note with no images skips this prefetch, as the preload path does.
                    val firstImage = rs.noteFeed.imageList.getOrNull(0)
                    if (firstImage != null) {
                        imagePipeline.prefetchToBitmapCache(
                                ImageRequest.fromUri(firstImage.realUrl),
                                null)
                    }

                    // The time strings are formatted ahead of time so the view can show them
                    // without formatting.
                    rs.noteFeed.preParsedTimeStr = LastUpdateFormatter.Companion.formatTimeString(rs.noteFeed.time)
                    rs.noteFeed.preParsedLastUpdateTimeStr = if (rs.noteFeed.lastUpdateTime > 0) LastUpdateFormatter.Companion.formatTimestamp(rs.noteFeed.lastUpdateTime) else ""
                    rs
                }.doAfterNext(object : Consumer<DetailNoteFeedHolder> {
                    override fun accept(t: DetailNoteFeedHolder) {
                        detailNoteFeedHolder = t
                        noteFeedSubject.onNext(Unit)
                    }
                })
    }

    private object FeedModelProvider : () -> FeedModel {
        override fun invoke(): FeedModel = FeedModel()
    }

    private object NoteDetailServiceProvider : () -> NoteDetailService {
        override fun invoke(): NoteDetailService = XhsApi.getEdithApi(NoteDetailService::class.java)
    }

    private object CommentServiceProvider : () -> CommentService {
        override fun invoke(): CommentService = XhsApi.getEdithApi(CommentService::class.java)
    }

    private object NoteApiProvider : () -> NoteApi {
        override fun invoke(): NoteApi = NoteApi()
    }

    /**
     * Reports the throwable to ErrorTracker under "note" with code -1.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ErrorTracker.trackError("note", -1, it)
        }
    }

    /**
     * Matches only LoadState rows; LoadStateFilterB below does the same test.
     */
    private object LoadStateFilterA : (Any?) -> Boolean {
        override fun invoke(event: Any?): Boolean = event is LoadState
    }

    /**
     * Passes only non-empty lists.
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
     * Posts a DislikeNoteEvent with "DISLIKE_NOTE" and the captured note id to the shared event
     * bus when run.
     */
    private class DislikeNoteAction(private val noteId: String) : Action {
        override fun run() = EventCenter.bus.getSubject().onNext(DislikeNoteEvent("DISLIKE_NOTE", noteId))
    }

    /**
     * Adds one to the signed-in account's follows count; the result is ignored.
     */
    private object IncrementFollowsConsumer : Consumer<ApiResult> {
        override fun accept(it: ApiResult) {
            val userAccount: UserAccount = AccountManager.currentAccount()
            userAccount.follows++
        }
    }

    /**
     * Lowers the signed-in account's follows count by one, with no lower bound.
     */
    private object DecrementFollowsConsumer : Consumer<ApiResult> {
        override fun accept(it: ApiResult) {
            val userAccount: UserAccount = AccountManager.currentAccount()
            val follows = userAccount.follows
            userAccount.follows = (follows - 1)
        }
    }

    /**
     * Built and logged by filterSupportedItems; no method in this class throws it.
     */
    class UnknownTypeForMultiTypeAdapterException(errType: String) : RuntimeException("UnknownTypeForMultiTypeAdapter(ArrayList) -> each type is $errType")

    companion object
}
