/*
 * Holds the follow feed as one mixed list of items and publishes every change as a new list paired
 * with a DiffUtil result computed against the current list. loadFeedPage zips three sources: the
 * feed page, the top stories and the recommended Hey cards. It parses the page JSON by
 * recommend_reason and preprocesses each item with rich text, layouts, counts and preloading. A
 * refresh then replaces the list and a load-more appends behind the old items. The other mutators
 * copy the list, swap the touched element for a copied object and diff; only some of them assign
 * the result back to mineZoList, and they do so in doOnNext, when a subscriber runs the stream.
 */
package app.minezo.nns

import android.content.Context
import android.media.AudioManager
import androidx.recyclerview.widget.DiffUtil
import app.core.account.AccountManager
import app.bean.ApiResult
import app.modules.model.CommonBoardModel
import app.core.user.UserNoteRemoteSource as CommonUserModel
import app.core.net.NoteApi
import app.notes.widgets.MatrixLogger
import app.view.util.TopicTextKt.toAtUserInfoList
import l.f0.j0.m.api.ExploreRepository
import minezo.model.follow.MineZoBundle
import app.capa.layout.LastUpdateFormatter
import app.core.matrix.followfeed.feed.entities.FollowFeedDivider
import app.feed.story.StoryState as FollowStory
import app.feed.story.SingleMineZoRecommendUser
import app.feed.volume.observer.StaticLayoutCompat
import app.feed.volume.observer.TextSuffixLayout
import app.comment.ui.RichTextHelper
import app.comment.ui.TimeFormatter
import app.fenriren.ServiceProvider as MatrixApiHelper
import com.app.matrix.feed.base.BaseFeedRepository
import app.core.matrix.feature.nns.live.entities.LiveData as LiveData2
import app.contacts.upload.CountFormatter
import app.util.bus.EventBus as ServiceManager
import app.core.theme.color.ColorUtils
import app.core.utils.ext.ifTrue
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorvodex.android.xhscomm.router.RouterBuilder
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.entities.minezo.FollowStoryListBean
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils
import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoToast
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.model.FollowNoteModel
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods
import com.lorvodex.matrix.v2.nns.live.LiveRepository
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.net.api.XhsApi
import com.lorvodex.utils.XYUtilsCenter
import com.lorvodex.xhstheme.R
import io.reactivex.Observable
import io.reactivex.functions.Function3
import plugin.hey.api.service.story.HeyPicturesHelper
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Follow feed repository: loads the follow feed, keeps the current list in [mineZoList]
 * and returns diff results for every list update.
 */
class MineZoRepository : BaseFeedRepository() {


    /**
     * The list the adapter shows. Mutators build a new list and assign it here rather than adding
     * to or removing from this one. That keeps the old list intact as the other side of
     * getDiffResult. After the first assignment it holds whatever list getDiffResult returned.
     */
    internal var mineZoList: List<Any> = Collections.synchronizedList(ArrayList<Any>())
    /**
     * Paging cursor sent with the next feed query. It is empty after a refresh and is then set
     * from the "cursor" field of the last element of each non-empty page.
     */
    internal var cursor = ""
    /**
     * loadFeedPage sets this to 0 on refresh and then to the item count of the processed page.
     */
    private var loadedPageCount: Int = 0
    /**
     * Number of items, without the load-more item, that were shown before the last appended page.
     * updateStickers adds it to a page-relative position. For example, with 12 items plus
     * load-more and a new page of 5, lastListSize is 12 and position 2 maps to index 14. After a
     * refresh it is 0.
     */
    internal var lastListSize: Int = 0

    /** The current list's size, not counting the trailing load-more item that the next page replaces. */
    private val loadedItemCount: Int
        get() = mineZoList.size - (if (mineZoList.any { it is MatrixLoadMoreItemBean }) 1 else 0)
    /**
     * 收藏
     */
    lateinit var commonBoardModel: CommonBoardModel

    /**
     * Like commonBoardModel, this lateinit field must be assigned before fetchLottery or
     * registerLottery runs, since reading it unassigned throws.
     */
    lateinit var noteDetailService: NoteDetailService
    /**
     * 是否需要展示分割线
     */
    internal var needDivider = true
    /**
     * 当前推荐用户item 索引
     */
    internal var recommendUserIndex = 0
    /**
     * 当前朋友笔记item 索引
     */
    internal var friendPostIndex = 0
    /**
     * 是否需要展示分割条
     */
    private var needTopDivider = true

    /**
     * Number of live cards loaded so far, sent with the next feed query.
     */
    internal var pageOffset = 0

