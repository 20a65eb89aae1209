/*
 * Hosts a follow feed in a RecyclerView whose MultiTypeAdapter maps each row type to a binder: the
 * story strip, hey cards, live cards, recommended users, placeholders, friend post feeds and the
 * load-more footer. A presenter loads data and calls back into this fragment (onMoreUsersLoaded,
 * onUsersLoaded, updateStory, updateHeyCards, onLoadMoreEnd). Those callbacks edit the shared
 * feedItems list and issue the matching adapter notifications, so every list edit has to stay
 * paired with its notify call. Click, playback and tracking callbacks find their row by adapter
 * position through getFriendPostFeed or getFeedItem and read that row's first note.
 */
package com.lorvodex.matrix.follow.doublerow

import androidx.recyclerview.widget.DiffUtil.DiffResult
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard.CollectToBoardDialog
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhstheme.arch.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper
import lib.shared.matrix.common.model.NoteActionParams
import lib.shared.matrix.follow.doublerow.cache.FollowFeedCache
import l.f0.j0.minezo.listener.MineZoCallback
import l.f0.j0.minezo.listener.MineZoPlaybackListener
import l.f0.j0.minezo.listener.MineZoRecommendListener
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import lib.shared.matrix.follow.doublerow.helper.FollowFeedHelper
import app.follow.feed.callbacks.FeedStateListener
import app.follow.feed.callbacks.MineZoPresenter
import app.minezo.nns.NoteTrackHelper
import app.feed.track.NoteTracker
import lib.shared.matrix.v2.follow.FollowFeedVideoDownloadHelper
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import lib.core.skin.SkinManager
import lib.shared.theme.page.PageLifecycleListener
import app.core.exposure.ExposureTracker
import lib.shared.utils.rx.bind
import java.lang.reflect.Method
import android.view.View
import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
import com.lorvodex.android.performance.monitor.XYLagMonitor
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendUserItemBinder
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.follow.norneno.newboard.NewBoardDialog
import com.lorvodex.xhs.xhsstorage.XhsKV
import kotlinx.android.synthetic.main.matrix_double_column_follow_fragment.*
import lib.core.android.performance.lag.LagListener
import lib.core.feature.follow.doublerow.volume.VolumeManager
import app.explore.exposure.ExploreTrackers
import lib.core.feature.startLagMonitor
import lib.core.feature.stopLagMonitor
import com.lorvodex.matrix.base.utils.MatrixLog
import lib.core.feature.utils.log.page.PageLogReporter
import lib.core.feature.video.autoplay.AutoPlayer
import lib.core.feature.video.autoplay.FollowFeedVideoHelper
import lib.core.tracker.page.event.PageTrackUtils
import lib.core.utils.rx.subscribeWeak
import android.content.res.Resources
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.lorvodex.android.xhscomm.router.Routers
import app.bean.LiveState
import app.notes.widgets.MatrixLogger
import detail.feed.event.JumpToUserLiveEvent
import detail.feed.event.SingleFeedPoiEvent
import detail.feed.event.SingleFeedUserEvent
import detail.feed.event.SingleFeedUserFollowEvent
import detail.feed.event.TitleBarOperateEvent4Follow
import com.lorvodex.matrix.explore.utils.LocationUtils
import com.lorvodex.matrix.telmero.adapter.SimpleItemViewAnimator
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoOneColumnPlaceholderItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoRecommendItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoRecommendVerticalUserBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoTopStoryBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoTwoColumnPlaceholderItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.LiveSingleMineZoItemBinder
import app.feed.binder2.MineZoNoteListBinder
import app.feed.binder2.ImageAreaItemBinder
import app.feed.item.di.FeedDividerItem
import app.feed.item.di.FeedSpacerItem
import app.feed.item.di.IndexedItemType
import app.feed.item.di.PositionItem
import app.feed.story.FeedPlaceholder
import app.feed.story.SingleMineZoRecommendUser
import app.feed.story.StoryState
import app.minezo.hey.HeyCardsAdapter
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils
import com.lorvodex.matrix.v2.follow.norneno.repo.AlbumDiffCalculator
import com.lorvodex.tags.library.sticker.widget.CapaScaleView
import com.lorvodex.theme.utils.SkinResources
import app.utils.rx.RxSchedulers
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import com.lorvodex.widgets.recyclerview.loadMoreEvents
import com.lorvodex.xhstheme.R.color
import kotlin.math.abs
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.minezo.FollowStoryListBean
import com.lorvodex.entities.hey.HeyFollowUser
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyList
import com.lorvodex.matrix.follow.doublerow.itembinder.AbstractMineZoSingleColumnItemBinder
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog
import io.reactivex.Observable
import app.core.account.AccountManager
import app.follow.feed.actions.FeedNoopAction
import app.minezo.hey.model.HeyCardClickBean
import minezo.convert.NoteFeedConverter
import app.minezo.widgets.DialogUtils
import lib.base.matrix.utils.image.StickerUtils
import com.lorvodex.sharesdk.image.ImageShareSwitch
import com.lorvodex.sharesdk.image.NoteImageShare
import lib.app.utils.screen.ScreenUtils2
import lib.base.utils.ext.isPartiallyVisible
import app.core.utils.view.setVisible
import com.lorvodex.utils.ext.subscribeWithProvider
import android.app.Activity
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.v2.nns.live.LiveDialog
import com.lorvodex.matrix.v2.nns.lottery.LotteryDialog
import com.lorvodex.net.api.XhsApi
import com.lorvodex.pages.NoteDetailV2Page
import com.lorvodex.pages.VideoFeedV2Page
import com.lorvodex.pages.toBundle
import kotlinx.android.synthetic.main.matrix_dialog_follow_confirm.view.*
import lib.core.apm.link.MainLinkType
import app.perf.link.LinkTracker
import lib.core.matrix.base.network.request.RxRequest
import lib.core.matrix.base.utils.login.runWithLoginCheck
import app.media.player.PlayOptions
import lib.core.matrix.follow.doublerow.itembinder.UserFollowPayload
import lib.core.matrix.follow.doublerow.payloads.PlayStatePayload
import app.follow.feed.callbacks.NoteLikeCallback
import lib.core.matrix.v2.nns.live.model.LiveData2
import lib.core.monitor.video.state.Perf
import lib.core.utils.thread.MainThreadUtils
import android.graphics.Rect
import com.uber.autodispose.ScopeProvider
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.minezo.model.FollowNoteModel
import com.lorvodex.matrix.v2.nns.music.MusicDialog
import com.lorvodex.matrix.v2.segment.SegmentedVideoActivity
import com.lorvodex.matrix.v2.videofeed.bean.VideoFeedData
import com.lorvodex.pages.MusicPage
import com.lorvodex.pages.Page
import com.lorvodex.tags.library.entity.ImageStickerData
import app.video.NoteItemEvent
import app.video.NoteUpdateEvent
import lib.xhs.matrix.base.log.AppLogger
import app.follow.feed.actions.MusicPauseAction
import lib.xhs.matrix.follow.doublerow.track.MatrixTracker
import app.notedetail.events.ShowTagViewOnLayout
import app.minezo.nns.FeedActions
import lib.xhs.matrix.v2.nns.wave.MusicClickInfo
import app.core.events.bus.BusEvent
import com.lorvodex.matrix.follow.doublerow.AnimationEndHider
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler
import com.lorvodex.widgets.recyclerviewwidget.HorizontalRecyclerView
import java.util.ArrayList
import app.modules.model.CommonBoardModel
import app.util.bus.EventBus
import lib.xhs.core.view.exposed
import app.media.player.PlayStateEvents
import lib.xhs.matrix.board.event.BoardRefreshDoneEvent
import lib.xhs.matrix.board.event.LoadBoardsEvent
import lib.xhs.matrix.board.event.OpenBoardPageEvent
import lib.xhs.matrix.follow.doublerow.payload.CollectStatePayload
import lib.xhs.matrix.follow.doublerow.payload.MusicStatePayload
import app.feed.track.ActionDispatcher
import app.minezo.nns.DoubleClickGuide
import lib.xhs.matrix.notefeed.image.event.ImageClickEvent
import lib.xhs.matrix.notefeed.image.event.ImageLongClickEvent
import lib.xhs.matrix.notefeed.image.event.ImageStickerClickEvent
import lib.xhs.matrix.notefeed.image.event.OpenStickerEvent
import lib.xhs.matrix.notefeed.image.event.SaveImageEvent
import lib.xhs.matrix.notefeed.image.event.ScaleStickerEvent
import lib.xhs.matrix.notefeed.image.event.ShowImageStickersEvent
import lib.xhs.matrix.notefeed.image.event.StickerHiddenEvent
import lib.xhs.utils.ext.isViewVisible
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.autodispose.AutoDispose
import com.lorvodex.account.login.status.LoginStatus
import lib.xhs.common.skin.SkinHelper
import app.media.player.IndexedPlayerState
import lib.xhs.matrix.base.net.request.RequestBuilder
import app.feed.tracking.FilterNoteRouter
import app.feed.tracking.FilterTracker
import lib.xhs.matrix.follow.doublerow.PositionEvent
import app.follow.feed.actions.TimestampHolder
import lib.xhs.matrix.note.feed.payload.NotePayload
import lib.xhs.matrix.v2.user.helper.FollowUserHelper
import app.bean.ApiResult
import lib.xhs.model.event.FeedRefreshEvent
import lib.xhs.utils.bus.CommonBus
import com.lorvodex.utils.core.DelayUtils
import app.core.widgets.toast.ToastUtils
import android.os.Parcelable
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.matrix.minezo.NewNoteCommentActivity
import com.lorvodex.matrix.v2.videofeed.commentdialog.VideoCommentListDialog
import com.lorvodex.xhstheme.R as ThemeR
import app.creator.config.FeatureFlags
import distribute.DistributeManager
import app.dialog.model.NorneNoInfo
import lib.app.matrix.follow.feed.track.FollowFeedTracker
import app.explore.exposure.LocationHelper
import lib.app.share.dialog.NoteShareBuilder
import lib.app.share.dialog.hey.HeyShareHelper
import app.core.theme.color.ColorUtils
import lib.app.widgets.skin.SkinResetHelper

/**
 * Fragment showing the follow feed in a double-row layout.
 */
