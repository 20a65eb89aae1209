package com.lorvodex.matrix.follow.doublerow

import android.view.View
import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
import com.lorvodex.android.performance.monitor.XYLagMonitor
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendUserItemBinder
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.follow.norneno.newboard.NewBoardDialog
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhs.xhsstorage.XhsKV
import com.lorvodex.xhstheme.arch.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.matrix_fragment_double_row_follow_feed.*
import app.impression.ImpressionHelper
import lib.core.android.performance.lag.LagListener
import lib.core.android.ui.fragment.InterestHolder
import lib.core.feature.follow.doublerow.presenter.DoubleRowFollowFeedPresenter
import lib.core.feature.follow.doublerow.presenter.FollowFeedHolder
import app.feed.track.NoteTracker
import lib.core.feature.follow.doublerow.ui.contract.DataHelper
import lib.core.feature.follow.doublerow.ui.contract.FollowFeedActionHolder
import lib.core.feature.follow.doublerow.ui.contract.FollowFeedOpControlHolder
import lib.core.feature.follow.doublerow.ui.contract.FollowFeedSettingHolder
import lib.core.feature.follow.doublerow.ui.contract.FollowVideoManager
import lib.core.feature.follow.doublerow.volume.VolumeManager
import app.explore.exposure.ExploreTrackers
import lib.core.feature.startLagMonitor
import lib.core.feature.stopLagMonitor
import lib.core.feature.utils.log.MatrixLog
import lib.core.feature.utils.log.page.PageLogReporter
import lib.core.feature.video.autoplay.AutoPlayer
import lib.core.feature.video.autoplay.FollowFeedVideoHelper
import lib.core.tracker.page.event.PageTrackUtils
import lib.core.utils.rx.subscribeWeak
import lib.core.widget.RelatedRecommend
import lib.core.widget.info.ImpressionInfoHolder

/**
 * Fragment showing the follow feed in a double-row layout.
 */
