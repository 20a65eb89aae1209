/*
 * Loads and holds a feed list for a RecyclerView, producing each new list together with its
 * DiffUtil result. A page comes from PoiService, each feed is prepared in place (rich text, text
 * layouts, count strings, image and comment preloads), and then merged into the list with a
 * load-more footer item. Collect, like, music and sticker updates all work the same way: copy the
 * list, replace one feed with a copy whose first note is copied and changed, diff against the
 * current list, and then assign it in doOnNext. dalteTecArguments must be set before loadDalteTec,
 * and noteDetailService must be set before the lottery calls. cursor and lastSize carry state from
 * one page load to the next.
 */
package app.daltetec.model

import androidx.recyclerview.widget.DiffUtil
import app.bean.ApiResult
import app.comment.ui.RichTextHelper
import app.comment.ui.TimeFormatter
import app.feed.volume.observer.StaticLayoutCompat
import app.feed.volume.observer.TextSuffixLayout
import l.f0.j0.m.api.ExploreRepository
import app.view.util.TopicTextKt.toAtUserInfoList
import com.lorvodex.entities.ImageBean
import com.lorvodex.tags.library.entity.ImageStickerData
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.model.FollowNoteModel
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.matrix.v2.daltetec.service.PoiService
import com.lorvodex.matrix.v2.utils.DoubleRowFeedDiffCalculator
import com.lorvodex.net.api.XhsApi
import com.lorvodex.utils.XYUtilsCenter
import com.lorvodex.xhstheme.R
import lib.common.base.ext.runIf
import app.contacts.upload.CountFormatter
import app.core.net.NoteApi
import app.core.theme.color.ColorUtils
import app.capa.layout.LastUpdateFormatter
import io.reactivex.Observable
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import profile.repo.UserRepository
import trend.feed.args.TrendFeedArgs

/**
 * dalteTecList is never changed in place by these methods; each update builds a new list, diffs it
 * against the current one, and only then swaps it in, so the adapter's old list stays valid for
 * DiffUtil.
 */
class DalteTecPresenter {

    /** 列表数据 */
    var dalteTecList: List<Any> = Collections.synchronizedList(ArrayList())
        private set

    /** 翻页/定位游标 */
    var cursor: String = ""
        private set

    /**
     * 本页实际加载数量。
     */
    var loadedCount: Int = 0

    /** 加载更多前的列表大小（用于定位新一页的条目） */
    var lastSize: Int = 0
        private set

    /** 参数 */
    lateinit var dalteTecArguments: TrendFeedArgs

    /** 笔记详情相关服务 */
    lateinit var noteDetailService: NoteDetailService

    lateinit var eventListener: UserRepository

    companion object

    /**
     * Picks one of three fixed ratios by orientation. A square image gives 1.0, a taller one
     * (width 600, height 800) gives 1/0.75 ≈ 1.333, and a wider one gives 0.75.
     */
    fun getAspectRatio(bean: ImageBean): Float {
        return when {
            bean.height == bean.width -> 1.0f
            bean.height > bean.width -> 1.0f / 0.75f
            else -> 0.75f
        }
    }

    /**
     * 加载数据
     * refresh=true 表示刷新，否则为加载更多。
     */
    fun loadDalteTec(refresh: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // These stay empty on load-more, so only a refresh sends the pinned note id and extra
        // value.
        var pinnedNoteId = ""
        var extraValue = ""
        runIf(refresh) {
            // A refresh restarts paging from the cursor in the arguments and clears the page
            // counters. A load-more keeps the cursor stored by the previous mergeFeeds.
            this.cursor = dalteTecArguments.cursor
            this.loadedCount = 0
            this.lastSize = 0
            pinnedNoteId = dalteTecArguments.pinNoteId
            extraValue = dalteTecArguments.extraValue
        }

        // Requests a page of 10 feeds for the feed type and poiId in the arguments.
        return XhsApi.getEdithApi(PoiService::class.java)
            .loadDalteTec(
                dalteTecArguments.feedType,
                cursor,
                dalteTecArguments.poiId,
                10,
                pinnedNoteId,
                extraValue
            )
            .map { feeds ->
                prepareFeeds(feeds)
                // Reads noteList[0] for every feed, so each feed must have a non-empty noteList,
                // or this throws. Feeds without images are skipped.
                setImageCounts(feeds)
                loadedCount = feeds.size
                mergeFeeds(feeds, refresh)
            }
            .doOnNext {
                // The list is assigned only once a subscriber receives the result, so mergeFeeds
                // still diffs against the previous list.
                dalteTecList = it.first
            }
    }