class DoubleRowMineZoFragment : BaseFragment(), PageLifecycleListener,
    FeedStateListener,
    MineZoPlaybackListener,
    MineZoTrackListener,
    MineZoVideoProgressListener,
    EventListener,
    MineZoRecommendListener,
    SkinManager.SkinChangeListener,
    MineZoCallback {

    // Adapter
    private var feedItems = ArrayList<Any>()
    private var feedCache = FollowFeedCache()
    private var isResumed: Boolean = false
    private var heyCardsBean = FollowHeyCardsBean()
    /**
     * Read by onPauseTracking, which flushes PageLogReporter only while this is false.
     */
    private var isEmpty: Boolean = false
    /**
     * onMusicStateChanged resets this to 0 whenever playback stops and keeps its value while music
     * plays.
     */
    private var currentPosition: Int = -1
    /**
     * Gates the load-more stream set up in setupAdapter: loadMoreEvents only leads to loadMore()
     * while this is true. onPageResume clears it on every resume.
     */
    private var hasMore: Boolean = false
    /**
     * Set by playVisibleVideos when it asks an image row to start music. Cleared each time that
     * pass posts PlayStateEvents.postStopVideo(), so the stop is posted only when this fragment
     * actually started something.
     */
    private var musicStarted: Boolean = false
    /**
     * Set to true by onPageDestroyed and back to false by refreshWithLocation.
     */
    private var destroyed: Boolean = false
    /**
     * Set while wave music plays (onWaveMusicClick) or through markPendingRefresh. onPageResume
     * runs refresh() and clears it, but only when the item flag is also set.
     */
    private var hasPendingRefresh: Boolean = false
    // Presenter
    private val mMineZoPresenter by lazy { MineZoPresenter(this) }
    // Exposure
    private var exposureTracker: ImpressionHelper<String>? = null
    private var exposureTrackerLatest: ImpressionHelper<String>? = null
    private var feedHelper: FollowFeedHelper? = null
    /**
     * Receives the string passed to showToast. onMoreUsersLoaded hands it to
     * FollowUserHelper.loadFollowState once the page has resumed, and clears it in either case.
     */
    private var lastNoteId: String = ""
    private var currentNoteId: String = ""
    private var hasPendingRefresh2: Boolean = false
    /**
     * Stamped by onPauseTracking only when feedReady is true. While it is still 0, onPageResume
     * writes MUSIC_PAUSED = true to the key-value store.
     */
    private var lastRefreshTime = 0L
    private var isLoadingMore: Boolean = false
    private var trackSource: String = ""
    /**
     * A getter rather than a stored copy, so it reads recommendBinder on each access even though
     * that property is declared further down.
     */
    private val recommendItemBinder get() = recommendBinder
    /**
     * Never completes; it is a fire-and-forget stream of DialogMusicStatus values.
     */
    private val dialogMusicStatusSubject = PublishSubject.create<DialogMusicStatus>()
    private var scrollState: Int = 0
    private var isFirstLoad: Boolean = false
    private var needScrollToTop: Boolean = false
    private var lastVisibleIndex: Int = 0
    private var isLotteryDialogShown: Boolean = false
    private var autoPlayEnabled: Boolean = false
    private var lastItemCount: Int = 0
    /**
     * A BehaviorSubject, so a late subscriber immediately receives the most recent
     * LotteryResponse.
     */
    private val lotteryResponseSubject = BehaviorSubject.create<LotteryResponse>()
    private var lastScrollY: Float = 0f
    private val imageGalleryActionSubject = PublishSubject.create<Any>()
    private val trackHelper = NoteTrackHelper(this)
    /**
     * Created on first use. The activity cast is a safe cast, so the helper receives null when the
     * host is not an XhsActivity.
     */
    private val videoDownloadHelp by lazy { FollowFeedVideoDownloadHelper(activity as? XhsActivity, this) }
    private val eventSubject = PublishSubject.create<Any>()
    private var noteActionParams = NoteActionParams()
    private val pageExposureTracker = ExposureTracker()
    /**
     * Public stream; emits Unit with no payload, so subscribers only learn that a refresh
     * happened.
     */
    val refreshSubject = PublishSubject.create<Unit>()
    /**
     * Receives a new list together with its DiffResult from handleEvent when boards load, so a
     * subscriber can apply the diff to its own adapter.
     */
    val diffSubject = PublishSubject.create<Pair<List<Any>, DiffResult>>()
    // Board
    private var dialog: CollectToBoardDialog? = null
    private var viewPositionGetter: Method? = null
    private var isDataLoaded: Boolean = false

    /**
     * Marks the load-more footer as loading, and only when the last adapter row is a
     * MatrixLoadMoreItemBean. With 11 rows the footer sits at index 10, so row 10 is rebound.
     */
    override fun onRefreshStart() {
        val loadItem = adapter.getList().lastOrNull()
        if (loadItem is MatrixLoadMoreItemBean) {
            loadItem.isLoading = true
            val index = adapter.getList().size - 1
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Looks the layout up through the view, so this does nothing once the fragment's view is gone.
     */
    override fun onRefreshEnd() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }

    /**
     * Same effect as onRefreshEnd: the spinner stops and the list is left unchanged.
     */
    override fun onLoadError() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }

    /**
     * Builds a second impression helper over the feed list. Friend post feed rows are keyed by the
     * id of their first note; every other row shares the "invalid_item" key. Long clicks go to
     * onItemLongClick, and action tracking fires only for friend post feed rows.
     */
    fun setupExposureTracker() {
        val trackerHelper = ImpressionHelper<String>(requireView().findViewById<RecyclerView>(R.id.mineZoRecyclerView))
            .apply {
                // Evaluates to 10000; the value is passed straight to ImpressionHelper.
                viewAreaMinPercent = 10 * 1000L
                // The key depends only on the row's content at that index, not on the view passed
                // in.
                setIndexToItem { index, _ ->
                    val mineZoBean = getFeedItem(index)
                    if (mineZoBean is FriendPostFeed) {
                        mineZoBean.noteList[0].id
                    } else {
                        "invalid_item"
                    }
                }

                setLongClickListener { adapterPosition, view ->
                    onItemLongClick(adapterPosition, view)
                }

                // getFriendPostFeed returns null for out-of-range positions and other row types,
                // so those rows are skipped here.
                setListener { adapterPosition, _ ->
                    val mineZoBean = getFriendPostFeed(adapterPosition)
                    if (mineZoBean != null) {
                        val firstNote = mineZoBean.noteList[0]
                        NoteTracker.trackNoteTrackAction(
                                mineZoBean.friendPostFeedIndex,
                                firstNote.id,
                                mineZoBean.trackId,
                                firstNote.type, firstNote.user.id)
                    }
                }
            }
        // Kept in a field so that onDestroy can release it.
        exposureTrackerLatest = trackerHelper
        exposureTrackerLatest?.startTracker()
    }

    /**
     * Each gallery action goes through mapTitleBarAction and is then delivered to
     * onImageGalleryActions on the main thread. bind ties the subscription to this fragment.
     */
    fun bindImageGalleryActions() {
        imageGalleryActionSubject.map(::mapTitleBarAction).observeOn(AndroidSchedulers.mainThread()).bind(this, ::onImageGalleryActions)
    }

    /**
     * LazyThreadSafetyMode.NONE has no locking, so the first access has to happen on one thread
     * only.
     */
    private val videoHelper by lazy(LazyThreadSafetyMode.NONE) { FollowFeedVideoHelper(this, this) }
    /**
     * Mirrors userVisibleHint; setUserVisibleHint writes it. refreshIfVisible refreshes only when
     * initialized and feedReady are true and dataReady is false.
     */
    var initialized = false
    var feedReady = false
    var dataReady = false
    private var impressionHelper: ImpressionHelper<String>? = null
    private var videoAutoPlayer: AutoPlayer? = null
    private var volumeManager: VolumeManager? = null
    private var lastSource: String? = ""
    private var pendingRefresh = false
    /**
     * A second alias of recommendBinder, used by bindRecommendObservables.
     */
    val singleMineZoRecommendItemBinder get() = recommendBinder
    /**
     * Cleared by onPauseTracking.
     */
    private var resumed = false

    // 构建曝光助手
    private fun setupImpressionTracker() {
        // Binds the main impression tracker. Rows are keyed by type: notes by id, recommended
        // users by user id, friend post feeds by their first note's id, and placeholders by
        // trackId. Hey card and live rows are keyed by their hashCode, because no id field is read
        // for them. compIdGetter delegates the decision of whether a view counts to
        // isImpressionViewValid.
        impressionHelper = ImpressionHelper<String>(mineZoRecyclerView).apply {
            // 设置800毫秒的延迟
            waitDuration = 800
            // 获取曝光卡片id
            idGetter = { position, _ ->
                when (val item = getItemAt(position)) {
                    is NoteItemBean -> item.id
                    is MineZoRecommendUserV2 -> item.userId
                    is FriendPostFeed -> (item.noteList[0] as NoteFeed).id
                    is MineZoPlaceholderV2 -> item.trackId
                    is FollowHeyCardsBean -> item.hashCode().toString()
                    is FollowLive -> item.hashCode().toString()
                    else -> "invalid_item"
                }
            }
            // 判断条目视图是否计入曝光
            compIdGetter = { position, view ->
                isImpressionViewValid(position, view)
            }
            // 上报卡片曝光
            impressionListener = { position, _ ->
                when (val item = getItemAt(position)) {
                    is NoteItemBean -> {
                        // Notes whose modelType is "live" are reported through the explore live
                        // tracker instead of the plain note impression.
                        if (item.modelType == "live") {
                            ExploreTrackers.trackLiveNote(false, true, item, position)
                        } else {
                            NoteTracker.impressionNote(position, item)
                        }
                    }
                    is MineZoRecommendUserV2 -> NoteTracker.impressionUserRecommend(item, item.recommendUserIndex)
                    is FriendPostFeed -> {
                        (item.noteList[0] as NoteFeed).impressionTime = System.currentTimeMillis()
                        // The impressionTime stamped just above is what the child-detach listener
                        // and reportImpressions later subtract from the current time to get a
                        // dwell duration.
                        NoteTracker.impressionMultiNote(item.friendPostFeedIndex, item.noteList[0] as NoteFeed, item.trackId)
                    }
                    is MineZoPlaceholderV2 -> {
                        // Placeholders with a blank trackId produce no impression event.
                        if (item.trackId.isNotBlank()) {
                            NoteTracker.impressionPlaceholder()
                        }
                    }
                    is FollowHeyCardsBean -> {
                        // 优先取第一个未看过的 hey，否则取第一个
                        val heyId: Long = item.content?.firstOrNull()?.hey_list?.firstOrNull { !it.viewed }?.id
                            ?: item.content?.firstOrNull()?.hey_list?.firstOrNull()?.id ?: 0L
                        // Falls back to an empty author id when the first content entry or its
                        // user is missing. The heyId above likewise falls back to 0.
                        val authorId: String = item.content?.firstOrNull()?.user?.id ?: ""
                        NoteTracker.impressionHeyCard(
                            heyId,
                            authorId,
                            item.position
                        )
                    }
                    is FollowLive -> {
                        NoteTracker.impressionLive(position, item.liveInfo.userId, item.liveInfo.roomId)
                    }
                }
            }
        }
        // Nothing is tracked until bind() runs, so this must follow the configuration block.
        impressionHelper?.bind()
    }

    private fun setupAdapterTracker() {
        // The player receives a lambda instead of the adapter itself, so it reads the adapter
        // property on every call.
        videoAutoPlayer = AutoPlayer(mineZoRecyclerView) {
            adapter
        }.apply { attach() }
    }

    /**
     * Each stream is subscribed weakly to this fragment, so the binder does not keep a destroyed
     * fragment alive. All three streams switch to the main thread before handling.
     */
    private fun bindRecommendObservables() {
        // 相关推荐点击
        singleMineZoRecommendItemBinder.clickRelatedRecommend
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWeak(this, ::onRelatedRecommendClick)

        // 相关推荐查看直播
        singleMineZoRecommendItemBinder.clickUserLive
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWeak(this, ::onUserLiveClick)

        // 相关推荐关注
        singleMineZoRecommendItemBinder.followChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWeak(this) { event ->
                if (event.followChangeInfo == SingleMineZoRecommendUserItemBinder.FollowChangeInfo.FOLLOW) {
                    // A FOLLOW change goes to followUser with its source; every other change value
                    // unfollows.
                    followUser(event.user, event.position, event.from)
                } else {
                    unfollowUser(event.user, event.position)
                }
            }
    }

    /**
     * Skipped entirely while the fragment has no context. Volume errors are routed to the logging
     * error function instead of breaking the stream.
     */
    private fun initVolumeObserver() {
        context?.let {
            volumeManager = VolumeManager(it)
            volumeManager?.changeObservable()?.subscribeWeak(this, ::onSystemVolumeChange, VolumeChangeLogErrorFunction(MatrixLog))
        }
    }

    /**
     * Reports dwell time when a friend post feed row leaves the window. With an impression at 1000
     * ms and detach at 3500 ms, the duration is 2500.
     */
    private fun setupChildAttachListener() {
        mineZoRecyclerView.addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }
            override fun onChildViewDetachedFromWindow(view: View) {
                val position = mineZoRecyclerView.getChildAdapterPosition(view)
                // The position can be NO_POSITION (-1) during layout changes; the range check
                // drops that case.
                if (position >= 0 && position < adapter.items.size) {
                    val feed = adapter.items[position] as? FriendPostFeed
                    feed?.apply {
                        val noteFeed = noteList[0] as NoteFeed

                        noteFeed.apply {
                            val duration = (System.currentTimeMillis() - impressionTime).toInt()
                            // Resetting impressionTime to -1 after reporting makes both this
                            // listener and reportImpressions skip the row until a new impression
                            // stamps it again.
                            if (impressionTime > 0) {
                                NoteTracker.recNoteFeedCardImpression(feed.friendPostFeedIndex, id, feed.trackId, type, user.id, duration)
                                impressionTime = -1
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns silently when the fragment is detached.
     */
    private fun showBoardDialog() {
        val ctx = context ?: return
        NewBoardDialog(ctx, FragmentDependencies(ctx, this)).show()
    }

    /**
     * Makes sure the empty LagListener is added only once, however many times the page resumes.
     */
    private var lagListenerAdded = false

    private fun initLagMonitor() {
        if (!lagListenerAdded) {
            XYLagMonitor.getInstance().addLagListener(LagListener { })
            lagListenerAdded = true
        }
        // Runs on every resume; onPauseTracking stops the same monitor.
        startLagMonitor(XYLagMonitor.getInstance())
    }

    /**
     * Stops lag monitoring, stamps lastRefreshTime when the feed is ready, and records the pause.
     * The page impression is reported only when both feedReady and dataReady are true.
     */
    fun onPauseTracking() {
        stopLagMonitor(XYLagMonitor.getInstance())
        if (feedReady) {
            lastRefreshTime = System.currentTimeMillis()
        }
        PageTrackUtils.trackOnPause()
        if (!isEmpty) {
            PageLogReporter.flush()
        }
        // Cleared here, but nothing in this method sets it back.
        resumed = false
        if (feedReady && dataReady) {
            trackPageImpression()
        }
    }

    private fun stopPresenter() {
        presenter.stop()
    }

    /**
     * Configures the synthetic Lottie view from the asset folder, plays it once (repeatCount 0) at
     * 1.5x scale, and hides it when it ends through AnimationEndHider.
     */
    private fun playLikeAnimation() {
        noteLikeAnimationView.apply {
            imageAssetsFolder = "anim/view"
            setAnimation("anim/view/double_click_like.json")
            repeatCount = 0
            scale = 1.5f
            addAnimatorListener(AnimationEndHider(this))
        }
    }

    /**
     * The single recommendation binder instance. It is registered with the adapter and also read
     * through the recommendItemBinder and singleMineZoRecommendItemBinder getters.
     */
    private val recommendBinder = SingleMineZoRecommendItemBinder()


    // set when the list scrolls down, cleared when it scrolls back up
    private var isHeyCardShown = false

    /**
     * Seconds since the epoch as a float. onVideoPlayProgress writes it and onTrackVideoEnd reads
     * it as the start time.
     */
    private var lastScrollTime = 0f
    private var pendingText: String? = null

    /**
     * Running sum of vertical scroll deltas in pixels, reset to 0 once its magnitude passes 53dp.
     */
    var lastPosition = 0

    /**
     * Registers the binders before attaching the adapter, then configures the list and wires the
     * load-more, scroll and tracking streams. It reads the synthetic mineZoRecyclerView, so it
     * needs a created view.
     */
    fun setupAdapter() {
        adapter.apply {
            register(StoryState::class.java, MineZoTopStoryBinder(this@DoubleRowMineZoFragment))
            registerKotlinClass(MatrixLoadMoreItemBean::class, MatrixLoadMoreItemBinder())
            // Placeholders have two binders; PlaceholderBinderSelector chooses the one-column or
            // two-column layout for each item.
            registerOneToMany(MineZoPlaceholderV2::class.java)
                    .to(MineZoOneColumnPlaceholderItemBinder(), MineZoTwoColumnPlaceholderItemBinder())
                    .withLinker(PlaceholderBinderSelector)

            registerKotlinClass(MineZoRecommendUserV2::class, MineZoRecommendVerticalUserBinder(this@DoubleRowMineZoFragment))
            registerKotlinClass(FeedPlaceholder::class, MineZoRecommendItemBinder())
            register(SingleMineZoRecommendUser::class.java, recommendBinder)
            // Hey card clicks go to onHeyCardClick, and errors are logged instead of ending the
            // stream.
            register(FollowHeyCardsBean::class.java, HeyCardsAdapter().apply {
                RxUtils.subscribeWithScopeAndError(clickSubject, this@DoubleRowMineZoFragment,
                        this@DoubleRowMineZoFragment::onHeyCardClick, LogErrorFunction(MatrixLogger))
            })

            register(FollowLive::class.java, LiveSingleMineZoItemBinder(this@DoubleRowMineZoFragment))
            // Friend post feeds pick the image binder or the note list binder through
            // NoteTypeBinderSelector. Both share eventSubject, and music events from the image
            // binder go to onMusicPlayerStatusChanged.
            registerOneToMany(FriendPostFeed::class.java)
                    .to(ImageAreaItemBinder(eventSubject).apply {
                        RxUtils.subscribeWithScope(musicEventSubject, this@DoubleRowMineZoFragment,
                                this@DoubleRowMineZoFragment::onMusicPlayerStatusChanged)
                    },
                            MineZoNoteListBinder(eventSubject))
                    .withLinker(NoteTypeBinderSelector)
        }
        mineZoRecyclerView.adapter = adapter

        R10RVUtils.setLayoutType(mineZoRecyclerView, 1)

        // Prefetch is turned off on whatever layout manager is set at this point.
        mineZoRecyclerView.layoutManager?.isItemPrefetchEnabled = false
        mineZoRecyclerView.itemAnimator = SimpleItemViewAnimator()
        // A fresh shared pool, filled by RecycledViewPoolPrefiller when RxSchedulers.asyncSignal
        // emits, scoped to this fragment.
        mineZoRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            RxUtils.subscribeWithScope(RxSchedulers.asyncSignal(), this@DoubleRowMineZoFragment,
                    RecycledViewPoolPrefiller(this, this@DoubleRowMineZoFragment))
        })
        // The lambda reads hasMore each time, so clearing that flag stops further loadMore calls
        // without resubscribing.
        RxUtils.subscribeWithScopeAndError(mineZoRecyclerView.loadMoreEvents(1) { hasMore }, this@DoubleRowMineZoFragment, {
            loadMore()
        }, LoadMoreLogErrorFunction(MatrixLogger))

        RxUtils.subscribeWithScopeAndError(mineZoRecyclerView.scrollStateChanges(), this@DoubleRowMineZoFragment,
                this@DoubleRowMineZoFragment::processScrollStateChange, LogErrorReference4(MatrixLogger))

        mineZoRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The flag flips on scroll direction only: true on the first downward delta, false
                // on the first upward one.
                if (!isHeyCardShown && dy > 0) {
                    isHeyCardShown = true
                } else if (isHeyCardShown && dy < 0) {
                    isHeyCardShown = false
                }
                // At density 3.0, 53dp is 159px. Deltas of 100 and then 70 sum to 170, which
                // exceeds 159, so the sum returns to 0.
                lastPosition += dy
                // reset the accumulated offset once it passes 53dp
                if (abs(lastPosition) > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53f,
                                Resources.getSystem().displayMetrics).toInt()) {
                    lastPosition = 0
                }
            }
        })
        // The trackers and observers below need the adapter and list configured above, so they run
        // last.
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
        // Pull-to-refresh goes straight to onPullRefresh.
        swipeRefreshLayout.setOnRefreshListener {
            onPullRefresh()
        }
    }

    /**
     * Refreshes only when the page is marked visible, the feed is ready and no data is loaded yet.
     * Both onCreateView and setUserVisibleHint call it, so a refresh happens on whichever of the
     * two arrives last.
     */
    fun refreshIfVisible() {
        if (!feedReady || !initialized) return
        if (dataReady) return
        refresh()
    }

    /**
     * Refreshes with the latest known location, clears destroyed, and always returns false.
     */
    fun refreshWithLocation(): Boolean {
        presenter.refreshFeed(LocationUtils.getLatestLocation(context))
        destroyed = false
        return false
    }

    fun openRecommendPage() {
        // The source value 105 is forwarded to the router as is; an empty-state click is tracked
        // afterwards.
        Routers.build("xhsdiscover://recommend_follow_page").withInt("source", 105).open(activity)
        NoteTracker.trackEmptyClick()
    }

    fun hideLikeAnimation() {
        // Looked up by id through the view, so nothing happens once the view is gone.
        view?.findViewById<LottieAnimationView>(R.id.noteLikeAnimationView)?.apply {
            g()
            ViewUtils.hide(this)
        }
    }

    /**
     * Returns the index of the first unviewed hey in the user card at currentHeyIndex. With viewed
     * flags [true, true, false] it returns 2. It returns 0 when all are viewed, when content or
     * hey_list is null, or when currentHeyIndex is out of range.
     */
    fun findFirstUnviewedHeyIndex(bean: FollowHeyCardsBean, currentHeyIndex: Int): Int {
        return bean.content?.let {
            if (it.size <= currentHeyIndex) return 0
            it[currentHeyIndex].hey_list?.indexOfFirst { !it.viewed }?.let {
                if (it == -1) 0 else it
            }
        } ?: 0
    }

    /**
     * Caches the sticker view in the container's tag, so only the first call runs findViewById.
     */
    fun getPhotoStickerView(layout1: FrameLayout): CapaScaleView {
        return ((layout1.tag as? CapaScaleView) ?: layout1.findViewById<CapaScaleView?>(
                        com.lorvodex.matrix.R.id.photoFloatingStickerView).apply { layout1.tag = this }) as CapaScaleView
    }

    /**
     * Turns internal item wrappers into bus events; any other object passes through unchanged. An
     * indexed item whose user is live becomes a JumpToUserLiveEvent, and otherwise becomes a
     * SingleFeedUserEvent.
     */
    fun convertFeedItem(it: Any): Any =
            when (it) {
                is IndexedItemType -> {
                    val item = getFriendPostFeed(it.type)
                    if (item == null) {
                        SingleFeedUserEvent(it.type)
                    } else {
                        val live = item.user.live
                        // Compares against LiveState.LIVE.value; every other state falls back to
                        // the user event.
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

    /**
     * The diff runs with move detection off. The pair always carries the new list unchanged
     * together with a non-null DiffResult.
     */
    fun calculateDiff(new: List<Any>, old: List<Any>, removeDuplicate: Boolean = false): Pair<List<Any>, DiffUtil.DiffResult?> {
        return Pair(new, DiffUtil.calculateDiff(AlbumDiffCalculator(old, new), false))
    }

    /**
     * Records the progress time in whole seconds for onTrackVideoEnd, and reports the velocity as
     * a float.
     */
    override fun onVideoPlayProgress(position: Int, velocity: Double, currentPosition: Int, id: Long?) {
        val item = getFriendPostFeed(position) ?: return

        val noteFeed = item.noteList[0]
        lastScrollTime = (System.currentTimeMillis() / 1000).toFloat()

        NoteTracker.trackNoteScoreRx(item.friendPostFeedIndex, noteFeed.id, noteFeed.type, noteFeed.user.id, velocity.toFloat())
    }

    override fun onVideoSeek(position: Int, fromSeconds: Float, toSeconds: Float, jumpType: Int) {
        val item = getFriendPostFeed(position) ?: return
        val noteFeed = item.noteList[0]

        // jumpType is widened to Float for the tracker.
        NoteTracker.trackNoteTrackRx(item.friendPostFeedIndex, noteFeed.id, noteFeed.type, noteFeed.user.id, item.trackId, jumpType.toFloat())

    }

    /**
     * Reports a play span from lastScrollTime to now, both in seconds. A progress tick at
     * 1700000000 and an end at 1700000030 give a 30-second span.
     */
    override fun onTrackVideoEnd(position: Int, type: Int) {
        val item = getFriendPostFeed(position) ?: return
        val noteFeed = item.noteList[0]
        val endTime: Long = System.currentTimeMillis() / 1000
        NoteTracker.trackNoteScoreRxDual(item.friendPostFeedIndex, noteFeed.id, noteFeed.type, noteFeed.user.id, lastScrollTime, endTime.toFloat())
    }

    /**
     * The presenter this fragment drives for refresh, follow, like and lottery calls, created on
     * first use.
     */
    val presenter: MineZoPresenter by lazy { MineZoPresenter(this) }

    // Looked up elsewhere; returns the first visible position of the layout manager
    var positionMethod: Method? = null

    /**
     * Reads feedModel on every access, so it always reflects the latest story set by updateStory.
     */
    val mFollowStory get() = feedModel

    var isLoaded = false

    var pageSource: String? = null

    /**
     * Opens the hey viewer or a live room for the story at videoIndex. The first check admits an
     * index only below the story count: with 3 stories, index 2 passes and index 3 is rejected.
     */
    override fun onVideoScaleChanged(videoIndex: Int, heyStartIndex: Int, xCoordinate: Float, yCoordinate: Float) {
        if (videoIndex + 1 <= mFollowStory.story.size) {
            if (mFollowStory.story.isEmpty()) {
                return
            }
            if (mFollowStory.story[videoIndex] is FollowStoryListBean) {

                val feedStory = mFollowStory.story[videoIndex] as FollowStoryListBean
                // The user's own story, or any story of type 1, opens the hey viewer. Type 2 opens
                // the live link.
                if (AccountManager.checkUserId(feedStory.user.id) || feedStory.type == 1) {
                    // An empty hey list opens the hey posting page instead of the viewer.
                    if ((mFollowStory.story[videoIndex] as HeyList).hey_list.isEmpty()) {
                        Routers.build("xhsdiscover://hey_post").withString(
                            "router_hey_param_source", "follow_feed_click_card"
                        ).open(context)
                        return
                    }

                    // Only stories with heys are passed to the viewer, so the clicked index
                    // shifts. For stories [A(empty), B, C] with C clicked at 2, the list is [B, C]
                    // and the index becomes 1.
                    val heyListOfCards = ArrayList<HeyList>()
                    var newHeyStoryUserIndex = videoIndex

                    for (i in 0 until mFollowStory.story.size){
                        // Casts every story to HeyList, so the loop expects the whole story list
                        // to hold HeyList instances.
                        val feedHeyCard  = mFollowStory.story[i] as HeyList

                        if (feedHeyCard is FollowStoryListBean && feedHeyCard.hey_list.isNotEmpty()) {
                            heyListOfCards.add(feedHeyCard)
                        } else if (i < videoIndex) {
                            // Skipped stories before the clicked one shift its index in the opened list
                            newHeyStoryUserIndex --
                        }
                    }

                    // The tap coordinates are forwarded so the viewer can animate its opening from
                    // that point.
                    Routers.build("xhsdiscover://hey/hey_id")
                        .withString("from","minezo")
                        .withString("hey_id","hey_id")
                        .withBoolean("transition_anim_open",true)
                        .withFloat("transition_anim_x",xCoordinate)
                        .withFloat("transition_anim_y",yCoordinate)
                        .withParcelableArrayList("heylist", heyListOfCards)
                        .withInt("index", newHeyStoryUserIndex)
                        .withInt("heyStartIndex",heyStartIndex)
                        .open(context)
                                    }else if (feedStory.type == 2) {
                         Routers.build(feedStory.live_room_info.live_link)
                             .withBoolean("transition_anim_open", true)
                             .withFloat("transition_anim_x", xCoordinate)
                             .withFloat("transition_anim_y", yCoordinate)
                             .open(context)

                    }
            }
        }

    }
    /**
     * Rebinds the row with a FollowUserSuccess payload instead of a full rebind. The tracker
     * receives the negation of user.followed.
     */
    override fun updateUserFollow(
        userPosition: Int,
        noteFeedIndex: Int,
        user: BaseUserBean
    ) {
        adapter.notifyItemChanged(userPosition,SingleMineZoRecommendItemBinder.FollowUserSuccess(noteFeedIndex))
        NoteTracker.trackUserTrackShow(noteFeedIndex, user.id, user.trackId, !user.followed)
    }

    /**
     * Opens the first note of the friend post feed at index as a detail page, then tracks the
     * click. Non-feed rows do nothing.
     */
    override fun onFeedItemClick(index: Int, sumDownloadTimeWithoutClickToBrowse: Long) {

        val friendPostFeed = getFriendPostFeed(index)
        
        if (friendPostFeed != null) {
            val noteFeed = (friendPostFeed as BaseNoteMineZo).noteList[0] as NoteFeed
            val noteDetailData = NoteFeedConverter.toNoteItemBean(noteFeed, (friendPostFeed as MineZo).trackId)
            // The download time from the binder is forwarded as time for the detail page.
            openNoteDetail(noteDetailData, false, time = sumDownloadTimeWithoutClickToBrowse, position = index)
            NoteTrackHelper.trackNote(index, noteFeed.id, (friendPostFeed as MineZo).trackId, noteFeed.user.id, noteFeed.id, noteFeed.type)
            NoteTracker.trackNoteFlagShow(friendPostFeed.friendPostFeedIndex, noteFeed.id, (friendPostFeed as MineZo).trackId, noteFeed.type, noteFeed.user.id, false)
        }
    }

    /**
     * isPlay true opens the note comment page; false opens the comment list dialog.
     */
    override fun onMusicPlayToggled(position: Int, isPlay: Boolean) {
        if (isPlay) {
            showNoteComment(position)
        } else {
            showCommentDialog(position)
        }
    }

    /**
     * Applies a like change locally and rebinds with a FeedNoopAction payload. Plain notes also
     * move their like count by one; for feed rows only the liked flag changes. fromAnimation
     * suppresses flag tracking, and trackLike adds click tracking for feed rows only.
     */
    override fun updateLikeState(
        position: Int,
        inlikes: Boolean,
        fromAnimation: Boolean,
        trackLike: Boolean
    ) {
        getFeedItem(position)?.let { feed ->
            if (feed is NoteItemBean) {
                feed.inlikes = inlikes
                feed.likes = when (inlikes) {
                    // For a note with 10 likes, liking gives 11 and unliking gives 9, with no
                    // lower bound applied.
                    true -> feed.likes + 1
                    false -> feed.likes - 1
                }
                if (!fromAnimation)
                    NoteTracker.trackNoteItemFlags(position, feed, isFavorite = inlikes, isLike = true)
                adapter.notifyItemChanged(position, FeedNoopAction())
            } else if (feed is FriendPostFeed) {
                val note = feed.noteList[0] as NoteFeed
                note.liked = inlikes
                if (!fromAnimation) {
                    NoteTracker.trackNoteUserFlagAction(
                        position,
                        note.id,
                        (feed as MineZo).trackId,
                        note.type,
                        note.user.id,
                        inlikes)
                }
                if (trackLike){
                    NoteTracker.trackNoteLikeClick(
                        position,
                        note.id,
                        (feed as MineZo).trackId,
                        note.type,
                        note.user.id)
                }
                adapter.notifyItemChanged(position, FeedNoopAction())
            }
        }

    }


    override fun onLiveCardClick(
        index: Int,
        userId: String,
        liveId: String,
        link: String
    ) {
        // Opens the link only while attached; the show is tracked either way.
        context?.let {
            Routers.build(link).open(it)
        }

        NoteTracker.trackUserNoteShow(index, userId, liveId)

    }

    /**
     * Copies each card user's heys into HeyList and HeyItem objects for the viewer. Ids are
     * converted to strings, and total_count is the hey_list size or 0. The viewer starts at the
     * first unviewed hey of the clicked user.
     */
    fun openHeyCardList(context: Context, heyCardClickBean: HeyCardClickBean) {
        val heyList = ArrayList<HeyList>()
        heyCardClickBean.data.content?.forEach {
            val heyItem = HeyList()
            heyItem.user = it.user ?: HeyFollowUser()
            it.hey_list?.forEach { item ->
                val heyViewItem = HeyItem()
                heyViewItem.id = item.id.toString()
                heyViewItem.type = item.type
                heyViewItem.url = item.url
                heyViewItem.viewed = item.viewed
                heyItem.hey_list.add(heyViewItem)
            }
            // Counts the source list, so a null hey_list gives a total of 0.
            heyItem.total_count = it.hey_list?.size ?: 0
            heyList.add(heyItem)
        }
        Routers.build("xhsdiscover://hey/hey_id")
            .withString("from", "card")
            .withString("hey_id", "hey_id")
            .withBoolean("transition_anim_open", true)
            .withFloat("transition_anim_x", heyCardClickBean.xCoordinate)
            .withFloat("transition_anim_y", heyCardClickBean.yCoordinate)
            .withParcelableArrayList("heylist", heyList)
            .withInt("index", heyCardClickBean.position)
            .withInt("heyStartIndex", findFirstUnviewedHeyIndex(heyCardClickBean.data, heyCardClickBean.position))
            .open(context)
        NoteTracker.trackHeyAuthorShow(heyCardClickBean.heyId, heyCardClickBean.userId, heyCardClickBean.data.position)
    }

    /**
     * Lays out and shows floating stickers for one image. The view is reset on every call, so an
     * image without floating stickers ends up with an empty view.
     */
    fun bindImageStickers(photoContainer: FrameLayout, feed: NoteFeed, index: Int) {
        val view = photoContainer.getPhotoStickerView()
        val tags = feed.getStickerData(index)

        val existFloatingSticker = tags?.stickers?.floating?.isNotEmpty() == true
        if (existFloatingSticker) {
            // The layout height comes from the screen width and the first image's ratio, with 0.75
            // and 2 passed as the lower and upper ratio bounds.
            val  screenRatio = ScreenUtils2.getScreenWidth()
            val baseRatio = feed.getImageActualRation(0)
            val minRatio = 0.75f
            val maxRatio = 2f
            val accurateRatio = StickerUtils.calculateImageHeight(screenRatio, baseRatio, minRatio, maxRatio)
            StickerUtils.layoutStickerView(feed.imageList, view, index, screenRatio, accurateRatio)
        }
        view.reset()
        if (existFloatingSticker) {
            // The non-null assertions hold because existFloatingSticker is true only when that
            // same chain was non-null and non-empty.
            view.addFloatingStickers(tags!!.stickers!!.floating,false)
            view.bringToFront()
            view.setVisible()
        }

    }

    /**
     * Pauses video and live widgets in single-column rows. The first visible position comes from
     * positionMethod by reflection, or 0 when that method is unset or its result is not an Int.
     */
    fun pauseVisibleVideos(recyclerView: RecyclerView) {
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisibleItem = (positionMethod?.invoke(recyclerView.layoutManager) as? Int) ?: 0
        // Either position can be -1 on an empty or unlaid list, and then nothing is paused.
        if (lastVisibleItem < 0 || firstVisibleItem < 0) return
        for (position in (firstVisibleItem..lastVisibleItem)) {
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder) {
                holder.itemView.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.pause()
                holder.itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.pause()
            }
        }
        // The item above the first visible one may still be partly on screen
        if (firstVisibleItem >= 1) {
            val previous = recyclerView.findViewHolderForAdapterPosition(firstVisibleItem - 1)
            if (previous is AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder
                    && previous.itemView.isAttachedToWindow
                    && previous.itemView.isPartiallyVisible())
            {
                previous.itemView.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.pause()
                previous.itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.pause()
            }
        }
    }

    /**
     * Opens the profile with uid and nickname, then tracks the action for that position.
     */
    fun openUserPage(user: BaseUserBean, position: Int) {
        Routers.build("xhsdiscover://other_user_page")
            .withString("uid", user.id)
            .withString("nickname", user.name)
            .open(activity)
        NoteTracker.trackUserTrackAction(position, user.id, user.trackId)
    }

    /**
     * Unfollowing asks for confirmation first; following happens at once. In both paths the local
     * followed flag is flipped right after presenter.toggleFollow, before any server result.
     * Dismissing the dialog leaves the state unchanged.
     */
    fun handleFollowClick(user: BaseUserBean, noteFeedIndex: Int, index: Int) {
        if (user.followed) {
            val view: View? = View.inflate(activity, R.layout.matrix_dialog_follow_confirm, null)
            val dialog = DialogUtils.showCenteredDialog(activity, Gravity.CENTER, view, null)
            dialog.setCanceledOnTouchOutside(false)
            if (view != null) {
                view.findViewById<TextView>(R.id.denyTextView).setOnClickListener { dialog.dismiss() }
                view.findViewById<TextView>(R.id.grantTextView).setOnClickListener {
                    dialog.dismiss()
                    NoteTracker.trackUserTrackClick(index, user.id, user.trackId, user.followed)
                    presenter.toggleFollow(user, noteFeedIndex, index )
                    user.followed = false
                }
            }
        } else {
            NoteTracker.trackUserTrackClick(index, user.id, user.trackId, user.followed)
            presenter.toggleFollow(user, noteFeedIndex, index )
            user.followed = true
        }

    }


    // 图片保存
    override fun saveImage(imageInfo: ImageBean, position: Int, user: BaseUserBean, noteFeed: NoteFeed?) {
        // Looks the image up in Fresco's disk cache by its URL string. A hit is a
        // FileBinaryResource, which sets localPresent.
        val imageUri = Uri.parse(imageInfo.realUrl)
        val imagePath = imageUri.toString()
        val dataSource = Fresco.getImagePipelineFactory().k().getResource(SimpleCacheKey(imagePath))
        val res = dataSource as? FileBinaryResource
        val localPresent = res != null
        // The filter drops false, so when the image is not cached the subscriber never runs and
        // nothing is shown.
        val observable = Observable.just(localPresent).filter { it }
        observable.subscribeWithProvider(this, {
            val xhsActivity = activity as XhsActivity
            if (it) {
                // With image sharing on, the note is shared as an image; otherwise the save dialog
                // opens. Its result then picks one of two trackers.
                if (ImageShareSwitch.isEnabled()) {
                    noteFeed?.let { feed ->
                        NoteImageShare(xhsActivity, NoteFeedConverter.toNoteItemBean(feed), 3).share(position)
                    }
                } else {
                    val saveImageDialog = SaveImageDialog(xhsActivity, imageInfo, user, imagePath)
                    saveImageDialog.show()
                    saveImageDialog.resultSubject.subscribeWithProvider(this, { saved ->
                        noteFeed?.let { feed ->
                            if (saved) {
                                NoteTracker.trackUserNoteInstanceClick(user.id, feed.id, position, "follow_feed", feed.type)
                            } else {
                                NoteTracker.trackUserNoteInstance(user.id, feed.id, position, "follow_feed", feed.type)
                            }
                        }
                    }, MatrixLog::logError)
                }

            }
        }, MatrixLog::logError)
    }

    // 故事卡片
    private var feedModel = StoryState()

    // 故事卡片是否存在
    private var hasStoryCard: Boolean = false

    //hey 卡片
    private var heyCards = FollowHeyCardsBean()
    /**
     * Together with currentIndex2, records whether a hey card currently sits in feedItems and at
     * which index.
     */
    private var hasHeyCard: Boolean = false

    //hey卡片当前位置
    private var currentIndex2: Int = -1


    /**
     * A BehaviorSubject handed to every LotteryDialog, so a dialog opened later still receives the
     * newest response.
     */
    private val lotterySubject = io.reactivex.subjects.BehaviorSubject.create<LotteryResponse>()

    /**
     * Videos open the video feed page inside this fragment with request code 1, which
     * onActivityResult listens for. Other notes open the portrait detail page. For ads, the
     * trackId travels as nextNoteId.
     */
    private fun openNote(noteItemBean: NoteItemBean, isAd: Boolean, topicId: Int, topicAnchorTimestamp: Long = 0L, topicAnchorIndex: Int = 0) {
        if (noteItemBean.type == "video") {
            val page = VideoFeedV2Page(noteItemBean.id, "follow_feed", clickedTime = System.currentTimeMillis(),
                    nextNoteId = if (noteItemBean.isAd) noteItemBean.trackId else "", extraObject = noteItemBean,
                    noteWhRatio = noteItemBean.videoInfo?.whRatio ?: -1F, anchorTimestamp = topicAnchorTimestamp,
                    topicIndex = topicAnchorIndex, loadFrom = "single")
            LinkTracker.start(MainLinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(page.url).with(page.toBundle()).withParcelable("note", noteItemBean)
                    .openInFragment(context, this, 1)
        } else {
            val bundle = NoteDetailV2Page(noteItemBean.id, "follow_feed", topicId.toString(), "关注",
                    extraObject = noteItemBean, isLastTrueNote = isAd).toBundle()
            Routers.build("xhsdiscover://portrait_feed").with(bundle).withString("key_raw_url", "xhs://portrait_feed")
                    .withParcelable("note_bean", noteItemBean).open(context)
        }
        // The custom transition is applied only when the context is an Activity.
        if (context is Activity) {
            (context as Activity).overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit)
        }
    }

    /**
     * Keeps one hey card in feedItems. Null content or a position of 0 or less removes any card
     * already shown. A card whose slot holds something else is moved there; a card already in the
     * slot is replaced in place. A first card is inserted only when feedItems is longer than its
     * position.
     */
    fun updateHeyCards(cards: FollowHeyCardsBean) {
        if (cards.content == null || cards.position <= 0) {
            MatrixLog.log("DoubleRowMineZoFragment", "[updateHeyCards] content is null")
            // Removal happens only when currentIndex2 is above 0, matching the position rule
            // above.
            if (hasHeyCard && currentIndex2 > 0) {
                feedItems.remove(heyCards)
                adapter.items = feedItems
                adapter.notifyItemRemoved(currentIndex2)
                hasHeyCard = false
                currentIndex2 = -1
            }
            return
        }
        heyCards = cards
        if (feedItems.size > 0 && hasHeyCard) {
            if (feedItems.size > heyCards.position) {
                if (feedItems.get(heyCards.position) !is FollowHeyCardsBean) {
                    // the old hey card is removed and the new one inserted at its position
                    val index = feedItems.indexOfFirst { it is FollowHeyCardsBean }
                    if (index != -1) {
                        feedItems.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                    feedItems.add(heyCards.position, heyCards)
                    adapter.notifyItemInserted(heyCards.position)
                    hasHeyCard = true
                    currentIndex2 = heyCards.position
                } else {
                    feedItems.set(heyCards.position, heyCards)
                    adapter.items = feedItems
                    adapter.notifyItemChanged(heyCards.position)
                    hasHeyCard = true
                    currentIndex2 = heyCards.position
                }
            }
        } else if (feedItems.size > cards.position) {
            feedItems.add(cards.position, heyCards)
            adapter.items = feedItems
            adapter.notifyItemInserted(heyCards.position)
            hasHeyCard = true
            currentIndex2 = heyCards.position
        }
    }


    /**
     * Unfollowing a recommended user requires confirmation in a dialog that cannot be closed by an
     * outside touch. Following sets followed before the presenter call and tracks twice.
     */
    override fun onRecommendUserClicked(user: MineZoRecommendUserV2, position: Int) {
        if (user.followed) {
            val inflate = View.inflate(context, R.layout.matrix_dialog_follow_confirm, null)
            val dialog = DialogUtils.showCenteredDialog(context, Gravity.CENTER, inflate, null)
            dialog.setCanceledOnTouchOutside(false)
            inflate?.run {
                denyTextView.setOnClickListener {
                    dialog.dismiss()
                }
                grantTextView.setOnClickListener {
                    dialog.dismiss()
                    NoteTracker.trackUnfollowRecommendUser(user, user.recommendUserIndex)
                    presenter.unfollowRecommendUser(user, position)
                }
            }

        } else {
            user.followed = true
            NoteTracker.trackFollowRecommendUser(user, user.recommendUserIndex)
            presenter.followUser(user.trackId, user.userId, position)
            NoteTracker.trackRecommendUserFollowed(user, user.recommendUserIndex)
        }
    }

    /**
     * Converts the recommended note and opens it as video or detail. The click is tracked only
     * when the row at position is a recommended user.
     */
    override fun onRecommendNoteClicked(bean: RecommendNote, position: Int) {
        val noteItemBean = RecommendNote.convertToNoteItem(bean)
        if (noteItemBean.type == "video") {
            val page = VideoFeedV2Page(noteItemBean.id, "follow_feed")
            LinkTracker.start(MainLinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(page.url).with(page.toBundle()).withParcelable("note", noteItemBean)
                    .open(context)
        } else {
            val bundle = NoteDetailV2Page(noteItemBean.id, "follow_feed", from = "关注",
                    extraObject = noteItemBean).toBundle()
            Routers.build("xhsdiscover://portrait_feed").with(bundle).withString("key_raw_url", "xhs://portrait_feed")
                    .withParcelable("note_bean", noteItemBean).open(context)
        }
        if (context is Activity) {
            (context as Activity).overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit)
        }

        val item = getFeedItem(position)
        if (item is MineZoRecommendUserV2) {
            val feedItem = item as MineZoRecommendUserV2
            NoteTracker.trackRecommendNoteClick(feedItem.recommendUserIndex, bean.showItem.id, bean.showItem.type, feedItem.userId, feedItem.trackId)
        }
    }

    /**
     * Fetches lottery info bound to this fragment's scope. On success it stores the response,
     * registers for an unjoined lottery, and shows the dialog while attached.
     */
    private fun loadLottery(feed: NoteFeed) {
        val observer = RxRequest<LotteryResponse>()
        observer.setScopeProvider(this)
        observer.setObservableProvider { XhsApi.getEdithApi(NoteDetailService::class.java).getLotteryInfo(feed.id) }
        observer.setOnNext { response: LotteryResponse ->
            updateLotteryResponse(feed, response)
            val lotteryResponse = feed.lotteryResponse
            if (lotteryResponse != null) {
                if (!lotteryResponse.hasJoinLottery) {
                    registerLottery(lotteryResponse.lotteryId)
                }
                context?.let { LotteryDialog(it, lotteryResponse, lotterySubject).show() }
            }
        }
        observer.execute()
    }

    /**
     * Tags each task with its source and the note position. Status 2 only shows the ended toast.
     * The first click uses the cached response and clears the first-click flag; later clicks fetch
     * fresh data through loadLottery.
     */
    fun onLotteryClick(item: NoteFeed, position: Int) {
        val target = item.lotteryResponse
        if (target != null) {
            target.lotteryTasks.forEach { task ->
                task.source = "minezo"
                task.notePosition = position
            }
            if (target.lotteryStatus == 2) {
                ToastUtils.showMsg(activity?.getString(R.string.matrix_lottery_end_toast))
                return
            } else {
                if (item.isLotteryDetailFirstClick) {
                    item.isLotteryDetailFirstClick = false
                    if (!target.hasJoinLottery) {
                        registerLottery(target.lotteryId)
                    }
                    // nextStep type 302 is the same type that onNnsItemClick handles with a
                    // lottery request.
                    target.isNnsType = item.nextStep?.type == 302
                    context?.let { LotteryDialog(it, target, lotterySubject).show() }
                } else {
                    loadLottery(item)
                }
                // This runs after both branches, so on a first click with an unjoined lottery
                // registerLottery is called twice.
                if (!target.hasJoinLottery) registerLottery(target.lotteryId)
            }
        }
    }

    /**
     * Emits to lotterySubject only after the first click has been consumed, so dialogs opened
     * earlier receive the refreshed response. The response is always stored on the feed.
     */
    private fun updateLotteryResponse(feed: NoteFeed, lotteryResponse: LotteryResponse) {
        lotteryResponse.isNnsType = feed.nextStep?.type == 302
        if (!feed.isLotteryDetailFirstClick) {
            lotterySubject.onNext(lotteryResponse)
        }
        feed.lotteryResponse = lotteryResponse
    }

    override fun openLive(noteFeed: NoteFeed, liveData: LiveData2) {
        LiveDialog(activity as XhsActivity, noteFeed, "follow_feed", liveData).show()
    }

    /**
     * A count of 0 pauses visible players and 1 starts them; any other value is only logged
     * through Perf. The view lookup makes both cases no-ops without a view.
     */
    private fun onCountChanged(count: Int?) {
        count?.let { Perf.infoInt(it) }
        when (count) {
            0 -> view?.findViewById<RecyclerView>(R.id.mineZoRecyclerView)?.run { pauseVisibleVideos(this) }
            1 -> view?.findViewById<RecyclerView>(R.id.mineZoRecyclerView)?.run { playVisibleVideos(this) }
        }
    }

    /**
     * Needs at least two rows. The position is rebound with UserFollowPayload only when some row
     * anywhere in the list is a recommended user, not necessarily the one at position.
     */
    override fun onUserFollowed(userId: String, position: Int) {
        val all = adapter.items
        if (all.size < 2) return

        var user: Any? = null
        for (i in all) {
            if (i is MineZoRecommendUserV2) {
                user = i
            }
        }

        if (user is MineZoRecommendUserV2) {
            adapter.notifyItemChanged(position, UserFollowPayload())
        }
    }

    override fun onLiveCardOpen(liveUserId: String, liveLink: String, roomId: String, position: Int, trackId: String) {
        // The link opens only while attached, but the click is tracked regardless.
        context?.let { Routers.build(liveLink).open(it) }

        // 关注feed流直播卡片点击
        NoteTracker.trackLiveCardClick(position, roomId, liveUserId, liveUserId, trackId)
    }

    /**
     * Tracks the collect toggle with the negation of the current collected state, then runs
     * norneNo only after the login check passes. Login level 2 is forwarded as given.
     */
    override fun onNoteClicked(noteId: String, firstImageUrl: String, isCollected: Boolean, position: Int, noteCollectView: View) {
        getFriendPostFeed(position)?.run {
            //Collect the note track
            with(noteList[0] as NoteFeed) {
                NoteTracker.trackNoteCollect(friendPostFeedIndex, id, (this@run as MineZo).trackId,
                        type, user.id, !collected)
            }
        }

        context?.let {
            it.runWithLoginCheck(2, {
                norneNo(it, isCollected, noteId, firstImageUrl, position, noteCollectView)
            }, {})
        }
    }


    /**
     * Tracks the like toggle from the first note's current liked flag, then hands the change to
     * NoteLikeCallback with the presenter.
     */
    override fun onFollowStateChanged(noteId: String, isLiked: Boolean, position: Int) {
        getFriendPostFeed(position)?.run {
            // Like note
            NoteTracker.trackNoteLike(friendPostFeedIndex, noteList[0].id, (this@run as MineZo).trackId,
                    noteList[0].type, noteList[0].user.id, !noteList[0].liked)
        }
        NoteLikeCallback.likeOrDisLikeNote(presenter, position, noteId, isLiked)
    }

    fun notifyPlayOptions(options: PlayOptions) {
        // Posts to the main thread, so callers on any thread can trigger the PlayStatePayload
        // rebind.
        MainThreadUtils.runOnMainThread(Runnable {
            adapter.notifyItemChanged(options.position, PlayStatePayload(options.play, false))
        })
    }

    /**
     * An empty story leaves everything untouched. Once a story card exists, row 0 is replaced;
     * otherwise the card is inserted at 0 and the list scrolls to top. The scroll uses view!!, so
     * the view must exist at that point.
     */
    fun updateStory(followStory: StoryState) {
        if (followStory.story.isNotEmpty()) {
            this.feedModel = followStory
            if (feedItems.size > 0 && hasStoryCard) {
                feedItems[0] = feedModel
                adapter.items = feedItems
                adapter.notifyItemChanged(0)
            } else {
                feedItems.add(0, feedModel)
                adapter.items = feedItems
                adapter.notifyItemInserted(0)
                view!!.findViewById<RecyclerView>(R.id.mineZoRecyclerView).scrollToPosition(0)
            }
            hasStoryCard = true
        }
    }

    /**
     * Handles results from the music dialog through musicStatusSubject, which onAttach subscribes.
     * The row comes from lastVisibleIndex, which onWaveMusicClick sets before showing the dialog,
     * and that row is cast directly to FriendPostFeed.
     */
    private fun onMusicStatus(status: DialogMusicStatus) {
        (getFeedItem(lastVisibleIndex) as FriendPostFeed).run {
            noteList[0].music?.isPlay = status.play
            noteList[0].music?.isManual = status.manual
        }
        adapter.notifyItemChanged(lastVisibleIndex, PlayStatePayload(status.play, status.manual))
    }

    /**
     * Set by showCollectDialog and dismissed through dismissSubject when the collect tip feature
     * is on.
     */
    private var collectDialog: CollectToBoardDialog? = null
    private var lastPageSource = ""
    private var isCurrentTop = false
    private val musicStatusSubject = PublishSubject.create<DialogMusicStatus>()

    /**
     * An info click with clickType 1 and a link opens the music page; clickType 2 opens the music
     * dialog and remembers the position. Both stop the wave player and return. Every other click
     * toggles playback and rebinds all rows with MusicPauseAction.
     */
    override fun onWaveMusicClick(musicClickInfo: MusicClickInfo, position: Int, wavePlayer: MatrixMusicPlayerImpl?) {
        if (musicClickInfo.isInfoClick) {
            getFriendPostFeed(position)?.let { friendPostFeed ->
                (friendPostFeed.noteList[0] as NoteFeed).music?.let { music ->
                    // 1: open the music page, 2: show the music dialog
                    if (music.clickType == 1 && music.link.isNotEmpty()) {
                        val page: Page = MusicPage(music.id, music.url, music.name, music.md5,
                                (friendPostFeed.noteList[0] as NoteFeed).id, 0, true)
                        Routers.build(page.url, page.toBundle()).open(activity)
                        wavePlayer?.onLifecycleOwnerStop()
                        MatrixTracker.trackMusicShow(position, (friendPostFeed.noteList[0] as NoteFeed).id, music)
                        return
                    }
                    if (music.clickType == 2) {
                        val noteFeed = friendPostFeed.noteList[0] as NoteFeed
                        noteFeed.followPage = true
                        val dialog = MusicDialog(requireActivity(), noteFeed, musicStatusSubject)
                        dialog.show()
                        RxUtils.subscribe(dialog.subscribeDismiss(), this, StopMusicPlayerAction(friendPostFeed, this, wavePlayer, position))
                        lastVisibleIndex = position
                        wavePlayer?.onLifecycleOwnerStop()
                        MatrixTracker.trackMusicShow(position, (friendPostFeed.noteList[0] as NoteFeed).id, music)
                        return
                    }
                }
            }
        }
        if (musicClickInfo.isPlay) {
            wavePlayer?.play()
            with(adapter) { notifyItemRangeChanged(0, itemCount, MusicPauseAction(true)) }
            AnimationEndHider.hide()
            hasPendingRefresh = true
        } else {
            wavePlayer?.pause()
            with(adapter) { notifyItemRangeChanged(0, itemCount, MusicPauseAction(false)) }
            hasPendingRefresh = false
        }
        // Persists the paused state under MUSIC_PAUSED; onPageResume writes true under the same
        // key before the first pause.
        kv.put("MUSIC_PAUSED", !musicClickInfo.isPlay)
        wavePlayer?.setPaused(!musicClickInfo.isPlay)
    }

    /**
     * Only note removal and note update events are handled; other bus events are ignored.
     */
    fun onBusEvent(event: BusEvent) {
        when (event) {
            is NoteItemEvent -> onEvent(event)
            is NoteUpdateEvent -> onEvent(event)
        }
    }

    fun onCurrentPair(currentPair: Pair<Int, ShowTagViewOnLayout>) {
        context?.let { getFeedAt(it, currentPair.second) }
    }

    /**
     * Reads the current volume on the io scheduler and compares it with lastVolume on the main
     * thread. A change from 5 to 0 rebinds rows with MusicPauseAction(false), and a change from 0
     * to 3 with true. A change from 3 to 4 only updates lastVolume.
     */
    fun onVolumeChanged(volumeUpdate: Unit) {
        activity?.let {
            Observable.create<Int>(VolumeObservable(it))
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).let {
                        RxUtils.subscribe(it, this) { currentVolume ->
                            // Refresh the music icons when the device gets muted or unmuted
                            if (currentVolume == 0 && currentVolume != lastVolume) {
                                adapter.notifyItemRangeChanged(0, adapter.itemCount, MusicPauseAction(false))
                            } else if (lastVolume == 0 && currentVolume != lastVolume) {
                                adapter.notifyItemRangeChanged(0, adapter.itemCount, MusicPauseAction(true))
                            }
                            lastVolume = currentVolume
                        }
                    }
        }
    }

    override fun onVideoPlayStateChanged(isPlaying: Boolean, position: Int) {
        // Assumes the first note of the feed is a NoteFeed and that the feed is also a MineZo,
        // since the track id is read from it.
        getFriendPostFeed(position)?.let { friendPostFeed ->
            val noteFirst = friendPostFeed.noteList[0] as NoteFeed

            if (isPlaying) {
                MatrixTracker.trackVideoPlay(
                        noteIndex = friendPostFeed.friendPostFeedIndex,
                        noteId = noteFirst.id,
                        trackId = (friendPostFeed as MineZo).trackId,
                        noteType = noteFirst.type,
                        authorId = friendPostFeed.user.id
                )
            } else {
                MatrixTracker.trackVideoPause(
                        noteIndex = friendPostFeed.friendPostFeedIndex,
                        noteId = noteFirst.id,
                        trackId = (friendPostFeed as MineZo).trackId,
                        noteType = noteFirst.type,
                        authorId = friendPostFeed.user.id
                )
            }
        }
    }

    override fun onFriendPostFeedUpdated(isFront: Boolean, index: Int, posCount: Int, item: FriendPostFeed) {
        // Assumes the item is a BaseNoteMineZo whose first note is a NoteFeed; the tracking
        // fields come from that first note.
        with((item as BaseNoteMineZo).noteList[0] as NoteFeed)  {
            MatrixTracker.trackNoteShow(
                    noteIndex = item.friendPostFeedIndex,
                    noteId = id,
                    noteType = type,
                    authorId = user.id,
                    noteImgUrlCount = imageList.size,
                    hasRec = isFront
            )
        }
    }

    /**
     * Only the known feed row types can count. Visible height comes from getLocalVisibleRect and
     * total height from getHitRect. 300 of 500 visible gives 0.6 and passes; 250 of 500 gives
     * exactly 0.5 and fails, because the check is strict.
     */
    fun isItemMostlyVisible(position: Int, view: View): Boolean {
        val r = Rect()
        return when (getFeedItem(position)) {
            is NoteItemBean -> true
            is MineZoRecommendUserV2 -> true
            is FriendPostFeed -> true
            is MineZoPlaceholderV2 -> true
            is FollowHeyCardsBean -> true
            is FollowLive -> true
            else -> false
        }.apply {
            // These returns leave isItemMostlyVisible itself, so the value of apply is never used.
            if (!this) return false
            var visibleHeight = if (view.getLocalVisibleRect(r)) r.height() else 0
            r.setEmpty()
            view.getHitRect(r)
            val totalHeight = r.height()
            // A zero-height view returns false before the division.
            if (totalHeight == 0) return false
            val visibleProportion = visibleHeight.toFloat() / totalHeight
            return visibleProportion > 0.5
        }
    }

    /**
     * Creates a new dialog on each call and keeps only the latest in collectDialog.
     */
    fun showCollectDialog() {
        context?.let {
            collectDialog = CollectToBoardDialog(it, FeedDependencyProvider(it, this))
            collectDialog?.show()
        }
    }

    /**
     * Matches a sticker by the fileid of the image at position. Returns null when the note has no
     * stickers, the index is out of range, the image has no fileid, or nothing matches.
     */
    fun findImageSticker(noteFeed: NoteFeed, position: Int): ImageStickerData? {
        if (noteFeed.imageStickerList.isEmpty()) {
            return null
        }
        return noteFeed.imageList.getOrNull(position)?.let { imageBean ->
            val targetFileId = imageBean.fileid ?: return null
            noteFeed.imageStickerList.find { it.fileid == targetFileId }
        }
    }

    /**
     * Dispatches on the first note's nextStep type, and every type except 101 is tracked
     * afterwards. Unlisted types are only tracked. A note without a nextStep opens its detail page
     * instead.
     */
    override fun onNnsItemClick(position: Int, type: Int) {
        getFriendPostFeed(position)?.let { feed ->
            feed.noteList[0].nextStep?.let { step ->
                when (step.type) {
                    101 -> {
                        activity?.let { FeedActions.openNoteDetail(it, feed.noteList[0], position, type, feed.track_id) }
                        // This step is not tracked
                        return
                    }
                    102 -> activity?.let { FeedActions.openNextStepPage(it, feed.noteList[0]) }
                    103 -> activity?.let { FeedActions.openNextStepPageAt(it, feed.noteList[0], position) }
                    104 -> if (activity != null) Routers.build(step.link).open(activity)
                    105 -> activity?.let { SegmentedVideoActivity.start(it, feed.noteList[0], VideoFeedData(), position, "") }
                    201 -> {
                        val noteFeed = feed.noteList[0]
                        FollowNoteModel.fetchBridgeGoods(noteFeed.id, "follow_feed", "")
                                .observeOn(AndroidSchedulers.mainThread())
                                .let {
                                    // Goods are fetched for the note, then BridgeGoodsHandler
                                    // receives them on the main thread; errors go to the logger.
                                    RxUtils.subscribeWithError(it, this, BridgeGoodsHandler(noteFeed, feed, this, position, type), LogErrorReference3(AppLogger))
                                }
                    }
                    202 -> {
                        val noteFeed = feed.noteList[0]
                        activity?.let { FeedActions.openFilterEntry(it, noteFeed, "home_follow_feed") }
                    }
                    203 -> activity?.let { FeedActions.openLeadsEntry(it, feed.noteList[0], "home_follow_feed") }
                    301 -> context?.let { FeedActions.openWithScope(ScopeProvider.UNBOUND, it, feed.noteList[0], position) }
                    302 -> {
                        val data = feed.noteList[0]
                        val request = XhsApi.getJarvisApi(NoteDetailService::class.java)
                                .getLotteryInfo(data.id)
                                .observeOn(AndroidSchedulers.mainThread())
                        // Requests lottery info and delivers it to LotteryResponseHandler on the
                        // main thread; errors go to the logger.
                        RxUtils.subscribeWithError(request, this, LotteryResponseHandler(data, feed, this, position, type), LogErrorReference2(AppLogger))
                    }
                    401 -> activity?.let { FeedActions.openInteraction(it, feed.noteList[0], "follow_feed") }
                    402 -> {
                        val data = feed.noteList[0]
                        getNextStepPresenter().onNextStepClick(data.id, data)
                    }
                }
                MatrixTracker.trackNextStepShow(position, step, feed.noteList[0].id)
            }
            if (feed.noteList[0].nextStep == null) {
                activity?.let { FeedActions.openNoteDetail(it, feed.noteList[0], position, type, feed.track_id) }
            }
        }
    }

    override fun onLiveCardClicked(position: Int, liveUserId: String, liveLink: String, roomId: String) {
        // The live link is opened for every item, but tracking only happens when the item at that
        // position is a MineZoRecommendUserV2.
        context?.let { Routers.build(liveLink).open(it) }
        getFeedItem(position)?.let {
            if(it is MineZoRecommendUserV2) {
                MatrixTracker.trackLiveCardClick(it.recommendUserIndex, roomId, it.userId, it.userId, it.trackId )
            }
        }
    }

    /**
     * The single adapter, created with the fragment. Row lists are assigned to its items and
     * followed by notify calls.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Receives every sticker or image event that handleStickerEvent does not match.
     */
    private val eventHandler = ActionDispatcher()
    private val commonBoardModel = CommonBoardModel()

    /**
     * Cleared when a BoardRefreshDoneEvent arrives in handleEvent.
     */
    private var isRefreshing = false

    /**
     * Like mFollowStory, this reads feedModel on each access.
     */
    private val model get() = feedModel

    private val heyList get() = heyCards

    protected var hasLoadData = false

    /**
     * Double taps hide any running like animation and track the author-side or note variant. They
     * like only when the note is not already liked, so a double tap never removes a like.
     */
    override fun onNoteContentDoubleClick(position: Int, isAuthorside: Boolean) {
        val noteMineZo = getFriendPostFeed(position) ?: return
        hideLikeAnimation()
        // Assumes the feed at position is a BaseNoteMineZo whose first note is a NoteFeed; an
        // empty noteList throws here.
        val noteItem = (noteMineZo as BaseNoteMineZo).noteList[0] as NoteFeed
        if (isAuthorside) {
            NoteTracker.trackAuthorSideDoubleClick(position, noteItem.id, noteMineZo.trackId, noteItem.type, noteItem.user.id)
        } else {
            NoteTracker.trackNoteAuthorClick(noteMineZo.friendPostFeedIndex, noteItem.id, noteMineZo.trackId, noteItem.type, noteItem.user.id)
        }

        if (!noteItem.liked) {
            presenter.likeOrDisLikeNote(position, noteItem.id, like = true, fromDoubleTap = true, isAuthorside = isAuthorside)
        }
    }


    /**
     * Walks the visible range and starts what is exposed enough. Image rows of type "normal" start
     * music when their gallery is at least half exposed and no player is playing. Other feed rows
     * and live rows start video at 40% exposure.
     */
    private fun playVisibleVideos(rv: RecyclerView) {
        val layoutManager = rv.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (lastVisibleItemPosition < 0 || firstVisibleItemPosition < 0) {
            return
        }

        // Set once music starts in this pass, so a later item does not stop it again
        var playHasMore = false
        // Both positions can be -1 when nothing is laid out; the check above returns first.
        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val friendPostFeed = getFriendPostFeed(position)
            if (friendPostFeed != null) {
                val viewHolder = rv.findViewHolderForAdapterPosition(position)
                if (viewHolder == null) {
                    continue
                }
                val type = (friendPostFeed.noteList.first() as NoteFeed).type
                if (type == "normal") {
                    val recyclerView = viewHolder.itemView.findViewById<HorizontalRecyclerView?>(R.id.imageList)
                    if (recyclerView != null && recyclerView.exposed(0.5f) && !MatrixMusicPlayerImpl.isPlaying()) {
                        if ((friendPostFeed.noteList.first() as NoteFeed).music != null) {
                            playHasMore = true
                            // Payload 1 rebinds only part of the row; musicStarted then records
                            // that this fragment started music, so a later pass knows it has
                            // something to stop.
                            adapter.notifyItemChanged(position, 1)
                            musicStarted = true
                        }
                    } else {
                        // Stops music only when this fragment started it and no row earlier in
                        // this pass started it again.
                        if (musicStarted && !playHasMore) {
                            PlayStateEvents.postStopVideo()
                            musicStarted = false
                        }
                    }
                } else {
                    if (viewHolder.itemView.exposed(0.4f)) {
                        viewHolder.itemView.findViewById<SingleMineZoVideoWidget?>(R.id.videoWidget)?.play()
                    }
                }

            } else {
                // Rows that are not friend post feeds stop any music this fragment started. Live
                // rows also start their live widget at 40% exposure.
                val liveViewHolder = rv.findViewHolderForAdapterPosition(position)
                if (liveViewHolder is LiveSingleMineZoItemBinder.SingleLiveViewHolder) {
                    if (liveViewHolder.itemView.exposed(0.4f)) {
                        liveViewHolder.itemView.findViewById<SingleMineZoLiveWidget?>(R.id.liveWidget)?.play()
                    }

                    if (musicStarted) {
                        PlayStateEvents.postStopVideo()
                        musicStarted = false
                    }
                } else {
                    if (musicStarted) {
                        PlayStateEvents.postStopVideo()
                        musicStarted = false
                    }
                }

            }
        }

        // The item right above the first visible one may still be partly on screen
        if (firstVisibleItemPosition - 1 >= 0) {
            // Resumes the video or live widget in the row just above the first visible one when it
            // is attached and still visible.
            val lastVideoHolder = rv.findViewHolderForAdapterPosition(firstVisibleItemPosition - 1) as? AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder
            if (lastVideoHolder != null && lastVideoHolder.itemView.isAttachedToWindow && isViewVisible(lastVideoHolder.itemView)) {
                lastVideoHolder.itemView.findViewById<SingleMineZoVideoWidget?>(R.id.videoWidget)?.play()
            }

            val ld = rv.findViewHolderForAdapterPosition(firstVisibleItemPosition - 1) as? LiveSingleMineZoItemBinder.SingleLiveViewHolder
            if (ld != null && ld.itemView.isAttachedToWindow && isViewVisible(ld.itemView)) {
                ld.itemView.findViewById<SingleMineZoLiveWidget?>(R.id.liveWidget)?.play()
            }
        }

    }

    /**
     * LoadBoardsEvent fetches the first page of wish boards and diffs it against an empty list. An
     * empty result triggers refreshNotes; otherwise loadFeed runs and the pair is emitted on
     * diffSubject. OpenBoardPageEvent opens the user's board tab.
     */
    private fun handleEvent(obj: Any?) {
        if (obj is BoardRefreshDoneEvent) {
            isRefreshing = false
        } else if (obj is LoadBoardsEvent) {
            val list = commonBoardModel.getMyWishBoardList(1, isRefresh = true).map<Pair<List<Any>, DiffUtil.DiffResult>> { obj1 ->
                val activityFeed = ArrayList<Any>()
                activityFeed.addAll(obj1)
                // calculateDiff always returns a DiffResult, so the assertion converts the pair to
                // the non-null type expected here.
                calculateDiff(activityFeed, ArrayList()).let { Pair(it.first, it.second!!) }
            }
            list.subscribeWithProvider(this, { listDiffUtilPair ->
                if (listDiffUtilPair.first.isEmpty()) {
                    refreshNotes()
                    return@subscribeWithProvider
                }
                loadFeed()
                diffSubject.onNext(listDiffUtilPair)
            }, LoadBoardsLogErrorFunction(MatrixLogger))
        } else if (obj is OpenBoardPageEvent) {
            Routers.build("xhsdiscover://my_user_page")
                .withString("tab", "board")
                .open(context)
        }
    }

    /**
     * Marks one hey as viewed in both the story strip and the hey card model, so both show the
     * same read state. Card heys have numeric ids, so they are compared as strings: caseId "42"
     * matches id 42.
     */
    private fun markHeyItemViewed(caseId: String, cardId: String) {
        model.story.firstOrNull { it.user.id == cardId }
            ?.hey_list?.firstOrNull { it.id == caseId && !it.viewed }
            ?.viewed = true

        heyList.content?.firstOrNull { it.user?.id == cardId }
            ?.hey_list?.firstOrNull { "${it.id}" == caseId && !it.viewed }
            ?.viewed = true

    }

    override fun onStateChanged(enabled: Boolean) {}

    /**
     * Dismisses a showing double-click guide, rebinds every row with the new music state, and
     * tracks it. These steps happen only for feed rows, but currentPosition resets to 0 on any
     * stop.
     */
    override fun onMusicStateChanged(playing: Boolean, position: Int) {
        val friendPostFeed = getFriendPostFeed(position)
        if (friendPostFeed != null) {
            if (adapterTracker != null && adapterTracker!!.isShowing()) {
                adapterTracker?.dismiss()
            }

            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), MusicStatePayload(playing))
            NoteTracker.trackNoteFlagOnly(playing, position, (friendPostFeed.noteList[0] as NoteFeed).id)

        }
        currentPosition = if (playing) currentPosition else 0
    }

    /**
     * These three actions are the ones onNotify handles. onDetach unregisters them.
     */
    private fun registerEventListeners() {
        EventBus.register("viewHey", this)
        EventBus.register("hey_post", this)
        EventBus.register("local_hey_remove", this)
    }


    private var refreshIntercept = false


    /**
     * Routes gallery and sticker events. A scale event on an already scaled view only resets its
     * scale; otherwise scaled stickers are bound. Unmatched events go to eventHandler.
     */
    private fun handleStickerEvent(obj: Any?) {
        if (obj is ShowImageStickersEvent) {
            val feed = getFriendPostFeed(obj.position) ?: return
            val noteFeed = feed.noteList[0] as NoteFeed
            if (noteFeed.imageStickerList.isNotEmpty()) {
                bindImageStickers(obj.layout, noteFeed, obj.imageIndex)
            }
        } else if (obj is ImageStickerClickEvent) {
            val event = obj.stickerEvent
            context?.let {
                HashTagLinkHandler.linkToHashTag(it,event.stickerType,
                    event.stickerId,event.stickerName,event.stickerLink,event.stickerSource,null,"photo_tag","note_feed.click_pic_hashtag","0022")

                // This return leaves handleStickerEvent after the hashtag link has already opened,
                // so only the tracking is skipped for rows that are not feeds.
                val feed = getFriendPostFeed(obj.position) ?: return
                val noteFeed = feed.noteList[0] as NoteFeed
                NoteTracker.trackNoteAuthorExtra(obj.position, noteFeed.id,noteFeed.type,noteFeed.user.id,noteFeed.id,event.stickerType,event.stickerId)
            }
        } else if (obj is OpenStickerEvent) {
            openSticker(obj.sticker)
        } else if (obj is ScaleStickerEvent) {
            val photoStickerView = getPhotoStickerView(obj.viewIndex)
            if (photoStickerView.isScaled()) {
                photoStickerView.resetScale()
                return
            }

            val feed = getFriendPostFeed(obj.position) ?: return
            val noteFeed = feed.noteList[0] as NoteFeed
            bindScaleStickers(photoStickerView, noteFeed, obj.imageIndex)
        } else if (obj is SaveImageEvent) {
            val feed = getFriendPostFeed(obj.position) ?: return
            val noteFeed = feed.noteList[0] as NoteFeed
            saveImage(obj.image, obj.imageIndex, feed.user, noteFeed)
        } else if (obj is ImageClickEvent) {
            trackImageClick(obj.position, obj.imageIndex)
        } else if (obj is ImageLongClickEvent) {
            onItemLongClick(obj.position, obj.imageIndex)
        } else if (obj is StickerHiddenEvent) {
            return
        } else {
            eventHandler.dispatch(obj)
        }
    }

    /**
     * Despite its name, this updates the collect state: the flag and a count moving by one, for
     * example 4 to 5 or 5 to 4. The row is rebound with a CollectStatePayload.
     */
    override fun updateFollowButton(followed: Boolean, position: Int) {
        val friendPostFeed = getFriendPostFeed(position) ?: return
        val noteItem = friendPostFeed.noteList[0] as NoteFeed
        if (followed) {
            noteItem.collected = true
            noteItem.collectedCount += 1
        } else {
            noteItem.collected = false
            noteItem.collectedCount -= 1
        }
        adapter.notifyItemChanged(position, CollectStatePayload())
        NoteTracker.trackNoteUserFlagAction(friendPostFeed.friendPostFeedIndex, noteItem.id, friendPostFeed.track_id, noteItem.type, noteItem.user.id, followed)

    }

    private var isInitialized = false
    /**
     * Set in onCreateView.
     */
    private var hasRendered = false


    private val listAdapter get() = adapter

    private val listData get() = feedItems
    private val storyModel get() = feedModel
    private val hadInjectStory get() = hasStoryCard
    private val hasExist get() = hasHeyCard
    /**
     * Set once a full list arrives in onMoreUsersLoaded. onPageResume requires it before running a
     * pending refresh.
     */
    private var item = false
    private var isItem = false

    /**
     * Released in onDestroy when set.
     */
    private var firstExposureTracker: ImpressionHelper<String>? = null

    private var noteId: String? = null
    private var userId: String? = null

    /**
     * Inflates the layout and tries a refresh before returning the view. refreshIfVisible only
     * reads flags and calls the presenter, so it needs no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.matrix_double_column_follow_fragment, container, false)
        hasRendered = true
        refreshIfVisible()
        return rootView
    }

    /**
     * The bus subscription is auto-disposed with this fragment's scope. The event listeners
     * registered here are removed again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 注册事件相关监听
        RxUtils.subscribe(CommonBus.toObservable(BusEvent::class.java).`as`(AutoDispose.autoDisposable(this))) {
            onPopupEvent(it)
        }
        registerEventListeners()
        RxUtils.subscribe(musicStatusSubject, this, this::onMusicStatus)
    }

    fun unregisterEventBus() {
        EventBus.unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
        unregisterEventBus()
    }

    /**
     * A configuration change rebinds every row only when the skin flag is on.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (SkinHelper.isOpenSkinThink) {
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener that onViewCreated added.
        SkinManager.getInstance()?.removeListener(this)
    }

    /**
     * Restarts lag monitoring, runs a pending refresh once a full list has loaded, clears hasMore,
     * and marks the page resumed for onMoreUsersLoaded.
     */
    fun onPageResume() {
        initLagMonitor()

        if (lastRefreshTime == 0.toLong()) {
            kv.putBoolean("MUSIC_PAUSED", true)
        }
        // The pending flag is cleared only when the refresh actually runs.
        if (item && hasPendingRefresh) {
            refresh()
            hasPendingRefresh = false
        }
        if (hasMore) {
            hasMore = false
        }
        pageResumed = true
    }

    fun openPage(scheme: String) {
        Routers.build(scheme).open(activity)
    }

    fun setNoteId(noteId: String) {
        this.noteId = noteId
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    /**
     * The text is not displayed here. It is kept as lastNoteId and later used by
     * onMoreUsersLoaded.
     */
    override fun showToast(toast: String) {
        lastNoteId = toast
    }

    override fun scrollToTop() {
        // Guards the synthetic view reference, which is null once the view is gone; otherwise it
        // scrolls to top and refreshes.
        if (mineZoRecyclerView == null) return
        mineZoRecyclerView.scrollToPosition(0)
        refresh()
    }

    /**
     * Dismissed from onMusicStateChanged while showing and released in onDestroy.
     */
    private var adapterTracker: DoubleClickGuide? = null
    /**
     * Reads currentIndex2, the index where the hey card was last placed. onMoreUsersLoaded uses it
     * as the insertion point.
     */
    private val hasIgnoredChecksum get() = currentIndex2

    /**
     * Opens the share actions for the row and tracks the page change for friend post feeds.
     */
    override fun onPageChanged(position: Int) {
        showNoteActions(position)

        getItem(position)?.let {
            val content = it.noteList[0]
            NoteTracker.trackNoteUserK(it.friendPostFeedIndex, content.id, it.trackId, content.type, content.user.id)
        }
    }

    // 上报可见笔记的曝光时长
    fun reportImpressions() {
        val last = (mineZoRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val first = (mineZoRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Reports only when both first and last visible positions are above 0 and last is inside
        // the adapter. With row 0 on screen, nothing is reported.
        if (!(last > 0 && first > 0 && last < listAdapter.itemCount)) return
        for (position in (first..last)) {
            if (position < listAdapter.itemCount) {
                (listAdapter.items[position] as? FriendPostFeed)?.run {
                    val noteFeed = noteList[0]
                    // Same dwell formula as the detach listener. Resetting impressionTime to -1
                    // keeps a row from being reported twice.
                    val dTime = (System.currentTimeMillis() - noteFeed.impressionTime).toInt()
                    if (noteFeed.impressionTime > 0) {
                        NoteTracker.trackNoteTypeIndex(friendPostFeedIndex, noteFeed.id, trackId, noteFeed.type, noteFeed.user.id, dTime)
                        noteFeed.impressionTime = -1
                    }
                }
            }
        }
    }


    /**
     * Stops and releases every tracker and the guide and destroys the presenter. It then posts an
     * IndexedPlayerState keyed by the activity's hashCode, or 0 once detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        recommendItemBinder.getExposureTracker()?.stopTracking()
        firstExposureTracker?.release()
        exposureTrackerLatest?.release()
        adapterTracker?.release()
        presenter.destroy()
        CommonBus.post(IndexedPlayerState(activity?.hashCode() ?: 0))
    }


    /**
     * Inserts the new rows before the last row, which is the load-more footer. With 11 rows and 3
     * new ones, they land at 10 to 12; the notify start is 14 - 3 - 1 = 10 with count 3. size - 1
     * is -1 on an empty list.
     */
    override fun onUsersLoaded(dataList: List<Any>) {
        val size = listData.size
        listData.addAll(size - 1, dataList)
        listAdapter.notifyItemRangeInserted(listData.size - dataList.size - 1, dataList.size)
        isItem = true
    }

    /**
     * Replaces the whole list and appends a footer. It then puts the story card back at 0 and the
     * hey card back at its last index. With 8 loaded rows plus the footer and a story, the story
     * takes index 0 and the rest shift by one.
     */
    override fun onMoreUsersLoaded(dataList: List<Any>) {
        item = true
        listData.clear()
        listData.addAll(dataList)
        listData.add(MatrixLoadMoreItemBean(false))
        if (hadInjectStory || hasExist) {
            if (hadInjectStory && storyModel.story.isNotEmpty()) {
                // A story already present at index 0 is replaced rather than duplicated.
                if (listData.size > 0 && listData[0] is StoryState) {
                    listData[0] = storyModel
                } else {
                    listData.add(0, storyModel)
                }
                listAdapter.items = listData
                // The whole list was replaced, so every row is redrawn.
                listAdapter.notifyDataSetChanged()
            }

            if (hasExist) {
                // 插入Hey卡片
                if (heyCards.content?.size ?: 0 > 0 && listData.size > hasIgnoredChecksum) {
                    listData.add(hasIgnoredChecksum, heyCards)
                    listAdapter.items = listData
                    listAdapter.notifyDataSetChanged()
                }
            }
        } else {
            listAdapter.items = listData
            listAdapter.notifyDataSetChanged()
        }
        isItem = true
        // Consumes lastNoteId only after a resume; otherwise it is discarded.
        if (pageResumed) {
            if (!TextUtils.isEmpty(lastNoteId)) {
                FollowUserHelper.loadFollowState(lastNoteId)
                lastNoteId = ""
            }
        } else {
            lastNoteId = ""
        }
    }

    /**
     * Replaces the hey card only when its slot still holds one, and rebinds with the READ_STATUS
     * payload so only the read markers update.
     */
    fun refreshHeyCards() {
        if (hasExist && listData.size > heyCards.position && heyCards.position > 0
            && listData[heyCards.position] is FollowHeyCardsBean) {
            listData[heyCards.position] = heyCards
            listAdapter.items = listData
            listAdapter.notifyItemChanged(heyCards.position, NotePayload.READ_STATUS)
        }
    }

    override fun onAvatarClick(position: Int) {
        scrollToTopOrAvatar(position)
    }

    private var hadInjectHy = false

    /**
     * Tracks the tap and likes only notes that are not liked yet; a liked note stays liked.
     */
    override fun onLikeClick(position: Int) {
        // 点赞
        getItem(position)?.run {
            hideLikeAnimation()
            val noteFeed = noteList[0]
            // 点赞埋点
            NoteTracker.trackNoteAuthorClick(friendPostFeedIndex, noteFeed.id, trackId, noteFeed.type, noteFeed.user.id)
            if (!noteFeed.liked) {
                presenter.likeOrDisLikeNote(position, noteFeed.id, true, true)
            }
        }
    }

    /**
     * Tracks the avatar tap and opens the note author's profile with uid and nickname.
     */
    override fun onStateChanged(position: Int) {
        getItem(position)?.run {
            val noteFeed = noteList[0]
            // 头像点击埋点
            NoteTracker.trackNoteUserGroup(friendPostFeedIndex, noteFeed.id, trackId, noteFeed.type, noteFeed.user.id)
            // 跳转到别人页
            Routers.build("xhsdiscover://other_user_page").withString("uid", noteFeed.user.id)
                .withString("nickname", noteFeed.user.nickname).open(context)
        }
    }

    /**
     * Sends the lottery registration bound to this fragment's lifecycle. The ApiResult is not read
     * here.
     */
    fun registerLottery(lotteryId: String) {
        val request = RequestBuilder<ApiResult>()
        request.bindLifecycle(this)
        request.request {
            XhsApi.createService(NoteDetailService::class.java).reqLotteryRegister(lotteryId)
        }
        request.execute()
    }

    /**
     * Shows the share actions for the row, then tracks the dismissal for friend post feeds.
     */
    override fun onNoteDismissed(position: Int) {
        showNoteActions(position)

        getItem(position)?.apply {
            NoteTracker.trackNoteUserL(friendPostFeedIndex, noteList[0].id, trackId,
                noteList[0].type, noteList[0].user.id)
        }
    }

    private var pageResumed = false

    override fun feedVideoPlay(position: Int) {
    }

    /**
     * Only rebinds the row; the list itself keeps the item.
     */
    override fun removeItem(position: Int) {
        listAdapter.notifyItemChanged(position)
    }

    /**
     * The next step is tracked on every call. Music click tracking happens once per note, because
     * isNnsImpression is set after the first report.
     */
    override fun onNoteSwipeUp(position: Int) {
        getItem(position)?.let {
            // 关注页底部信息行打点
            val noteFeed = it.noteList[0]
            val noteId = noteFeed.id
            val nextStep = noteFeed.nextStep
            nextStep?.run {
                NoteTracker.trackNextStepClick(position, nextStep, noteId)
            }

            val music = noteFeed.music
            if (music == null || noteFeed.isNnsImpression) return@let

            NoteTracker.trackMusicClick(position, noteId, music)
            noteFeed.isNnsImpression = true
        }
    }

    /**
     * Tracks the point of interest and opens its link for the feed's first note.
     */
    override fun onErrorCode(position: Int) {
        getItem(position)?.apply {
            val noteFeed = noteList[0]
            NoteTracker.trackNoteInstance(friendPostFeedIndex, noteFeed.id, trackId, noteFeed.type, noteFeed.user.id, noteFeed.poi.id)
            Routers.build(noteFeed.poi.link).open(context)
        }
    }

    override fun onRecommendUserDismissed(userUrl: String) {
        Routers.build(userUrl).open(context)
    }

    /**
     * Opens the filter note page only for a logged-in user, and tracks the tap either way.
     * filterId is empty when the image index is out of range or the image has no filter.
     */
    override fun onImageClick(position: Int, imageIndex: Int) {
        getItem(position)?.run {
            val noteFeed = noteList[0]
            val filterId = noteFeed.imageList.getOrNull(imageIndex)?.filter?.filterId ?: ""
            if (LoginStatus.isLoggedIn()) {
                FilterNoteRouter.openFilterNote(context as Activity, filterId, noteFeed.id, noteFeed.id, position, true,
                    showWaterMask = true, userId = noteFeed.user.id, trackId = track_id)
            } else {
                ToastUtils.show(R.string.matrix_filter_net_not_connect)
            }
            FilterTracker.trackFilterFollow(filterId, position, noteFeed.id, noteFeed.user.id, track_id)
        }
    }

    /**
     * Uses the same filter lookup as onImageClick but only tracks.
     */
    override fun trackImageClick(position: Int, imageIndex: Int) {
        getItem(position)?.run {
            val noteFeed = noteList[0]
            val filterId = noteFeed.imageList.getOrNull(imageIndex)?.filter?.filterId ?: ""
            FilterTracker.trackFilterNoteProfile(noteFeed.id, noteFeed.user.id, filterId, track_id, position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches openInFragment in openNote. Result 2 with both extras present
        // rebinds the note after 200 ms with its continuous playback timestamp. A missing extra
        // leaves the defaults at -1 and skips the rebind.
        if (requestCode == 1 && resultCode == 2) {
            val continuous = data?.getLongExtra("video_continuous", -1L) ?: -1L
            val notePosition = data?.getIntExtra("note_position", -1) ?: -1
            if (continuous != -1L && notePosition != -1) {
                DelayUtils.runDelayed(200L) {
                    listAdapter.notifyItemChanged(notePosition, TimestampHolder(continuous))
                }
            }
        }
    }

    fun onEvent(event: PositionEvent) {
        // Acts only when the position holds a friend post feed.
        if (getItem(event.position) != null) {
            updateNoteItem(event.position, true, false)
        }
    }

    fun onEvent(event: FeedRefreshEvent) {
        // Every FeedRefreshEvent reloads the feed through the presenter.
        presenter.reloadFeed()
    }

    companion object {
        /**
         * Shared by every instance of this fragment and created from XhsKV.getDefaultKV() on first
         * access.
         */
        private val kv: XhsKV by lazy {
            XhsKV.getDefaultKV()
        }
    }

    var currentIndex: Int = 0
    val clickSubject: PublishSubject<Any> = PublishSubject.create()
    val dismissSubject: PublishSubject<Unit> = PublishSubject.create()
    var latestVisible: ImpressionHelper<String>? = null
    /**
     * Passed once to the next refresh() and then cleared, so later refreshes start without a
     * cursor.
     */
    var lastCursor: String = ""

    /**
     * Removes the first plain note with the event's id, or else the first feed whose first note
     * has that id. indexOf locates the row by equality, and nothing happens when no row matches.
     */
    fun onEvent(event: NoteItemEvent) {
        val noteItem = feedItems.filterIsInstance<NoteItemBean>()
                .firstOrNull { it.id == event.mNoteItemBean.id }
        val target: Any? = noteItem ?: feedItems.filterIsInstance<FriendPostFeed>()
                .firstOrNull { it.noteList[0].id == event.mNoteItemBean.id }
        if (target != null) {
            val index = feedItems.indexOf(target)
            feedItems.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    /**
     * Handles the three EventBus actions registered in registerEventListeners; null events and
     * events without an action are ignored.
     */
    override fun onNotify(event: Event?) {
        if (event == null) {
            return
        }
        if (event.action.isNullOrEmpty()) {
            return
        }
        when (event.action) {
            "viewHey" -> {
                val heyId = event.data?.getString("heyId", "") ?: ""
                val userId = event.data?.getString("userId", "") ?: ""
                val fromCard = event.data?.getBoolean("fromCard", false) ?: false
                // Both ids must be present. The story strip at row 0 is rebound, and a view opened
                // from a card reopens the card list instead of notifying the presenter.
                if (heyId.isNotEmpty() && userId.isNotEmpty()) {
                    markHeyItemViewed(heyId, userId)
                    adapter.notifyItemChanged(0)
                    if (fromCard) {
                        openHeyCardList()
                        return
                    }
                    presenter.onHeyViewed()
                }
            }
            "hey_post" -> {
                // Maps the publish status into the user's own story: -1 to 4, 0 to 2, 6 to 3, and
                // 1 to 1 when the item has an id or to 4 otherwise. Status 8 adds a preview hey.
                // Row 0 is rebound afterwards.
                when (event.data.getInt("status", 0)) {
                    -1 -> setHeyPublishStatus(4)
                    0 -> setHeyPublishStatus(2)
                    1 -> {
                        val item = event.data?.getParcelable<Parcelable>("item") as? HeyItem
                        if (item != null) {
                            if (item.id.isNotEmpty()) {
                                setHeyPublishStatus(1)
                                // Without a view, this return leaves onNotify before onHeyPosted,
                                // the share guide and the row 0 rebind.
                                val recyclerView = view?.findViewById<RecyclerView>(R.id.mineZoRecyclerView)
                                        ?: return
                                recyclerView.scrollToPosition(0)
                                presenter.onHeyPosted()
                                HeyShareHelper.showShareGuide(requireActivity(), item)
                            } else {
                                setHeyPublishStatus(4)
                            }
                        } else {
                            setHeyPublishStatus(4)
                        }
                    }
                    6 -> setHeyPublishStatus(3)
                    // Appends the preview hey to the first story and raises its total by one, for
                    // example from 2 to 3. Nothing happens when the story list is empty.
                    8 -> {
                        val item = event.data?.getParcelable<Parcelable>("heypre") as? HeyItem
                        if (item != null && !feedModel.story.isNullOrEmpty()) {
                            feedModel.story[0].hey_list.add(item)
                            val heyList = feedModel.story[0]
                            heyList.total_count = heyList.total_count + 1
                        }
                    }
                }
                adapter.notifyItemChanged(0)
            }
            "local_hey_remove" -> {
                // Finds the local hey by session_id in the first story, removes it, lowers the
                // total by one and resets the publish status to 0. The strip is rebound 500 ms
                // later. A miss returns without changes.
                val item = event.data?.getParcelable<Parcelable>("removed_local_hey") as? HeyItem
                if (item != null) {
                    val removed = feedModel.story[0].hey_list
                            .firstOrNull { item.session_id == it.session_id } ?: return
                    feedModel.story[0].hey_list.remove(removed)
                    val heyList = feedModel.story[0]
                    heyList.total_count = heyList.total_count - 1
                    (feedModel.story[0] as? FollowStoryListBean)?.hey_publish_status = 0
                    view!!.findViewById<RecyclerView>(R.id.mineZoRecyclerView).postDelayed({
                        adapter.notifyItemChanged(0)
                    }, 500L)
                }
            }
        }
    }

    /**
     * Every pause stops tracking.
     */
    override fun onPause() {
        super.onPause()
        setTracking(false)
    }

    override fun onResume() {
        super.onResume()
        // Resuming restarts tracking only when the page is visible and the feed is ready.
        if (userVisibleHint && feedReady) {
            setTracking(true)
        }
    }

    /**
     * Resets skin state, recolors the refresh spinner for the new skin, and reloads the feed.
     */
    override fun onSkinChange(skinManager: SkinManager?, oldSkin: Int, newSkin: Int) {
        SkinResetHelper.getInstance().reset()
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                ?.setProgressBackgroundColorSchemeColor(ColorUtils.getColor(ThemeR.color.xhsTheme_colorWhite))
        refresh()
    }

    /**
     * Sets up the list, swipe refresh, observers and tracking in that order, then listens for skin
     * changes. onDestroyView removes that listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSwipeRefresh()
        setupObservers()
        setupTracking()
        SkinManager.getInstance()?.addSkinChangeListener(this)
        // The collect tip streams are wired only when the feature flag is on. A dismiss closes the
        // collect dialog and then runs onCollectBoardDismissed.
        if (FeatureFlags.isCollectTipEnabled()) {
            RxUtils.subscribeWithScope(clickSubject, this, ::onCollectSuccessTipViewActions)
            RxUtils.subscribeWithScope(dismissSubject, this) {
                collectDialog?.dismiss()
                onCollectBoardDismissed()
            }
        }
    }

    /**
     * Returns the row only when the position is in range and the row is a FriendPostFeed; -1,
     * past-the-end positions and other row types give null.
     */
    fun getFriendPostFeed(position: Int): FriendPostFeed? {
        if (position >= 0 && position < feedItems.size && feedItems[position] is FriendPostFeed) {
            return feedItems[position] as FriendPostFeed
        }
        return null
    }
    private fun getItem(position: Int) = getFriendPostFeed(position)

    override fun onBackToTop() {
        scrollToTop()
    }

    /**
     * Bounds-checked row lookup with no type filter. It behaves the same as getFeedItem.
     */
    fun getItemAt(position: Int): Any? {
        if (position >= 0 && position < feedItems.size) {
            return feedItems[position]
        }
        return null
    }

    fun getFeedItem(position: Int): Any? {
        val items = feedItems
        if (position >= 0 && position < items.size) {
            return items[position]
        }
        return null
    }

    /**
     * Refreshes with the saved cursor, page source and location, then clears the cursor and source
     * so they apply only once. It also resets the latest impression helper and notifies the
     * distribute callback.
     */
    fun refresh() {
        val geo = LocationHelper.getGeo(context)
        presenter.refreshFeed(lastCursor, lastPageSource, geo)
        lastCursor = ""
        lastPageSource = ""
        latestVisible?.reset()
        DistributeManager.getInstance()?.getFeedPageCallback()?.sendMineZoRefreshEvent()
    }

    /**
     * Puts the hey publish status on the current user's own story card.
     */
    fun setHeyPublishStatus(status: Int) {
        // Only the first story that is a FollowStoryListBean of the current user is updated. With
        // status 4, the upload flag of its last hey is cleared.
        for (story in feedModel.story) {
            if (story !is FollowStoryListBean || !AccountManager.isMe(story.user.id)) {
                continue
            }
            story.hey_publish_status = status
            if (status == 4 && story.hey_list.size > 0) {
                story.hey_list[story.hey_list.size - 1].set_upload(false)
            }
            break
        }
    }

    override fun onPageDestroyed() {
        destroyed = true
    }

    /**
     * Mirrors the visibility hint into initialized. Becoming visible tries a refresh and starts
     * tracking once the feed is ready; becoming hidden stops tracking. The distribute callback
     * learns the new state in both cases.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        initialized = userVisibleHint
        if (initialized) {
            refreshIfVisible()
            if (feedReady) {
                setTracking(true)
            }
        } else {
            setTracking(false)
        }
        DistributeManager.getInstance()?.getFeedPageCallback()?.changeFragmentStatus("follow", isVisibleToUser)
    }

    fun updateCurrentIndex(index: Int) {
        currentIndex = index
    }

    /**
     * Tracks the comment click, then opens the comment list dialog. Count updates flow back
     * through a subject subscribed with an unbound scope, so CommentCountUpdater is not tied to
     * this fragment's lifecycle.
     */
    fun showCommentDialog(position: Int) {
        if (context == null) {
            return
        }
        val friendPostFeed = getFriendPostFeed(position) ?: return
        val note = friendPostFeed.noteList[0]
        FollowFeedTracker.trackCommentClick(position, note.id, friendPostFeed.trackId, note.type, note.user.id)
        val commentCountSubject = PublishSubject.create<Pair<Int, Boolean>>()
        RxUtils.subscribeWithScope(commentCountSubject, ScopeProvider.UNBOUND, CommentCountUpdater(note, this, position))
        val dependencies = CommentDialogDependencies(friendPostFeed, note, commentCountSubject, this, position)
        VideoCommentListDialog(activity as XhsActivity, dependencies).show()
    }

    /**
     * Opens the comment page for the first note with its current count; CommentPostedHandler
     * receives posted comments for that row.
     */
    fun showNoteComment(position: Int) {
        val friendPostFeed = getFriendPostFeed(position) ?: return
        val ctx = context ?: return
        NewNoteCommentActivity.show(ctx, friendPostFeed.noteList[0].id, true,
                commentsCount = friendPostFeed.noteList[0].commentsCount,
                listener = CommentPostedHandler(friendPostFeed, this, position))
    }

    /**
     * True starts tracking and false stops it; there is no other state.
     */
    fun setTracking(visible: Boolean) {
        if (visible) {
            startTracking()
            return
        }
        stopTracking()
    }

    /**
     * Builds the share sheet for the row's first note. A note counts as normal unless its type is
     * "video" or "multi", so "normal" gives true. Source 3 and image index 0 are passed as given.
     */
    fun showNoteActions(position: Int) {
        val friendPostFeed = getFriendPostFeed(position) ?: return
        val note = friendPostFeed.noteList[0]
        val isMyNote = AccountManager.isMe(note.user.id)
        val isNormalNote = !TextUtils.equals("video", note.type) && !TextUtils.equals("multi", note.type)
        val noteItemBean = NorneNoInfo.toNoteItemBean(note, friendPostFeed.trackId)
        val builder = NoteShareBuilder()
        builder.setIsMyNote(isMyNote)
        builder.setNormalNote(isNormalNote)
        builder.setSource(3)
        builder.setNoteId(note.id)
        builder.setPosition(position)
        builder.setImageIndex(0)
        builder.share(activity, noteItemBean, "", ShareOperateHandler(note, friendPostFeed, this, position))
    }

    /**
     * Lets callers set or clear the refresh that onPageResume may run.
     */
    fun markPendingRefresh(pending: Boolean) {
        hasPendingRefresh = pending
    }

    /**
     * After 250 ms, resets the footer's loading state when the last row is still the footer. If
     * the list is computing layout at that moment, the runnable returns and the footer stays in
     * its loading state.
     */
    override fun onLoadMoreEnd() {
        DelayUtils.postDelayed(250L, Runnable {
            val recyclerView = view?.findViewById<RecyclerView>(R.id.mineZoRecyclerView)
            if (recyclerView != null && recyclerView.isComputingLayout) {
                return@Runnable
            }
            val lastItem = adapter.items.lastOrNull()
            if (lastItem is MatrixLoadMoreItemBean) {
                lastItem.setLoading(false)
                adapter.notifyItemChanged(adapter.items.size - 1)
            }
        })
    }

}
