package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.uber.autodispose.AutoDispose
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.events.bus.BusEvent
import app.util.bus.EventBus
import lib.app.common.rx.bindLifecycle
import lib.app.common.rx.bindLifecycleWithError
import lib.app.common.rx.subscribeNext
import com.lorvodex.utils.core.DelayUtils
import lorvodex.lifecycle.linker.Controller
import app.creator.config.FeatureFlags
import app.notes.widgets.MatrixLogger
import lib.app.matrix.base.net.request.RequestManager
import lib.app.matrix.feature.follow.FilterStateProcessor
import app.minezo.nns.FollowDependencies
import app.minezo.nns.MineZoLinker
import app.minezo.nns.MineZoRepository
import app.minezo.nns.FollowPresenter
import lib.app.matrix.feature.follow.ImpressionTimeProvider
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.follow.feed.actions.TimestampHolder
import lib.app.matrix.followfeed.single.track.FollowTracker
import app.feed.track.NoteTracker
import app.minezo.hey.model.HeyCardClickBean
import lib.app.matrix.utils.location.LocationUtils
import lib.app.model.CommonResultBean
import lib.core.skin.SkinManager
import app.impression.ImpressionHelper
import app.core.common.event.listener.EventListener
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
@SuppressLint("ClassTooLong")
class FollowController : Controller<FollowPresenter, FollowController, MineZoLinker>(),
        MineZoVideoProgressListener,
        MineZoTrackListener,
        FollowDependencies, SkinManager.SkinChangeListener, EventListener {

    var feedPosition = 0
    lateinit var fragment: XhsFragment

    lateinit var mAdapter: MultiTypeAdapter

    lateinit var followRepository: MineZoRepository

    var hasError: Boolean = false

    var pendingRefresh: Boolean = false

    var lastImpressionTime: ImpressionTimeProvider? = null

    var refreshSubject: ImpressionHelper<String>? = null

    var feedState: FilterStateProcessor? = null

    val lotterySubject: BehaviorSubject<LotteryResponse>

    lateinit var collectSuccessTipViewActions: PublishSubject<Any>

    @JvmField
    val serviceList: List<Pair<Class<FollowDependencies>, FollowController>>

    val handler: Handler

    var feedPageIndex: Int = 0

    val followTracker: FollowTracker

    internal var sourceTag: String = ""

    internal var noteId: String = ""

    fun dislikeRecommendUser(bean: MineZoRecommendUserV2, pos: Int) {
        followRepository.disLikeRecommendUser(bean, pos)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .a({
                    dispatchUpdatesToRecyclerView(it)
                    //曝光
                    NoteTracker.trackRecommendUserShow(bean, bean.recommendUserIndex)
                }, { MatrixLogger.logError(it) })

    }

    fun toggleCollect(noteId: String, collected: Boolean, pos: Int) {
        // Tracking is skipped when pos is out of range or not a post feed, but the collect sync
        // below still runs.
        val feed = getFeedAt(pos)
        if (feed != null) {
            // Assumes the post holds at least one note and the first is a NoteFeed; an empty list
            // or other type throws here.
            val note = feed.noteList[0] as NoteFeed
            NoteTracker.trackNoteFlagOnly(feed.friendPostFeedIndex, note.id, feed.track_id, note.type, note.user.id, collected)
        }
        followRepository.syncCollectStatus(noteId, collected, pos)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .a(::dispatchUpdatesToRecyclerView, ErrorLogFunction(MatrixLogger))
    }

    fun onHeyCardClicked(result: Pair<Int, HeyCardClickBean>) {
        val activity = fragment.activity
        if (activity != null) {
            openHeyCards(activity, result.second)
        }
    }

    /**
     * Returns true only for FrameLayout or LinearLayout views more than half shown; e.g. 60 of 100
     * px visible gives 0.6 and true, exactly 50 gives false.
     */
    fun isViewHalfVisible(view: View): Boolean {
        val rect = Rect()
        val isFrameOrLinear = view is FrameLayout || view is LinearLayout
        if (!isFrameOrLinear) {
            return false
        }

        val localVisibleRect = view.getLocalVisibleRect(rect)
        // getLocalVisibleRect returns false when nothing is on screen, so visible height counts as
        // 0.
        val visibleHeight = if (localVisibleRect) rect.height() else 0
        // The same Rect is reused, so it is cleared before taking the full hit bounds.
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
     * The follow result is pushed as an item payload at viewPos, while pos is the repository
     * index.
     */
    fun followUser(bean: BaseUserBean, pos: Int, viewPos: Int) {
        followRepository.disLikeUser(bean.id, pos)
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(this) {
                    mAdapter.notifyItemChanged(viewPos, SingleMineZoRecommendItemBinder.FollowUserSuccess(pos))
                    NoteTracker.trackUserTrackShow(pos, bean.id, bean.trackId, !bean.followed)
                }
    }

    fun setHeyId(heyId: String) {
        val builder = Routers.build(heyId)
        builder.open(fragment.activity)
    }

    fun setFollowVisible(visible: Boolean) {
        followRepository.loadMineZo(sourceTag, noteId, visible, LocationUtils.getLatestLocation(fragment.context))
                .observeOn(AndroidSchedulers.mainThread())
                .d {
                    presenter.showLoading(visible)
                }
                .e {
                    presenter.hideLoading(visible)
                    dataLoaded = true
                    //走完以上步骤后，对所有请求过的页面分页数据，调用onDataLoaded方法进行视图更新
                    for (pageIndex in 0 until followRepository.pageCount()) {
                        followRepository.getPageResult(pageIndex).bindLifecycleWithError(this, {
                            onDataLoaded(false, it, true)
                        }, ErrorLogAdapterJ(MatrixLogger))
                    }
                }
                .b {
                    sourceTag = ""
                    noteId = ""
                    refreshing = false
                }
                .`as`(AutoDispose.autoDisposable(this))
                .a({ result ->
                    if (result.first.size < 6 && visible) {
                        requestRefresh(false)
                    }
                    onDataLoaded(visible, result)
                }, {
                    handleError(it)
                })
    }

    fun setNoteId(noteId: String) {
        val manager = RequestManager<CommonResultBean>()
        manager.attach(this)
        manager.setRequest {
            followRepository.registerLottery(noteId)
        }
        manager.execute()
    }

    override fun getServiceList(): List<Pair<Class<FollowDependencies>, FollowController>> {
        return serviceList
    }

    /**
     * Returns null for an out-of-range index or an item of another type, never throwing.
     */
    fun getFeedAt(index: Int): FriendPostFeed? {
        return if (index >= 0 && index < mAdapter.items.size && mAdapter.items[index] is FriendPostFeed) {
            mAdapter.items[index] as FriendPostFeed
        } else null
    }

    /**
     * Loads the next page as non-visible and clears the error flag; always reports false.
     */
    fun loadMore(): Boolean {
        setFollowVisible(false)
        hasError = false
        return false
    }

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

    fun removeItemAt(pos: Int) {
        followRepository.removeCard(pos)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .a(::dispatchUpdatesToRecyclerView, LogErrorReference5(MatrixLogger))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request/result pair carries playback data back; a missing extra defaults to
        // -1, and either -1 skips the update.
        if (requestCode == 1 && resultCode == 2) {
            val videoTime: Long = data?.getLongExtra("video_continuous", -1) ?: -1
            val notePosition: Int = data?.getIntExtra("note_position", -1) ?: -1
            if (videoTime != -1L && notePosition != -1) {
                // The 200 ms delay defers the timestamp update so the list can settle first; the
                // payload targets only that item rather than rebinding it.
                DelayUtils.runDelayed(200L) {
                    mAdapter.notifyItemChanged(notePosition, TimestampHolder(videoTime))
                }
            }
        }
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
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
        // The collect-tip actions are only observed when the flag is on; otherwise that stream is
        // never subscribed.
        if (FeatureFlags.isFavBoardNotRequired()) {
            collectSuccessTipViewActions.bindLifecycle(this, ::onCollectSuccessTipViewActions)
        }
    }

    /**
     * Teardown mirrors onAttach: trackers and listeners are released and pending handler callbacks
     * dropped so none run after detach.
     */
    override fun onDetach() {
        super.onDetach()
        lastImpressionTime?.stopTracking()
        refreshSubject?.unbind()
        feedState?.destroy()
        release()
        SkinManager.getInstance()?.removeSkinChangeListener(this)
        handler.removeCallbacksAndMessages(null)
    }

}