    fun registerLottery(lotteryId: String): Observable<ApiResult> {
        return noteDetailService.reqLotteryRegister(lotteryId)
    }

    /**
     * Returns the new list paired with its diff so callers can submit both at once; move detection
     * is off unless asked for.
     */
    fun calculateDiff(
        newList: List<Any>,
        oldList: List<Any>,
        detectMoves: Boolean = false
    ): Pair<List<Any>, DiffUtil.DiffResult> {
        return Pair(
            newList,
            DiffUtil.calculateDiff(
                DoubleRowFeedDiffCalculator(oldList, newList),
                detectMoves
            )
        )
    }

    /**
     * 合并 feed 列表
     * @param needAddLoadingMore true：刷新（仅新数据）；false：加载更多（旧列表+新数据）。
     */
    private fun mergeFeeds(
        feeds: List<FriendPostFeed>,
        needAddLoadingMore: Boolean
    ): Pair<List<Any>, DiffUtil.DiffResult> {
        // An empty page leaves the cursor unchanged, so the next load-more asks for the same
        // position again.
        this.cursor = if (feeds.isNotEmpty()) {
            feeds.last().cursor
        } else {
            cursor
        }

        // On refresh the list is replaced by this page plus a footer, and the footer is added even
        // when the page is empty.
        if (needAddLoadingMore) {
            val newList = ArrayList<Any>()
            newList.addAll(feeds)
            newList.add(MatrixLoadMoreItemBean(true))
            return calculateDiff(newList, dalteTecList)
        } else {
            // Records the size before this page is appended, not counting the load-more footer
            // that is removed. refreshNoteAt adds this to its index, so after a page of 10 plus a
            // footer, index 0 maps to position 10.
            lastSize = dalteTecList.size - (if (dalteTecList.any { it is MatrixLoadMoreItemBean }) 1 else 0)

            val newDalteTecList: ArrayList<Any> = ArrayList(dalteTecList)
            val matrixLoadMoreItemBean =
                dalteTecList.lastOrNull { it is MatrixLoadMoreItemBean }
            matrixLoadMoreItemBean?.let { newDalteTecList.remove(it) }
            newDalteTecList.addAll(feeds)
            // The footer comes back only when the page had feeds, so an empty load-more leaves the
            // list without a footer.
            if (feeds.isNotEmpty()) {
                newDalteTecList.add(MatrixLoadMoreItemBean(true))
            }

            // Diffs the merged list against the list shown so far, which the adapter still holds.
            return calculateDiff(newDalteTecList, dalteTecList)
        }
    }

    /** 1. 预解析 nns 内容 */
    fun buildRichContent(noteFeed: FriendPostFeed) {
        // Two strings are built from the title and desc. The display string is only used to test
        // for blank text, while contentStr is parsed. With title "A" and desc "B", contentStr is
        // "A \n B". If both are blank, richContent keeps whatever value it had.
        val note = noteFeed.noteList[0]
        var displayContentBuilderStr = ""
        var contentStr = ""
        if (!note.title.isBlank()) {
            // add ' ' build layout value same as following format.
            displayContentBuilderStr += note.title + ' '
            contentStr += note.title + ' '
        }
        if (!note.desc.isBlank()) {
            displayContentBuilderStr += note.desc
            contentStr += if (note.title.isBlank()) note.desc else "\n ${note.desc}"
        }
        if (!displayContentBuilderStr.isBlank()) {
            note.richContent = RichTextHelper.parseNoteContent(
                XYUtilsCenter.getApp(),
                contentStr,
                toAtUserInfoList(note.ats),
                note.hashTag,
                note.id
            )
        }

        // nns 发生时间
        note.preParsedTimeStr = TimeFormatter.INSTANCE.localizedTime(note.time.toLongOrNull() ?: 0L)
        // nns 变更时间
        note.preParsedLastUpdateTimeStr = if (note.lastUpdateTime > 0) {
            LastUpdateFormatter.Companion.formatTimestamp(note.lastUpdateTime)
        } else {
            ""
        }
    }

    /** 2. 预构建文本布局 */
    fun buildStaticLayouts(noteFeed: FriendPostFeed) {
        // Reads richContent, so this must run after buildRichContent, as prepareFeeds does. It
        // builds the three layouts (configured collapsed, half collapsed, fully expanded) and the
        // line count once per feed, so they do not have to be built while binding.
        val note = noteFeed.noteList[0]
        val text = note.richContent
        val textColor = ColorUtils.getColor(R.color.xhsTheme_colorGrayPatch1)
        noteFeed.collapsedStaticLayout = StaticLayoutCompat.createStaticLayout(
            TextSuffixLayout.createConfiguredSuffixLayout(text, textColor)
        )
        noteFeed.halfLapCollapsedStaticLayout = StaticLayoutCompat.createStaticLayout(
            TextSuffixLayout.createCollapsedLayoutDefault(text, textColor)
        )
        noteFeed.fullExpandedStaticLayout = StaticLayoutCompat.createStaticLayout(
            TextSuffixLayout.createExpandedLayoutDefault(text, textColor)
        )
        noteFeed.defaultTextLineCount = TextSuffixLayout.countLines(text, textColor)
    }

