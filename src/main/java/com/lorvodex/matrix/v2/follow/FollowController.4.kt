package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import android.os.Handler
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.lottery.LotteryDialog
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.matrix.v2.nns.music.MusicDialog
import com.lorvodex.matrix.v2.videofeed.commentdialog.VideoCommentListDialog
import com.lorvodex.pages.MusicPage
import com.lorvodex.pages.toBundle
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import lorvodex.lifecycle.linker.Controller
import app.impression.ImpressionHelper
import app.core.common.event.listener.EventListener
import note.usecase.runner.ScopedExecutor
import app.notes.widgets.MatrixLogger
import app.media.player.PlayOptions
import lib.core.feature.follow.feed.item.click.NoteCardClickEvent
import lib.core.feature.follow.feed.item.click.PoiClickEvent
import lib.core.feature.follow.feed.item.click.UserClickEvent
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import lib.core.feature.follow.feed.action.LikeClickAction
import app.follow.feed.actions.MusicPauseAction
import lib.core.feature.follow.feed.action.MusicStatusAction
import app.follow.feed.actions.PlayAction
import app.follow.feed.actions.PositionAction
import lib.core.feature.follow.feed.action.RecommendUserClickAction
import app.follow.feed.actions.VideoViewSingleAction
import app.follow.feed.actions.VisibleAction
import app.follow.feed.actions.WaveMusicLayoutAction
import lib.core.feature.follow.feed.data.FeedDataManager
import app.feed.track.ActionDispatcher
import app.feed.track.NoteTracker
import minezo.convert.NoteFeedConverter
import lib.core.feature.note.event.AttachEvent
import lib.core.feature.note.event.BoardPageEvent
import lib.core.feature.note.event.CollectFinishEvent
import app.minezo.nns.DoubleClickGuide
import app.minezo.nns.FollowDependencies
import app.minezo.nns.MineZoLinker
import app.minezo.nns.MineZoRepository
import app.minezo.nns.FollowPresenter
import app.minezo.nns.NoteTrackHelper
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import app.bean.LiveState
import lib.core.music.player.state.MusicPlaybackNotifier
import lib.core.rx.extension.bindScope
import lib.core.skin.SkinManager
import app.core.widgets.toast.ToastUtils

