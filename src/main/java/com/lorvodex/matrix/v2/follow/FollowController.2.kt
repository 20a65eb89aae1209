package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.AutoDispose
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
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
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.tags.library.sticker.widget.CapaScaleView
import io.reactivex.subjects.PublishSubject
import xhs.core.account.utils.AccountUtils
import xhs.core.common.event.EventCenter
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper
import lorvodex.lifecycle.linker.Controller
import app.notes.widgets.MatrixLogger
import xhs.core.matrix.base.utils.pending.PendingTaskRunner
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import xhs.core.matrix.follow.feed.autoplay.state.AutoPlayStateHolder
import xhs.core.matrix.follow.feed.entities.FollowFeedRecommendItem
import xhs.core.matrix.follow.feed.entities.FollowFeedTopStory
import xhs.core.matrix.follow.feed.entities.SingleFollowFeedRecommendItem
import app.feed.track.NoteTracker
import app.feed.volume.observer.VolumeMonitor
import xhs.core.matrix.hey.card.HeyAdapter
import app.minezo.nns.FollowDependencies
import xhs.core.matrix.page.follow.FollowFeedHolder
import app.minezo.nns.MineZoLinker
import app.minezo.nns.MineZoRepository
import app.minezo.nns.FollowPresenter
import xhs.core.matrix.proxy.MatrixProxy
import lib.core.skin.SkinManager
import xhs.core.utils.async.AsyncExecutor
import xhs.core.utils.rx.ActionObserver
import app.core.utils.rx.RxUtils
import xhs.core.widgets.recyclerview.LoadMoreExtensions
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges

/** [FollowController] follow page controller */
@SuppressLint("ClassTooLong")
class FollowController : Controller<FollowPresenter, FollowController, MineZoLinker>(), MineZoVideoProgressListener, MineZoTrackListener, FollowDependencies, SkinManager.SkinChangeListener, EventListener {

    var hasPendingTask = false

    var lastReportTime: Float = 0f

    lateinit var fragment: XhsFragment

    lateinit var mAdapter: MultiTypeAdapter

    lateinit var followRepository: MineZoRepository

    lateinit var singleMineZoRecommendItemBinder: SingleMineZoRecommendItemBinder

    lateinit var mineZoActionSubject: PublishSubject<Any>

    var lastResumeTime: Long = 0L

    lateinit var volumeMonitor: VolumeMonitor

    var impressionHelper: ImpressionHelper<String>? = null

    lateinit var feedHolder: FollowFeedHolder

    var isVisibleToUser = false

    var isHidden = false

