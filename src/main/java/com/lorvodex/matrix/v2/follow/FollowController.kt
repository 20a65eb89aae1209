/*
 * Runs a scrolling feed. It registers binders on a MultiTypeAdapter, asks followRepository for
 * pages and changes, and applies each result (a new item list plus a DiffUtil diff) through
 * dispatchUpdatesToRecyclerView, which keeps the scroll position. Actions emitted on
 * mineZoActionSubject pass through followTracker, whose handler map (filled by onBusEvent) sends
 * each action class to a method here; that method tracks the action and then opens a page or
 * dialog or starts a repository request. Scroll-state changes start and stop card music and video,
 * visibility changes trigger refreshes and impression reports, and EventCenter and EventBus events
 * update hey cards and notes. Flags such as refreshing, collecting, musicPending, hasError and
 * feedPageIndex are shared between request callbacks and click handlers, so a change in one path
 * can affect another.
 */
package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import android.os.Handler
import lorvodex.lifecycle.linker.Controller
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.foundation.framework.v2.XhsFragment
import app.dialog.model.NorneNoInfo
import app.feed.volume.observer.VolumeMonitor
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.feed.track.ActionDispatcher
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import app.media.player.PlayStateEvents
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import app.feed.music.action.LiveReserveFragment as MusicController
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import lib.core.skin.SkinManager
import com.lorvodex.tracking.core.session.TrackingHelper
import lib.core.rx.extension.bindScope as subscribe
import com.lorvodex.xhs.xhsstorage.XhsKV
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.AutoDispose
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.minezo.FollowHeyCardsBean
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
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils
import com.lorvodex.tags.library.sticker.widget.CapaScaleView
import app.util.bus.EventBus as EventCenter
import app.notes.widgets.MatrixLogger
import xhs.core.matrix.base.utils.pending.PendingTaskRunner
import xhs.core.matrix.follow.feed.autoplay.state.AutoPlayStateHolder
import app.feed.story.FeedPlaceholder as FollowFeedRecommendItem
import app.feed.story.StoryState as FollowFeedTopStory
import app.feed.story.SingleMineZoRecommendUser as SingleFollowFeedRecommendItem
import app.feed.track.NoteTracker
import app.minezo.hey.HeyCardsAdapter as HeyAdapter
import app.minezo.nns.FollowDependencies
import xhs.core.matrix.page.follow.FollowFeedHolder
import app.minezo.nns.MineZoLinker
import app.minezo.nns.MineZoRepository
import app.minezo.nns.FollowPresenter
import app.minezo.nns.NoteDetailPresenter
import distribute.DistributeManager
import app.core.async.executor.LightExecutor as AsyncExecutor
import io.reactivex.functions.Consumer as ActionObserver
import app.core.utils.rx.RxUtils
import app.core.widgets.recycler.LoadMoreHelper
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.hey.HeyFollowUser
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog
import com.lorvodex.pages.NoteDetailV2Page
import com.lorvodex.pages.VideoFeedV2Page
import com.lorvodex.pages.toBundle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.base.feed.collect.widgets.AddToBoardClickEvent
import app.base.feed.collect.widgets.CollectTipClickEvent
import app.base.feed.collect.widgets.CollectTipDismissEvent
import app.perf.link.LinkType
import app.perf.link.LinkTracker
import lib.core.matrix.followfeed.common.track.FollowB1ItemTracker
import lib.core.matrix.helper.image.sticker.StickerLayoutHelper
import minezo.convert.NoteFeedConverter
import app.minezo.hey.model.HeyCardClickBean
import lib.core.matrix.page.follow.FollowHelper
import lib.core.matrix.ui.dialog.IronFansB1TrackerHelper
import app.collection.edit.NoOpClickListener
import lib.core.share.saveimage.ImageSaver
import lib.core.share.saveimage.SaveImageConfig
import app.common.utils.display.ScreenUtils
import lib.core.utils.ext.asyncToMain
import lib.core.utils.ext.checkVideoHolder
import app.core.utils.view.show
import com.lorvodex.matrix.v2.nns.lottery.LotteryDialog
import com.lorvodex.matrix.v2.nns.music.MusicDialog
import com.lorvodex.matrix.v2.videofeed.commentdialog.VideoCommentListDialog
import com.lorvodex.pages.MusicPage
import com.uber.autodispose.ScopeProvider
import note.usecase.runner.ScopedExecutor
import app.media.player.PlayOptions
import app.feed.item.di.PositionItem as NoteCardClickEvent
import app.feed.item.di.FeedDividerItem as PoiClickEvent
import app.feed.item.di.IndexedItemType as UserClickEvent
import app.follow.feed.actions.NoteIdAction as LikeClickAction
import app.follow.feed.actions.MusicPauseAction
import lib.core.feature.follow.feed.action.MusicStatusAction
import app.follow.feed.actions.PlayAction
import app.follow.feed.actions.PositionAction
import lib.core.feature.follow.feed.action.RecommendUserClickAction
import app.follow.feed.actions.VideoViewSingleAction
import app.follow.feed.actions.VisibleAction
import app.follow.feed.actions.WaveMusicLayoutAction
import lib.core.feature.note.event.AttachEvent
import lib.core.feature.note.event.BoardPageEvent
import lib.core.feature.note.event.CollectFinishEvent
import app.minezo.nns.DislikePresenter as DoubleClickGuide
import app.minezo.nns.NoteTrackHelper
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import app.bean.LiveState
import lib.core.music.player.state.MusicPlaybackNotifier
import lib.core.rx.extension.bindScope
import app.core.widgets.toast.ToastUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.minezo.widgets.CollectToBoardPopWindow
import com.lorvodex.matrix.v2.segment.SegmentedVideoActivity
import com.lorvodex.matrix.v2.videofeed.bean.VideoFeedData
import app.minezo.widgets.DialogUtils
import app.creator.config.FeatureFlags
import app.follow.feed.actions.CollectAction
import app.follow.feed.actions.CollectClickEvent
import app.follow.feed.actions.CommentAction
import app.follow.feed.actions.IndexAction
import app.follow.feed.actions.NnsLayoutAction
import app.follow.feed.actions.NoteShareEvent
import app.follow.feed.actions.RecommendNoteCardAction
import app.follow.feed.actions.SingleLiveCardAction
import app.follow.feed.actions.SlotAction
import app.follow.feed.actions.TrackVideoEndAction
import app.follow.feed.actions.TrackVideoStartAction
import app.follow.feed.actions.TrackVideoStopAction
import app.follow.feed.actions.UserFollowButtonAction
import app.follow.feed.actions.UserViewAction
import app.minezo.nns.FeedActions
import lib.base.note.followfeed.nns.FollowFeedDelegate
import app.follow.feed.actions.JumpToUserLivePage4ColdStartAction
import app.follow.feed.actions.NoteIdAction
import app.follow.feed.actions.VideoViewDoubleAction
import app.feed.item.di.FeedDividerItem
import app.feed.item.di.IndexedItemType
import app.feed.item.di.PositionItem
import app.notedetail.events.ClickImageTag
import app.notedetail.events.ClickPhotoFilterView
import app.notedetail.events.ImageViewPosition
import app.notedetail.events.ItemPosition
import app.notedetail.events.OnPhotoFilterViewImpression
import app.notedetail.events.OnPhotoTagViewImpression
import app.notedetail.events.ShowTagViewOnLayout
import app.notedetail.events.SimpleImageLongClick
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler
import com.lorvodex.tags.library.entity.ImageStickerData
import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView as HorizontalRecyclerView
import shared.app.impression.visibility.ratioVisibleHeight
import shared.app.matrix.feature.pending.PendingActionHandler
import app.feed.tracking.FilterNoteRouter
import app.feed.tracking.FilterTracker
import shared.app.matrix.media.music.control.FeedMusicController
import com.lorvodex.utils.core.NetworkUtils
import app.video.NoteItemEvent
import app.video.NoteUpdateEvent
import app.core.events.bus.BusEvent
import lib.common.base.ext.runIf
import app.core.utils.view.ViewUtils
import app.utils.rx.RxSchedulers
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.widget.LinearLayout
import app.util.bus.EventBus
import lib.app.common.rx.bindLifecycle
import lib.app.common.rx.bindLifecycleWithError
import lib.app.common.rx.subscribeNext
import com.lorvodex.utils.core.DelayUtils
import app.core.utils.storage.KeyValueStore
import app.follow.feed.actions.TimestampHolder
import app.core.location.common.util.LocationUtils
import app.bean.ApiResult
import android.os.Parcelable
import com.lorvodex.android.xhscomm.event.Event
import lib.core.hey.detail.router.HeyDetailRouter
import lib.core.theme.engine.SkinEngine
import com.lorvodex.utils.ext.subscribeWithProvider
import android.text.TextUtils
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendUserItemBinder
import com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity
import app.core.account.AccountManager
import app.minezo.nns.ExposureTracker
import lib.core.share.operate.ShareOperateDialogBuilder
import app.notecard.like.ConsumerAdapter

/**
 * Besides driving the feed, the class is its own MineZo video-progress and track listener,
 * skin-change listener and EventCenter listener, and the FollowDependencies service that
 * getServiceList hands out.
 */