    /**
     * An action (a link) kept to run once the next refresh has loaded; the follow controller reads and clears it.
     */
    var pendingAction = ""

    /**
     * Set from the last "toast" element parsed. Nothing here clears it, so it keeps the previous
     * text across pages that have no toast.
     */
    var toastContent = ""

    /**
     * Only a refresh asks the service for stories. A load-more gets an empty FollowStory, and
     * parseFeedJson adds a story item only when its story list is not empty, so stories can appear
     * only at the top.
     */
    fun fetchTopStories(refresh: Boolean): Observable<FollowStory> {
        // onErrorReturn turns a failed story request into an empty value. The zip in loadFeedPage
        // emits only when all three sources emit, so an error here would otherwise stop the page.
        return (if (refresh) MatrixApiHelper.getFollowHeyService().getMineZoTopStories(true, true).map(StoryListMapper)
        else Observable.just(FollowStory()))
                .onErrorReturn { FollowStory() }
    }

    /**
     * 从index取出Hey story
     */
    fun getStoryAt(index: Int): FollowStoryListBean {
        // Finds the story item by type, not by position. It returns a blank bean when there is no
        // story item or when the entry at index is not a FollowStoryListBean. index must be within
        // the story list.
        val storyState = mineZoList.firstOrNull { it is FollowStory } as FollowStory?
        val result = if (storyState != null && storyState.story[index] is FollowStoryListBean) {
            storyState.story[index] as FollowStoryListBean
        } else {
            FollowStoryListBean()
        }
        return result
    }

    fun buildHeyRouter(index: Int, startHeyIndex: Int, x: Float, y: Float): RouterBuilder {
        val storyState = mineZoList.firstOrNull { it is FollowStory } as FollowStory?
        if (storyState != null) {
            // Only stories that hold at least one hey go into the list handed to the viewer.
            val heyList = ArrayList<HeyList>()
            // heyIndex starts at the tapped story and drops by one for each skipped story before
            // it, so it points at the same story inside the filtered list. For example, with
            // stories A (empty), B and C and a tap on C at index 2, heyList is [B, C] and heyIndex
            // is 1.
            var heyIndex = index
            for (i in 0 until storyState.story.size) {
                val hey = storyState.story[i] as HeyList
                if (hey is FollowStoryListBean && hey.hey_list.isNotEmpty()) {
                    heyList.add(hey)
                } else if (i < index) {
                    // skipped stories before the clicked one shift the start index
                    heyIndex--
                }
            }
            // The route carries the filtered list, the adjusted index, the start position within
            // that story, and the tap coordinates for the opening transition.
            return Routers.build("xhsdiscover://hey/hey_id")
                    .withString("from", "minezo")
                    .withString("hey_id", "hey_id")
                    .withBoolean("transition_anim_open", true)
                    .withFloat("transition_anim_x", x)
                    .withFloat("transition_anim_y", y)
                    .withParcelableArrayList("heylist", heyList)
                    .withInt("index", heyIndex)
                    .withInt("heyStartIndex", startHeyIndex)
        }
        // Without a story item, an empty route is returned.
        return Routers.build("")
    }

    /**
     * Delegates to likeOrUnLikeRequest with the current list and stores the returned list once it
     * emits.
     */
    fun likeNote(position: Int, noteId: String, like: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return likeOrUnLikeRequest(position, noteId, like, mineZoList).doOnNext { mutablePairList -> mineZoList = mutablePairList.first }
    }