class DoubleRowMineZoFragment : BaseFragment(), ImpressionInfoHolder, FollowFeedHolder,
    FollowFeedOpControlHolder, FollowFeedSettingHolder,
    FollowVideoManager, InterestHolder, DataHelper, RelatedRecommend.IRelatedRecommendFrag,
    FollowFeedActionHolder {

    companion object {
        /**
         * One shared key-value store for every instance of this fragment, created on first use.
         */
        internal val kv: XhsKV by lazy { XhsKV.getDefaultKV() }
    }

    /**
     * LazyThreadSafetyMode.NONE assumes the presenter and video helper are only touched on the
     * main thread.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { DoubleRowFollowFeedPresenter(this) }
    private val videoHelper by lazy(LazyThreadSafetyMode.NONE) { FollowFeedVideoHelper(this, this) }
    internal val adapter: MultiTypeAdapter = MultiTypeAdapter()
    var initialized = false
    var feedReady = false
    var dataReady = false
    private var impressionHelper: ImpressionHelper<String>? = null
    private var videoAutoPlayer: AutoPlayer? = null
    private var volumeManager: VolumeManager? = null
    private var lastSource: String? = ""
    private var pendingRefresh = false
    override var currentIndex = 0
    var lastRefreshTime = 0L
    val singleMineZoRecommendItemBinder = SingleMineZoRecommendItemBinder()
    var isEmpty = false
    var hasMore = false
    private var resumed = false

    // 构建曝光助手
    private fun setupImpressionTracker() {
        // Impression ids and reports follow the item type. Friend post cards use their first note,
        // and hey cards and live cards fall back to hashCode, which is why the first note must
        // exist and be a NoteFeed.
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
                        // Live notes go to the explore live tracker rather than the note
                        // impression tracker.
                        if (item.modelType == "live") {
                            ExploreTrackers.trackLiveNote(false, true, item, position)
                        } else {
                            NoteTracker.impressionNote(position, item)
                        }
                    }
                    is MineZoRecommendUserV2 -> NoteTracker.impressionUserRecommend(item, item.recommendUserIndex)
                    is FriendPostFeed -> {
                        (item.noteList[0] as NoteFeed).impressionTime = System.currentTimeMillis()
                        // The impression time stored on the first note here is what the detach
                        // listener later uses to work out how long the card stayed on screen.
                        NoteTracker.impressionMultiNote(item.friendPostFeedIndex, item.noteList[0] as NoteFeed, item.trackId)
                    }
                    is MineZoPlaceholderV2 -> {
                        // Placeholders with a blank trackId are not reported.
                        if (item.trackId.isNotBlank()) {
                            NoteTracker.impressionPlaceholder()
                        }
                    }
                    is FollowHeyCardsBean -> {
                        // 优先取第一个未看过的 hey，否则取第一个
                        val heyId: Long = item.content?.firstOrNull()?.hey_list?.firstOrNull { !it.viewed }?.id
                            ?: item.content?.firstOrNull()?.hey_list?.firstOrNull()?.id ?: 0L
                        // If no hey card user is present, an empty author id is reported, and if
                        // no hey is present the hey id is 0.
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
        // bind attaches the helper to the list, so it must run after impressionHelper has been
        // built.
        impressionHelper?.bind()
    }

    private fun setupAdapterTracker() {
        // The adapter is passed in a lambda, so the auto-player reads the current adapter each
        // time it needs it rather than holding one copy.
        videoAutoPlayer = AutoPlayer(mineZoRecyclerView) {
            adapter
        }.apply { attach() }
    }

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
                    // Follow events carry a source that unfollow events do not.
                    followUser(event.user, event.position, event.from)
                } else {
                    unfollowUser(event.user, event.position)
                }
            }
    }

    private fun initVolumeObserver() {
        // When the fragment is not attached, context is null and no volume observer is created.
        context?.let {
            volumeManager = VolumeManager(it)
            // Errors from the volume stream are logged by MatrixLog instead of ending the
            // subscription.
            volumeManager?.changeObservable()?.subscribeWeak(this, ::onSystemVolumeChange, LogErrorFunction4(MatrixLog))
        }
    }

    private fun setupChildAttachListener() {
        mineZoRecyclerView.addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }
            override fun onChildViewDetachedFromWindow(view: View) {
                val position = mineZoRecyclerView.getChildAdapterPosition(view)
                // The bounds check skips detached views whose adapter position is NO_POSITION (-1)
                // or past the end of the current item list, which can happen after the list was
                // changed or cleared.
                if (position >= 0 && position < adapter.items.size) {
                    val feed = adapter.items[position] as? FriendPostFeed
                    feed?.apply {
                        val noteFeed = noteList[0] as NoteFeed

                        noteFeed.apply {
                            // The elapsed time is cast to Int, which is enough for any realistic
                            // on-screen time in milliseconds.
                            val duration = (System.currentTimeMillis() - impressionTime).toInt()
                            // impressionTime is set when the card is reported as shown and reset
                            // to -1 after reporting, so a card is reported at most once per
                            // impression. Example: shown at 10000 ms and detached at 13500 ms
                            // gives a duration of 3500.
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

    private fun showBoardDialog() {
        // If the fragment is detached, there is no context and the dialog is not shown.
        val ctx = context ?: return
        NewBoardDialog(ctx, FragmentDependencies(ctx, this)).show()
    }

    private fun initLagMonitor() {
        // The lag listener does nothing, so lag is recorded by the monitor only and not handled
        // here.
        XYLagMonitor.getInstance().addLagListener(LagListener { })
        startLagMonitor(XYLagMonitor.getInstance())
    }

    fun onPauseTracking() {
        stopLagMonitor(XYLagMonitor.getInstance())
        // The refresh time is only stamped once the feed has loaded.
        if (feedReady) {
            lastRefreshTime = System.currentTimeMillis()
        }
        PageTrackUtils.trackOnPause()
        // Page logs are flushed only when the feed has content.
        if (!isEmpty) {
            PageLogReporter.flush()
        }
        resumed = false
        // The page impression is reported only when both the feed and its data are ready.
        if (feedReady && dataReady) {
            trackPageImpression()
        }
    }

    private fun stopPresenter() {
        presenter.stop()
    }

    private fun playLikeAnimation() {
        noteLikeAnimationView.apply {
            // The assets folder has to be set so the images the animation JSON refers to can be
            // found.
            imageAssetsFolder = "anim/view"
            setAnimation("anim/view/double_click_like.json")
            repeatCount = 0
            scale = 1.5f
            addAnimatorListener(AnimationEndHider(this))
        }
    }

}