@SuppressLint("ClassTooLong")
class FollowController :
    Controller<FollowPresenter, FollowController, MineZoLinker>(),
    MineZoVideoProgressListener,
    MineZoTrackListener,
    FollowDependencies,
    SkinManager.SkinChangeListener,
    EventListener {

    /**
     * Host fragment. Its activity is read again at each use, and many handlers return early or
     * skip navigation when it is null.
     */
    lateinit var fragment: XhsFragment
    /**
     * Its items list is the one source of positions. getFeedAt, getRecommendItem and the scroll
     * handlers index into mAdapter.items, and dispatchUpdatesToRecyclerView replaces the list as a
     * whole.
     */
    lateinit var mAdapter: MultiTypeAdapter
    /**
     * Source of feed data and network requests. Many of its feed-changing calls emit the new item
     * list paired with a DiffUtil result, which this controller applies through
     * dispatchUpdatesToRecyclerView.
     */
    lateinit var followRepository: MineZoRepository
    lateinit var noteDetailService: NoteDetailService
    /**
     * Binder for the single recommend row. bindRecommendEvents subscribes to its click streams,
     * and followSingleUser and followUser notify its rows with FollowPayload or FollowUserSuccess
     * payloads.
     */
    lateinit var singleMineZoRecommendItemBinder: SingleMineZoRecommendItemBinder
    /**
     * Shared with the vertical recommend-user binder and the live binder. bindRecommendEvents
     * forwards every emitted action to followTracker on the main thread.
     */
    lateinit var mineZoActionSubject: PublishSubject<Any>
    /**
     * Collect-tip actions. onAttach subscribes to them only when a board is not required for
     * collecting.
     */
    lateinit var collectSuccessTipViewActions: PublishSubject<Any>
    /**
     * Shared and mutable. onCollectClick overwrites its noteId and noteImage on each collect that
     * goes through the no-board path.
     */
    lateinit var norneNoInfo: NorneNoInfo
    private var followVisible = false
    private var lastPauseTime: Long = 0L

    /**
     * Created on first access without synchronization (LazyThreadSafetyMode.NONE), so first access
     * should come from one thread only.
     */
    val kv: XhsKV by lazy(LazyThreadSafetyMode.NONE) { XhsKV.getDefaultKV() }
    /**
     * Built lazily with the fragment's activity at first use, so it must not be read before
     * fragment is set. If the activity is not an XhsActivity, the presenter receives null.
     */
    val noteVideoSaver by lazy {
        NoteDetailPresenter(fragment.activity as? XhsActivity, this)
    }

    /**
     * Opening arguments read by initializeRequestBuilder (together with noteId below).
     * setFollowVisible sends them with the feed request and clears them in doFinally, so only the
     * first request after opening carries them.
     */
    private var sourceTag: String = ""
    private var cursor: String = ""
    private var hasCommented: Boolean = false
    /**
     * ExposureTracker created in setupPresenters and stopped in onDetach; null before setup.
     */
    var lastImpressionTime: ExposureTracker? = null
    /**
     * VolumeMonitor created in observeVolumeChanges, and only when the fragment has an activity.
     */
    var dataManager: VolumeMonitor? = null
    /**
     * ImpressionHelper built and bound by resetFeedState and unbound in onDetach.
     */
    var refreshSubject: ImpressionHelper<String>? = null
    /**
     * Created by setupFollowPresenter and released in onDetach.
     */
    var feedState: DoubleClickGuide? = null
    /**
     * Set by handleError and by onDataLoaded when a load fails. loadMore clears it right after
     * starting its request.
     */
    private var hasError: Boolean = false
    /**
     * Guards against a second collect while one is running. onCollectClick sets it, and
     * CollectFinishEvent or CollectTipDismissEvent clears it.
     */
    var collecting = false
    /**
     * While false, a visible-page event triggers performRefresh and onDataLoaded drops any pending
     * action. onPause and prepareFeedState set it back to false.
     */
    var hasCachedFeed = false
    /**
     * BehaviorSubject passed to every LotteryDialog, so new subscribers get the latest
     * LotteryResponse. updateLotteryResponse pushes into it only after a note's first detail click
     * has been used.
     */
    private val lotterySubject = BehaviorSubject.create<LotteryResponse>()
    /**
     * Status reports from MusicDialog. observeMusicStatus routes each one to onFeedDiffUpdated.
     */
    val musicSubject = PublishSubject.create<MusicController.DialogMusicStatus>()

    /**
     * Position of the card whose music dialog was opened last. onFeedDiffUpdated applies music
     * state at this position, not at the position of the latest click.
     */
    var feedPageIndex = 0
    /**
     * When true, becoming visible refreshes even with a cached feed, and onPause leaves the play
     * state alone.
     */
    var pendingRefresh = false
    /**
     * True after onRecyclerScrolled has asked a card to start its music. The scroll pass and
     * onPause clear it when they stop or reset the music.
     */
    var musicPending = false
    private var feedPosition: Int = 0
    /**
     * The no-arg Handler uses the looper of the thread that builds the controller. onLikeClick
     * posts to it, and onDetach removes every queued callback.
     */
    private val handler = Handler()
    var lastScrollY = 0f

    /**
     * onBusEvent fills the dispatcher while the controller is being constructed, so its handler
     * map is complete before bindRecommendEvents forwards any action.
     */
    val followTracker = ActionDispatcher().also { onBusEvent(it) }

    // this controller is handed to children as their FollowDependencies
    val dependencies = listOf(FollowDependencies::class.java to this)

    /**
     * onPageVisible runs PendingTaskRunner once when this is set and then clears it.
     */
    var hasPendingTask = false
    /**
     * Seconds since the epoch, as a Float. reportVideoProgress resets it at video start, and
     * reportStayDuration reports from it to now; before any start it holds the construction time.
     */
    var lastReportTime = (System.currentTimeMillis() / 1000).toFloat()
    /**
     * Set by onResume. onPageVisible treats 0 (never resumed) the same as a resume more than an
     * hour ago.
     */
    var lastResumeTime: Long = 0L
    lateinit var volumeMonitor: VolumeMonitor
    var impressionHelper: ImpressionHelper<String>? = null
    lateinit var feedHolder: FollowFeedHolder
    /**
     * Set by onPageVisible and onPageInvisible; isResumeAllowed returns it.
     */
    var isVisibleToUser = false
    var isHidden = false
    lateinit var followHelper: FollowHelper
    var feedDelegate: FollowFeedDelegate? = null
    private var heyId: String? = ""
    /**
     * Read from the note_id argument and cleared by setFollowVisible, like sourceTag.
     */
    internal var noteId: String = ""

    /**
     * On pause the cache flag is dropped, so the next visible event refreshes, and TrackingHelper
     * is flushed.
     */
    fun onPause() {
        hasCachedFeed = false
        lastPauseTime = System.currentTimeMillis()
        TrackingHelper.flush()

        // Global play state is reset only when the scroll logic had started music and no refresh
        // is pending.
        if (pendingRefresh.not() && musicPending) {
            PlayStateEvents.reset()
            musicPending = false
        }

        if (followVisible) {
            trackFriendPostImpressions()
        }
    }

    /**
     * Subscribes through bindScope (imported as subscribe), so the subscription ends with this
     * controller's scope.
     */
    fun observeMusicStatus() {
        musicSubject.subscribe(this, ::onFeedDiffUpdated)
    }

    // ---- from FollowController.2.kt
    fun setupAdapter() {
        // 1 注册数据类型, 注意顺序
        mAdapter.apply {
            // The top-story binder gets this controller as its story click listener.
            register(FollowFeedTopStory::class.java, MineZoTopStoryBinder(storyClickListener = this@FollowController))
            register(MatrixLoadMoreItemBean::class, MatrixLoadMoreItemBinder())

            // MineZoPlaceholderV2 gets two binders, and PlaceholderBinderSelector chooses between
            // them for each item.
            register(MineZoPlaceholderV2::class.java)
                    .register(arrayOf(MineZoOneColumnPlaceholderItemBinder(), MineZoTwoColumnPlaceholderItemBinder()))
                    .register(PlaceholderBinderSelector)

            register(MineZoRecommendUserV2::class, MineZoRecommendVerticalUserBinder(mineZoActionSubject))
            register(FollowFeedRecommendItem::class, MineZoRecommendItemBinder())

            register(SingleFollowFeedRecommendItem::class.java, singleMineZoRecommendItemBinder)

            // Hey-card clicks go to onHeyCardClicked, with errors logged, for as long as this
            // controller's scope lives.
            val heyAdapter = HeyAdapter()
            RxUtils.subscribeWithProvider(heyAdapter.clickSubject, this@FollowController,
                    this@FollowController::onHeyCardClicked, HeyCardClickLogErrorReference(MatrixLogger.INSTANCE))
            register(FollowHeyCardsBean::class.java, heyAdapter)

            /** 直播*/
            register(FollowLive::class.java, LiveSingleMineZoItemBinder(mineZoActionSubject))
        }
        // 2 注意, 在register完后调用
        linker?.attachComponents()
        // Item animations are off so diffs apply without animation. The shared view pool is handed
        // to RecycledViewPrefetcher on AsyncExecutor as it is created.
        presenter.followRecyclerView2.apply {
            itemAnimator = null
            adapter = this@FollowController.mAdapter
            R10RVUtils.setLinearLayoutManager(this@apply, 1)
            setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                AsyncExecutor.execute(RecycledViewPrefetcher(this, this@FollowController))
            })
            // Scroll-state changes go to handleStatusChange: idle runs the autoplay pass and
            // dragging checks visible videos.
            RxUtils.subscribeWithProvider(presenter.followRecyclerView2.scrollStateChanges(), this@FollowController,
                    this@FollowController::handleStatusChange, ScrollStateLogErrorReference(MatrixLogger.INSTANCE))
        }

        // LoadMoreHelper is given canLoadMore as its condition, so a running request, or a list
        // without its trailing load-more row, holds back loadMore.
        RxUtils.subscribeWithProvider(LoadMoreHelper.observeLoadMore(presenter.followRecyclerView2, 1) { canLoadMore() }, this
                , { loadMore() }, ErrorLogAdapter(MatrixLogger.INSTANCE))
        // Records the resume time and starts the first volume subscription once the adapter is in
        // place.
        onResume()
        observeVolume(Unit)
    }

    /**
     * 点击关注tab，如果在置顶，触发刷新
     */
    fun observeScrollToTop() {
        // Each emission jumps the list to the top and then reloads the feed.
        RxUtils.subscribeWithProvider(presenter.refreshSubject, this, {
            presenter.followRecyclerView2.scrollToPosition(0)
            performRefresh()
        }, ScrollToTopErrorLogAdapter(MatrixLogger.INSTANCE))
    }

    /**
     * 页面切换导致的可见性钩子
     */
    fun observeVisibility() {
        // A true value reloads when there is no cached feed or a refresh is pending, then runs the
        // visible hooks. A false value runs the invisible hooks, which report impressions.
        presenter.loadingStateSubject.`as`(AutoDispose.autoDisposable(this)).subscribe(ActionObserver<Boolean> {
            if (it && !hasCachedFeed || it && pendingRefresh) {
                performRefresh()
            }
            if (it) {
                onPageVisible()
            } else {
                onPageInvisible()
            }
        })
    }

    fun bindViews() {
        // The presenter's refresh gesture reloads the feed. The adapter and recycler are set up
        // before the observers that work with them.
        presenter.setRefreshAction {
            performRefresh()
        }
        setupAdapter()
        setupObservers()
        observeScrollToTop()
    }

    fun openRecommendPage() {
        // Opens the recommend-follow page with source 105 and records the open.
        Routers.build("xhsdiscover://recommend_follow_page").withInt("source", 105).open(fragment.activity)
        NoteTracker.trackRecommendPageOpen()
    }

    fun performRefresh() {
        // A refresh is a feed request with visible set to true. The impression helper and autoplay
        // state are reset while the request is in flight, and the distribute provider is told
        // about the refresh.
        setFollowVisible(true)
        impressionHelper?.reset()
        AutoPlayStateHolder.reset()
        DistributeManager.companion.getInstance()?.distributeProvider?.sendMineZoRefreshEvent()
    }

    fun registerEventListeners() {
        // These are the three actions onNotify handles. unregisterEventListeners removes all of
        // them in one call.
        EventCenter.register("viewHey", this)
        EventCenter.register("hey_post", this)
        EventCenter.register("local_hey_remove", this)
    }

    // 上报可见区域内 FriendPostFeed 的曝光时长
    fun trackFriendPostImpressions() {
        // Reports viewing time for each FriendPostFeed in the visible range. Positions past the
        // end of the item list are skipped.
        val lastVisible = (presenter.followRecyclerView2.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisible = (presenter.followRecyclerView2.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Either position is -1 when nothing is laid out, and nothing is reported for that pass.
        if (lastVisible >= 0 && firstVisible >= 0) {
            for (position in firstVisible..lastVisible) {
                if (position < mAdapter.itemCount) {
                    val feed = mAdapter.items[position] as? FriendPostFeed
                    if (feed != null) {
                        // Only the first note of a feed is tracked, so noteList must not be empty.
                        val noteFeed = feed.noteList[0]
                        // impressionTime is a millisecond timestamp: set at 10000 and reported at
                        // 13500, the duration is 3500. Writing -1 after the report makes a later
                        // pass, and the detach listener in attachRecyclerListener, skip this note.
                        val duration = (System.currentTimeMillis() - noteFeed.impressionTime).toInt()
                        if (noteFeed.impressionTime > 0L) {
                            NoteTracker.trackFriendPostImpression(feed.friendPostFeedIndex, noteFeed.id, feed.trackId,
                                    noteFeed.type, noteFeed.user.id, duration)
                            noteFeed.impressionTime = -1L
                        }
                    }
                }
            }
        }
    }

    fun unregisterEventListeners() {
        // Removes this listener from EventCenter for every action registered above.
        EventCenter.unregister(this)
    }

    fun onPageVisible() {
        isVisibleToUser = true
        if (isHidden) {
            isHidden = false
        }
        // 3600000 ms is one hour. On the first visible event, or more than an hour after the last
        // resume, MUSIC_PAUSED is forced to true in the music store.
        if (lastResumeTime == 0L || System.currentTimeMillis() - lastResumeTime > 3600000) {
            musicStorage().putBoolean("MUSIC_PAUSED", true)
        }
        // Pending tasks run once, and the flag is cleared after running.
        if (hasPendingTask) {
            PendingTaskRunner.runPending()
            hasPendingTask = false
        }
    }

    /**
     * Returns the index of the first unviewed hey in the card at offset; viewed flags [true, true,
     * false] give 2. Returns 0 when content is null, offset is not below content.size, hey_list is
     * null or every hey is viewed. Only the upper bound of offset is checked, so it is expected to
     * be non-negative.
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
                    // forEachIndexed is inline, so this return leaves findFirstUnviewedIndex
                    // itself and the first unviewed hey wins.
                    return index
                }
            }
        }
        return 0
    }

    /**
     * Looks up the sticker view by id once and caches it in the layout's tag, so later calls skip
     * findViewById.
     */
    fun getStickerView(layout: FrameLayout): CapaScaleView {
        return layout.let {
            it.tag as? CapaScaleView
                    ?: it.findViewById<CapaScaleView>(R.id.photoFloatingStickerView).apply {
                        it.tag = this
                    }
        } as CapaScaleView
    }

    /**
     * Handles a tap on the story at position; positions without a story are ignored.
     */
    override fun onVideoScaleChanged(position: Int, extra: Int, x: Float, y: Float) {
        if (!followRepository.hasStory(position)) {
            return
        }
        val heyList = followRepository.getStoryAt(position)
        // Another user's story that is not type 1 acts only when it is type 2: it opens the live
        // room and passes the tap point for the transition. Other types do nothing.
        if (!AccountManager.isMe(heyList.user.id) && heyList.type != 1) {
            if (heyList.type == 2) {
                Routers.build(heyList.live_room_info.live_link)
                        .withBoolean("transition_anim_open", true).withFloat("transition_anim_x", x)
                        .withFloat("transition_anim_y", y)
                        .open(fragment.activity)
            }
        } else {
            // Own stories and type 1 stories: an empty hey list opens the posting page; otherwise
            // the repository builds the hey route from position, extra and the tap point.
            if (heyList.hey_list.isEmpty()) {
                Routers.build("xhsdiscover://hey_post")
                        .withString("router_hey_param_source", "follow_feed_click_card")
                        .open(fragment.activity)
                return
            }
            followRepository.buildHeyRouter(position, extra, x, y).open(fragment.activity)
        }
    }

    // ---- from FollowController.3.kt
    /**
     * Reloads the feed after a like or comment and applies the diff. Tracking fires only when
     * notify is set, but dispatchUpdatesToRecyclerView always runs on success.
     */
    fun loadFeedPage(direction: Int, editNick: String, comment: Boolean, notify: Boolean, spike: Boolean, fromBar: Boolean) {
        // followRepository.likeNote gets direction as the feed position and editNick as the note
        // id. Callers: likeNote passes notify without spike, so trackNoteLike fires with its like
        // flag as comment. onFeedLikeClick passes spike, comment and fromBar false, so
        // trackFeedLike fires. onNoteLike passes fromBar = like, so a like tracks trackBarLike and
        // an unlike trackFeedLike.
        followRepository.likeNote(direction, editNick, comment).asyncToMain(this, { newDatas: Pair<List<Any>, DiffUtil.DiffResult> ->
            if (notify) {
                // Without spike, comment is only forwarded to the tracker. With spike, nothing is
                // tracked unless comment is set.
                if (!spike) {
                    val itemData = getFeedAt(direction)
                    if (itemData != null) {
                        FollowB1ItemTracker.trackNoteLike(direction, itemData.noteList[0].id, itemData.trackId, itemData.noteList[0].type, itemData.noteList[0].user.id, comment)
                    }
                } else if (comment) {
                    val itemData = getFeedAt(direction)
                    if (itemData != null) {
                        if (fromBar) {
                            FollowB1ItemTracker.trackBarLike(direction, itemData.noteList[0].id, itemData.trackId, itemData.noteList[0].type, itemData.noteList[0].user.id)
                        } else {
                            FollowB1ItemTracker.trackFeedLike(direction, itemData.noteList[0].id, itemData.trackId, itemData.noteList[0].type, itemData.noteList[0].user.id)
                        }
                    }
                }
            }
            // Runs after tracking, so getFeedAt above still reads the old list at direction. A
            // non-feed row skips tracking but still gets the diff.
            dispatchUpdatesToRecyclerView(newDatas)
        }, this::logWhenError)
    }

    /**
     * Turns the clicked card's content into HeyList parcelables, one per content entry, for the
     * hey page.
     */
    fun openHeyCards(context: Context, cardClickBean: HeyCardClickBean) {
        val list = ArrayList<HeyList>()
        cardClickBean.data.content?.forEach { item ->
            list.add(HeyList().apply {
                // A missing user becomes an empty HeyFollowUser.
                user = item.user ?: HeyFollowUser()
                item.hey_list?.forEach { heyItem ->
                    hey_list.add(HeyItem().apply {
                        id = heyItem.id.toString()
                        type = heyItem.type
                        url = heyItem.url
                        viewed = heyItem.viewed
                    })
                }
                // total_count is the number of heys copied, or 0 when the entry has no hey_list.
                total_count = item.hey_list?.size ?: 0

            })
        }
        // The page opens at the tapped card (index) and, inside it, at the first unviewed hey
        // found by findFirstUnviewedIndex.
        Routers.build("xhsdiscover://hey/hey_id")
                .withString("from", "card")
                .withString("hey_id", "hey_id")
                .withBoolean("transition_anim_open", true)
                .withFloat("transition_anim_x", cardClickBean.xCoordinate)
                .withFloat("transition_anim_y", cardClickBean.yCoordinate)
                .withParcelableArrayList("heylist",
                        list)
                .withInt("index", cardClickBean.position)
                .withInt("heyStartIndex", findFirstUnviewedIndex(cardClickBean.data, cardClickBean.position))
                .open(context)

        FollowB1ItemTracker.trackHeyCardClick(cardClickBean.trackId, cardClickBean.userId, cardClickBean.data.position)
    }

    /**
     * 绑定图片上的浮层标签
     */
    fun bindStickers(itemView: FrameLayout, feed: NoteFeed, position: Int) {
        // Floating stickers are drawn only when the image at position has a matching sticker entry
        // with a non-empty floating list. Otherwise the view is only reset.
        val stickerView = getStickerView(itemView)
        val stickerData = buildStickerData(feed, position)
        val isForbidden = stickerData?.stickers?.floating?.isNotEmpty()
        if (isForbidden == true) {
            // The sticker area is sized from the screen width and the ratio of image 0, whatever
            // position is, with 0.75F and 2.0F passed to calculateImageHeight.
            val screenWidth = ScreenUtils.getScreenWidth()
            val imageHeight = StickerLayoutHelper.calculateImageHeight(screenWidth, feed.getImageActualRation(0), 0.75F, 2.0F)
            StickerLayoutHelper.layoutStickers(feed.imageList, stickerView, position, screenWidth, imageHeight)
        }
        // reset runs on every call, before the optional add, so stickers from an earlier bind of
        // this view do not pile up.
        stickerView.reset()
        if (isForbidden == true) {
            // The !! cannot fail: isForbidden is true only when floating was non-null and
            // non-empty.
            stickerView.addStickers(stickerData?.stickers!!.floating, false)
            stickerView.bringToFront()
            // 显示标签组件
            stickerView.show()
        }
    }

    /**
     * 遍历当前所有可见的列表item，检查是否有视频item
     * 如果有，则重置对应位置的视频；上方刚滑出的直播item则交给直播组件处理
     */
    fun checkVisibleVideos(recyclerView: RecyclerView) {
        // Runs when a drag starts (scroll state 1). Every visible position goes to
        // checkVideoHolder with a ResetVideoAtPositionTask, flagged by whether its first note is a
        // video.
        val lastVisibleItemPos = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisibleItemPos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (lastVisibleItemPos >= 0 && firstVisibleItemPos >= 0) {
            for (pos in firstVisibleItemPos..lastVisibleItemPos) {
                val itemData = getFeedAt(pos)
                val isVideo = itemData?.noteList?.firstOrNull()?.type == "video"
                checkVideoHolder(isVideo, ResetVideoAtPositionTask(recyclerView, pos))
            }
            // The row just above the first visible position is handled on its own. A video card
            // gets PrevItemVideoResetTask, and a live row's widget is released if its view is
            // still attached and on screen.
            if (firstVisibleItemPos >= 1 ) {
                val data = mAdapter.items
                when (val itemData = data.getOrNull(firstVisibleItemPos-1)) {
                    is FriendPostFeed -> {
                        // first() throws on an empty noteList.
                        val isVideo = itemData.noteList.first().type == "video"
                        checkVideoHolder(isVideo, PrevItemVideoResetTask(recyclerView, firstVisibleItemPos))
                    }
                    is FollowLive -> {
                        (recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPos - 1))?.let {
                            if (it.itemView.isAttachedToWindow && ViewUtils.isVisibleOnScreen(it.itemView)) {
                                it.itemView.findViewById<SingleMineZoLiveWidget?>(R.id.liveWidget)?.release()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the user's profile and tracks the click with its position.
     */
    fun openUserPage(bean: BaseUserBean, position: Int) {
        Routers.build("xhsdiscover://other_user_page")
                .withString("uid", bean.id)
                .withString("nickname", bean.name)
                .open(fragment.activity)
        FollowB1ItemTracker.trackUserClick(position, bean.id, bean.trackId)
    }


    /**
     * A followed user gets a confirmation dialog first, and nothing happens until its positive
     * button. An unfollowed user is followed at once. In both branches followUser runs before the
     * flag flips, because it reads user.followed to choose unfollowUserAt or
     * followRecommendUserAt.
     */
    fun toggleFollow(user: BaseUserBean, position: Int, trackPosition: Int) {
        if (user.followed) {
            fragment.activity?.let { context ->
                IronFansB1TrackerHelper.createSyteLixDialog(context,
                        DialogInterface.OnClickListener { _, _ ->
                            FollowB1ItemTracker.trackFollowClick(trackPosition, user.id, user.trackId, user.followed)
                            followUser(user, position, trackPosition)
                            user.followed = false
                        },
                        NoOpClickListener()).show()
            }
        } else {
            FollowB1ItemTracker.trackFollowClick(trackPosition, user.id, user.trackId, user.followed)
            followUser(user, position, trackPosition)
            user.followed = true
        }
    }


    fun saveImage(imageInfo: ImageBean, position: Int, user: BaseUserBean, noteFeed: NoteFeed?) {
        // Checks Fresco's main disk cache under the parsed URL. When the image is not cached,
        // filter drops the false value and nothing is shown or saved.
        val fileUrl = Uri.parse(imageInfo.realUrl).toString()
        val imagePipelineFactory = Fresco.getImagePipelineFactory()
        val resource = imagePipelineFactory.mainFileCache.getResource(SimpleCacheKey(fileUrl)) as? FileBinaryResource
        // 只有图片已在磁盘缓存中时才允许保存
        Observable.just(resource != null)
                .filter { it }
                .asyncToMain(this, {
                    if (it) {
                        // The new saver needs the note, converted with an empty track id, and does
                        // nothing when noteFeed is null. The old path shows SaveImageDialog with
                        // the URL. Both cast the activity to XhsActivity.
                        if (SaveImageConfig.useNewSaveImage()) {
                            if (noteFeed != null) {
                                fragment.activity?.let { activity -> ImageSaver(activity as XhsActivity, NoteFeedConverter.toNoteItemBean(noteFeed, ""), 3).save(position) }
                            }
                        } else {
                            fragment.activity?.let { activity -> SaveImageDialog(activity as XhsActivity, imageInfo, user, fileUrl).show() }
                        }
                    }
                }, SaveImageLogErrorReference(MatrixLogger.INSTANCE))
    }

    /**
     * Returns at once without an activity. Videos open the video feed page with request code 1,
     * which onActivityResult matches to restore playback time; other notes open the portrait feed
     * page with noteIndex as a string.
     */
    fun openNote(bean: NoteItemBean, share: Boolean, noteIndex: Int, noteSourceId: Long, card_alg_version: Int) {
        if (fragment.activity == null) return
        if (bean.type == "video") {
            // The video page gets the track id only for ads, and -1.0F when there is no video info
            // for the ratio.
            val page1 = VideoFeedV2Page(
                    bean.id,
                    "follow_feed",
                    null,
                    null,
                    System.currentTimeMillis(),
                    if (bean.isAd) bean.trackId else "",
                    bean,
                    bean.videoInfo?.getWhRatio() ?: -1.0F,
                    noteSourceId,
                    card_alg_version,
                    "single"
            )
            LinkTracker.start(LinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(page1.url)
                    .with(page1.toBundle())
                    .withParcelable("note", bean)
                    .open(fragment.activity, 1)
        } else {
            Routers.build("xhsdiscover://portrait_feed")
                    .with(NoteDetailV2Page(bean.id, "follow_feed", noteIndex.toString(), "关注", note = bean).toBundle())
                    .withString("key_raw_url", "xhs://portrait_feed")
                    .withParcelable("note_bean", bean)
                    .open(fragment.activity)
        }
        // The custom open transition applies to both branches.
        fragment.activity?.run { overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit) }
    }


    fun openLiveRoom(activity: XhsActivity, feed: FriendPostFeed) {
        // Only the first note's id is used to fetch live info. LiveReserveCallback gets the result
        // on the main thread, scoped to this controller.
        val noteFeed = feed.noteList[0]
        followRepository.fetchLiveInfo(noteFeed.id)
                .observeOn(AndroidSchedulers.mainThread())
                .asyncToMain(this, LiveReserveCallback(activity, noteFeed))
    }




    // ---- from FollowController.4.kt
    fun followRecommendUser(recommendUserV2: MineZoRecommendUserV2, position: Int) {
        // Results are observed on the main thread because dispatchUpdatesToRecyclerView changes adapter data;
        // the subscription is disposed with this controller's scope.
        followRepository.followRecommendUser(recommendUserV2.trackId, recommendUserV2.userId, position)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                dispatchUpdatesToRecyclerView(it)
                NoteTracker.INSTANCE.trackRecommendUserShow(recommendUserV2, recommendUserV2.recommendUserIndex)
            }, {
                MatrixLogger.logErrorThrowable(it)
            })
    }


    /**
     * Fetches the lottery, scoped to this controller. updateLotteryResponse stores the response on
     * the note, then the lottery is joined if needed and a LotteryDialog shows it.
     */
    fun requestLotteryInfo(noteFeed: NoteFeed) {
        val scopedExecutor = ScopedExecutor<LotteryResponse>()
        scopedExecutor.setScopeProvider(this)
        scopedExecutor.setObservableProvider { followRepository.fetchLottery(noteFeed.id) }
        scopedExecutor.setOnNext {
            updateLotteryResponse(noteFeed, it)
            // lotteryResponse was just set from the result, so this block runs for every
            // successful response.
            noteFeed.lotteryResponse?.let { lotteryResponse ->
                if (!lotteryResponse.hasJoinLottery) {
                    registerLottery(lotteryResponse.lotteryId)
                }
                fragment.activity?.let { context ->
                    LotteryDialog(context, lotteryResponse, lotterySubject).show()
                }
            }
        }
        scopedExecutor.execute()
    }

    /**
     * Acts only when the note already has a lottery response. Every task is tagged with the source
     * and card position before any branch, so both the dialog and the request path see the tags.
     */
    fun handleLotteryClick(feed: NoteFeed, position: Int) {
        feed.lotteryResponse?.run {
            lotteryTasks.forEach {
                it.source = "minezo"
                it.notePosition = position
            }
            // 兜底 点击弹窗时如果已经结束，则给出toast提示语，且不再显示弹窗
            if (lotteryStatus == 2) {
                fragment.activity?.let { ToastUtils.showToast(it.getString(R.string.matrix_lottery_end_toast)) }
                return
            }

            // The first detail click uses the cached response and flips the flag. Every later
            // click fetches fresh info through requestLotteryInfo, whose results also reach open
            // dialogs through lotterySubject.
            if (feed.isLotteryDetailFirstClick) {
                feed.isLotteryDetailFirstClick = false
                if (!hasJoinLottery) {
                    registerLottery(lotteryId)
                }
                // setNnsType is called on the response (the run receiver); it is true when the
                // next step type is 302.
                setNnsType(feed.nextStep?.type == 302)
                fragment.activity?.let {
                    LotteryDialog(it, this, lotterySubject).show()
                }
            } else {
                requestLotteryInfo(feed)
            }
        }
    }

    /**
     * Marks the response from next step type 302, pushes it to lotterySubject only once the first
     * detail click has been used, then stores it on the note.
     */
    private fun updateLotteryResponse(feed: NoteFeed, it: LotteryResponse) {
        it.setNnsType(feed.nextStep?.type == 302)
        if (!feed.isLotteryDetailFirstClick) {
            lotterySubject.onNext(it)
        }
        feed.lotteryResponse = it
    }

    /**
     * The status is a RecyclerView scroll state: 0 (idle) runs the autoplay pass and 1 (dragging)
     * checks visible videos. Other values and null do nothing.
     */
    private fun handleStatusChange(status: Int?) {
        when (status) {
            0 -> onRecyclerScrolled(presenter.followRecyclerView2)
            1 -> checkVisibleVideos(presenter.followRecyclerView2)
        }
    }

    /**
     * Bus events subscribed in onAttach; types other than these three are ignored.
     */
    private fun handleEvent(any: Any?) {
        when (any) {
            is CollectFinishEvent -> this.collecting = false
            is AttachEvent -> linker?.attachChildBuilder()
            is BoardPageEvent -> {
                Routers.build("xhsdiscover://my_user_page").withString("tab", "board").open(fragment.context)
            }
        }
    }

    /**
     * hasError stays set until loadMore clears it.
     */
    private fun handleError(throwable: Throwable) {
        MatrixLogger.logErrorThrowable(throwable)
        hasError = true
    }

    /**
     * Sends a MusicStatusAction with autoPlay at seekPosition. Posting defers the change to a
     * later handler message, and onDetach drops it if it is still queued.
     */
    fun onLikeClick(playOptions: PlayOptions) {
        handler.post { mAdapter.notifyItemChanged(playOptions.seekPosition, MusicStatusAction(playOptions.autoPlay, false)) }
    }

    /**
     * The feed position is read from item.type.
     */
    fun onLiveOrUserClick(item : UserClickEvent) {
        // 用户正在直播时进入直播间，否则进入用户主页
        val mineZo = getFeedAt(item.type)
        if (mineZo != null) {
            val liveStatus = mineZo.user.live
            // A user who is live opens the live room; otherwise the first note's author profile
            // opens.
            if (liveStatus.liveState == LiveState.LIVE.value) {
                NoteTracker.trackLiveUserClick(liveStatus.index, liveStatus.roomId, liveStatus.userId, liveStatus.userId, mineZo.trackId)
                Routers.build(liveStatus.liveLink).open(fragment.activity)
            } else {
                val note = mineZo.noteList[0]
                NoteTracker.INSTANCE.trackNoteUserGroup(mineZo.friendPostFeedIndex, note.id, mineZo.trackId, note.type, note.user.id)
                Routers.build("xhsdiscover://other_user_page").withString("uid", note.user.id).withString("nickname", note.user.nickname).open(fragment.activity)
            }
        }
    }

    /**
     * 点击的是poi链接
     */
    fun onPoiClick(item : PoiClickEvent) {
        // The feed position is read from item.height. The first note's POI link is tracked and
        // then opened.
        val mineZo = getFeedAt(item.height)
        if (mineZo != null) {
            val note = mineZo.noteList[0]
            NoteTracker.INSTANCE.trackNoteInstance(mineZo.friendPostFeedIndex, note.id, mineZo.trackId, note.type, note.user.id, note.poi.id)
            Routers.build(note.poi.link).open(fragment.activity)
        }
    }

    /**
     * removeFeedAt shows the share-operate dialog for the card. The click is then tracked when the
     * position holds a FriendPostFeed.
     */
    fun onNoteCardClicked(item : NoteCardClickEvent) {
        val position = item.index
        removeFeedAt(position)
        val mineZo = getFeedAt(position)
        if (mineZo != null) {
            val note = mineZo.noteList[0]
            NoteTracker.trackNoteCardClick(mineZo.friendPostFeedIndex, note.id, mineZo.trackId, note.type, note.user.id)
        }
    }

    /**
     * Opens the note for a single tap on a video card, passing the note's currentVideoPosition as
     * noteSourceId and the card position as card_alg_version, then tracks it twice.
     */
    fun onNoteVideoClick(videoItem : VideoViewSingleAction) {
        val position = videoItem.position
        val mineZo = getFeedAt(position)
        if (mineZo != null) {
            val noteFeed = mineZo.noteList[0]
            val noteItemBean = NoteFeedConverter.toNoteItemBean(noteFeed,mineZo.trackId)
            openNote(noteItemBean, false, noteIndex = position, noteSourceId = noteFeed.currentVideoPosition, card_alg_version = position)
            NoteTrackHelper.INSTANCE.trackNote(position, noteFeed.id, mineZo.trackId, noteFeed.user.id, noteFeed.id, noteFeed.type)
            NoteTracker.INSTANCE.trackNoteFlagShow(mineZo.friendPostFeedIndex, noteFeed.id, mineZo.trackId, noteFeed.type, noteFeed.user.id, false)
        }
    }

    /**
     * The count subject is bound with ScopeProvider.UNBOUND, so CommentCountUpdater keeps
     * receiving the dialog's count changes after this controller's scope ends.
     */
    fun onCommentClick(positionAction: PositionAction) {
        val position = positionAction.position
        val mineZo = getFeedAt(position)
        if (mineZo != null) {
            fragment.activity?.let { context ->
                val noteFeed = mineZo.noteList[0]
                val commentCountUpdatePublishSubject = PublishSubject.create<Pair<Int, Boolean>>()
                commentCountUpdatePublishSubject.bindScope(ScopeProvider.UNBOUND, CommentCountUpdater(noteFeed, mineZo, this, position))
                VideoCommentListDialog(
                        context,
                        CommentDialogArgs(context, noteFeed, commentCountUpdatePublishSubject, mineZo, this, position)
                ).show()
            }
        }
    }

    /**
     * Broadcasts MusicPauseAction(isVisible) to every item, not only the one at position, and
     * tracks the flag for that note.
     */
    fun onStickerTap(visibleAction : VisibleAction) {
        val isVisible = visibleAction.visible
        val position = visibleAction.position
        val mineZo = getFeedAt(position)
        if (mineZo != null) {
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, MusicPauseAction(isVisible))
            val noteFeed = mineZo.noteList[0]
            NoteTracker.INSTANCE.trackNoteFlagOnly(isVisible, position, noteFeed.id)
        }
    }

    /**
     * shouldPlay chooses startPlayAt or stopPlayAt, each a MusicStatusAction payload for that
     * position.
     */
    fun onNoteTrackClick(playAction : PlayAction){
        if(playAction.shouldPlay){
            startPlayAt(playAction.position)
        }else{
            stopPlayAt(playAction.position)
        }
    }

    /**
     * The link opens before the user lookup, so navigation happens even when the position no
     * longer holds a recommend user; only tracking needs one.
     */
    fun onRecommendFollowClick(recommendUserClickAction: RecommendUserClickAction) {
        val position = recommendUserClickAction.position
        val targetId = recommendUserClickAction.targetId
        Routers.build(recommendUserClickAction.link).open(fragment.activity)
        val recommendUser = getRecommendUser(position)
        recommendUser?.let {
            NoteTracker.trackRecommendUserLinkClick(recommendUser.recommendUserIndex, targetId, recommendUser.userId, recommendUser.userId, recommendUser.trackId)
        }
    }

    /**
     * 点击这了音乐的行为管理
     */
    fun onMusicPlayerEvent(waveMusicLayoutAction: WaveMusicLayoutAction) {
        val waveMusicLayoutClick = waveMusicLayoutAction.musicClickInfo
        val position = waveMusicLayoutAction.itemPosition
        val musicPlayerImpl = waveMusicLayoutAction.player
        // Music-info clicks branch on clickType. Type 1 with a non-empty link opens the music
        // page, and type 2 opens MusicDialog; both stop the player, track and return. Every other
        // case falls through to the pause toggle below.
        if (waveMusicLayoutClick.isMusicInfoClick) {
            val mineZo = getFeedAt(position)
            mineZo?.run {
                val music = mineZo.noteList[0].music
                if (music != null) {
                    if (music.clickType == 1 && music.link.isNotEmpty()) {
                        val page = MusicPage(music.id, music.url, music.name, music.md5, mineZo.noteList[0].id, 0, true)
                        Routers.build(page.url, page.toBundle()).open(fragment.activity)
                        musicPlayerImpl?.onLifecycleOwnerStop()
                        NoteTracker.INSTANCE.trackMusicShow(position, mineZo.noteList[0].id, music)
                        return
                    }
                    if (music.clickType == 2) {
                        fragment.activity?.let { activity ->
                            val noteFeed = mineZo.noteList[0]
                            noteFeed.followPage = true
                            // The dialog reports through musicSubject, which onFeedDiffUpdated
                            // applies at feedPageIndex. Its dismiss stream goes to
                            // MusicPauseCallback, scoped to this controller.
                            val musicDialog = MusicDialog(activity, noteFeed, musicSubject)
                            musicDialog.show()
                            musicDialog.subscribeDismiss().bindScope(this@FollowController, MusicPauseCallback(activity, mineZo, this@FollowController, musicPlayerImpl, position))
                        }
                        // 记录打开音乐弹窗时的位置
                        feedPageIndex = position
                        musicPlayerImpl?.onLifecycleOwnerStop()
                        NoteTracker.INSTANCE.trackMusicShow(position, mineZo.noteList[0].id, music)
                        return
                    }
                }
            }
        }

        // A paused player resumes and every item gets MusicPauseAction(true). A playing player
        // pauses, the global notifier is told, and every item gets MusicPauseAction(false).
        if (waveMusicLayoutClick.isPaused) {
            musicPlayerImpl?.resumeMusic()
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, MusicPauseAction(true))
        } else {
            musicPlayerImpl?.pauseMusic()
            MusicPlaybackNotifier.notifyPaused()
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, MusicPauseAction(false))
        }
        // The stored flag is the new state: a click while paused stores false, a click while
        // playing stores true.
        keyValueStore.putBoolean("MUSIC_PAUSED", !waveMusicLayoutClick.isPaused)
        musicPlayerImpl?.setMusicPaused(!waveMusicLayoutClick.isPaused)
    }

    /**
     * 点击笔记 的喜欢
     */
    fun onNoteLikeTrack(likeClickAction: LikeClickAction) {
        // Tracks with !note.liked, the state the click moves to, then calls likeNote with
        // isTracked as its like flag.
        val position = likeClickAction.position
        val mineZo = getFeedAt(position)
        mineZo?.run {
            val note = mineZo.noteList[0]
            NoteTracker.INSTANCE.trackNoteUserFlagExtra(mineZo.friendPostFeedIndex, note.id, mineZo.trackId, note.type, note.user.id, !note.liked)
        }
        likeNote(likeClickAction.position, likeClickAction.noteId, likeClickAction.isTracked)
    }



    // ---- from FollowController.5.kt
    /**
     * Opens the action attached to the first note of the feed at itemPosition. The feed must be a
     * BaseNoteMineZo with at least one note, or the cast or noteList[0] throws.
     */
    fun handleFeedAction(nnsLayoutAction: NnsLayoutAction) {
        var itemPosition = nnsLayoutAction.itemPosition
        val imagePosition = nnsLayoutAction.imagePosition

        // Returns when there is no card at the position or no activity.
        val feed = getFeedAt(itemPosition) ?: return
        val activity = fragment.activity ?: return
        val nextStep = (feed as BaseNoteMineZo).noteList[0].nextStep
        if (nextStep != null) {
            // the next step type selects the action opened for the note
            when (nextStep.type) {
                // Each case passes the first note, plus the card and image positions where the
                // action needs them. Type 104 just opens the step's link, and 201 and 302 fetch
                // data first and hand the result to a callback scoped to this controller.
                101 -> FeedActions.applyFilter(
                    activity,
                    feed.noteList[0],
                    itemPosition,
                    imagePosition,
                    (feed as MineZo).track_id
                )
                102 -> FeedActions.showMusicDialog(
                    activity, feed.noteList[0]
                )
                103 -> FeedActions.openSameProp(
                    activity,
                    feed.noteList[0],
                    itemPosition
                )
                104 -> Routers.build(nextStep.link)
                    .open(activity)
                105 -> SegmentedVideoActivity.open(
                    activity,
                    feed.noteList[0],
                    VideoFeedData(),
                    itemPosition,
                    ""
                )

                201 -> {
                    followRepository.fetchBridgeGoods(feed.noteList[0].id, "follow_feed")
                        .observeOn(AndroidSchedulers.mainThread())
                        .let {
                            RxUtils.subscribe(
                                it, this, BridgeGoodsCallback(
                                    feed.noteList[0],
                                    activity,
                                    feed,
                                    this,
                                    itemPosition,
                                    imagePosition
                                ), ErrorLogRetryAdapter(MatrixLogger.INSTANCE)
                            )
                        }
                }
                302 -> {
                    followRepository.fetchLottery(feed.noteList[0].id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .let {
                            RxUtils.subscribe(
                                it, this, LotteryResponseHandler(
                                    feed.noteList[0],
                                    activity,
                                    feed,
                                    this,
                                    itemPosition,
                                    imagePosition
                                ), ErrorLogReference(MatrixLogger.INSTANCE)
                            )
                        }
                }
                401 -> FeedActions.showCampaignDialog(
                    activity,
                    feed.noteList[0],
                    "follow_feed"
                )
                402 -> {
                    openLiveRoom(activity as XhsActivity, feed)
                }
                202 -> {
                    FeedActions.showFullVideoShop(
                        activity,
                        feed.noteList[0],
                        "home_follow_feed"
                    )
                }
                203 -> {
                    FeedActions.showGoodsShopDialog(
                        activity,
                        feed.noteList[0],
                        "home_follow_feed"
                    )
                }
                301 -> {
                    FeedActions.showLeadsDialog(this, activity, feed.noteList[0], itemPosition)
                }
            }
            // Tracked for every non-null step, including types with no case above, which open
            // nothing.
            NoteTracker.INSTANCE.trackNextStepShow(
                itemPosition,
                nextStep,
                feed.noteList[0].id
            )
        }
        // A note with no next step gets the filter action.
        if (feed.noteList[0].nextStep == null) {
            FeedActions.applyFilter(
                activity,
                feed.noteList[0],
                itemPosition,
                imagePosition,
                (feed as MineZo).track_id
            )
        }
    }

    /**
     * Both checks share isNnsImpression, so a note with a next step and music reports only the
     * next step: the step is tracked, the flag is set and the music check is skipped. A note with
     * music alone reports the music once.
     */
    fun reportNoteImpression(indexAction: IndexAction) {
        val position = indexAction.position
        val feed = getFeedAt(position)
        if (feed != null) {
            val noteFeed = (feed as BaseNoteMineZo).noteList[0]
            val noteId = noteFeed.id
            val nextStep = noteFeed.nextStep
            if (nextStep != null && !noteFeed.isNnsImpression) {
                NoteTracker.INSTANCE.trackNextStepClick(position, nextStep, noteId)
                noteFeed.isNnsImpression = true
            }
            val music = noteFeed.music
            if (music != null && !noteFeed.isNnsImpression) {
                NoteTracker.INSTANCE.trackMusicClick(position, noteId, music)
                noteFeed.isNnsImpression = true
            }
        }
    }

    /**
     * Tracking runs first, with !collected (the state after the click), whenever feedIndex holds a
     * card.
     */
    fun onCollectClick(collectClickEvent: CollectClickEvent) {
        val noteId = collectClickEvent.noteId
        val noteImage = collectClickEvent.noteImage
        val collect = collectClickEvent.collect
        val pos = collectClickEvent.pos
        val view = collectClickEvent.view
        getFeedAt(collectClickEvent.feedIndex)?.let {
            val noteFeed = (it as BaseNoteMineZo).noteList[0]
            NoteTracker.INSTANCE.trackNoteFlagAction(
                it.friendPostFeedIndex, noteFeed.id, (it as MineZo).trackId,
                noteFeed.type, noteFeed.user.id, !noteFeed.collected
            )
        }
        // Only collecting goes through a board or request. Uncollecting goes straight to
        // norneNo.
        if (collect) {
            // A collect already in progress swallows further collect clicks.
            if (collecting) {
                return
            }

            // Without an activity this returns before collecting is set, so no guard is left
            // behind.
            val activity = fragment.activity ?: return
            val noteInfo = NorneNoInfo(noteId, noteImage, notePosition = pos)
            // When no board choice is required, the note is added without a board (null).
            // norneNoInfo is updated first so the success callback can read the current note.
            if (FeatureFlags.INSTANCE.isFavBoardNotRequired()) {
                norneNoInfo.noteId = noteInfo.noteId
                norneNoInfo.noteImage = noteInfo.noteImage
                followRepository
                    .addNoteToBoard(noteInfo.noteId, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .let {
                        RxUtils.subscribe(
                            it, this, CollectSuccessCallback(
                                activity, noteInfo,
                                this, noteId, noteImage, pos, collect, view
                            ),
                            CollectFailureHandler(
                                activity
                            )
                        )
                    }
            } else {
                // With a board required, the collect-to-board window is created for the note, with
                // separate callbacks for a collect and for a dismiss.
                val collectToBoardPopWindow =
                    CollectToBoardPopWindow.create(
                        activity,
                        view,
                        noteInfo
                    )
                collectToBoardPopWindow.setCollectCallback(
                    CollectBoardPopCallback(
                        activity,
                        this,
                        noteId,
                        noteImage,
                        pos,
                        collect,
                        view
                    )
                )
                collectToBoardPopWindow.setDismissListener(
                    CollectDismissListener(
                        activity,
                        this,
                        noteId,
                        noteImage,
                        pos,
                        collect,
                        view
                    )
                )
            }
            // Set once either path has started; CollectFinishEvent or CollectTipDismissEvent
            // clears it.
            collecting = true
        } else {
            // Uncollecting is not guarded by collecting and goes through updateCollectStatus.
            updateCollectStatus(noteId, collect, pos)
        }
    }

    /**
     * CommentAction carries a like state, which goes to onNoteLike.
     */
    fun onFeedRefresh(commentAction: CommentAction) {
        onNoteLike(commentAction.position, commentAction.liked)
    }

    /**
     * collected chooses the tracker: trackNoteUserExtraAction when true, trackNoteUserAction when
     * false.
     */
    fun reportFeedToggle(collectAction: CollectAction) {
        val feed = getFeedAt(collectAction.position) ?: return
        val noteFeed = (feed as BaseNoteMineZo).noteList[0]
        if (collectAction.collected) {
            NoteTracker.INSTANCE.trackNoteUserExtraAction(
                feed.friendPostFeedIndex, noteFeed.id, (feed as MineZo).trackId,
                noteFeed.type, feed.user.id
            )
        } else {
            NoteTracker.INSTANCE.trackNoteUserAction(
                feed.friendPostFeedIndex, noteFeed.id, (feed as MineZo).trackId,
                noteFeed.type, feed.user.id
            )
        }
    }

    /**
     * Converts the recommended note and opens the video feed or portrait page by its type. It is
     * tracked only when the row at pos is a MineZoRecommendUserV2.
     */
    fun openRecommendNote(recommendNoteCardAction: RecommendNoteCardAction) {
        val bean = recommendNoteCardAction.bean
        val position = recommendNoteCardAction.pos
        val activity = fragment.activity ?: return

        val itemBean = RecommendNote.convertToNoteItem(bean)
        if (itemBean.type == "video") {
            val page = VideoFeedV2Page(itemBean.id, source = "follow_feed")
            LinkTracker.track(LinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(page.url).with(page.toBundle())
                .withParcelable("note", itemBean)
                .open(activity)
        } else {
            val bundle = NoteDetailV2Page(
                itemBean.id,
                "follow_feed",
                title = "关注",
                note = itemBean
            ).toBundle()
            Routers.build("xhsdiscover://portrait_feed")
                .with(bundle)
                .withString("key_raw_url", "xhs://portrait_feed")
                .withParcelable("note_bean", itemBean)
                .open(activity)
        }
        activity.overridePendingTransition(
            R.anim.matrix_activity_open_enter,
            R.anim.matrix_activity_open_exit
        )

        val recommendItem = getRecommendItem(position)
        if (recommendItem is MineZoRecommendUserV2) {
            NoteTracker.INSTANCE.trackRecommendNote(
                recommendItem.recommendUserIndex,
                bean.showItem.id,
                bean.showItem.type,
                recommendItem.userId,
                recommendItem.trackId
            )
        }
    }

    /**
     * Same flow as the PositionItem overload, share-operate dialog then tracking, but it returns
     * when the position holds no feed.
     */
    fun onNoteCardClicked(slotAction: SlotAction) {
        removeFeedAt(slotAction.position)
        val feed = getFeedAt(slotAction.position) ?: return
        val feed1 = (feed as BaseNoteMineZo).noteList[0]
        NoteTracker.INSTANCE.trackNoteUserL(
            feed.friendPostFeedIndex,
            feed1.id,
            (feed as MineZo).trackId,
            feed1.type,
            feed1.user.id
        )
    }

    /**
     * Opens the live card's link when there is an activity; tracking runs either way.
     */
    fun onActionClicked(singleLiveCardAction: SingleLiveCardAction) {
        val position = singleLiveCardAction.itemPosition
        val userId = singleLiveCardAction.userId
        val noteId = singleLiveCardAction.liveId
        val link = singleLiveCardAction.link
        val activity = fragment.activity
        if (activity != null) {
            Routers.build(link).open(activity)
        }
        NoteTracker.INSTANCE.trackUserNoteShow(position, userId, noteId)
    }

    /**
     * Uses the event's own feed rather than a position lookup, and tracks the image count and the
     * isSlipForward flag.
     */
    fun reportNoteShare(noteShareEvent: NoteShareEvent) {
        val feed1 = (noteShareEvent.feed as BaseNoteMineZo).noteList[0]
        NoteTracker.INSTANCE.trackNoteTypeFlag(
            noteShareEvent.feed.friendPostFeedIndex, feed1.id, feed1.type,
            feed1.user.id, feed1.imageList.size, noteShareEvent.isSlipForward
        )
    }

    /**
     * Reports the span from lastReportTime to now, both in seconds: a start at 1000.0 and an end
     * at 1012.0 report 1000.0 and 1012.0.
     */
    fun reportStayDuration(trackVideoEndAction: TrackVideoEndAction) {
        val feed = getFeedAt(trackVideoEndAction.itemPosition)
        if (feed != null) {
            val feed1 = (feed as BaseNoteMineZo).noteList[0]
            NoteTracker.INSTANCE.trackNoteScoreRxDual(
                feed.friendPostFeedIndex, feed1.id, feed1.type, feed1.user.id,
                lastReportTime,
                (System.currentTimeMillis() / 1000).toFloat()
            )
        }
    }

    /**
     * Sets the start time that reportStayDuration later reports from, and tracks firstPlayTime as
     * a Float.
     */
    fun reportVideoProgress(trackVideoStartAction: TrackVideoStartAction) {
        val itemPosition = trackVideoStartAction.itemPosition
        val firstPlayTime = trackVideoStartAction.firstPlayTime
        val feed = getFeedAt(itemPosition)
        if (feed != null) {
            val feed1 = (feed as BaseNoteMineZo).noteList[0]
            lastReportTime = (System.currentTimeMillis() / 1000).toFloat()
            NoteTracker.INSTANCE.trackNoteScoreRx(
                feed.friendPostFeedIndex,
                feed1.id,
                feed1.type,
                feed1.user.id,
                firstPlayTime.toFloat()
            )
        }
    }

    /**
     * Tracks the stop with the card's track id and the duration as a Float.
     */
    fun reportVideoPlay(trackVideoStopAction: TrackVideoStopAction) {
        val itemPosition = trackVideoStopAction.itemPosition
        val duration = trackVideoStopAction.duration
        val feed = getFeedAt(itemPosition)
        if (feed != null) {
            val feed1 = (feed as BaseNoteMineZo).noteList[0]
            NoteTracker.INSTANCE.trackNoteTrackRx(
                feed.friendPostFeedIndex,
                feed1.id,
                feed1.type,
                feed1.user.id,
                (feed as MineZo).trackId,
                duration.toFloat()
            )
        }
    }

    /**
     * A followed user gets a centered confirm dialog that a touch outside does not close; its deny
     * and grant buttons each get a listener carrying the user and position. An unfollowed user is
     * tracked and followed at once.
     */
    fun onRecommendFollowClick(userFollowButtonAction: UserFollowButtonAction) {
        val user = userFollowButtonAction.user
        val position = userFollowButtonAction.position
        if (user.followed) {
            val activity = fragment.activity ?: return

            val view = View.inflate(activity, R.layout.matrix_dialog_follow_confirm, null)
            val alertDialog = DialogUtils.showCenteredDialog(activity, Gravity.CENTER, view, null)
            alertDialog.setCanceledOnTouchOutside(false)
            view?.apply {
                findViewById<TextView>(R.id.denyTextView).setOnClickListener(
                    DismissDialogClickListener(alertDialog, this@FollowController, user, position)
                )
                findViewById<TextView>(R.id.grantTextView).setOnClickListener(
                    DismissAndTrackClickListener(alertDialog, this@FollowController, user, position)
                )
            }
        } else {
            NoteTracker.trackRecommendUserFollowClick(user, user.recommendUserIndex)
            followRecommendUser(user, position)
        }
    }

    fun openRouter(userViewAction: UserViewAction) {
        val route = Routers.build(userViewAction.userUrl)
        route.open(fragment.activity)
    }

    // ---- from FollowController.6.kt
    private fun onFeedLikeClick(action: VideoViewDoubleAction) {
        getFeedAt(action.position)?.let {

            // The like animation stops on every double tap on a card.
            presenter.stopLikeAnimation()

            val note = it.noteList[0]

            // A double tap is tracked every time, but only likes a note that is not liked yet
            NoteTracker.INSTANCE.trackNoteAuthorExtra(it.friendPostFeedIndex, note.id, it.trackId, note.type, note.user.id)
            // With comment and spike set and fromBar false, loadFeedPage tracks this as
            // trackFeedLike.
            if (!note.liked) {
                loadFeedPage(
                    action.position, note.id,
                    true,
                    true,
                    true, false
                )
            }
        }
    }

    // Registers one handler per action type that the feed items dispatch
    fun onBusEvent(dispatcher: ActionDispatcher) {
        // Keys are action classes and each lambda casts back to its key's class, so a key and its
        // handler must name the same type. PositionItem, IndexedItemType and FeedDividerItem are
        // also imported as NoteCardClickEvent, UserClickEvent and PoiClickEvent.
        dispatcher.handlers[PositionItem::class.java] = { onNoteCardClicked(it as PositionItem) }
        dispatcher.handlers[IndexedItemType::class.java] = { onLiveOrUserClick(it as IndexedItemType) }
        dispatcher.handlers[FeedDividerItem::class.java] = { onPoiClick(it as FeedDividerItem) }
        dispatcher.handlers[PositionAction::class.java] = { onCommentClick(it as PositionAction) }
        dispatcher.handlers[SlotAction::class.java] = { onNoteCardClicked(it as SlotAction) }
        // VisibleAction is the engage bar's comment click (FriendPostController: visible when the note has no comments):
        // the composer then, else the comment sheet, as the POI feed's same action does (DalteTecController.onMusicPlayToggled)
        dispatcher.handlers[VisibleAction::class.java] = { (it as VisibleAction).let { c -> if (c.visible) showNoteComments(c.position) else showComments(c.position) } }
        dispatcher.handlers[NoteIdAction::class.java] = { onNoteLikeTrack(it as NoteIdAction) }
        dispatcher.handlers[CollectClickEvent::class.java] = { onCollectClick(it as CollectClickEvent) }
        dispatcher.handlers[CommentAction::class.java] = { onFeedRefresh(it as CommentAction) }
        dispatcher.handlers[CollectAction::class.java] = { reportFeedToggle(it as CollectAction) }
        dispatcher.handlers[TrackVideoStartAction::class.java] = { reportVideoProgress(it as TrackVideoStartAction) }
        dispatcher.handlers[TrackVideoEndAction::class.java] = { reportStayDuration(it as TrackVideoEndAction) }
        dispatcher.handlers[TrackVideoStopAction::class.java] = { reportVideoPlay(it as TrackVideoStopAction) }
        dispatcher.handlers[VideoViewSingleAction::class.java] = { onNoteVideoClick(it as VideoViewSingleAction) }
        // A single tap on a video opens the note, and a double tap goes to the like path.
        dispatcher.handlers[VideoViewDoubleAction::class.java] = { onFeedLikeClick(it as VideoViewDoubleAction) }
        dispatcher.handlers[PlayAction::class.java] = { onNoteTrackClick(it as PlayAction) }
        dispatcher.handlers[NoteShareEvent::class.java] = { reportNoteShare(it as NoteShareEvent) }
        dispatcher.handlers[WaveMusicLayoutAction::class.java] = { onMusicPlayerEvent(it as WaveMusicLayoutAction) }
        // PlayOptions goes to onLikeClick, which posts a MusicStatusAction.
        dispatcher.handlers[PlayOptions::class.java] = { onLikeClick(it as PlayOptions) }
        dispatcher.handlers[IndexAction::class.java] = { reportNoteImpression(it as IndexAction) }
        dispatcher.handlers[NnsLayoutAction::class.java] = { handleFeedAction(it as NnsLayoutAction) }
        dispatcher.handlers[SingleLiveCardAction::class.java] = { onActionClicked(it as SingleLiveCardAction) }
        dispatcher.handlers[UserViewAction::class.java] = { openRouter(it as UserViewAction) }
        dispatcher.handlers[UserFollowButtonAction::class.java] = { onRecommendFollowClick(it as UserFollowButtonAction) }
        dispatcher.handlers[RecommendNoteCardAction::class.java] = { openRecommendNote(it as RecommendNoteCardAction) }
        dispatcher.handlers[JumpToUserLivePage4ColdStartAction::class.java] = { openRecommendRoute(it as JumpToUserLivePage4ColdStartAction) }

        // PhotoTag相关
        dispatcher.handlers[ShowTagViewOnLayout::class.java] = { showImageStickers(it as ShowTagViewOnLayout) }
        dispatcher.handlers[ClickImageTag::class.java] = { onClickImageTag(it as ClickImageTag) }
        // ItemPosition reloads a card's stickers and ImageViewPosition toggles them, through the
        // onFeedRefresh and onStickerTap overloads.
        dispatcher.handlers[ItemPosition::class.java] = { onFeedRefresh(it as ItemPosition) }
        dispatcher.handlers[ImageViewPosition::class.java] = { onStickerTap(it as ImageViewPosition) }
        dispatcher.handlers[SimpleImageLongClick::class.java] = { onImageLongClick(it as SimpleImageLongClick) }

        // 滤镜相关
        dispatcher.handlers[ClickPhotoFilterView::class.java] = { onPhotoFilterClick(it as ClickPhotoFilterView) }
        dispatcher.handlers[OnPhotoFilterViewImpression::class.java] = { onFilterTrack(it as OnPhotoFilterViewImpression) }

        // Photo-tag impressions go to a separate ActionConsumer instance, not to a method here.
        dispatcher.handlers[OnPhotoTagViewImpression::class.java] = ActionConsumer()
    }

    /**
     * Applies a music dialog status to the card at feedPageIndex through the repository, then
     * dispatches the resulting diff within this controller's lifecycle.
     */
    private fun onFeedDiffUpdated(status: DialogMusicStatus) {
        val diff = followRepository.updateMusicState(this.feedPageIndex, status.isPlay, status.isMusicChanged)
        diff.bindLifecycle(this, ::dispatchUpdatesToRecyclerView)
    }


    // ---- from FollowController.7.kt
    fun onFeedRefresh(pos: ItemPosition) {
        // Reloads the card's stickers through refreshPosition.
        refreshPosition(pos.position)
    }

    fun showImageStickers(tag : ShowTagViewOnLayout) {
        // Binds stickers only when the note has any, using tag.index as the image index.
        getFeedAt(tag.notePosition)?.let { item ->
            val feed = (item.noteList[0] as NoteFeed)
            if (feed.imageStickerList.isNotEmpty()) {
                bindStickers(tag.imageView, feed, tag.index)
            }
        }
    }

    /**
     * Finds the sticker entry for the image at imageIndex by file id: images with file ids a and b
     * and imageIndex 1 return the entry whose fileid is b. Returns null when the note has no
     * stickers, the index is out of range or nothing matches.
     */
    fun buildStickerData(feed: NoteFeed, imageIndex: Int): ImageStickerData? {
        if (feed.imageStickerList.isNotEmpty()) {
            val fileId = feed.imageList.getOrNull(imageIndex)?.fileid
            if (fileId != null) {
                feed.imageStickerList.forEach { item ->
                    if (fileId == item.fileid) {
                        // forEach is inline, so this return leaves buildStickerData with the first
                        // match.
                        return item
                    }
                }
            }
        }
        return null
    }

    /**
     * A tap while stickers show hides them and returns; otherwise stickers are bound for the note
     * and image position.
     */
    fun onStickerTap(holder: ImageViewPosition) {
        val tagView = getStickerView(holder.imageView)
        if (tagView.isShowing()) {
            tagView.hide()
            return
        }
        getFeedAt(holder.notePosition)?.let { item ->
            bindStickers(
                tagView,
                item.noteList[0] as NoteFeed,
                holder.position
            )
        }
    }

    /**
     * The feed's author is passed as the user for the save.
     */
    fun onImageLongClick(holder: SimpleImageLongClick) {
        getFeedAt(holder.notePosition)?.let {
            val bean = it.noteList[0] as NoteFeed
            saveImage(holder.imageInfo, holder.position, it.user, bean)
        }
    }

    /**
     * Everything runs only while the fragment has a context. The hashtag link opens first, and
     * tracking follows when the position still holds a feed.
     */
    fun onClickImageTag(holder: ClickImageTag) {
        val item = holder.tagEvent
        fragment.context?.let {
            HashTagLinkHandler.openHashTagLink(
                it,
                item.id,
                item.type,
                item.name,
                item.subType,
                item.link,
                null,
                "photo_tag",
                "note_feed.click_pic_hashtag",
                "0022"
            )

            val baseNoteMineZo = getFeedAt(holder.notePosition)
            if (baseNoteMineZo != null) {
                val feed = baseNoteMineZo.noteList[0] as NoteFeed
                NoteTracker.INSTANCE.trackTargetTagShow(
                    holder.notePosition,
                    feed.id,
                    feed.type,
                    feed.user.id,
                    feed.id,
                    item.id,
                    item.type
                )
            }
        }

    }

    /**
     * imgIndex must be within the first note's image list or the lookup throws, and a missing
     * filter id becomes an empty string. Without a network a toast replaces the navigation, but
     * the click is tracked either way.
     */
    fun onPhotoFilterClick(holder: ClickPhotoFilterView) {
        val pos = holder.notePosition
        val imgIndex = holder.position
        val item = getFeedAt(pos)
        if (item != null) {
            val noteFeed = (item as BaseNoteMineZo).noteList[0]
            with(noteFeed) {
                val currentImagesBean = noteFeed.imageList[imgIndex]
                val params = currentImagesBean.filter?.filterId ?: ""
                if (NetworkUtils.isConnected()) {
                    this@FollowController.fragment.activity?.let { activity ->
                        FilterNoteRouter.INSTANCE.openFilterNote(
                            activity,
                            params,
                            noteFeed.id,
                            noteFeed.id,
                            pos,
                            true, "", false, false, false,
                            true, "", ""
                        )
                    }
                } else {
                    ToastUtils.show(R.string.matrix_filter_net_not_connect)
                }
                FilterTracker.INSTANCE.trackFilterNoteProfile(
                    noteFeed.id,
                    user.id,
                    params,
                    (item as MineZo).track_id,
                    pos
                )
            }
        }
    }

    /**
     * Same lookup as onPhotoFilterClick, used only to track the impression.
     */
    fun onFilterTrack(filterTrack: OnPhotoFilterViewImpression) {
        val pos = filterTrack.notePosition
        val imgIndex = filterTrack.position
        val item = getFeedAt(pos)
        if (item != null) {
            val noteFeed = (item as BaseNoteMineZo).noteList[0]
            with(noteFeed) {
                val currentImagesBean = noteFeed.imageList[imgIndex]
                val params = currentImagesBean.filter?.filterId ?: ""
                FilterTracker.trackFilterImpression(
                    id,
                    user.id,
                    params,
                    (item as MineZo).track_id,
                    pos
                )
            }
        }
    }

    /**
     * NoteUpdateEvent reloads the whole feed, NoteItemEvent rebinds the matching card, and other
     * bus events are ignored.
     */
    fun onBusEvent(event: BusEvent) {
        if (event is NoteUpdateEvent) {
            handleNoteUpdate()
            return
        }
        if (event is NoteItemEvent) {
            onEvent(event)
        }
    }

    /**
     * Tracks enable or disable from like, then stops the like animation and sends the like only
     * for a note not yet liked.
     */
    fun onNoteLike(pos: Int, like: Boolean) {
        val item = getFeedAt(pos)
        if (item != null) {
            presenter.stopLikeAnimation()
            val feed = item.noteList[0]
            with(feed) {
                item.let {
                    if (like) {
                        NoteTracker.trackLikeEnabled(
                            item.friendPostFeedIndex,
                            id,
                            (it as MineZo).trackId,
                            type,
                            user.id
                        )
                    } else {
                        NoteTracker.trackLikeDisabled(
                            item.friendPostFeedIndex,
                            id,
                            (it as MineZo).trackId,
                            type,
                            user.id
                        )
                    }
                }

                // liked is the note's current state, so a note already liked sends nothing.
                // fromBar = like makes loadFeedPage track a like as trackBarLike.
                if (!liked) {
                    loadFeedPage(pos, id, true, true, true, like)
                }
            }
        }
    }

    /**
     * Autoplay pass, run when scrolling settles to idle.
     */
    fun onRecyclerScrolled(recyclerView: RecyclerView) {
        val layout = recyclerView.layoutManager as LinearLayoutManager
        val end = layout.findLastVisibleItemPosition()
        val firstIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        //保证能拿到数据才做播视频逻辑
        if (end >= 0 && firstIndex >= 0) {
            //本次遍历中是否已触发音乐播放
            var musicStarted = false
            // For each visible row: a card whose first note is of type normal may start its music,
            // other cards try video autoplay, and non-card rows may autoplay live and stop pending
            // music.
            for (i in firstIndex..end) {
                val item = getFeedAt(i)
                if (item != null) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(i) ?: continue
                    if ((item.noteList.first() as NoteFeed).type == "normal") {
                        val imageList = holder.itemView.findViewById<HorizontalRecyclerView>(R.id.imageList)
                        // A card asks for music only when its image list passes
                        // ratioVisibleHeight(0.5F), no music is playing and the note has music.
                        // The request is payload 1 on that item.
                        if (imageList != null && imageList.ratioVisibleHeight(0.5F) &&
                            !MatrixMusicPlayerImpl.isPlaying()) {
                            if ((item.noteList.first() as NoteFeed).music != null) {
                                mAdapter.notifyItemChanged(i, 1)
                                musicPending = true
                                musicStarted = true
                            }
                        } else if (musicPending && !musicStarted) {
                            // Reached only when pending music was not started in this pass, so a
                            // later card does not cancel music that an earlier card in the same
                            // pass just started.
                            FeedMusicController.stopMusic()
                            musicPending = false
                        }
                    } else {
                        // Video cards autoplay once they pass ratioVisibleHeight(0.4F).
                        if (holder.itemView.ratioVisibleHeight(0.4F)) {
                            holder.itemView
                                .findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.tryAutoPlay()
                        }
                    }
                } else {

                    val holder = recyclerView.findViewHolderForAdapterPosition(i)

                    // A live row autoplays at the same 0.4F threshold as video cards.
                    if (holder is LiveSingleMineZoItemBinder.SingleLiveViewHolder) {
                        if (holder.itemView.ratioVisibleHeight(0.4F)) {
                            holder.itemView
                                .findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.tryAutoPlay()
                        }
                        if (musicPending) {
                            FeedMusicController.stopMusic()
                            musicPending = false
                        }
                    } else {
                        if (musicPending) {
                            FeedMusicController.stopMusic()
                            musicPending = false
                        }
                    }
                }

            }

            // The row just above the first visible position: a video card gets StopVideoTask, and
            // a live row still on screen tries autoplay.
            if (firstIndex >= 1) {
                val preItem = mAdapter.items.getOrNull(firstIndex - 1)
                if (preItem is FriendPostFeed) {
                    runIf((preItem.noteList.first() as NoteFeed).type == "video", StopVideoTask(recyclerView, firstIndex))
                } else if (preItem is FollowLive) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(firstIndex - 1)
                    holder?.run {
                        if (itemView.isAttachedToWindow && ViewUtils.isVisibleOnScreen(itemView)) {
                            itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.tryAutoPlay()
                        }
                    }
                }
            }
        }
    }

    /**
     * The unit parameter lets this serve as the volumeSubject callback. Each call subscribes to
     * StreamVolumeSource on a background scheduler and handles values on the main thread, scoped
     * to this controller.
     */
    fun observeVolume(unit: Unit) {
        this.fragment.activity?.let { act ->
            RxUtils.subscribeWithScope( Observable.create<Int>(StreamVolumeSource(act))
                .subscribeOn(RxSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread()), this@FollowController
            ) { value ->
                if (value != null && value == 0 && value != currentVolume) {
                    mAdapter.notifyItemRangeChanged(
                        0,
                        mAdapter.getItemCount(),
                        MusicPauseAction(false)
                    )
                    currentVolume = value
                } else if (currentVolume == 0 && (value == null || value != currentVolume)) {
                    mAdapter.notifyItemRangeChanged(
                        0,
                        mAdapter.getItemCount(),
                        MusicPauseAction(true)
                    )
                }
                // currentVolume always ends as the latest value, so each value is compared with
                // the one before. For example, 5 then 0 broadcasts MusicPauseAction(false), 0 then
                // 3 broadcasts MusicPauseAction(true), and 3 then 4 sends nothing.
                currentVolume = value
            }
        }
    }


    /**
     * A failed load sets hasError, but its data is still applied.
     */
    fun onDataLoaded(refresh: Boolean, data: Pair<List<Any>, DiffUtil.DiffResult>, success: Boolean) {
        if (!success) {
            hasError = true
        }
        dispatchUpdatesToRecyclerView(data)

        // Without a cached feed any pending action is dropped. With one, the action runs after a
        // refresh and is then cleared, so it runs once.
        if (!this.hasCachedFeed) {
            followRepository.pendingAction = ""
        } else {
            //刷新完成后，若有未执行的动作，执行之
            if (refresh && followRepository.pendingAction.isNotEmpty())  {
                PendingActionHandler.handle(followRepository.pendingAction)
                followRepository.pendingAction = ""
            }
        }
    }

    /**
     * Follows through followRecommendUserAt, then notifies the recommend row at recommendPos with
     * FollowPayload(pos). Tracking reads !user.followed when the result arrives.
     */
    fun followSingleUser(user: BaseUserBean, pos: Int, recommendPos: Int) {
        RxUtils.subscribeWithScope(
            followRepository.followRecommendUserAt(user.trackId, user.id, pos)
                .observeOn(AndroidSchedulers.mainThread()),
            this@FollowController
        ) {
            mAdapter.notifyItemChanged(recommendPos, SingleMineZoRecommendItemBinder.FollowPayload(pos))
            NoteTracker.INSTANCE.trackUserTrackClick(
                pos,
                user.id,
                user.trackId,
                !user.followed
            )
        }

    }

    /**
     * Saves the layout manager's state, swaps the items, dispatches the diff and restores the
     * state, so updates keep the scroll position.
     */
    fun dispatchUpdatesToRecyclerView(diffResult: Pair<List<Any>, DiffUtil.DiffResult>) {
        val layout = presenter.followRecyclerView2.layoutManager
        val positionState = layout?.onSaveInstanceState()
        // Items are replaced before dispatch, so binds triggered by the diff read the new list.
        mAdapter.items = diffResult.first
        diffResult.second.dispatchUpdatesTo(mAdapter)
        presenter.followRecyclerView2.layoutManager?.onRestoreInstanceState(positionState)
    }

    // ---- from FollowController.8.kt
    fun dislikeRecommendUser(bean: MineZoRecommendUserV2, pos: Int) {
        // Sends the unfollow for a recommended user, applies the diff on the main thread and
        // tracks the user as shown again; errors are logged.
        followRepository.unfollowRecommendUser(bean, pos)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({
                    dispatchUpdatesToRecyclerView(it)
                    //曝光
                    NoteTracker.INSTANCE.trackRecommendUserShow(bean, bean.recommendUserIndex)
                }, { MatrixLogger.logError(it) })

    }

    /**
     * Tracks only when pos holds a feed, but the collect toggle for noteId is sent either way.
     */
    fun updateCollectStatus(noteId: String, collected: Boolean, pos: Int) {
        val feed = getFeedAt(pos)
        if (feed != null) {
            val note = feed.noteList[0] as NoteFeed
            NoteTracker.INSTANCE.trackNoteFlagClick(feed.friendPostFeedIndex, note.id, feed.track_id, note.type, note.user.id, collected)
        }
        followRepository.toggleNoteCollect(noteId, collected, pos)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::dispatchUpdatesToRecyclerView, ErrorLogFunction(MatrixLogger.INSTANCE))
    }

    /**
     * Only the click bean (second) is used, and nothing happens without an activity.
     */
    fun onHeyCardClicked(result: Pair<Int, HeyCardClickBean>) {
        val activity = fragment.activity
        if (activity != null) {
            openHeyCards(activity, result.second)
        }
    }

    /**
     * Only a FrameLayout or LinearLayout can count as visible. Visible height comes from
     * getLocalVisibleRect and full height from getHitRect: 300 of 500 px gives 0.6 and true, while
     * exactly half (250 of 500) gives false.
     */
    fun isViewHalfVisible(view: View): Boolean {
        val rect = Rect()
        val isFrameOrLinear = view is FrameLayout || view is LinearLayout
        if (!isFrameOrLinear) {
            return false
        }

        val localVisibleRect = view.getLocalVisibleRect(rect)
        val visibleHeight = if (localVisibleRect) rect.height() else 0
        rect.setEmpty()
        view.getHitRect(rect)
        val totalHeight = rect.height()
        //如果高度为0，返回false
        if (totalHeight == 0) {
            return false
        }
        return visibleHeight.toFloat() / totalHeight > 0.5
    }

    /**
     * bean.followed is read when the request is built: followed sends unfollowUserAt, otherwise
     * followRecommendUserAt. On success the row at viewPos gets FollowUserSuccess(pos), and
     * tracking reads !bean.followed at that time.
     */
    fun followUser(bean: BaseUserBean, pos: Int, viewPos: Int) {
        (if (bean.followed) followRepository.unfollowUserAt(bean.id, pos)
                else followRepository.followRecommendUserAt(bean.trackId, bean.id, pos))
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this) {
                    mAdapter.notifyItemChanged(viewPos, SingleMineZoRecommendItemBinder.FollowUserSuccess(pos))
                    NoteTracker.INSTANCE.trackUserTrackShow(pos, bean.id, bean.trackId, !bean.followed)
                }
    }

    fun setHeyId(heyId: String) {
        val builder = Routers.build(heyId)
        builder.open(fragment.activity)
    }

    /**
     * The one feed request: visible is true for a refresh (performRefresh) and false for the next
     * page (loadMore), and the refresh indicator follows the same flag.
     */
    fun setFollowVisible(visible: Boolean) {
        followRepository.loadFeedPage(sourceTag, noteId, visible, LocationUtils.getLatlon(fragment.context) ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    refreshing = true
                    presenter.showRefresh(visible)
                }
                .doOnTerminate {
                    // On completion or error, every page the repository holds (0 until pageCount)
                    // is replayed into onDataLoaded as a non-refresh.
                    presenter.finishRefresh(visible)
                    dataLoaded = true
                    //走完以上步骤后，对所有请求过的页面分页数据，调用onDataLoaded方法进行视图更新
                    for (pageIndex in 0 until followRepository.pageCount()) {
                        followRepository.getPageResult(pageIndex).bindLifecycleWithError(this, {
                            onDataLoaded(false, it, true)
                        }, PageResultErrorLogAdapter(MatrixLogger.INSTANCE))
                    }
                }
                .doFinally {
                    sourceTag = ""
                    noteId = ""
                    refreshing = false
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ result ->
                    if (result.first.size < 6 && visible) {
                        // A refresh that returns fewer than 6 items, for example 4, starts the
                        // next page at once. This direct call does not go through canLoadMore.
                        loadMore()
                    }
                    // onNext runs before doOnTerminate, so the fresh result is applied before the
                    // page replay above.
                    onDataLoaded(visible, result, true)
                }, {
                    handleError(it)
                })
    }

    /**
     * Joins the lottery for noteId, scoped to this controller. No result handler is set, so the
     * outcome is not used here.
     */
    fun registerLottery(noteId: String) {
        val manager = ScopedExecutor<ApiResult>()
        manager.setScopeProvider(this)
        manager.setObservableProvider {
            followRepository.registerLottery(noteId)
        }
        manager.execute()
    }

    /**
     * The services this controller exposes: only itself, as FollowDependencies.
     */
    override fun getServiceList(): List<Pair<Class<FollowDependencies>, FollowController>> {
        return dependencies
    }

    /**
     * Returns null for a negative or past-end index or a row that is not a FriendPostFeed; index 3
     * in a 3-item list gives null.
     */
    fun getFeedAt(index: Int): FriendPostFeed? {
        return if (index >= 0 && index < mAdapter.items.size && mAdapter.items[index] is FriendPostFeed) {
            mAdapter.items[index] as FriendPostFeed
        } else null
    }

    /**
     * Starts a page request and returns false. hasError is cleared right after the request starts,
     * and a failure sets it again through handleError.
     */
    fun loadMore(): Boolean {
        setFollowVisible(false)
        hasError = false
        return false
    }

    /**
     * Any row at pos, or null when pos is out of range.
     */
    fun getRecommendItem(pos: Int): Any? {
        if (pos < 0 || pos >= mAdapter.items.size) {
            return null
        }
        return mAdapter.items[pos]
    }

    fun getRecommendUser(pos: Int): MineZoRecommendUserV2? {
        return if (pos >= 0 && pos < mAdapter.items.size && mAdapter.items[pos] is MineZoRecommendUserV2) {
            mAdapter.items[pos] as MineZoRecommendUserV2
        } else null
    }

    /**
     * Removes the row through the repository and applies the diff on the main thread.
     */
    fun removeItemAt(pos: Int) {
        followRepository.removeItemAt(pos)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(::dispatchUpdatesToRecyclerView, RemoveItemLogErrorReference(MatrixLogger.INSTANCE))
    }

    /**
     * Handles only requestCode 1 (the video page opened by openNote) with resultCode 2. Both
     * extras default to -1, and the card is updated only when both are present, delayed through
     * DelayUtils.runDelayed(200L), as a TimestampHolder payload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            val videoTime: Long = data?.getLongExtra("video_continuous", -1) ?: -1
            val notePosition: Int = data?.getIntExtra("note_position", -1) ?: -1
            if (videoTime != -1L && notePosition != -1) {
                DelayUtils.runDelayed(200L) {
                    mAdapter.notifyItemChanged(notePosition, TimestampHolder(videoTime))
                }
            }
        }
    }

    /**
     * Set-up order: bus events, visibility, views and observers, skin listener, opening arguments,
     * initial flags, then the collect-tip stream.
     */
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Bus events are scoped to this controller; handleEvent reacts to collect and board
        // events.
        EventBus.toObservable(BusEvent::class.java)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribeNext {
                    handleEvent(it)
                }
        observeVisibility()
        bindViews()
        SkinManager.getInstance()?.addSkinChangeListener(this)
        initializeRequestBuilder()
        prepareFeedState()
        // Tip actions are subscribed under the same flag that picks the no-board collect path in
        // onCollectClick.
        if (FeatureFlags.INSTANCE.isFavBoardNotRequired()) {
            collectSuccessTipViewActions.bindLifecycle(this, ::onCollectSuccessTipViewActions)
        }
    }

    /**
     * Stops exposure tracking, unbinds the impression helper, releases feedState and unregisters
     * the EventCenter and skin listeners.
     */
    override fun onDetach() {
        super.onDetach()
        lastImpressionTime?.stopTracking()
        refreshSubject?.unbind()
        feedState?.release()
        unregisterEventListeners()
        SkinManager.getInstance()?.removeSkinChangeListener(this)
        // Drops queued handler callbacks, such as onLikeClick's, so they cannot run after detach.
        handler.removeCallbacksAndMessages(null)
    }


    // ---- from FollowController.9.kt
    fun onEvent(event: NoteItemEvent) {
        // Looks first for a NoteItemBean row with the event's note id, then for a FriendPostFeed
        // whose first note matches. The row at that index is rebound, and no match does nothing.
        val target = mAdapter.items.filterIsInstance<NoteItemBean>().find {
            it.id == event.mNoteItemBean.id
        } ?: mAdapter.items.filterIsInstance<FriendPostFeed>().find {
            it.noteList[0].id == event.mNoteItemBean.id
        }
        target?.let {
            onNoteItemEvent(mAdapter.items.indexOf(target))
        }
    }

    /**
     * Handles the three EventCenter actions registered in registerEventListeners; null events,
     * empty actions and other actions are ignored.
     */
    override fun onNotify(event: Event?) {
        if (event == null) return
        if (event.action.isNullOrEmpty()) return
        when (event.action ?: return) {
            "viewHey" -> {
                // viewHey needs both heyId and userId. It marks the hey viewed and, unless the
                // view came from a card, also reloads the hey cards.
                val heyId = event.data?.getString("heyId", "") ?: ""
                val userId = event.data?.getString("userId", "") ?: ""
                val fromCard = event.data?.getBoolean("fromCard", false) ?: false
                if (heyId.isEmpty() || userId.isEmpty()) {
                    return
                }
                followRepository.markHeyViewed(heyId, userId)
                    .subscribeWithProvider(this, this::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                if (!fromCard) {
                    followRepository.refreshHeyCards()
                        .subscribeWithProvider(this, this::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                }
            }
            "hey_post" -> {
                // hey_post maps status to updateHeyPublishStatus: -1 to 4, 0 to 2, 1 to 1 with an
                // item or 4 without, and 6 to 3. Status 8 adds the heypre item, and other statuses
                // are ignored.
                val status = event.data.getInt("status", 0)
                if (status == -1) {
                    followRepository.updateHeyPublishStatus(4)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                    return
                }
                if (status == 0) {
                    followRepository.updateHeyPublishStatus(2)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                    return
                }
                if (status == 1) {
                    val item = (event.data?.getParcelable<Parcelable>("item") as? HeyItem)
                    // A status 1 with a non-empty item id also refreshes the feed and opens the
                    // hey detail page for that item.
                    if (item != null && item.id.isNotEmpty()) {
                        followRepository.updateHeyPublishStatus(1)
                            .`as`(AutoDispose.autoDisposable(this))
                            .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                        performRefresh()
                        HeyDetailRouter.open(fragment.requireActivity(), item)
                        return
                    }
                    followRepository.updateHeyPublishStatus(4)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                    return
                }
                if (status == 6) {
                    followRepository.updateHeyPublishStatus(3)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                    return
                }
                if (status != 8) return

                event.data?.getParcelable<HeyItem>("heypre")?.let {
                    followRepository.addHeyItem(it)
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                }
            }
            "local_hey_remove" -> {
                // local_hey_remove removes the given item and applies the diff on the main thread.
                event.data?.getParcelable<HeyItem>("removed_local_hey")?.let {
                    followRepository.removeHeyItem(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe(::dispatchUpdatesToRecyclerView, MatrixLogger::logError)
                }
            }
        }
    }

    /**
     * On a skin change the skin engine reloads, the refresh background is reset and the feed
     * reloads.
     */
    override fun onSkinChange(skinManager: SkinManager, oldSkin: Int, skin: Int) {
        SkinEngine.getInstance().reload()
        presenter.setRefreshBackground()
        performRefresh()
    }

    // ---- from FollowController.10.kt
    fun showComments(index: Int) {
        // Tracks the click, then opens the comment sheet for the card at index. Count changes flow
        // through a subject bound with ScopeProvider.UNBOUND to ShowCommentsCountUpdater.
        val feed = getFeedAt(index) ?: return

        val act = fragment.activity ?: return

        val note = feed.noteList[0]
        //打点
        NoteTracker.INSTANCE.trackNoteAuthorShow(index, note.id, feed.trackId, note.type, note.user.id)
        val commentNumberChangedSubject = PublishSubject.create<kotlin.Pair<Int, Boolean>>()
        RxUtils.subscribeWithProvider(commentNumberChangedSubject, ScopeProvider.UNBOUND, ShowCommentsCountUpdater(note, feed, this, index))

        VideoCommentListDialog(act, ShowCommentsDialogArgs(act, note, commentNumberChangedSubject, feed, this, index)).show()
    }

    /**
     * 显示评论界面
     */
    fun showNoteComments(index: Int) {
        // Starts the comment activity with the note's id and comment count. A non-null posted
        // comment goes to CommentPostedHandler for this card.
        val feed = getFeedAt(index) ?: return
        val act = fragment.activity ?: return

        val note = feed.noteList[0]

        R10CommentActivity.start(act, note.id, note.commentsCount,
                callback = { bean -> bean?.let(CommentPostedHandler(feed, this, index)) })
    }

    /**
     * Builds and binds a new ImpressionHelper on the list; setDelay gets 10000 as is.
     */
    fun resetFeedState() {
        refreshSubject = ImpressionHelper<String>(presenter.followRecyclerView2).apply {
            setDelay(10000)
            // Rows are keyed by their first note id, and every non-feed row shares the key
            // invalid_item. A row counts as seen when isViewHalfVisible is true, and the callback
            // tracks feed rows only.
            setKeyProvider { index, _ ->
                val item = getRecommendItem(index)
                if (item == null || item !is FriendPostFeed)
                    "invalid_item"
                else
                    item.noteList[0].id
            }
            setVisibilityChecker { _, view ->
                isViewHalfVisible(view)
            }
            setImpressionCallback { position, _ ->
                getFeedAt(position)?.let { feed ->
                    val note = feed.noteList[0]
                    NoteTracker.INSTANCE.trackNoteAuthorClick(feed.friendPostFeedIndex, note.id, feed.trackId, note.type, note.user.id)
                }
            }
        }
        refreshSubject?.bind()
    }

    /**
     * Builds and shows the share-operate dialog for the card at position, and returns when the row
     * is not a feed. isFullNote is true for every type other than video and multi.
     * ShareOperateHandler receives the note, the card and the position.
     */
    fun removeFeedAt(position: Int) {
        val feed = getFeedAt(position) ?: return
        val baseNote = feed.noteList[0]

        val isFollow = baseNote.user.isFollowed
        val isFullNote = !TextUtils.equals("video", baseNote.type) && !TextUtils.equals("multi", baseNote.type)
        val noteItemBean = NoteFeedConverter.toNoteItemBean(baseNote, feed.trackId)
        val builder = ShareOperateDialogBuilder()
        builder.isFollow = isFollow
        builder.isFullNote = isFullNote
        builder.source = 3
        builder.noteId = baseNote.id
        builder.position = position
        builder.adapter = 0
        builder.show(fragment.activity, noteItemBean, "", ShareOperateHandler(baseNote, feed, this, position))
    }

    /**
     * Order: exposure tracker, impression helper, double-click helper, volume stream, then the
     * detach listener for impression durations.
     */
    fun setupPresenters() {
        lastImpressionTime = ExposureTracker(presenter.followRecyclerView2) {
            this@FollowController.mAdapter
        }
        lastImpressionTime?.setupTracking()
        resetFeedState()
        setupFollowPresenter()
        observeVolumeChanges()
        attachRecyclerListener()
    }

    /**
     * Lifecycle events of the host XhsActivity go to CollectStateHandler. Nothing is subscribed
     * when the activity is not an XhsActivity.
     */
    fun observeActivityLifecycle() {
        val activity = fragment.activity as? XhsActivity
        if (activity != null) {
            activity.lifecycle().`as`(AutoDispose.autoDisposable(this))
                    .subscribe(ConsumerAdapter(CollectStateHandler(activity, this)))
        }
    }

    /**
     * DoubleClickGuide is the import name of DislikePresenter. It reads the current adapter
     * through the lambda and is released in onDetach.
     */
    fun setupFollowPresenter() {
        feedState = DoubleClickGuide(presenter.followRecyclerView2) {
            this@FollowController.mAdapter
        }
        feedState?.startLikeTracking()
    }

    /**
     * Wires the single recommend binder's three click streams and the shared action stream, all on
     * the main thread and scoped to this controller.
     */
    fun bindRecommendEvents() {
        RxUtils.subscribeWithProvider(singleMineZoRecommendItemBinder.getRelatedRecommendClickEvent().observeOn(AndroidSchedulers.mainThread()), this,
                { openRecommendPage() })
        RxUtils.subscribeWithProvider(singleMineZoRecommendItemBinder.getUserLiveClickEvent().map(LiveLinkMapper).observeOn(AndroidSchedulers.mainThread()), this,
                this::onUserLiveClick)
        RxUtils.subscribeWithProvider(singleMineZoRecommendItemBinder.getUserItemClickEvent().observeOn(AndroidSchedulers.mainThread()), this) {
            // The follow area toggles following with index as the row position and position for
            // tracking; any other area opens the profile.
            if (it.clickArea == SingleMineZoRecommendUserItemBinder.ClickArea.FOLLOW) {
                toggleFollow(it.user, it.index, it.position)
            } else {
                openUserPage(it.user, it.index)
            }
        }
        // Every action on mineZoActionSubject goes to ActionDispatchAdapter wrapping
        // followTracker.
        RxUtils.subscribeWithProvider(mineZoActionSubject.observeOn(AndroidSchedulers.mainThread()), this,
                ActionDispatchAdapter(followTracker))
    }

    /**
     * A VolumeMonitor is created only when there is an activity. Each volumeSubject emission then
     * calls observeVolume.
     */
    fun observeVolumeChanges() {
        fragment.activity?.let {
            dataManager = VolumeMonitor(it)
        }

        dataManager?.let {
            it.volumeSubject?.let {
                RxUtils.subscribeWithProvider(it, this, this::observeVolume, LogErrorReference(MatrixLogger.INSTANCE))
            }

        }
    }

    /**
     * When a card row leaves the window, its impression time is reported and set to -1, the same
     * marker trackFriendPostImpressions uses, so neither path reports it twice. Positions outside
     * the list and non-card rows are ignored.
     */
    fun attachRecyclerListener() {
        presenter.followRecyclerView2.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                val position = presenter.followRecyclerView2.getChildAdapterPosition(view)
                if (position < 0 || position >= this@FollowController.mAdapter.items.size) {
                    return
                }
                val mineZo = this@FollowController.mAdapter.items[position] as? FriendPostFeed ?: return
                val note = mineZo.noteList[0]
                val length = (System.currentTimeMillis() - note.impressionTime).toInt()
                if (note.impressionTime > 0) {
                    val trackId = mineZo.trackId
                    val index = mineZo.friendPostFeedIndex
                    NoteTracker.INSTANCE.trackNoteAuthorExtra(index, note.id, trackId, note.type, note.user.id, length)
                    note.impressionTime = -1
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {

            }
        })
    }

    // ---- written from the pieces' calls (no piece held them)
    /** The stream volume last seen by observeVolume; null before its first value. */
    var currentVolume: Int? = null
    /** Set once a feed page has come in. */
    var dataLoaded = false
    /** True while a feed page request runs (setFollowVisible clears it when the request ends). */
    var refreshing = false

    /** The music player's store, where the cards keep MUSIC_PAUSED. */
    fun musicStorage(): KeyValueStore = KeyValueStore.getStore("sp_matrix_music_player")

    /**
     * Read again on each access. It is the same store musicStorage returns, where
     * onMusicPlayerEvent and onPageVisible write MUSIC_PAUSED.
     */
    val keyValueStore: KeyValueStore
        get() = musicStorage()

    /** The list asks for more only while no page request runs and the list still ends with its load-more row (an empty
     * page leaves it off: the feed's end). */
    fun canLoadMore(): Boolean = !refreshing && mAdapter.items.lastOrNull() is MatrixLoadMoreItemBean

    /**
     * Error callback for loadFeedPage: the error is only logged, and no diff is applied.
     */
    fun logWhenError(throwable: Throwable) {
        MatrixLogger.logErrorThrowable(throwable)
    }

    /** The listeners and streams this controller's setup functions start, once the list is set up. */
    fun setupObservers() {
        // Called by bindViews after setupAdapter, in this order.
        setupPresenters()
        bindRecommendEvents()
        observeMusicStatus()
        registerEventListeners()
        observeActivityLifecycle()
    }

    /**
     * Leaving the page reports viewing time for the visible cards.
     */
    fun onPageInvisible() {
        isVisibleToUser = false
        trackFriendPostImpressions()
    }

    // Members the pieces call but none of them held (written from their callers; each body a guess from its name
    // and call site).

    /** The page came back: its resume time, which onPageVisible compares against to reset the music. */
    fun onResume() {
        lastResumeTime = System.currentTimeMillis()
    }

    /** Whether the host's resume resumes the feed: only while the follow page shows. */
    fun isResumeAllowed(): Boolean = isVisibleToUser

    /** A card's play/stop click: its music and video are started or stopped by the same payload the like path sends. */
    fun startPlayAt(position: Int) {
        // The second MusicStatusAction flag is false, as it is in onLikeClick.
        mAdapter.notifyItemChanged(position, MusicStatusAction(true, false))
    }

    fun stopPlayAt(position: Int) {
        mAdapter.notifyItemChanged(position, MusicStatusAction(false, false))
    }

    /** A card's like click: the note is liked (or unliked) on the server and the card shows it, tracked as a like. */
    fun likeNote(position: Int, noteId: String, like: Boolean) {
        // Tracked as a note like (notify set, spike clear), with like passed on as the comment
        // argument.
        loadFeedPage(position, noteId, like, true, false, false)
    }

    /** The photo tags of the card at this position changed: its stickers are loaded again. */
    fun refreshPosition(position: Int) {
        // The diff is applied within this controller's lifecycle.
        followRepository.updateStickers(position).bindLifecycle(this, ::dispatchUpdatesToRecyclerView)
    }

    /** The feed's request starts from the note and source the page was opened with, if any. */
    fun initializeRequestBuilder() {
        // Missing arguments become empty strings, and setFollowVisible clears both after its first
        // request.
        sourceTag = fragment.arguments?.getString("source").orEmpty()
        noteId = fragment.arguments?.getString("note_id").orEmpty()
    }

    /** The feed starts with no cached page and no error. */
    fun prepareFeedState() {
        // Runs in onAttach after bindViews.
        hasCachedFeed = false
        hasError = false
    }

    /** The collect tip (when a board is not required for collecting): its close ends the collect, its "add to board" opens
     * the collect-to-board sheet for the note, a tap on it the user's boards (as the note page's engage bar does). */
    fun onCollectSuccessTipViewActions(action: Any) {
        // Same handling as the collect and board cases in handleEvent.
        when (action) {
            is CollectTipDismissEvent -> collecting = false
            is AddToBoardClickEvent -> linker?.attachChildBuilder()
            is CollectTipClickEvent -> Routers.build("xhsdiscover://my_user_page").withString("tab", "board").open(fragment.context)
        }
    }

    /** A note changed on its own page: its card is bound again. */
    fun onNoteItemEvent(position: Int) {
        // indexOf gives -1 when the item is gone, and then nothing is notified.
        if (position >= 0) {
            mAdapter.notifyItemChanged(position)
        }
    }

    /** A note was edited or deleted: the feed reloads. */
    fun handleNoteUpdate() {
        performRefresh()
    }

    /** A recommended live user on a cold start: the live room's link. */
    fun openRecommendRoute(action: JumpToUserLivePage4ColdStartAction) {
        // Opens the live link with the fragment's activity.
        Routers.build(action.liveLink).open(fragment.activity)
    }

    /** A recommended user's live avatar: the live room's link. */
    fun onUserLiveClick(link: String) {
        Routers.build(link).open(fragment.activity)
    }
}