    fun setupAdapter() {
        // 1 注册数据类型, 注意顺序
        mAdapter.apply {
            register(FollowFeedTopStory::class.java, MineZoTopStoryBinder(controller = this@FollowController))
            register(MatrixLoadMoreItemBean::class, MatrixLoadMoreItemBinder())

            // A placeholder item is bound by one of two binders, one-column or two-column, and
            // PlaceholderBinderSelector picks between them for each item.
            register(MineZoPlaceholderV2::class.java)
                    .register(arrayOf(MineZoOneColumnPlaceholderItemBinder(), MineZoTwoColumnPlaceholderItemBinder()))
                    .register(PlaceholderBinderSelector)

            register(MineZoRecommendUserV2::class, MineZoRecommendVerticalUserBinder(mineZoActionSubject))
            register(FollowFeedRecommendItem::class, MineZoRecommendItemBinder())

            register(SingleFollowFeedRecommendItem::class.java, singleMineZoRecommendItemBinder)

            val heyAdapter = HeyAdapter()
            RxUtils.subscribeWithProvider(heyAdapter.cardClicks(), this@FollowController,
                    this@FollowController::onHeyCardClick, LogErrorReference9(MatrixLogger))
            register(FollowHeyCardsBean::class.java, heyAdapter)

            /** 直播*/
            register(FollowLive::class.java, LiveSingleMineZoItemBinder(mineZoActionSubject))
        }
        // 2 注意, 在register完后调用
        linker?.attachItemBinders()
        presenter.followRecyclerView().apply {
            // With the item animator set to null, adapter updates are drawn without change
            // animations.
            itemAnimator = null
            adapter = this@FollowController.mAdapter
            R10RVUtils.setupLayoutManager(this@apply, 1)
            // The pool is filled off the main thread by RecycledViewPrefetcher before it is
            // attached to the list.
            setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                AsyncExecutor.execute(RecycledViewPrefetcher(this, this@FollowController))
            })
            RxUtils.subscribeWithProvider(presenter.followRecyclerView().scrollStateChanges(), this@FollowController,
                    this@FollowController::processScrollStateChange, LogErrorReference11(MatrixLogger))
        }

        // The trailing 1 is passed as the load-more threshold, and loading starts only while
        // canLoadMore() returns true.
        RxUtils.subscribeWithProvider(LoadMoreExtensions.loadMore(presenter.followRecyclerView(), 1) { canLoadMore() }, this
                , { loadMoreMineZo() }, ErrorLogAdapter(MatrixLogger))
        // onResume and observeVolume run only after the adapter and list are wired, since both act
        // on the list that was just set up.
        onResume()
        observeVolume()
    }

    /**
     * 点击关注tab，如果在置顶，触发刷新
     */
    fun observeScrollToTop() {
        // A tab click jumps to the top without animation and then refreshes.
        RxUtils.subscribeWithProvider(presenter.followTabClicks(), this, {
            presenter.followRecyclerView().scrollToPosition(0)
            refreshMineZo()
        }, ErrorLogAdapterC(MatrixLogger))
    }

    /**
     * 页面切换导致的可见性钩子
     */
    fun observeVisibility() {
        presenter.visibilityChanges().`as`(AutoDispose.autoDisposable(this)).subscribe(ActionObserver<Boolean> {
            // A refresh runs when the page turns visible and either no cached feed exists or a
            // refresh is pending; a page turning invisible never refreshes.
            if (it && !hasCachedMineZo || it && pendingRefreshMineZo) {
                refreshMineZo()
            }
            if (it) {
                onPageVisible()
            } else {
                onPageInvisible()
            }
        })
    }

    fun bindViews() {
        presenter.setOnRefreshListener {
            refreshMineZo()
        }
        setupAdapter()
        setupObservers()
        observeScrollToTop()
    }

    fun openRecommendPage() {
        Routers.build("xhsdiscover://recommend_follow_page").withInt("source", 105).open(fragment.activity)
        NoteTracker.trackRecommendPageOpen()
    }

    fun performRefresh() {
        loadMineZo(true)
        // Impression records and autoplay state are cleared together with the reload, so items in
        // the new feed are tracked and autoplayed from scratch.
        impressionHelper?.clear()
        AutoPlayStateHolder.reset()
        MatrixProxy.getInstance()?.getMineZoProxy()?.sendMineZoRefreshEvent()
    }

    fun registerEventListeners() {
        EventCenter.register("viewHey", this)
        EventCenter.register("hey_post", this)
        EventCenter.register("local_hey_remove", this)
    }

    // 上报可见区域内 FriendPostFeed 的曝光时长
    fun trackFriendPostImpressions() {
        val lastVisible = (presenter.followRecyclerView().layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisible = (presenter.followRecyclerView().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Positions must be above 0 on both ends, so when the first visible item is at position 0
        // nothing is reported for that pass, even if later rows are on screen.
        if (lastVisible > 0 && firstVisible > 0) {
            for (position in firstVisible..lastVisible) {
                if (position < mAdapter.itemCount) {
                    val feed = mAdapter.items[position] as? FriendPostFeed
                    if (feed != null) {
                        // Only the first note of a FriendPostFeed is timed, and an empty noteList
                        // would throw here.
                        val noteFeed = feed.noteList[0]
                        val duration = (System.currentTimeMillis() - noteFeed.impressionTime).toInt()
                        // Duration is taken before this check, but it is reported only when
                        // impressionTime was set; a value of -1 or 0 means the feed has already
                        // been reported or was never shown.
                        if (noteFeed.impressionTime > 0L) {
                            NoteTracker.trackFriendPostImpression(feed.friendPostFeedIndex, noteFeed.id, feed.trackId,
                                    noteFeed.type, noteFeed.user.id, duration)
                            // Setting -1 marks the note as reported, so a second call without a
                            // fresh impression time sends nothing for this feed.
                            noteFeed.impressionTime = -1L
                        }
                    }
                }
            }
        }
    }

    fun unregisterEventListeners() {
        EventCenter.unregister(this)
    }

    fun onPageVisible() {
        isVisibleToUser = true
        if (isHidden) {
            isHidden = false
        }
        // If the page was never resumed, or the last resume was more than 3600000 ms (one hour)
        // ago, music is stored as paused.
        if (lastResumeTime == 0L || System.currentTimeMillis() - lastResumeTime > 3600000) {
            musicStorage().putBoolean("MUSIC_PAUSED", true)
        }
        // Pending tasks run once, on the first visible callback after they were queued, and the
        // flag is then cleared.
        if (hasPendingTask) {
            PendingTaskRunner.runPending()
            hasPendingTask = false
        }
    }

    /**
     * Returns the index of the first unviewed hey in content[offset]. It returns 0 when content is
     * null, when offset is out of range, when hey_list is null, or when every hey has been viewed.
     * For example, viewed flags [true, false, false] give 1.
     */
    fun findFirstUnviewedIndex(it: FollowHeyCardsBean, offset: Int): Int {
        val content = it.content ?: return 0
        if (content.size <= offset) {
            return 0
        }
        val heyList = content[offset].hey_list
        heyList?.let {
            heyList.forEachIndexed { index, heyItem ->
                if (!heyItem.viewed) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * The CapaScaleView is cached in the layout's tag, so findViewById runs only on the first
     * lookup for each layout.
     */
    fun getStickerView(layout: FrameLayout): CapaScaleView {
        return layout.let {
            it.tag as? CapaScaleView
                    ?: it.findViewById<CapaScaleView>(R.id.photoFloatingStickerView).apply {
                        it.tag = this
                    }
        } as CapaScaleView
    }

    override fun onVideoScaleChanged(position: Int, extra: Int, x: Float, y: Float) {
        // Positions without a story are ignored.
        if (!followRepository.hasStory(position)) {
            return
        }
        val heyList = followRepository.getStory(position)
        // For another user's story, only type 2 opens its live room; all other types except 1 do
        // nothing. For the user's own story, or any type 1 story, the hey flow opens instead.
        if (!AccountUtils.isMe(heyList.user.id) && heyList.type != 1) {
            if (heyList.type == 2) {
                Routers.build(heyList.live_room_info.live_link)
                        .withBoolean("transition_anim_open", true).withFloat("transition_anim_x", x)
                        .withFloat("transition_anim_y", y)
                        .open(fragment.activity)
            }
        } else {
            // If the story has no heys, the hey post page opens instead of the player.
            if (heyList.hey_list.isEmpty()) {
                Routers.build("xhsdiscover://hey_post")
                        .withString("router_hey_param_source", "follow_feed_click_card")
                        .open(fragment.activity)
                return
            }
            followRepository.buildHeyRouter(position, extra, x, y).open(fragment.activity)
        }
    }
}