    fun updateStickers(position: Int): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // The reference is handed to NoteImageStickersLoader when the chain is built, but it is
        // filled only inside the second filter. The id found at run time therefore reaches the
        // loader through this shared reference.
        val noteId = AtomicReference<String?>("")
        // position is relative to the last appended page. The first filter drops the emission when
        // lastListSize + position falls outside the list; then nothing emits and mineZoList stays
        // as it is.
        return Observable.just(noteId.get().orEmpty()).filter { lastListSize + position >= 0 && lastListSize + position < mineZoList.size }
                .filter {
                    // Only a FriendPostFeed whose first note has an id passes. Any other item
                    // yields an empty id, and the stream ends there.
                    noteId.set((mineZoList[lastListSize + position] as? FriendPostFeed)
                            ?.noteList?.get(0)?.id ?: "")
                    !noteId.get().isNullOrEmpty()
                }
                .flatMap(NoteImageStickersLoader(noteId)).map {
                    // The copy is shallow. The FriendPostFeed edited below is the same object the
                    // current list holds, so both lists see the new stickers.
                    val feedsList = ArrayList(mineZoList)
                    val friendPostFeed = feedsList[lastListSize + position] as? FriendPostFeed
                    friendPostFeed?.noteList?.get(0)?.imageStickerList = ArrayList(it)
                    getDiffResult(feedsList, mineZoList)
                }.doOnNext { mutablePairList -> mineZoList = mutablePairList.first }
    }

    /**
     * True only when a story item exists and position is below its story count. For example, with
     * 3 stories, positions 0 to 2 give true and 3 gives false.
     */
    fun hasStory(position: Int): Boolean {
        val storyState = mineZoList.firstOrNull { it is FollowStory } as FollowStory?
        return if (storyState == null || position + 1 > storyState.story.size) {
            false
        } else {
            storyState.story.isNotEmpty()
        }
    }

    fun removeItemAt(position: Int): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // An out-of-range position leaves the copy equal to the current list. The result is not
        // written back to mineZoList here.
        val list = ArrayList(mineZoList).apply {
            if (position in 0 until size) removeAt(position)
        }
        return Observable.just(getDiffResult(list, mineZoList))
    }

    fun updateHeyPublishStatus(status: Int): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val list = ArrayList(mineZoList)
        var heyStoryState = list.firstOrNull { it is FollowStory } as FollowStory?
        heyStoryState?.let {
            val newHeyList = it.copy()
            // Writing to index 0 relies on the story item sitting first; parseFeedJson adds it
            // first when it is present.
            list[0] = newHeyList

            var storyListBean: FollowStoryListBean? = null
            // Looks for the current user's own story entry; other users' entries are left
            // untouched.
            for (heyList in newHeyList.story) {
                if (heyList is FollowStoryListBean && AccountManager.isCurrentUser(heyList.user.id)) {
                    storyListBean = heyList
                    break
                }
            }
            storyListBean?.let { heyList ->
                heyList.hey_publish_status = status
                // Status 4 also clears is_upload on the user's last hey. Any other status only
                // sets hey_publish_status.
                if (status == 4) {
                    if (heyList.hey_list.size > 0) {
                        heyList.hey_list[heyList.hey_list.size - 1].is_upload = false
                    }
                }
            }
        }
        return Observable.just(getDiffResult(list, mineZoList))
    }

    fun updateMusicState(position: Int, play: Boolean, manual: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val list = ArrayList(mineZoList)
        // position must be within the list. An item that is not a post leaves the copy unchanged.
        val friendPostFeed = mineZoList[position] as? FriendPostFeed
        friendPostFeed?.let {
            // The post, its note list, its first note and that note's music are all copied, so the
            // new flags live on new objects and the old list keeps the old values for the diff.
            val clonedFriendPostFeed = it.copy()
            clonedFriendPostFeed.noteList = ArrayList(it.noteList)
            val noteFeed = (it.noteList[0] as NoteFeed).copy()
            // When music is null, the copied note keeps null music and the flags are not set.
            val music = noteFeed.music?.copy()
            music?.let {
                music.play = play
                music.manual = manual
            }
            noteFeed.music = music
            clonedFriendPostFeed.noteList[0] = noteFeed
            list[position] = clonedFriendPostFeed
        }
        return Observable.just(getDiffResult(list, mineZoList))
                .doOnNext { mutablePairList -> this.mineZoList = mutablePairList.first }
    }

    fun unfollowRecommendUser(user: MineZoRecommendUserV2, index: Int): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return CommonUserModel().unfollow(user.userId)
                .map {
                    // This runs after the unfollow request emits, and index is read against
                    // mineZoList at that moment. An item there that is not a recommended user is
                    // left unchanged.
                    val list = ArrayList(mineZoList)
                    (list[index] as? MineZoRecommendUserV2)?.let {
                        // The user is copied before followed is cleared, so the old list keeps the
                        // old object.
                        list[index] = it.copy().apply { followed = false }
                    }
                    getDiffResult(list, mineZoList)
                }.doOnNext {
                    mineZoList = it.first
                }
    }

    fun addHeyItem(heyItem: HeyItem): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // Not written back to mineZoList here. Without a story item the list copy is diffed
        // unchanged.
        val list = ArrayList(mineZoList)
        var heyStoryState = list.firstOrNull { it is FollowStory } as FollowStory?
        heyStoryState?.let {
            val newHeyList = it.copy()
            list[0] = newHeyList
            // The new hey is appended to the first story entry and total_count goes up by one. An
            // empty story list skips both steps, but index 0 is still replaced by the copy.
            if (!newHeyList.story.isNullOrEmpty()) {
                (newHeyList.story[0] as HeyList).hey_list.add(heyItem)
                (newHeyList.story[0] as HeyList).total_count++
            }
        }

        return Observable.just(getDiffResult(list, mineZoList))
    }

    fun removeHeyItem(heyItem: HeyItem): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val list = ArrayList(mineZoList)
        var heyStoryState = list.firstOrNull { it is FollowStory } as FollowStory?
        heyStoryState?.let {
            val newHeyList = it.copy()
            list[0] = newHeyList
            // Matches the hey by session_id within the first story entry. When a match is found,
            // total_count drops by one and the entry's publish status goes back to 0.
            val heyItemBean: HeyItem? = (newHeyList.story[0] as HeyList).hey_list.firstOrNull { heyItem.session_id == it.session_id }
            heyItemBean?.let {
                (newHeyList.story[0] as HeyList).hey_list.remove(it)
                (newHeyList.story[0] as HeyList).total_count--
                (newHeyList.story[0] as? FollowStoryListBean)?.hey_publish_status = 0
            }
        }
        return Observable.just(getDiffResult(list, mineZoList))
    }

    /**
     * 标记 hey 已读，更新数据
     */
    fun markHeyViewed(heyId: String, userId: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        MatrixLogger.logInfo("[updateHeyReadStatusData]")
        // Updates both places where a hey can show: the recommended Hey cards item and the full
        // story item. The result is not written back to mineZoList here.
        val mList = ArrayList(mineZoList)

        // 取出推荐的 Hey 朋友 item
        val index = mList.indexOfFirst { it is FollowHeyCardsBean }

        if (index != -1) {
            // 替换
            val item = mList[index] as FollowHeyCardsBean
            // A new FollowHeyCardsBean with the same position and content takes the old one's
            // index. The content list and its users are the same objects, so viewed is set on
            // objects that the old list also reaches.
            val bean = FollowHeyCardsBean(item.position, item.content)
            mList[index] = bean
            // Update
            bean.content?.let { cardContent ->
                cardContent.find {
                    it.user?.id == userId
                }?.let { cardUser ->
                    cardUser.hey_list?.let { heyList ->
                        heyList.find {
                            // Card hey ids are turned into strings before comparing. Only a hey
                            // not yet viewed is changed, so a repeat call changes nothing.
                            it.id.toString() == heyId && !it.viewed
                        }?.apply {
                            viewed = true
                        }
                    }
                }
            }
        }


        // 取出完整的 Hey 朋友列表
        (mList.firstOrNull {
            it is FollowStory
        } as FollowStory?)?.let {
            // As in updateHeyPublishStatus, the copy goes to index 0 on the assumption that the
            // story item is first.
            val cloneNewHeyState = it.copy()
            // 更新 List
            mList[0] = cloneNewHeyState
            cloneNewHeyState.story.find {
                (it as HeyList).user.id == userId
            }?.let { hey ->
                hey.hey_list?.find {
                    // Inside the story list the hey id is compared directly with heyId, and only
                    // the first unviewed match for that user is marked.
                    it.id == heyId && !it.viewed
                }?.apply {
                    this.viewed = true
                }
            }
        }
        return Observable.just(getDiffResult(mList, mineZoList))
    }

    fun followRecommendUser(trackId: String, userId: String, userIndex: Int) =
            MatrixApiHelper.getFeedService().followAndGetUser(trackId, userId)
                    .map {
                        // Runs after followAndGetUser emits. A recommended user at userIndex is
                        // copied with followed set to true, and the new list is stored in
                        // doOnNext.
                        val list = ArrayList(mineZoList)
                        (list[userIndex] as? MineZoRecommendUserV2)?.let {
                            list[userIndex] = (it.copy().apply { followed = true })
                        }
                        getDiffResult(list, mineZoList)
                    }.doOnNext {
                        mineZoList = it.first
                    }

    private fun queryFeedData(noteId: String, userId: String, geo: String): Observable<JsonArray> {
        val audioManager = XYUtilsCenter.getApp()
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Media volume as a fraction of its maximum, sent with two decimals. Locale.US keeps a dot
        // as the separator; for example, 7 of 15 is sent as "0.47".
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The page size is fixed at 10, and pageOffset + 1 goes with the cursor. An error becomes
        // an empty array, which parses to a page without feed items and leaves the cursor
        // unchanged.
        return MatrixApiHelper.getMineZoService().queryFollowViewData(cursor, 10, noteId, userId, geo, String.format(Locale.US, "%.2f", volume), pageOffset + 1)
                .onErrorReturn { JsonArray() }

    }

    fun addNoteToBoard(noteId: String, boardId: String?): Observable<ApiResult> {
        // Passes straight to commonBoardModel, which must be assigned first; boardId may be null.
        return commonBoardModel.addNote(
                noteId,
                boardId
        )
    }

    fun formatNoteCounts(noteFeed: FriendPostFeed) {
        (noteFeed.noteList[0] as NoteFeed).also {
            // Stores formatted strings for the first note's share, like, collect and comment
            // counts on the note itself.
            it.formatShareCount = CountFormatter.format(it.sharedCount)
            it.formatLikeCount = CountFormatter.format(it.likedCount)
            it.formatCollectCount = CountFormatter.format(it.collectedCount)
            it.formatCommentCount = CountFormatter.format(it.commentsCount)
        }
    }

    fun buildRichText(noteFeed: FriendPostFeed) {
        (noteFeed.noteList[0] as NoteFeed).let {
            // title and titleRichText hold the same text. The plain content only decides whether
            // there is any text to parse.
            val title = if (it.title.isBlank()) "" else it.title + " "
            val titleRichText = if (it.title.isBlank()) "" else it.title + " "
            val content = if (it.desc.isBlank()) title else title + it.desc
            // After a non-blank title, the rich text puts the description on its own line. For
            // example, title "Trip" and description "Day one" give "Trip Day one" for the check
            // and "Trip \n Day one" for parsing.
            val richContent = if (it.desc.isBlank()) titleRichText else titleRichText + if (it.title.isBlank()) it.desc else "\n " + it.desc
            // With both title and description blank, richContent keeps whatever it held before.
            if (!content.isBlank()) {
                it.richContent = RichTextHelper.parseNoteContent(
                        XYUtilsCenter.getApp(),
                        richContent,
                        toAtUserInfoList(it.ats), it.hashTag, it.id
                )
            }
            // A time that is not a number is formatted as 0. A lastUpdateTime of 0 or less gives
            // an empty string.
            it.preParsedTimeStr = TimeFormatter.INSTANCE.localizedTime(it.time.toLongOrNull() ?: 0L)
            it.preParsedLastUpdateTimeStr = if (it.lastUpdateTime > 0) LastUpdateFormatter.Companion.formatTimestamp(it.lastUpdateTime) else ""
        }
    }

    /**
     * 获取每一item 封面尺寸
     */
    fun imageAspectRatio(imageBean: ImageBean): Float {
        // Only three ratios come out: 1.0 for square, 1/0.75 (about 1.33) for taller than wide,
        // and 0.75 for wider than tall. For example, a 600 wide by 800 high image gives 1.33.
        return when {
            imageBean.height == imageBean.width -> 1.0f
            imageBean.height > imageBean.width -> 1 / 0.75f
            else -> 0.75f
        }
    }

    /**
     * 计算更新每一item 的图片数据及封面尺寸
     */
    internal fun computeImageSizes(list: ArrayList<Any>) {
        list.apply {
            // Every image of each post stores the post's image count and the ratio of its first
            // image. The first image must exist, since index 0 is read without a check.
            filter { it is FriendPostFeed }.forEach {
                val noteFeed = (it as FriendPostFeed).noteList[0] as NoteFeed
                val size = noteFeed.imageList.size

                val firstImageBean = noteFeed.imageList[0]
                val aspectRatio = imageAspectRatio(firstImageBean)

                noteFeed.imageList.forEach {
                    it.run {
                        this.imageCount = size
                        this.firstImageRation = aspectRatio
                    }
                }
            }
        }
    }

    fun buildTextLayouts(noteFeed: FriendPostFeed) {
        // Reads the richContent that buildRichText sets, so it must run after it, as
        // preprocessList does.
        val textHolder = (noteFeed.noteList[0] as NoteFeed).richContent
        val textColor = ColorUtils.getColor(R.color.xhsTheme_colorGrayPatch1)
        noteFeed.apply {
            // Three static layouts are built from the same text and color: the configured
            // collapsed one, the half-collapsed one and the fully expanded one. The line count is
            // taken from the same text as well.
            this.collapsedStaticLayout = StaticLayoutCompat.createStaticLayout(TextSuffixLayout.createConfiguredSuffixLayout(textHolder, textColor))
            this.halfLapCollapsedStaticLayout = StaticLayoutCompat.createStaticLayout(TextSuffixLayout.createCollapsedLayoutDefault(textHolder, textColor))
            this.fullExpandedStaticLayout = StaticLayoutCompat.createStaticLayout(TextSuffixLayout.createExpandedLayoutDefault(textHolder, textColor))

            this.defaultTextLineCount = TextSuffixLayout.countLines(textHolder, textColor)
        }
    }

    private fun preloadImages(noteFeed: FriendPostFeed) {
        // preload image
        with(noteFeed.noteList[0] as NoteFeed) {
            if (this.imageList.isNullOrEmpty()) return
            // Preloads at most the first three images. With 1 or 2 images all of them load; with 3
            // or more, 3 load.
            val size = if (this.imageList.size == 1 || this.imageList.size == 2) this.imageList.size else 3
            repeat(size) {
                MatrixPreloadUtils.preloadImage(this.imageList[it].url)
            }
        }
    }

    private fun preloadStories(list: List<HeyList>) {
        // Nothing is cached when no HeyPicturesHelper service is registered.
        val heyPicturesHelper = ServiceManager.getService(HeyPicturesHelper::class.java)
        heyPicturesHelper?.cachingStoriesPicture(list)
    }

    private fun preloadNote(item: NoteItemBean) {
        MatrixPreloadUtils.preloadNoteImage(item)
    }

    internal fun preprocessList(list: ArrayList<Any>): ArrayList<Any> {
        // Works in place on the parsed page and returns that same list object.
        for (item in list) {
            when (item) {
                is NoteItemBean -> {
                    preloadNote(item)
                }
                is FriendPostFeed -> {
                    item.fromFollow = true
                    // Order matters here: buildTextLayouts reads the richContent that
                    // buildRichText has just set.
                    buildRichText(item)
                    buildTextLayouts(item)
                    formatNoteCounts(item)
                    preloadImages(item)
                    MatrixPreloadUtils.preloadComments(item.comment_list)
                }
                is FollowStory -> {
                    preloadStories(item.story)
                }
            }
        }
        return list
    }

    fun loadFeedPage(mNoteId: String, mUserId: String, isRefresh: Boolean, geo: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // A refresh resets the cursor, both item indexes, needDivider, lastListSize, the page
        // count and pageOffset before the request. The query then starts from an empty cursor and
        // new indexes start at 0.
        isRefresh.ifTrue {
            cursor = ""
            recommendUserIndex = 0
            friendPostIndex = 0
            needDivider = true
            lastListSize = 0
            setLoadedPageCount(0)
            pageOffset = 0
        }

        // zip emits once the feed page, the stories and the recommend cards have each emitted, and
        // MineZoZipper combines the three. Each source maps its errors to an empty value, so one
        // failure still yields a page.
        val allObservable = Observable.zip(queryFeedData(mNoteId, mUserId, geo), fetchTopStories(isRefresh), fetchRecommendCards(), MineZoZipper)
        return allObservable.map {
            parseFeedJson(isRefresh, it.followStory, it.followCards, it.mineZoData)
        }.map {
            preprocessList(it)
        }.map {
            computeImageSizes(it)
            setLoadedPageCount(it.size)
            // mergeLoadedList diffs against mineZoList as it is at this point. doOnNext then
            // stores the merged list.
            mergeLoadedList(it, isRefresh)
        }.doOnNext { mutablePairList -> this.mineZoList = mutablePairList.first }
    }

    internal fun parseFeedJson(isRefresh: Boolean, storyState: FollowStory, followHeyCards: FollowHeyCardsBean, feedResult: JsonArray): ArrayList<Any> {
        val newList = ArrayList<Any>()
        if (storyState.story.isNotEmpty()) {
            // Add hey story
            newList.add(storyState)
        }

        // The number of items already shown, used to turn the Hey card's absolute position into an
        // index within this page. On refresh it is 0.
        val offset = if (isRefresh) 0 else loadedItemCount

        for (element in feedResult) {
            val jsonObj: JsonObject = element.asJsonObject
            // Each element must be an object with a string recommend_reason. Types not listed
            // below are skipped.
            val feedType = jsonObj.get("recommend_reason").asString
            val gson = Gson()
            when (feedType) {
                "cold_start_placeholder" -> {
                    val mineZoPlaceholder = gson.fromJson<MineZoPlaceholderV2>(jsonObj, MineZoPlaceholderV2::class.java)
                    newList.add(mineZoPlaceholder)
                }
                "live_card" -> {
                    val mineZoLive = gson.fromJson<FollowLive>(jsonObj, FollowLive::class.java)
                    // The first live card or friend post seen while needTopDivider is true gets
                    // the top divider line. The flag then stays false.
                    if (needTopDivider) {
                        mineZoLive.needShowTopDividerLine = true
                        needTopDivider = false
                    }
                    newList.add(mineZoLive)
                    // Each live card raises pageOffset, which the next queryFeedData sends as
                    // pageOffset + 1.
                    pageOffset++
                }
                "friend_post" -> {
                    val friendPostFeed = gson.fromJson<FriendPostFeed>(jsonObj, FriendPostFeed::class.java)
                    if (needTopDivider) {
                        friendPostFeed.needShowTopDividerLine = true
                        needTopDivider = false
                    }
                    friendPostFeed.initState = true
                    // Posts are numbered across pages until a refresh sets friendPostIndex back to
                    // 0.
                    friendPostFeed.friendPostFeedIndex = friendPostIndex++
                    newList.add(friendPostFeed)
                }
                "friend_post_v2" -> {
                    val note = gson.fromJson<NoteItemBean>(jsonObj, NoteItemBean::class.java)
                    MatrixPreloadUtils.preloadNoteImage(note)
                    newList.add(note)
                }
                "toast" -> {
                    val mineZoToast = gson.fromJson<MineZoToast>(jsonObj, MineZoToast::class.java)
                    // A toast is not added to the list; only its text is kept.
                    toastContent = mineZoToast.content
                }
                "recommend_user" -> {
                    val singleMineZoRecommendUser = gson.fromJson<SingleMineZoRecommendUser>(jsonObj, SingleMineZoRecommendUser::class.java)
                    newList.add(singleMineZoRecommendUser)
                }
                "recommend_user_v2" -> {
                    val singleMineZoRecommendUserV2 = gson.fromJson<MineZoRecommendUserV2>(jsonObj, MineZoRecommendUserV2::class.java)
                    // A single FollowFeedDivider goes in before the first recommend_user_v2 after
                    // a refresh, and that user gets setDivider set to false.
                    if (needDivider) {
                        newList.add(FollowFeedDivider())
                        needDivider = false
                        singleMineZoRecommendUserV2.setDivider = false
                    }
                    // Recommended users are numbered across pages until a refresh.
                    singleMineZoRecommendUserV2.recommendUserIndex = recommendUserIndex++
                    newList.add(singleMineZoRecommendUserV2)
                }
            }
        }

        // 正常 hey 朋友卡片
        if (followHeyCards.position > 0 && newList.size + offset >= followHeyCards.position && offset <= followHeyCards.position) {
            // The Hey card is inserted only when its absolute position falls within this page,
            // that is, offset <= position <= offset + newList.size. For example, with 20 items
            // shown, a page of 10 and position 25, it is inserted at index 5 of the page.
            newList.add(followHeyCards.position - offset, followHeyCards)
        }
        if (feedResult.size() > 0) {
            // Only the last element's cursor is read, and an empty page keeps the previous cursor.
            cursor = feedResult.last().asJsonObject.get("cursor").asString
        }

        return newList
    }

    internal fun mergeLoadedList(list: ArrayList<Any>, isRefresh: Boolean): Pair<List<Any>, DiffUtil.DiffResult> {
        // On refresh the page replaces everything and a load-more item is appended, even when the
        // page is empty.
        if (isRefresh) {
            val newList = ArrayList<Any>()
            newList.addAll(list)
            newList.add(MatrixLoadMoreItemBean(true))
            return getDiffResult(newList, mineZoList)
        }
        // Records where this page will start. The load-more item removed below is not counted.
        lastListSize = loadedItemCount
        val newList = ArrayList(mineZoList)
        // Removes the trailing load-more item so the new page follows the old items directly.
        mineZoList.lastOrNull { it is MatrixLoadMoreItemBean }?.let { newList.remove(it) }
        newList.addAll(list)
        // An empty page adds no new load-more item. The list then has none, and loadedItemCount
        // equals its full size.
        if (list.isNotEmpty()) {
            newList.add(MatrixLoadMoreItemBean(true))
        }
        return getDiffResult(newList, mineZoList)
    }

    /**
     * Page results kept while a load was running, which the follow controller applies once the load ends (written
     * from its caller; nothing keeps a page aside yet, so there are none).
     */
    private val keptPageResults = ArrayList<Observable<Pair<List<Any>, DiffUtil.DiffResult>>>()

    fun pageCount(): Int = keptPageResults.size

    /**
     * index must be below pageCount().
     */
    fun getPageResult(index: Int): Observable<Pair<List<Any>, DiffUtil.DiffResult>> = keptPageResults[index]

    fun getLoadedPageCount(): Int {
        return loadedPageCount
    }

    fun setLoadedPageCount(loadedPageCount: Int) {
        this.loadedPageCount = loadedPageCount
    }

    fun toggleNoteCollect(noteId: String, collect: Boolean, index: Int): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // Collecting sends no request here: a success ApiResult is built locally and applied at
        // once. Uncollecting waits for ExploreRepository.uncollect and then applies its result.
        if (collect) {
            return applyCollectResult(ApiResult().apply {
                result = 200
                gscore = 0
                success = true
            }, index, true)
        } else {
            return ExploreRepository.INSTANCE.uncollect(noteId)
                    .flatMap {
                        applyCollectResult(it, index, false)
                    }
        }
    }

    internal fun applyCollectResult(commonResult: ApiResult, index: Int, collect: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return Observable.just(commonResult)
                .flatMap {
                    val list = ArrayList(mineZoList)
                    // index is read against mineZoList when the stream runs. An item there that is
                    // not a post leaves the list unchanged.
                    val friendPostFeed = mineZoList[index] as? FriendPostFeed
                    friendPostFeed?.let {
                        val clonedFriendPostFeed = it.copy()
                        clonedFriendPostFeed.noteList = ArrayList(it.noteList)
                        val noteFeed = it.noteList[0] as NoteFeed
                        // The count moves by one in the chosen direction; for example, 41 with
                        // collect true becomes 42. The note is copied, so the old list keeps 41
                        // for the diff.
                        val collectedCount = if (collect) noteFeed.collectedCount + 1L else noteFeed.collectedCount - 1L
                        clonedFriendPostFeed.noteList[0] = noteFeed.copy().apply { this.collectedCount = collectedCount; this.collected = collect }
                        list[index] = clonedFriendPostFeed
                    }
                    Observable.just(getDiffResult(list, mineZoList))
                }.doOnNext { mutablePairList -> this.mineZoList = mutablePairList.first }
    }

    /**
     * Errors become a default FollowHeyCardsBean, so the zip in loadFeedPage and the map in
     * refreshHeyCards still emit.
     */
    private fun fetchRecommendCards(): Observable<FollowHeyCardsBean> = MatrixApiHelper.getFollowHeyService().getMineZoRecommendCards()
            .onErrorReturn { FollowHeyCardsBean() }

    /**
     * 更新hey 视图
     */
    fun refreshHeyCards(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return fetchRecommendCards()
                .map { bean ->
                    val mList = ArrayList(mineZoList)
                    var index = mList.indexOfFirst {
                        it is FollowHeyCardsBean
                    }

                    val hasRecommendIndex = index != -1
                    // A card with a positive position and non-null content is placed or moved.
                    // Otherwise any existing card is removed.
                    if (bean.position > 0 && bean.content != null) {
                        if (index == -1) {
                            // Insertion needs the list to be longer than the position; for
                            // example, with 5 items and position 5, nothing is added.
                            if (mList.size > bean.position) mList.add(bean.position, bean)
                        } else {
                            // When the position is unchanged, the new card replaces the old one at
                            // the same index.
                            if (bean.position == index) {
                                mList[index] = bean
                            } else {
                                // When the position changed, the card is removed and then inserted
                                // at its new position when that position is inside the list. The
                                // removal shifts later indexes before the insert.
                                mList.removeAt(index)
                                if (mList.size > bean.position) mList.add(bean.position, bean)
                            }
                        }
                    } else {
                        if (hasRecommendIndex) {
                            mList.removeAt(index)
                        }
                    }
                    // This result does not update mineZoList, unlike likeNote or loadFeedPage.
                    getDiffResult(mList, mineZoList)
                }
    }

    fun fetchLiveInfo(noteId: String): Observable<LiveData2> {
        // Plain pass-through; the feed list is not touched.
        return XhsApi.getService(LiveRepository.LiveInfoService::class.java).getLiveInfo(noteId)
    }

    fun fetchLottery(noteId: String): Observable<LotteryResponse> {
        // Uses noteDetailService, which must be assigned beforehand.
        return noteDetailService.getLotteryInfo(noteId)
    }

    fun fetchBridgeGoods(noteFeedId: String, source: String): Observable<NewBridgeGoods> {
        // Passes an empty string as the third argument; the feed list is not touched.
        return FollowNoteModel.fetchBridgeGoods(noteFeedId, source, "")
    }

    fun registerLottery(lotteryId: String): Observable<ApiResult> {
        return noteDetailService.reqLotteryRegister(lotteryId)
    }

    /**
     * 取消关注推荐用户
     */
    fun unfollowUserAt(userId: String, position: Int): Observable<Int> {
        // Maps the unfollow result through IndexConstantMapper built with position. Unlike
        // unfollowRecommendUser, the list is not changed here.
        return CommonUserModel().unfollow(userId)
                .map(IndexConstantMapper(position))
    }

    fun followRecommendUserAt(trackId: String, userId: String, position: Int): Observable<Int> {
        // Maps the follow result through RecommendedUserIndexMapper built with position. The feed
        // list is not changed here.
        return MatrixApiHelper.getFeedService().followAndGetUser(trackId, userId)
                .map(RecommendedUserIndexMapper(position))
    }

    companion object

}