    /** 3. 预格式化计数字符串 */
    fun formatCounts(noteFeed: FriendPostFeed) {
        // Caches the formatted share, like, collect and comment counts on the note.
        // applyCollectResult changes collectedCount later but leaves formatCollectCount as it is.
        val note = noteFeed.noteList[0]
        note.formatShareCount = CountFormatter.format(note.sharedCount)
        note.formatLikeCount = CountFormatter.format(note.likedCount)
        note.formatCollectCount = CountFormatter.format(note.collectedCount)
        note.formatCommentCount = CountFormatter.format(note.commentsCount)
    }

    /** 4. 预加载图片 URL */
    fun preloadImages(noteFeed: FriendPostFeed) {
        val note = noteFeed.noteList[0]
        if (note.imageList.isNullOrEmpty()) return
        // Preloads at most the first three images: 2 images load 2, and 5 images load 3.
        val loadCount = when (note.imageList.size) {
            1, 2 -> note.imageList.size
            else -> 3
        }
        for (i in 0 until loadCount) {
            MatrixPreloadUtils.preloadImage(note.imageList[i].url)
        }
    }

    /**
     * Changes each feed object in place and returns the same list. The step order matters because
     * the layouts need the rich content.
     */
    private fun prepareFeeds(feeds: List<FriendPostFeed>): List<FriendPostFeed> {
        for (feed in feeds) {
            feed.fromFollow = true
            buildRichContent(feed)
            buildStaticLayouts(feed)
            formatCounts(feed)
            preloadImages(feed)
            MatrixPreloadUtils.preloadComments(feed.comment_list)
        }
        return feeds
    }

    /**
     * Gives every image the list's total size and the first image's ratio. With 4 images where the
     * first is 600 wide and 800 tall, all four get imageCount 4 and ratio ≈ 1.333.
     */
    private fun setImageCounts(list: List<FriendPostFeed>) {
        for (friendPost in list) {
            val noteFeed = friendPost.noteList[0]
            if (noteFeed.imageList.isEmpty()) continue
            val imageCount = noteFeed.imageList.size
            val firstImageRatio = getAspectRatio(noteFeed.imageList[0])
            for (image in noteFeed.imageList) {
                image.imageCount = imageCount
                image.firstImageRation = firstImageRatio
            }
        }
    }

