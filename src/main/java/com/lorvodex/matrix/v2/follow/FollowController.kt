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
import com.lorvodex.utils.rx.subscribe
import com.lorvodex.xhs.xhsstorage.XhsKV
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@SuppressLint("ClassTooLong")
class FollowController :
    Controller<FollowPresenter, FollowController, MineZoLinker>(),
    MineZoVideoProgressListener,
    MineZoTrackListener,
    FollowDependencies,
    SkinManager.SkinChangeListener,
    EventListener {

    lateinit var fragment: XhsFragment
    lateinit var mAdapter: MultiTypeAdapter
    lateinit var followRepository: MineZoRepository
    lateinit var noteDetailService: NoteDetailService
    var singleMineZoRecommendItemBinder: SingleMineZoRecommendItemBinder? = null
    var mineZoActionSubject: PublishSubject<Any>? = null
    lateinit var collectSuccessTipViewActions: PublishSubject<Any>
    var norneNoInfo: NorneNoInfo? = null
    private var followVisible = false
    private var lastPauseTime: Long = 0L

    /**
     * Created on first access without synchronization, so it must be read from a single thread.
     */
    val kv: XhsKV by lazy(LazyThreadSafetyMode.NONE) { XhsKV.getDefaultKV() }
    /**
     * The activity is cast with as?, so the helper receives null when the fragment's activity is
     * not an XhsActivity.
     */
    private val videoDownloadHelp by lazy {
        MineZoVideoDownloadHelper(fragment.activity as? XhsActivity, this)
    }

    private var sourceTag: String = ""
    private var cursor: String = ""
    private var hasCommented: Boolean = false
    var exposureTracker: ExposureTracker? = null
    var dataManager: VolumeMonitor? = null
    var refreshSubject: ImpressionHelper<String>? = null
    var feedState: DoubleClickGuide? = null
    private var hasError: Boolean = false
    private var collecting = false
    var hasCachedFeed = false
    /**
     * BehaviorSubject replays the latest lottery response to each new subscriber.
     */
    private val lotterySubject = BehaviorSubject.create<LotteryResponse>()
    val musicSubject = PublishSubject.create<MusicController.DialogMusicStatus>()

    var feedPageIndex = 0
    var pendingRefresh = false
    var musicPending = false
    private var feedPosition: Int = 0
    private val handler = Handler()
    var lastScrollY = 0f

    /**
     * The dispatcher is registered as a tracker during construction, before any method of this
     * controller runs.
     */
    val followTracker = ActionDispatcher().also { registerTracker(it) }

    // this controller is handed to children as their FollowDependencies
    val dependencies = listOf(FollowDependencies::class.java to this)

    fun onPause() {
        // Cleared on every pause, so a cached feed never counts as present across a pause.
        hasCachedFeed = false
        // Pause timestamp in epoch milliseconds, kept so later code can measure how long the page
        // was away.
        lastPauseTime = System.currentTimeMillis()
        TrackingHelper.flush()

        // Music playback state is reset only when no refresh is pending; if a refresh is pending,
        // musicPending stays true and the reset is skipped on this pause.
        if (pendingRefresh.not() && musicPending) {
            PlayStateEvents.reset()
            musicPending = false
        }

        // Impressions are tracked on pause only while the follow page is visible, so pausing a
        // hidden page records nothing.
        if (followVisible) {
            trackImpressions()
        }
    }

    fun observeMusicStatus() {
        // Subscribed with this controller as the owner; each call adds another subscription.
        musicSubject.subscribe(this, ::onMusicStatusChanged)
    }
}
