/*
 * Loads a paged follow feed and prepares it for the view. loadFeed fetches one JSON page on the io
 * scheduler, parseFeedCards turns each card into a typed bean by its recommend_reason, and
 * processItems pre-builds text, counts, layouts and image preloads. renderList then hands the list
 * to the view, while top stories arrive through the same merged stream. Paging state (cursor,
 * counters, divider flags, liveCount) lives in fields that a first-page load resets, and isLoading
 * blocks overlapping loads. Like, follow, live-reservation and video requests report to the
 * FeedStateListener, each subscription bound to this presenter through AutoDispose.
 */
package app.follow.feed.callbacks

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.core.account.AccountManager
import app.core.component.service.ServiceManager
import app.core.format.CountFormatter
import app.notes.widgets.MatrixLogger
import app.core.matrix.base.utils.at.toAtUserInfoList
import app.comment.ui.RichTextHelper
import app.core.matrix.comment.ui.time.TimeFormatter
import app.feed.story.FeedPlaceholder
import app.feed.story.SingleMineZoRecommendUser
import app.feed.story.StoryState
import app.core.matrix.follow.feed.items.cache.ItemTrackerHelper
import app.follow.feed.FeedRepository
import app.feed.volume.observer.StaticLayoutCompat
import app.feed.volume.observer.TextSuffixLayout
import app.feed.track.NoteTracker
import app.core.matrix.note.model.NoteModel
import matrix.minezo.hey.repo.HeyRepository
import app.capa.model.DownloadTask
import app.core.matrix.widgets.time.LastUpdateFormatter
import app.bean.ApiResult
import app.video.NoteFollowState
import app.base.mvp.Action
import app.base.mvp.BasePresenter
import app.core.theme.color.ColorUtils
import app.core.user.UserNoteRemoteSource
import app.utils.rx.RxSchedulers
import app.util.bus.EventBus
import app.core.utils.rx.RxUtils
import app.core.widgets.toast.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.uber.autodispose.AutoDispose
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils
import com.lorvodex.matrix.follow.doublerow.DoubleRowMineZoFragment
import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoToast
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.model.FollowNoteModel
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.net.api.XhsApi
import com.lorvodex.utils.XYUtilsCenter
import discovery.bridge.service.api.story.StoryService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Story and recommend-card results reach the view only when mineZoView is a
 * DoubleRowMineZoFragment; for any other listener they are dropped.
 */
class MineZoPresenter(val mineZoView: FeedStateListener) : BasePresenter(), NoteLikeCallback {
    internal val mMineZoModel = FeedRepository()
    private val storyModel = HeyRepository()
    private val userModel = UserNoteRemoteSource()

    /**
     * An empty value requests the first page; parseFeedCards overwrites it with the last card's
     * cursor, and the next getMineZo call sends it.
     */
    internal var cursor: String = ""
    internal val pageSize = 10
    /**
     * Set in doOnSubscribe and cleared in doFinally and the error callback; while true, loadFeed
     * returns at once.
     */
    internal var isLoading = false
    /**
     * Items rendered since the last first-page load: a first page sets it and later pages add to
     * it. loadFeed's doFinally reads it to decide on an extra page.
     */
    internal var currentPageCount = 0
    /**
     * While true, the next recommend_user_v2 card gets a FeedPlaceholder inserted before it.
     */
    private var needDivider = true
    /**
     * Running indexes handed to cards in parse order; they keep counting across pages until a
     * first-page reset.
     */
    private var recommendUserCount = 0
    private var friendPostCount = 0
    /**
     * Shared by friend_post and live_card, so only the first card of either kind after a reset
     * shows a top divider.
     */
    private var setTopDivider = true
    /**
     * Number of live cards parsed since the last reset; each request sends liveCount + 1.
     */
    internal var liveCount = 0

    override fun <T> handleAction(action: Action<T>) {
        // nothing
    }