    /** 点击收藏按钮 */
    fun toggleCollect(
        noteId: String,
        collected: Boolean,
        feedPosition: Int
    ): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // Setting collected makes no network call. A local ApiResult marked successful is applied
        // straight away. Uncollecting waits for the uncollect response before updating the list.
        if (collected) {
            val res = ApiResult()
            res.result = 200
            res.gscore = 0
            res.success = true
            return applyCollectResult(res, feedPosition, true)
        }
        return ExploreRepository.INSTANCE.uncollect(noteId)
            .flatMap { applyCollectResult(it, feedPosition, false) }
    }

    private fun applyCollectResult(
        res: ApiResult,
        feedPosition: Int,
        collected: Boolean
    ): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return Observable.just(res)
            .flatMap<Pair<List<Any>, DiffUtil.DiffResult>> {
                // The update depends only on feedPosition and collected, not on the fields of res.
                // An index out of range throws inside flatMap and reaches the subscriber as an
                // error. An item that is not a FriendPostFeed yields an unchanged list and its
                // diff.
                val newList = ArrayList<Any>(dalteTecList)
                val item =
                    this.dalteTecList[feedPosition] as? FriendPostFeed
                if (item != null) {
                    val feed = item.copy()
                    feed.noteList =
                        ArrayList(item.noteList)
                    feed.noteList[0] = item.noteList[0].copy().also {
                        // collectedCount moves by exactly one: 5 becomes 6 on collect and 4 on
                        // uncollect.
                        it.collectedCount = if (collected) item.noteList[0].collectedCount + 1 else item.noteList[0].collectedCount - 1
                        it.collected = collected
                    }
                    newList[feedPosition] = feed
                }
                Observable.just(calculateDiff(newList, dalteTecList))
            }
            .doOnNext { dalteTecList = it.first }
    }

    /** 切换音乐播放状态 */
    fun updateMusicState(
        feedIndex: Int,
        isPlaying: Boolean,
        isManual: Boolean
    ): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // The list and item are read when this is called, not on subscribe, so a bad feedIndex
        // throws here rather than as onError.
        val newList = ArrayList<Any>(dalteTecList)
        val item =
            dalteTecList[feedIndex] as? FriendPostFeed
        if (item != null) {
            val feed = item.copy()
            feed.noteList = ArrayList(item.noteList)
            val noteCopy = item.noteList[0].copy()
            // A note with no music keeps null. Otherwise the music object is copied too, so the
            // old list's note keeps its previous play and manual flags.
            val musicCopy = noteCopy.music?.copy()
            musicCopy?.play = isPlaying
            musicCopy?.manual = isManual
            noteCopy.music = musicCopy
            feed.noteList[0] = noteCopy
            newList[feedIndex] = feed
        }
        return Observable.just(calculateDiff(newList, dalteTecList))
            .doOnNext { dalteTecList = it.first }
    }

    /** 点赞 */
    fun toggleLike(
        feedIndex: Int,
        id: String,
        isLiked: Boolean
    ): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val api: NoteApi = ExploreRepository.INSTANCE
        val call = if (isLiked) {
            api.like(id)
        } else {
            api.dislike(id)
        }
        // The list and index are read when the response arrives, so feedIndex refers to the list
        // at that moment. An out-of-range index or a non-feed item emits the unchanged list
        // instead of failing.
        return call
            .map {
                val newList = ArrayList<Any>(dalteTecList)
                val item =
                    dalteTecList.getOrNull(feedIndex) as? FriendPostFeed
                        ?: return@map calculateDiff(newList, dalteTecList)
                val feed = item.copy()
                // These fields are set on the copy explicitly, so it matches the original whether
                // or not copy() carries them.
                feed.trackId = item.trackId
                feed.track_id = item.track_id
                feed.recommendReason = item.recommendReason
                feed.cursor = item.cursor
                feed.isFirst = item.isFirst
                feed.noteList =
                    ArrayList(item.noteList)
                feed.noteList[0] = item.noteList[0].copy().also { it.liked = isLiked }
                newList[feedIndex] = feed
                calculateDiff(newList, dalteTecList)
            }
            .doOnNext {
                dalteTecList = it.first
            }
    }

    fun fetchLotteryInfo(noteId: String): Observable<LotteryResponse> {
        return noteDetailService.getLotteryInfo(noteId)
    }

    fun fetchBridgeGoods(noteFeedId: String, source: String): Observable<NewBridgeGoods> {
        // Passes an empty string as the third argument for every request.
        return FollowNoteModel.fetchBridgeGoods(noteFeedId, source, "")
    }

    /**
     * 懒加载当前可见的item（数据被更新）
     */
    fun refreshNoteAt(itemIndex: Int): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // 在各个操作符之间共享的笔记 id
        val noteId = AtomicReference<String?>("")
        // The emitted value is never used. The id travels through the AtomicReference instead, and
        // NoteImageStickersMapper is given the same reference.
        return Observable.just(noteId.get() ?: "")
            .filter {
                // itemIndex is relative to the newest page: with lastSize 10 and itemIndex 2,
                // position 12 is used. After a refresh lastSize is 0, so the index is absolute. A
                // position out of range ends the stream without emitting.
                lastSize + itemIndex >= 0 && lastSize + itemIndex < this.dalteTecList.size
            }
            .filter {
                // Stores the first note's id for the mapper. A non-feed item or an empty id ends
                // the stream here with no request.
                noteId.set(
                    (dalteTecList[lastSize + itemIndex] as? FriendPostFeed)
                        ?.noteList?.get(0)?.id ?: ""
                )
                !noteId.get().isNullOrEmpty()
            }
            .flatMap(NoteImageStickersMapper(noteId))
            .map { result ->
                val newList = ArrayList<Any>(dalteTecList)
                val item = newList[lastSize + itemIndex] as? FriendPostFeed
                if (item != null) {
                    // Like the other updates, the feed and its note are copied, so oldList keeps
                    // the previous content for DiffUtil to compare.
                    val feed = item.copy()
                    feed.noteList = ArrayList(item.noteList)
                    feed.noteList[0] = item.noteList[0].copy().also {
                        // The mapper's result is cast to ArrayList<ImageStickerData>, so any other
                        // list type throws a ClassCastException here.
                        it.imageStickerList = result as ArrayList<ImageStickerData>
                    }
                    newList[lastSize + itemIndex] = feed
                }
                calculateDiff(newList, dalteTecList)
            }
            .doOnNext {
                dalteTecList = it.first
            }
    }

}
