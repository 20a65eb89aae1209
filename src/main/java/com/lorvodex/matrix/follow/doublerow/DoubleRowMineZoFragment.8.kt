package com.lorvodex.matrix.follow.doublerow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.autodispose.AutoDispose
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.net.api.XhsApi
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhstheme.arch.BaseFragment
import kotlinx.android.synthetic.main.matrix_double_column_follow_fragment.*
import com.lorvodex.account.login.status.LoginStatus
import app.util.bus.EventBus
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper
import lib.xhs.common.skin.SkinHelper
import app.media.player.IndexedPlayerState
import lib.xhs.matrix.base.net.request.RequestBuilder
import app.feed.tracking.FilterNoteRouter
import app.feed.tracking.FilterTracker
import lib.xhs.matrix.follow.doublerow.PositionEvent
import l.f0.j0.minezo.listener.MineZoCallback
import l.f0.j0.minezo.listener.MineZoPlaybackListener
import l.f0.j0.minezo.listener.MineZoRecommendListener
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.follow.feed.actions.TimestampHolder
import app.follow.feed.callbacks.FeedStateListener
import app.feed.story.StoryState
import app.feed.track.NoteTracker
import lib.xhs.matrix.note.feed.payload.NotePayload
import app.minezo.nns.DoubleClickGuide
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import lib.xhs.matrix.v2.user.helper.FollowUserHelper
import app.bean.ApiResult
import lib.xhs.model.event.FeedRefreshEvent
import com.lorvodex.xhs.xhsstorage.XhsKV
import lib.core.skin.SkinManager
import lib.xhs.theme.mvp.BaseView
import app.core.events.bus.BusEvent
import lib.xhs.utils.bus.CommonBus
import com.lorvodex.utils.core.DelayUtils
import app.core.utils.rx.RxUtils
import app.core.widgets.toast.ToastUtils

/**
 * 双列关注流Fragment
 */