    /**
     * Errors are swallowed, so the view is left unchanged when the request fails. The unlike path
     * passes only three arguments to updateLikeState.
     */
    override fun likeOrDisLikeNote(position: Int, noteId: String, isLiked: Boolean, hasRed: Boolean, redChecked: Boolean) {
        if (isLiked) {
            NoteModel.likeNote(noteId)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ mineZoView.updateLikeState(position, true, hasRed, redChecked) }, { })
        } else {
            NoteModel.unlikeNote(noteId)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ mineZoView.updateLikeState(position, false, false) }, { })
        }
    }

    override fun refreshFeedByGeo(noteId: String, userId: String, geo: String) {
        // Tracker cache is cleared before a first-page load anchored on the given note and user.
        ItemTrackerHelper.clearCache()
        loadFeed(noteId, userId, true, geo)
    }

    override fun refreshFeed(geo: String) {
        // Passes isFirstPage = false, so this appends the next page from the current cursor
        // instead of resetting paging state.
        loadFeed("", "", false, geo)
    }

    /**
     *  主要逻辑
     **/
    internal fun loadFeed(noteId: String, userId: String, isFirstPage: Boolean, geo: String) {
        // Drops the call while a page is in flight, which keeps cursor and counters from being
        // advanced twice.
        if (isLoading) {
            return
        }
        // A first page starts from an empty cursor and zeroed counters, so indexes and divider
        // flags begin again.
        if (isFirstPage) {
            this.cursor = ""
            this.recommendUserCount = 0
            this.friendPostCount = 0
            this.needDivider = true
            this.currentPageCount = 0
            this.liveCount = 0
            this.setTopDivider = true
        }

        // Story failures become an empty StoryState, so a story error never reaches the merged
        // stream's error callback.
        val storyObservable = storyModel.loadMineZoTopStories().observeOn(AndroidSchedulers.mainThread()).onErrorReturn { StoryState() }

        // Starting from just(Unit) and moving to io runs the request, parsing and processItems off
        // the main thread. The cursor is read when the flatMap runs, not when loadFeed is called.
        val page = Observable.just(Unit).observeOn(RxSchedulers.io()).flatMap {
            mMineZoModel.getMineZo(noteId, userId, cursor, pageSize, liveCount + 1, geo)
        }.map { jsonArray ->
            val feeds: ArrayList<Any> = arrayListOf()
            parseFeedCards(jsonArray, feeds)
            feeds
        }.map {
            processItems(it)
        }

        // The page and the stories emit independently into one subscriber. Because story errors
        // are already replaced, only page errors reach the error callback.
        Observable.mergeDelayError(page, storyObservable).observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // isLoading must be cleared before the recursive call, or the guard at the top of
                // loadFeed would return. Example: a first page rendering 3 items leaves
                // currentPageCount at 3, below 5, so the next page is fetched with the new cursor.
                isLoading = false
                if (currentPageCount < 5 && isFirstPage) {
                    loadFeed("", "", false, geo)
                }
            }
            .doOnSubscribe {
                // A first page calls onRefreshEnd; later pages call onRefreshStart.
                setEmptyVisible(isFirstPage)
                isLoading = true
            }
            .`as`(AutoDispose.autoDisposable(this)).subscribe({ result ->
                if (result is StoryState) {
                    val fff = mineZoView as? DoubleRowMineZoFragment
                    fff?.updateStory(result)
                    val interest = ServiceManager.get(StoryService::class.java)
                    interest?.updateStory(result.story)
                } else if (result is ArrayList<*>) {
                    renderList(result, isFirstPage)
                    // Recommend cards are fetched again after every rendered page, not only the
                    // first.
                    loadHeyCards()
                }
            }, { throwable ->
                setLoadingVisible(isFirstPage)
                isLoading = false
                mineZoView.onLoadComplete()
                MatrixLogger.logErrorThrowable(throwable)
            })
    }

    /**
     * Failures are only logged; the view keeps whatever cards it already shows.
     */
    internal fun loadHeyCards() {
        storyModel.loadMineZoRecommendCards().observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this)).subscribe(
                { result ->
                    val ff = mineZoView as? DoubleRowMineZoFragment
                    ff?.updateHeyCards(result)
                },
                { throwable ->
                    MatrixLogger.logErrorThrowable(throwable)
                }
            )
    }

    fun loadStoryCards() {
        // Unlike the story stream in loadFeed, errors here are not replaced with an empty
        // StoryState, so a failure only logs.
        storyModel.loadMineZoTopStories().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe(
            { result ->
                val ff = mineZoView as? DoubleRowMineZoFragment
                ff?.updateStory(result)
                val interest = ServiceManager.get(StoryService::class.java)
                interest?.updateStory(result.story)
            },
            { throwable ->
                MatrixLogger.logErrorThrowable(throwable)
            }
        )
    }

    /**
     * Mutates the beans in the list in place and returns the same list; index is the position
     * within this page only. Called on the io thread from loadFeed.
     */
    internal fun processItems(items: ArrayList<Any>): ArrayList<Any> {
        items.forEachIndexed { index, item ->
            when (item) {
                is NoteItemBean -> { // friend_post_v2
                    preloadNote(item)
                }
                is FriendPostFeed -> {
                    item.isFromFollow = true
                    // Must run before prepareTextLayouts, which builds its layouts from
                    // item.richContent.
                    buildRichContent(item) // richContent
                    prepareTextLayouts(item) // layout
                    formatCounts(item) // feedCounts
                    preloadImages(item, index) // feedImage
                    MatrixPreloadUtils.preloadComments(item.comment_list)
                }
                is FollowLive -> {
                    buildComments(item)
                }
                else -> {

                }
            }
        }
        return items
    }

    fun preloadNote(item: NoteItemBean) {
        MatrixPreloadUtils.preloadNoteImage(item) // feedImage
    }

    fun formatCounts(feed: FriendPostFeed) {
        // Expects noteList to hold at least one NoteFeed as its first entry; only that first note
        // is formatted. The same holds for the other FriendPostFeed helpers.
        val item = feed.noteList[0] as NoteFeed
        item.formatShareCount = CountFormatter.format(item.sharedCount)
        item.formatLikeCount = CountFormatter.format(item.likedCount)
        item.formatCollectCount = CountFormatter.format(item.collectedCount)
        item.formatCommentCount = CountFormatter.format(item.commentsCount)
    }

    fun preloadImages(feed: FriendPostFeed, position: Int) {
        val item = feed.noteList[0] as NoteFeed
        // With no images, neither the sticker request nor any preload runs.
        if (item.imageList.isNullOrEmpty()) {
            return
        }

        val firstImage: ImageBean = item.imageList[0]
        // The first image's orientation sets the ratio stored on every image of the note.
        val ratio = aspectRatio(firstImage)

        // Only non-empty sticker lists reach ImageStickerCallback, which gets the note, this
        // presenter and the card position.
        RxUtils.subscribeIn(
            FollowNoteModel.getNoteImageStickers(item.id)
                .filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread()),
            this,
            ImageStickerCallback(item, this, position),
            LogErrorFunction(MatrixLogger)
        )

        item.imageList.forEach {
            it.setImageCount(item.imageList.size)
            it.setFirstImageRation(ratio)
        }

        // 多图展示 1取1 2取2 3及以上取3
        val imageSize = when (item.imageList.size) {
            1, 2 -> item.imageList.size
            else -> 3
        }
        // Example: with 5 images only the first 3 URLs are preloaded; with 2 images both are.
        for (i in 0 until imageSize) {
            MatrixPreloadUtils.preloadImage(item.imageList[i].url)
        }
    }

    /**
     * Example: title "Hi" and desc "there" give "Hi \n there" to parse. A blank title with desc
     * "there" gives "there". When both are blank, richContent is left as it was. toParse only
     * decides whether parsing runs.
     */
    fun buildRichContent(feed: FriendPostFeed) {
        val item = feed.noteList[0] as NoteFeed

        val titlePresfixWithSpace = if (item.title.isBlank()) "" else "${item.title} "
        val textPresfixWithSpace = if (item.title.isBlank()) "" else "${item.title} "

        var toParse = titlePresfixWithSpace
        var toParseWithAt = textPresfixWithSpace
        if (!item.desc.isBlank()) {
            toParse = "$titlePresfixWithSpace${item.desc}"
            val content = if (item.title.isBlank()) item.desc else "\n ${item.desc}"
            toParseWithAt = "$textPresfixWithSpace$content"
        }

        if (!toParse.isBlank()) {
            item.richContent = RichTextHelper.parseNoteContent(
                XYUtilsCenter.getApp(),
                toParseWithAt,
                item.ats.toAtUserInfoList(),
                item.hashTag,
                item.id
            )
        }

        // Time strings are formatted here so binding does not format them. A lastUpdateTime of 0
        // or less stores an empty string.
        item.setPreParsedTimeStr(TimeFormatter.localizedTime(item.time))

        var updateTimeStr = ""
        if (item.lastUpdateTime > 0) {
            updateTimeStr = LastUpdateFormatter.formatLastUpdateTime(item.lastUpdateTime)
        }
        item.setPreParsedLastUpdateTimeStr(updateTimeStr)
    }

    /**
     * Builds three layouts from the same richContent and grey text color: configured-suffix
     * collapsed, default collapsed and fully expanded. The line count is measured separately.
     */
    fun prepareTextLayouts(feed: FriendPostFeed) {
        val item = feed.noteList[0] as NoteFeed

        val builder = item.richContent
        val textColor = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayPatch1)
        val realBuilder = TextSuffixLayout.createConfiguredSuffixLayout(builder, textColor)
        val collapsedLayout = StaticLayoutCompat.createStaticLayout(realBuilder)

        val halfLapBuilder = TextSuffixLayout.createCollapsedLayoutDefault(builder, textColor)
        val halfLapCollapsedLayout = StaticLayoutCompat.createStaticLayout(halfLapBuilder)
        val expandedBuilder = TextSuffixLayout.createExpandedLayoutDefault(builder, textColor)
        val expandedLayout = StaticLayoutCompat.createStaticLayout(expandedBuilder)

        feed.collapsedStaticLayout = collapsedLayout
        feed.halfLapCollapsedStaticLayout = halfLapCollapsedLayout
        feed.fullExpandedStaticLayout = expandedLayout

        val lineCount = TextSuffixLayout.countLines(builder, textColor)
        feed.setDefaultTextLineCount(lineCount)
    }

    /**
     * Taller than wide gives 4/3 and wider than tall gives 3/4. Example: width 1080, height 1440
     * yields 4/3.
     */
    fun aspectRatio(image: ImageBean): Float {
        return if (image.height == image.width) {
            1f
        } else if (image.height > image.width) {
            4f / 3f
        } else {
            3f / 4f
        }
    }

    /**
     * A null or empty comment_list still replaces item.comments with an empty list.
     */
    fun buildComments(item: FollowLive) {
        val commentList = ArrayList<Any>()
        if (item.comment_list != null && item.comment_list.isNotEmpty()) {
            val commentsSize = item.comment_list.size
            for (i in 0 until commentsSize) {
                val comment = item.comment_list[i]
                val commentContent = comment.user.nickName + ":" + comment.content
                val spannable: Spannable = SpannableString(commentContent)
                // The span covers the nickname plus the colon: for "amy:hi" it colors characters 0
                // to 4.
                spannable.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.xhsTheme_colorWhitePatch1_alpha_70)), 0, comment.user.nickName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                commentList.add(spannable)
            }
        }
        item.comments = commentList
    }

    /**
     * Example: a first page of 4 items sets the count to 4; a following page of 10 raises it to
     * 14.
     */
    internal fun renderList(filteredItems: ArrayList<*>, isFirstPage: Boolean) {
        if (isFirstPage) {
            mineZoView.onMoreUsersLoaded(filteredItems)
            currentPageCount = filteredItems.size
        } else {
            mineZoView.onUsersLoaded(filteredItems)
            currentPageCount += filteredItems.size
        }
    }

    /**
     * Each element must be a JSON object with a string recommend_reason. Unknown reasons are
     * skipped without adding anything.
     */
    internal fun parseFeedCards(result: JsonArray, items: ArrayList<Any>) {
        result.forEach {
            val json = it.asJsonObject
            val reason = json["recommend_reason"].asString
            val gson = Gson()
            when (reason) {
                "friend_post" -> {
                    val feed = gson.fromJson(json, FriendPostFeed::class.java)
                    // Cleared after first use, so later pages add no top divider until a
                    // first-page reset.
                    if (setTopDivider) {
                        feed.setNeedShowTopDividerLine(true)
                        setTopDivider = false
                    }
                    feed.initState = true
                    // Post-increment: the first friend post after a reset gets index 0.
                    feed.setFriendPostFeedIndex(friendPostCount++)
                    items.add(feed)
                }
                "recommend_user" -> {
                    val recommendUser = gson.fromJson(json, SingleMineZoRecommendUser::class.java)
                    items.add(recommendUser)
                }
                "recommend_user_v2" -> {
                    val recommendUser = gson.fromJson(json, MineZoRecommendUserV2::class.java)
                    // The first v2 card after a reset follows the placeholder and has its own
                    // divider switched off.
                    if (needDivider) {
                        items.add(FeedPlaceholder())
                        needDivider = false
                        recommendUser.setSetDivider(false)
                    }
                    recommendUser.setRecommendUserIndex(recommendUserCount++)
                    items.add(recommendUser)
                }
                "live_card" -> {
                    val liveCard = gson.fromJson(json, FollowLive::class.java)
                    if (setTopDivider) {
                        liveCard.setNeedShowTopDividerLine(true)
                        setTopDivider = false
                    }
                    items.add(liveCard)
                    // Counted so the next request can send liveCount + 1.
                    liveCount++
                }
                "friend_post_v2" -> {
                    val item2 = gson.fromJson(json, NoteItemBean::class.java)
                    // 提前解析
                    MatrixPreloadUtils.prefetchNoteTitle(item2)
                    items.add(item2)
                }
                "toast" -> {
                    val toast = gson.fromJson(json, MineZoToast::class.java)
                    // Toasts add no list item. They are posted to the main thread because parsing
                    // runs on io.
                    AndroidSchedulers.mainThread().scheduleDirect { mineZoView.showToast(toast.content) }
                }
                "cold_start_placeholder" -> {

                    items.add(gson.fromJson(json, MineZoPlaceholderV2::class.java))
                }
                else -> {

                }
            }
        }
        // The cursor comes from the last element whatever its type. An empty array leaves the
        // cursor unchanged, so the next request repeats it.
        if (result.size() > 0) {
            cursor = result.last().asJsonObject["cursor"].asString
        }
    }

    /**
     * No observeOn is applied, so the success callback runs on whatever thread the unfollow source
     * emits on.
     */
    override fun unfollowRecommendUser(user: MineZoRecommendUserV2, pos: Int) {
        userModel.unfollow(user.userId)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                user.setFollowed(false)
                // The posted state carries the followed flag just cleared above, so listeners
                // receive false.
                EventBus.post(NoteFollowState(user.userId, user.followed))
                mineZoView.onUserFollowed(user.userId, pos)
                NoteTracker.trackRecommendUserExtra(user, pos)
            }, { it.printStackTrace() })
    }

    override fun followUser(trackId: String, userId: String, recommendIndex: Int) {
        // On success the view is told the user is followed at recommendIndex.
        RxUtils.subscribeIn(userModel.follow(userId).observeOn(AndroidSchedulers.mainThread()), this) {
            mineZoView.onUserFollowed(userId, recommendIndex)
        }
    }

    fun reloadHeyCards() {
        // Replaces the view's recommend cards; failures are only logged.
        storyModel.loadMineZoRecommendCards().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this))
            .subscribe({ cards ->
                val view = mineZoView as? DoubleRowMineZoFragment
                view?.updateHeyCards(cards)
            }, { throwable ->
                MatrixLogger.logErrorThrowable(throwable)
            })
    }

    fun toggleFollow(user: BaseUserBean, position: Int, trackIndex: Int) {
        val isFollowed = user.followed
        // The request is chosen by the bean's current flag. The bean is not changed here, and the
        // same object is passed back to the view.
        val followChange = if (isFollowed) {
            userModel.unfollow(user.id)
        } else {
            userModel.follow(user.id)
        }
        RxUtils.subscribeIn(followChange.observeOn(AndroidSchedulers.mainThread()), this) {
            mineZoView.updateUserFollow(trackIndex, position, user)
        }
    }

    internal fun setLoadingVisible(error: Boolean) {
        // true calls onLoadError and false calls onNetworkError; loadFeed passes isFirstPage.
        if (error) {
            mineZoView.onLoadError()
        } else {
            mineZoView.onNetworkError()
        }
    }

    internal fun setEmptyVisible(initialLoad: Boolean) {
        // true calls onRefreshEnd and false calls onRefreshStart.
        if (initialLoad) {
            mineZoView.onRefreshEnd()
        } else {
            mineZoView.onRefreshStart()
        }
    }

    override fun reserveLive(noteId: String, noteFeed: NoteFeed) {
        RxUtils.subscribeIn(mMineZoModel.fetchLiveInfo(noteId).observeOn(AndroidSchedulers.mainThread()), this) {
            // Uses the server's currentTime and startTime: a live that already started shows a
            // toast and leaves the feed untouched.
            if (it.currentTime > it.startTime) {
                ToastUtils.show(R.string.matrix_note_nns_live_reserve_late)
            } else {
                mineZoView.updateNoteFeed(noteFeed, it)
            }
        }
    }

    /**
     * Returns the request unsubscribed; the caller subscribes and picks the threads.
     */
    override fun saveNoteVideo(noteId: String): Observable<DownloadTask> {
        val noteDetailService = XhsApi.getXhsService(NoteDetailService::class.java)
        return noteDetailService.saveVideo(noteId)
    }

    override fun observeLogin() {
        AccountManager.observeLoginState()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ state ->
                if (state == 1 || state == 0) {
                    mineZoView.onFirstPageLoaded()
                }
            }, { })
    }


    override fun updateNoteLike(noteId: String, isFollowed: Boolean, position: Int) {
        // For true, no request is sent: a locally built successful ApiResult is emitted on the
        // main thread. For false, dislikeNote runs first. Both paths call updateFollowButton with
        // the same flag.
        if (isFollowed) {
            val apiResult = ApiResult().apply {
                result = 200
                gscore = 0
                isSuccess = true
            }
            Observable.just(apiResult).observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ mineZoView.updateFollowButton(isFollowed, position) }, { })

        } else {
            NoteModel.dislikeNote(noteId)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this)).subscribe(
                    { mineZoView.updateFollowButton(isFollowed, position) },
                    { }
                )
        }
    }

}
