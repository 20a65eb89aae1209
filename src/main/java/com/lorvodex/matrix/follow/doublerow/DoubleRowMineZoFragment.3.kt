package com.lorvodex.matrix.follow.doublerow

import android.content.res.Resources
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.common.ui.base.PageListener
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import app.bean.LiveState
import com.lorvodex.matrix.R
import app.notes.widgets.MatrixLogger
import detail.feed.event.JumpToUserLiveEvent
import detail.feed.event.SingleFeedPoiEvent
import detail.feed.event.SingleFeedUserEvent
import detail.feed.event.SingleFeedUserFollowEvent
import detail.feed.event.TitleBarOperateEvent4Follow
import com.lorvodex.matrix.explore.utils.LocationUtils
import com.lorvodex.matrix.telmero.adapter.SimpleItemViewAnimator
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBinder
import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoOneColumnPlaceholderItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoRecommendItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoRecommendVerticalUserBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoTopStoryBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoTwoColumnPlaceholderItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.LiveSingleMineZoItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import app.feed.binder2.MineZoNoteListBinder
import app.feed.binder2.ImageAreaItemBinder
import com.lorvodex.matrix.follow.feed.binder.callbacks.FeedActionListener
import com.lorvodex.matrix.follow.feed.binder.callbacks.FeedItemListener
import com.lorvodex.matrix.follow.feed.binder.callbacks.FeedTrackListener
import com.lorvodex.matrix.follow.feed.binder.callbacks.FeedUserListener
import com.lorvodex.matrix.follow.feed.binder.callbacks.FeedVideoListener
import app.feed.item.di.FeedDividerItem
import app.feed.item.di.FeedSpacerItem
import app.feed.item.di.IndexedItemType
import app.feed.item.di.PositionItem
import app.feed.story.FeedPlaceholder
import app.feed.story.SingleMineZoRecommendUser
import app.feed.story.StoryState
import com.lorvodex.matrix.follow.feed.presenter.FollowDoubleFeedView
import app.feed.track.NoteTracker
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import app.minezo.hey.HeyCardsAdapter
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils
import com.lorvodex.matrix.v2.follow.norneno.repo.AlbumDiffCalculator
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.tags.library.sticker.widget.CapaScaleView
import lib.core.skin.SkinManager
import com.lorvodex.theme.page.ThemePage
import com.lorvodex.theme.utils.SkinResources
import app.utils.rx.RxSchedulers
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import com.lorvodex.widgets.recyclerview.loadMoreEvents
import com.lorvodex.xhs.xhsstorage.XhsKV
import com.lorvodex.xhstheme.R.color
import com.lorvodex.xhstheme.arch.BaseFragment
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs
import kotlinx.android.synthetic.main.matrix_fragment_double_row_follow_feed.*