@SuppressLint("ClassTooLong")
class FollowController : Controller<FollowPresenter, FollowController, MineZoLinker>(),
        MineZoVideoProgressListener, MineZoTrackListener, FollowDependencies, SkinManager.SkinChangeListener, EventListener {

    private val followTracker = ActionDispatcher()
    lateinit var fragment: XhsFragment
    lateinit var mAdapter: MultiTypeAdapter
    lateinit var followRepository: MineZoRepository
    private var sourceTag: String? = null
    private var dataManager: FeedDataManager? = null
    private var refreshSubject: ImpressionHelper<String>? = null
    private var feedState: DoubleClickGuide? = null
    private var hasError: Boolean = false
    private var collecting: Boolean = false

    private var feedPageIndex: Int = 0
    private var pendingRefresh: Boolean = false
    private var lastReportTime: Float = 0f
    private var feedPosition: Int = 0

    private val lotterySubject: BehaviorSubject<LotteryResponse> = BehaviorSubject.create()
    private val musicSubject: PublishSubject<DialogMusicStatus> = PublishSubject.create()
    private val handler = Handler()

    fun followRecommendUser(recommendUserV2: MineZoRecommendUserV2, position: Int) {
        // Results are observed on the main thread because onFeedDiffUpdated changes adapter data;
        // the subscription is disposed with this controller's scope.
        followRepository.followRecommendUser(recommendUserV2.trackId, recommendUserV2.userId, position)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                onFeedDiffUpdated(it)
                NoteTracker.trackRecommendUserShow(recommendUserV2, recommendUserV2.recommendUserIndex)
            }, {
                MatrixLogger.logErrorThrowable(it)
            })
    }


    fun requestLotteryInfo(noteFeed: NoteFeed) {
        val scopedExecutor = ScopedExecutor<LotteryResponse>()
        scopedExecutor.setScopeProvider(this)
        scopedExecutor.setObservableProvider { followRepository.fetchLottery(noteFeed.id) }
        scopedExecutor.setOnNext {
            updateLotteryResponse(noteFeed, it)
            // Reads the value just stored by updateLotteryResponse; registration is only attempted
            // when the user has not already joined.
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

    fun handleLotteryClick(feed: NoteFeed, position: Int) {
        feed.lotteryResponse?.run {
            // Every task is stamped with this source and position before any branch, including the
            // ended-lottery branch that returns early.
            lotteryTasks.forEach {
                it.source = "minezo"
                it.notePosition = position
            }
            // 兜底 点击弹窗时如果已经结束，则给出toast提示语，且不再显示弹窗
            if (lotteryStatus == 2) {
                fragment.activity?.let { ToastUtils.showToast(it.getString(R.string.matrix_lottery_end_toast)) }
                return
            }

            // The first click opens the dialog from the response already held on the feed; every
            // later click re-fetches through requestLotteryInfo so the dialog shows current
            // status.
            if (feed.isLotteryDetailFirstClick) {
                feed.isLotteryDetailFirstClick = false
                if (!hasJoinLottery) {
                    registerLottery(lotteryId)
                }
                // Type 302 of the next step switches the response into its nns mode before the
                // dialog reads it.
                setNnsType(feed.nextStep?.type == 302)
                fragment.activity?.let {
                    LotteryDialog(it, this, lotterySubject).show()
                }
            } else {
                requestLotteryInfo(feed)
            }
        }
    }

    private fun updateLotteryResponse(feed: NoteFeed, it: LotteryResponse) {
        it.setNnsType(feed.nextStep?.type == 302)
        // On the first detail click the dialog is built directly from the response, so pushing to
        // lotterySubject here only feeds a dialog that was opened from a later, re-fetched click.
        if (!feed.isLotteryDetailFirstClick) {
            lotterySubject.onNext(it)
        }
        // The response is stored after the push, so subscribers of lotterySubject receive the new
        // value before feed.lotteryResponse reflects it.
        feed.lotteryResponse = it
    }

    private fun handleStatusChange(status: Int?) {
        when (status) {
            // Status 0 reruns the scroll handling and status 1 rechecks which videos are visible;
            // null or other values do nothing.
            0 -> onRecyclerScrolled(presenter.getRecyclerView())
            1 -> checkVisibleVideos(presenter.getRecyclerView())
        }
    }

    private fun handleEvent(any: Any?) {
        when (any) {
            is CollectFinishEvent -> this.collecting = false
            is AttachEvent -> linker?.attachChildBuilder()
            is BoardPageEvent -> {
                Routers.build("xhsdiscover://my_user_page").withString("tab", "board").open(fragment.context)
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        MatrixLogger.logErrorThrowable(throwable)
        // The error is logged and only recorded in hasError; no retry or UI is triggered here.
        hasError = true
    }

    fun onLikeClick(playOptions: PlayOptions) {
        // Posted to the handler so the adapter is not changed during the current layout or click
        // dispatch; the payload only refreshes music status instead of rebinding the whole item.
        handler.post { mAdapter.notifyItemChanged(playOptions.seekPosition, MusicStatusAction(playOptions.autoPlay, false)) }
    }

    fun onLiveOrUserClick(item : UserClickEvent) {
        // 用户正在直播时进入直播间，否则进入用户主页
        val mineZo = getFeedAt(item.position)
        if (mineZo != null) {
            val liveStatus = mineZo.user.live
            // A live user opens the live room; otherwise the first note's author page opens, which
            // assumes noteList is not empty.
            if (liveStatus.liveState == LiveState.LIVE.value) {
                NoteTracker.trackLiveUserClick(liveStatus.index, liveStatus.roomId, liveStatus.userId, liveStatus.userId, mineZo.trackId)
                Routers.build(liveStatus.liveLink).open(fragment.activity)
            } else {
                val note = mineZo.noteList[0]
                NoteTracker.trackNoteUserGroup(mineZo.friendPostFeedIndex, note.id, mineZo.trackId, note.type, note.user.id)
                Routers.build("xhsdiscover://other_user_page").withString("uid", note.user.id).withString("nickname", note.user.nickname).open(fragment.activity)
            }
        }
    }

    /**
     * 点击的是poi链接
     */
    fun onPoiClick(item : PoiClickEvent) {
        val mineZo = getFeedAt(item.position)
        if (mineZo != null) {
            // Only the first note of the feed is used, so its poi decides the link opened.
            val note = mineZo.noteList[0]
            NoteTracker.trackNoteInstance(mineZo.friendPostFeedIndex, note.id, mineZo.trackId, note.type, note.user.id, note.poi.id)
            Routers.build(note.poi.link).open(fragment.activity)
        }
    }

    fun onNoteCardClicked(item : NoteCardClickEvent) {
        val position = item.position
        // The feed is removed before it is read back, so getFeedAt sees whatever now sits at this
        // position and the tracking call may report a different note than the one clicked.
        removeFeedAt(position)
        val mineZo = getFeedAt(position)
        if (mineZo != null) {
            val note = mineZo.noteList[0]
            NoteTracker.trackNoteCardClick(mineZo.friendPostFeedIndex, note.id, mineZo.trackId, note.type, note.user.id)
        }
    }

    fun onNoteVideoClick(videoItem : VideoViewSingleAction) {
        val position = videoItem.position
        val mineZo = getFeedAt(position)
        if (mineZo != null) {
            val noteFeed = mineZo.noteList[0]
            val noteItemBean = NoteFeedConverter.convertToNoteItemBean(noteFeed,mineZo.trackId)
            // Passes the current video position so the opened note can continue from the same
            // point.
            openNote(noteItemBean, false, currentVideoPosition = noteFeed.currentVideoPosition, position = position)
            NoteTrackHelper.trackNote(position, noteFeed.id, mineZo.trackId, noteFeed.user.id, noteFeed.id, noteFeed.type)
            NoteTracker.trackNoteFlagShow(mineZo.friendPostFeedIndex, noteFeed.id, mineZo.trackId, noteFeed.type, noteFeed.user.id, false)
        }
    }

    fun onCommentClick(positionAction: PositionAction) {
        val position = positionAction.position
        val mineZo = getFeedAt(position)
        if (mineZo != null) {
            fragment.activity?.let { context ->
                val noteFeed = mineZo.noteList[0]
                val commentCountUpdatePublishSubject = PublishSubject.create<Pair<Int, Boolean>>()
                // The subject is bound with ScopeProvider.UNBOUND, so comment count updates are
                // not tied to this controller's lifecycle.
                commentCountUpdatePublishSubject.bindScope(ScopeProvider.UNBOUND, CommentCountUpdater(noteFeed, mineZo, this, position))
                VideoCommentListDialog(
                        context,
                        CommentDialogArgs(context, noteFeed, commentCountUpdatePublishSubject, mineZo, this, position)
                ).show()
            }
        }
    }

    fun onStickerTap(visibleAction : VisibleAction) {
        val isVisible = visibleAction.isVisible
        val position = visibleAction.position
        val mineZo = getFeedAt(position)
        if (mineZo != null) {
            // Every item gets the payload, not only the tapped one, so all visible music views
            // update their pause state together.
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, MusicPauseAction(isVisible))
            val noteFeed = mineZo.noteList[0]
            NoteTracker.trackNoteFlagOnly(isVisible, position, noteFeed.id)
        }
    }

    fun onNoteTrackClick(playAction : PlayAction){
        if(playAction.shouldPlay){
            startPlayAt(playAction.position)
        }else{
            stopPlayAt(playAction.position)
        }
    }

    fun onRecommendFollowClick(recommendUserClickAction: RecommendUserClickAction) {
        val position = recommendUserClickAction.position
        val targetId = recommendUserClickAction.targetId
        // Navigation happens even when no recommend user is found at the position; only tracking
        // depends on it.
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
        val waveMusicLayoutClick = waveMusicLayoutAction.click
        val position = waveMusicLayoutAction.position
        val musicPlayerImpl = waveMusicLayoutAction.musicPlayer
        if (waveMusicLayoutClick.isMusicInfoClick) {
            val mineZo = getFeedAt(position)
            mineZo?.run {
                val music = mineZo.noteList[0].music
                if (music != null) {
                    // clickType 1 with a non-empty link opens the music page, clickType 2 opens
                    // the in-feed dialog; any other type, or a null music, falls through to
                    // toggling pause below.
                    if (music.clickType == 1 && music.link.isNotEmpty()) {
                        val page = MusicPage(music.id, music.url, music.name, music.md5, mineZo.noteList[0].id, 0, true)
                        Routers.build(page.url, page.toBundle()).open(fragment.activity)
                        musicPlayerImpl?.onLifecycleOwnerStop()
                        NoteTracker.trackMusicShow(position, mineZo.noteList[0].id, music)
                        return
                    }
                    if (music.clickType == 2) {
                        fragment.activity?.let { activity ->
                            val noteFeed = mineZo.noteList[0]
                            noteFeed.followPage = true
                            val musicDialog = MusicDialog(activity, noteFeed, musicSubject)
                            musicDialog.show()
                            musicDialog.subscribeDismiss().bindScope(this, MusicPauseCallback(activity, mineZo, this, musicPlayerImpl, position))
                        }
                        // 记录打开音乐弹窗时的位置
                        feedPageIndex = position
                        // Playback in the card is stopped in both branches because the music page
                        // or dialog takes over the audio.
                        musicPlayerImpl?.onLifecycleOwnerStop()
                        NoteTracker.trackMusicShow(position, mineZo.noteList[0].id, music)
                        return
                    }
                }
            }
        }

        // A click while paused resumes and a click while playing pauses; the stored flag is the
        // inverse of isPaused, so it records the state after this click.
        if (waveMusicLayoutClick.isPaused) {
            musicPlayerImpl?.resumeMusic()
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, MusicPauseAction(true))
        } else {
            musicPlayerImpl?.pauseMusic()
            // Only the pause path notifies listeners; resuming sends no matching notification
            // here.
            MusicPlaybackNotifier.notifyPaused()
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, MusicPauseAction(false))
        }
        // The persisted flag and the player's flag are written with the same value so they stay in
        // step across cards.
        keyValueStore.putBoolean("MUSIC_PAUSED", !waveMusicLayoutClick.isPaused)
        musicPlayerImpl?.setMusicPaused(!waveMusicLayoutClick.isPaused)
    }

    /**
     * 点击笔记 的喜欢
     */
    fun onNoteLikeTrack(likeClickAction: LikeClickAction) {
        val position = likeClickAction.position
        val mineZo = getFeedAt(position)
        mineZo?.run {
            val note = mineZo.noteList[0]
            // The tracked flag is the negation of liked, since tracking happens before likeNote
            // changes the state.
            NoteTracker.trackNoteUserFlagExtra(mineZo.friendPostFeedIndex, note.id, mineZo.trackId, note.type, note.user.id, !note.liked)
        }
        // likeNote runs even when no feed exists at the position; only the tracking is skipped.
        likeNote(likeClickAction.position, likeClickAction.noteId, likeClickAction.isLiked)
    }


}