class DoubleRowMineZoFragment : BaseFragment(), BaseView, FeedStateListener, MineZoPlaybackListener, MineZoTrackListener,
    MineZoVideoProgressListener, EventListener, MineZoRecommendListener, SkinManager.SkinChangeListener, MineZoCallback {

    private var isInitialized = false
    private var hasRendered = false

    private var lastRefreshTime: Long = 0

    private val listAdapter = MultiTypeAdapter()

    private var listData = arrayListOf<Any>()
    private var storyModel = StoryState()
    private var hadInjectStory = false
    private var heyCards = FollowHeyCardsBean()
    private var hasExist = false
    private var item = false
    private var isItem = false

    private var firstExposureTracker: ImpressionHelper<String>? = null
    private var exposureTrackerLatest: ImpressionHelper<String>? = null

    private var noteId: String? = null
    private var userId: String? = null

    private val recommendItemBinder: SingleMineZoRecommendItemBinder
    private val musicStatusSubject: io.reactivex.subjects.PublishSubject<DialogMusicStatus>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.matrix_double_column_follow_fragment, container, false)
        // hasRendered is set before refreshIfVisible so that call sees the view as inflated.
        hasRendered = true
        refreshIfVisible()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 注册事件相关监听
        RxUtils.subscribe(CommonBus.toObservable(BusEvent::class.java).`as`(AutoDispose.autoDisposable(this))) {
            onPopupEvent(it)
        }
        registerEventListeners()
        RxUtils.subscribe(musicStatusSubject, this, this::onMusicStatusChanged)
    }

    fun unregisterEventBus() {
        EventBus.unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with registerEventListeners in onAttach, so EventBus registration lasts exactly
        // attach to detach.
        unregisterEventBus()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A full rebind is done only when SkinHelper.isOpenSkinThink is on, so rows pick up the
        // new configuration.
        if (SkinHelper.isOpenSkinThink) {
            listAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes this from the skin manager when the view goes away so it is not called back
        // without a view.
        SkinManager.getInstance()?.removeListener(this)
    }

    private var hasPendingRefresh = false
    fun onPageResume() {
        initLagMonitor()

        // lastRefreshTime still 0 means no refresh has happened yet; the MUSIC_PAUSED flag is
        // written in that case.
        if (lastRefreshTime == 0.toLong()) {
            kv.putBoolean("MUSIC_PAUSED", true)
        }
        // A refresh deferred earlier runs only after onMoreUsersLoaded has set item, and then the
        // pending flag is cleared.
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

    override fun showToast(toast: String) {
        lastNoteId = toast
    }

    override fun scrollToTop() {
        // The synthetic view is null before onCreateView and after the view is destroyed, so this
        // returns early instead of scrolling.
        if (mineZoRecyclerView == null) return
        mineZoRecyclerView.scrollToPosition(0)
        refresh()
    }

    private var adapterTracker: DoubleClickGuide? = null
    private var hasIgnoredChecksum = -1

    override fun onPageChanged(position: Int) {
        showNoteActions(position)

        getItem(position)?.let {
            // Every handler reads noteList[0], so each FriendPostFeed is expected to carry at
            // least one note; an empty list throws.
            val content = it.noteList[0]
            NoteTracker.trackNoteUserK(it.friendPostFeedIndex, content.id, it.trackId, content.type, content.user.id)
        }
    }

    // 上报可见笔记的曝光时长
    fun reportImpressions() {
        val last = (mineZoRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val first = (mineZoRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Bails out unless both visible positions are above 0 and the last is inside the adapter,
        // so a list showing position 0 (the top item) reports nothing at all.
        if (!(last > 0 && first > 0 && last < listAdapter.itemCount)) return
        for (position in (first..last)) {
            if (position < listAdapter.itemCount) {
                (listAdapter.items[position] as? FriendPostFeed)?.run {
                    val noteFeed = noteList[0]
                    // Elapsed time since the note became visible, narrowed to Int; for example
                    // 3500 ms on screen gives dTime 3500.
                    val dTime = (System.currentTimeMillis() - noteFeed.impressionTime).toInt()
                    // A positive impressionTime marks an open exposure; setting it to -1
                    // afterwards stops the same exposure being reported twice on a later call.
                    if (noteFeed.impressionTime > 0) {
                        NoteTracker.trackNoteTypeIndex(friendPostFeedIndex, noteFeed.id, trackId, noteFeed.type, noteFeed.user.id, dTime)
                        noteFeed.impressionTime = -1
                    }
                }
            }
        }
    }

    private var hasMore = false

    override fun onDestroy() {
        super.onDestroy()
        recommendItemBinder.getExposureTracker()?.stopTracking()
        firstExposureTracker?.release()
        exposureTrackerLatest?.release()
        adapterTracker?.release()
        presenter.destroy()
        // Posts the player state keyed by the activity hash, or 0 once the fragment has no
        // activity.
        CommonBus.post(IndexedPlayerState(activity?.hashCode() ?: 0))
    }

    var lastNoteId: String? = null

    override fun onUsersLoaded(dataList: List<Any>) {
        val size = listData.size
        // Inserts the new users just before the last element, keeping the trailing load-more item
        // at the end; on an empty listData the index is -1 and addAll throws.
        listData.addAll(size - 1, dataList)
        // Start index works out to the first inserted slot: with 10 items before and 3 added, size
        // is 13 and the range starts at 13 - 3 - 1 = 9.
        listAdapter.notifyItemRangeChanged(listData.size - dataList.size - 1, dataList.size)
        isItem = true
    }

    override fun onMoreUsersLoaded(dataList: List<Any>) {
        item = true
        // Replaces the whole list, then appends a load-more footer built with false.
        listData.clear()
        listData.addAll(dataList)
        listData.add(MatrixLoadMoreItemBean(false))
        if (hadInjectStory || hasExist) {
            if (hadInjectStory && storyModel.story.isNotEmpty()) {
                // Reuses slot 0 when it already holds a StoryState so the story row is never
                // duplicated across reloads.
                if (listData.size > 0 && listData[0] is StoryState) {
                    listData[0] = storyModel
                } else {
                    listData.add(0, storyModel)
                }
                listAdapter.items = listData
                // Notifies from index 1 because slot 0 is the story row just placed.
                listAdapter.notifyItemRangeChanged(1, listData.size)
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
        // The follow state is only loaded once the page has resumed; either way lastNoteId is
        // cleared so the stored id is used at most once.
        if (pageResumed) {
            if (!TextUtils.isEmpty(lastNoteId)) {
                FollowUserHelper.loadFollowState(lastNoteId)
                lastNoteId = ""
            }
        } else {
            lastNoteId = ""
        }
    }

    fun refreshHeyCards() {
        // Position 0 is excluded, and the slot must already hold a FollowHeyCardsBean, so this
        // only replaces an existing card in place.
        if (hasExist && listData.size > heyCards.position && heyCards.position > 0
            && listData[heyCards.position] is FollowHeyCardsBean) {
            listData[heyCards.position] = heyCards
            listAdapter.items = listData
            // Passing READ_STATUS as payload lets the binder do a partial rebind instead of a full
            // one.
            listAdapter.notifyItemChanged(heyCards.position, NotePayload.READ_STATUS)
        }
    }

    override fun onAvatarClick(position: Int) {
        scrollToTopOrAvatar(position)
    }

    private var hadInjectHy = false

    override fun onLikeClick(position: Int) {
        // 点赞
        getItem(position)?.run {
            hideLikeAnimation()
            val noteFeed = noteList[0]
            // 点赞埋点
            NoteTracker.trackNoteAuthorClick(friendPostFeedIndex, noteFeed.id, trackId, noteFeed.type, noteFeed.user.id)
            // Only sends a like when the note is not yet liked; a second tap never un-likes.
            if (!noteFeed.liked) {
                presenter.likeOrDisLikeNote(position, noteFeed.id, true, true)
            }
        }
    }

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

    fun registerLottery(lotteryId: String) {
        val request = RequestBuilder<ApiResult>()
        request.bindLifecycle(this)
        request.request {
            XhsApi.createService(NoteDetailService::class.java).reqLotteryRegister(lotteryId)
        }
        request.execute()
    }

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

    override fun removeItem(position: Int) {
        listAdapter.notifyItemChanged(position)
    }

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
            // Music click is tracked once per note; isNnsImpression marks it as already reported.
            if (music == null || noteFeed.isNnsImpression) return@let

            NoteTracker.trackMusicClick(position, noteId, music)
            noteFeed.isNnsImpression = true
        }
    }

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

    override fun onImageClick(position: Int, imageIndex: Int) {
        getItem(position)?.run {
            val noteFeed = noteList[0]
            // An out-of-range image index or an image without a filter yields an empty filterId
            // rather than failing.
            val filterId = noteFeed.imageList.getOrNull(imageIndex)?.filter?.filterId ?: ""
            if (LoginStatus.isLoggedIn()) {
                // Casts context to Activity, so this must run while attached to an activity host.
                FilterNoteRouter.openFilterNote(context as Activity, filterId, noteFeed.id, noteFeed.id, position, true,
                    showWaterMask = true, userId = noteFeed.user.id, trackId = track_id)
            } else {
                ToastUtils.show(R.string.matrix_filter_net_not_connect)
            }
            FilterTracker.trackFilterFollow(filterId, position, noteFeed.id, noteFeed.user.id, track_id)
        }
    }

    override fun trackImageClick(position: Int, imageIndex: Int) {
        getItem(position)?.run {
            val noteFeed = noteList[0]
            val filterId = noteFeed.imageList.getOrNull(imageIndex)?.filter?.filterId ?: ""
            FilterTracker.trackFilterNoteProfile(noteFeed.id, noteFeed.user.id, filterId, track_id, position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 1 and result code 2 carry video progress here.
        if (requestCode == 1 && resultCode == 2) {
            val continuous = data?.getLongExtra("video_continuous", -1L) ?: -1L
            val notePosition = data?.getIntExtra("note_position", -1) ?: -1
            // -1 is the "missing extra" default for both values; the rebind is skipped unless both
            // were supplied.
            if (continuous != -1L && notePosition != -1) {
                // Delayed 200 ms before pushing the TimestampHolder payload to that row.
                DelayUtils.runDelayed(200L) {
                    listAdapter.notifyItemChanged(notePosition, TimestampHolder(continuous))
                }
            }
        }
    }

    fun onEvent(event: PositionEvent) {
        if (getItem(event.position) != null) {
            updateNoteItem(event.position, true, false)
        }
    }

    fun onEvent(event: FeedRefreshEvent) {
        presenter.reloadFeed()
    }

    companion object {
        /**
         * Fetched lazily once and shared by every instance of this fragment.
         */
        private val kv: XhsKV by lazy {
            XhsKV.getDefaultKV()
        }
    }

}