class DoubleRowMineZoFragment : BaseFragment(), ThemePage, FollowDoubleFeedView, FeedItemListener,
        FeedUserListener, FeedTrackListener, PageListener, FeedActionListener, SkinManager.SkinChangeListener,
        FeedVideoListener {

    private val eventSubject: PublishSubject<Any> = PublishSubject.create()

    private val adapter = MultiTypeAdapter()

    private val recommendBinder = SingleMineZoRecommendItemBinder()

    private var feedReady = false
    private var initialized = false
    private var dataReady = false
    private var hasMore: Boolean = false

    // set when the list scrolls down, cleared when it scrolls back up
    private var isHeyCardShown = false

    private var destroyed = false
    private var lastScrollTime = 0f
    private var pendingText: String? = null

    var lastPosition = 0

    fun setupAdapter() {
        adapter.apply {
            register(StoryState::class.java, MineZoTopStoryBinder(this@DoubleRowMineZoFragment))
            registerKotlinClass(MatrixLoadMoreItemBean::class, MatrixLoadMoreItemBinder())
            // Placeholders bind as one column or two columns, as PlaceholderBinderSelector
            // chooses.
            registerOneToMany(MineZoPlaceholderV2::class.java)
                    .to(MineZoOneColumnPlaceholderItemBinder(), MineZoTwoColumnPlaceholderItemBinder())
                    .withLinker(PlaceholderBinderSelector)

            registerKotlinClass(MineZoRecommendUserV2::class, MineZoRecommendVerticalUserBinder(this@DoubleRowMineZoFragment))
            registerKotlinClass(FeedPlaceholder::class, MineZoRecommendItemBinder())
            register(SingleMineZoRecommendUser::class.java, recommendBinder)
            // Card clicks are forwarded to onHeyCardClick for the life of this fragment; errors
            // are logged instead of ending the stream.
            register(FollowHeyCardsBean::class.java, HeyCardsAdapter().apply {
                RxUtils.subscribeWithScopeAndError(clickSubject, this@DoubleRowMineZoFragment,
                        this@DoubleRowMineZoFragment::onHeyCardClick, LogErrorFunction(MatrixLogger))
            })

            register(FollowLive::class.java, LiveSingleMineZoItemBinder(this@DoubleRowMineZoFragment))
            // Post feeds bind to the image-area binder or the note-list binder, as
            // NoteTypeBinderSelector chooses; both publish on eventSubject.
            registerOneToMany(FriendPostFeed::class.java)
                    .to(ImageAreaItemBinder(eventSubject).apply {
                        RxUtils.subscribeWithScope(musicEventSubject, this@DoubleRowMineZoFragment,
                                this@DoubleRowMineZoFragment::onMusicPlayerStatusChanged)
                    },
                            MineZoNoteListBinder(eventSubject))
                    .withLinker(NoteTypeBinderSelector)
        }
        mineZoRecyclerView.adapter = adapter

        // Layout type 1 is passed on as given.
        R10RVUtils.setLayoutType(mineZoRecyclerView, 1)

        // Prefetch is off, so items are bound only when they actually come on screen.
        mineZoRecyclerView.layoutManager?.isItemPrefetchEnabled = false
        mineZoRecyclerView.itemAnimator = SimpleItemViewAnimator()
        // A fresh pool is used, filled by RecycledViewPoolPrefiller on the async signal; the
        // subscription ends with this fragment's scope.
        mineZoRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            RxUtils.subscribeWithScope(RxSchedulers.asyncSignal(), this@DoubleRowMineZoFragment,
                    RecycledViewPoolPrefiller(this, this@DoubleRowMineZoFragment))
        })
        // Load-more fires with a threshold of 1 and only while hasMore is true.
        RxUtils.subscribeWithScopeAndError(mineZoRecyclerView.loadMoreEvents(1) { hasMore }, this@DoubleRowMineZoFragment, {
            loadMore()
        }, LogErrorFunction2(MatrixLogger))

        RxUtils.subscribeWithScopeAndError(mineZoRecyclerView.scrollStateChanges(), this@DoubleRowMineZoFragment,
                this@DoubleRowMineZoFragment::processScrollStateChange, LogErrorReference4(MatrixLogger))

        mineZoRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The flag only changes on a direction change, so repeated scroll events in the
                // same direction leave it untouched, and dy of 0 never changes it.
                if (!isHeyCardShown && dy > 0) {
                    isHeyCardShown = true
                } else if (isHeyCardShown && dy < 0) {
                    isHeyCardShown = false
                }
                // Running scroll offset in pixels, summed from each dy; positive after net
                // downward scrolling, negative after net upward.
                lastPosition += dy
                // reset the accumulated offset once it passes 53dp
                if (abs(lastPosition) > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53f,
                                Resources.getSystem().displayMetrics).toInt()) {
                    lastPosition = 0
                }
            }
        })
        bindRecommendObservables()
        setupImpressionTracker()
        setupAdapterTracker()
        setupExposureTracker()
        initVolumeObserver()
        setupChildAttachListener()
        bindImageGalleryActions()
    }

    fun setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(color.xhsTheme_colorRed)
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(SkinResources.getColor(color.xhsTheme_colorWhite))
        swipeRefreshLayout.setOnRefreshListener {
            onPullRefresh()
        }
    }

    // Refreshes only when the feed and the view are both set up and no data has been loaded yet.
    fun refreshIfVisible() {
        if (!feedReady || !initialized) return
        if (dataReady) return
        refresh()
    }

    fun refreshWithLocation(): Boolean {
        getPresenter().refreshFeed(LocationUtils.getLatestLocation(context))
        // The refresh is requested before the flag is cleared; this method always returns false.
        destroyed = false
        return false
    }

    fun openRecommendPage() {
        Routers.build("xhsdiscover://recommend_follow_page").withInt("source", 105).open(activity)
        NoteTracker.trackEmptyClick()
    }

    fun hideLikeAnimation() {
        view?.findViewById<LottieAnimationView>(R.id.noteLikeAnimationView)?.apply {
            g()
            ViewUtils.hide(this)
        }
    }

    fun findFirstUnviewedHeyIndex(bean: FollowHeyCardsBean, currentHeyIndex: Int): Int {
        return bean.content?.let {
            // An index past the end of content falls back to the first card instead of throwing.
            if (it.size <= currentHeyIndex) return 0
            // Returns the first hey not yet viewed; when all are viewed (-1), or content or
            // hey_list is null, the result is 0.
            it[currentHeyIndex].hey_list?.indexOfFirst { !it.viewed }?.let {
                if (it == -1) 0 else it
            }
        } ?: 0
    }

    fun getPhotoStickerView(layout1: FrameLayout): CapaScaleView {
        // The sticker view is looked up once and cached in the layout's tag, so later calls skip
        // findViewById; the final cast throws if neither the tag nor the lookup gives a view.
        return ((layout1.tag as? CapaScaleView) ?: layout1.findViewById<CapaScaleView?>(
                        com.lorvodex.matrix.R.id.photoFloatingStickerView).apply { layout1.tag = this }) as CapaScaleView
    }

    // Maps item markers to the events the list reacts to; anything not matched here is returned
    // unchanged.
    fun convertFeedItem(it: Any): Any =
            when (it) {
                is IndexedItemType -> {
                    val item = getFriendPostFeed(it.type)
                    if (item == null) {
                        SingleFeedUserEvent(it.type)
                    } else {
                        val live = item.user.live
                        // A user who is live opens the live room; otherwise, or when no post is
                        // found at that index, the user page event is sent.
                        if (live.liveState == LiveState.LIVE.value) {
                            JumpToUserLiveEvent(live.userId, live.liveLink, live.roomId, live.index, item.trackId)
                        } else {
                            SingleFeedUserEvent(it.type)
                        }
                    }
                }
                is FeedSpacerItem -> SingleFeedUserFollowEvent(it.height)
                is PositionItem ->
                    TitleBarOperateEvent4Follow(it.index)
                is FeedDividerItem -> SingleFeedPoiEvent(it.height)
                else -> it
            }

    // removeDuplicate is accepted but never read; the new list is always returned as given, paired
    // with its diff against the old one.
    fun calculateDiff(new: List<Any>, old: List<Any>, removeDuplicate: Boolean = false): Pair<List<Any>, DiffUtil.DiffResult?> {
        // Move detection is off (false), so reordered items come out as removes and inserts, which
        // keeps the diff cheaper.
        return Pair(new, DiffUtil.calculateDiff(AlbumDiffCalculator(old, new), false))
    }

    override fun onVideoPlayProgress(position: Int, velocity: Double, currentPosition: Int, id: Long?) {
        val item = getFriendPostFeed(position) ?: return

        // Assumes every post reached here has at least one note; an empty noteList throws.
        val noteFeed = item.noteList[0]
        // Stored in whole seconds as a float, and later used as the start time in onTrackVideoEnd.
        lastScrollTime = (System.currentTimeMillis() / 1000).toFloat()

        NoteTracker.trackNoteScoreRx(item.friendPostFeedIndex, noteFeed.id, noteFeed.type, noteFeed.user.id, velocity.toFloat())
    }

    override fun onVideoSeek(position: Int, fromSeconds: Float, toSeconds: Float, jumpType: Int) {
        val item = getFriendPostFeed(position) ?: return
        val noteFeed = item.noteList[0]

        NoteTracker.trackNoteTrackRx(item.friendPostFeedIndex, noteFeed.id, noteFeed.type, noteFeed.user.id, item.trackId, jumpType.toFloat())

    }

    override fun onTrackVideoEnd(position: Int, type: Int) {
        val item = getFriendPostFeed(position) ?: return
        val noteFeed = item.noteList[0]
        // Seconds since the epoch, to match the unit of lastScrollTime.
        val endTime: Long = System.currentTimeMillis() / 1000
        NoteTracker.trackNoteScoreRxDual(item.friendPostFeedIndex, noteFeed.id, noteFeed.type, noteFeed.user.id, lastScrollTime, endTime.toFloat())
    }

    // Shared key-value store for the "homefeedcontainer" space, opened lazily on first use.
    companion object KvHolder {
        private val kv: XhsKV by lazy {
            XhsKV.getInstance("homefeedcontainer")
        }
    }

}
