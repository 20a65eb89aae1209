package com.lorvodex.matrix.follow.doublerow

import android.content.Context
import android.graphics.Rect
import android.view.View
import com.uber.autodispose.ScopeProvider
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.model.FollowNoteModel
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard.CollectToBoardDialog
import com.lorvodex.matrix.v2.nns.music.MusicDialog
import com.lorvodex.matrix.v2.segment.SegmentedVideoActivity
import com.lorvodex.matrix.v2.videofeed.bean.VideoFeedData
import com.lorvodex.net.api.XhsApi
import com.lorvodex.pages.MusicPage
import com.lorvodex.pages.Page
import com.lorvodex.pages.toBundle
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.tags.library.entity.ImageStickerData
import com.lorvodex.xhs.xhsstorage.XhsKV
import com.lorvodex.xhstheme.arch.BaseFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import app.core.common.event.listener.EventListener
import app.video.NoteItemEvent
import app.video.NoteUpdateEvent
import lib.xhs.matrix.base.log.AppLogger
import l.f0.j0.minezo.listener.MineZoCallback
import l.f0.j0.minezo.listener.MineZoPlaybackListener
import l.f0.j0.minezo.listener.MineZoRecommendListener
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.follow.feed.actions.MusicPauseAction
import app.follow.feed.callbacks.FeedStateListener
import lib.xhs.matrix.follow.doublerow.track.MatrixTracker
import app.notedetail.events.ShowTagViewOnLayout
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import app.minezo.nns.FeedActions
import lib.xhs.matrix.v2.nns.wave.MusicClickInfo
import lib.core.skin.SkinManager
import lib.xhs.theme.view.MessagePageView2
import app.utils.rx.RxSchedulers
import app.core.events.bus.BusEvent
import app.core.utils.rx.RxUtils
import com.lorvodex.matrix.follow.doublerow.AnimationEndHider

class DoubleRowMineZoFragment : BaseFragment(), MessagePageView2, FeedStateListener, MineZoPlaybackListener, MineZoTrackListener, MineZoVideoProgressListener, EventListener, MineZoRecommendListener, SkinManager.SkinChangeListener, MineZoCallback {
    companion object {
        private val kv: XhsKV by lazy { XhsKV.getDefaultKV() }
    }

    private var collectDialog: CollectToBoardDialog? = null
    private val adapter = MultiTypeAdapter()
    private var initialized = false
    private var lastPageSource = ""
    private var isCurrentTop = false
    private val musicStatusSubject = PublishSubject.create<DialogMusicStatus>()
    private var lastVisibleIndex = 0
    private var hasPendingRefresh = false

    /**
     * An info click may open the music page (clickType 1 with a non-empty link) or the music
     * dialog (clickType 2); both paths stop the wave player and return early. Any other info click
     * falls through to the play/pause handling below.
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
                        // When the dialog is dismissed, StopMusicPlayerAction runs for this feed
                        // and position; the subscription is tied to this fragment's lifecycle.
                        RxUtils.subscribe(dialog.subscribeDismiss(), this, StopMusicPlayerAction(friendPostFeed, this, wavePlayer, position))
                        // Records which item opened the dialog so it can be found again after the
                        // dialog closes.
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
            // Every row gets the pause-state payload, not just the clicked one, so all music icons
            // stay in step with the single shared play state.
            with(adapter) { notifyItemRangeChanged(0, itemCount, MusicPauseAction(true)) }
            AnimationEndHider.hide()
            hasPendingRefresh = true
        } else {
            wavePlayer?.pause()
            with(adapter) { notifyItemRangeChanged(0, itemCount, MusicPauseAction(false)) }
            hasPendingRefresh = false
        }
        // The paused flag is stored in the default KV store as well as on the player, so the state
        // outlasts this fragment.
        kv.put("MUSIC_PAUSED", !musicClickInfo.isPlay)
        wavePlayer?.setPaused(!musicClickInfo.isPlay)
    }

    fun onBusEvent(event: BusEvent) {
        when (event) {
            is NoteItemEvent -> onEvent(event)
            is NoteUpdateEvent -> onEvent(event)
        }
    }

    fun onCurrentPair(currentPair: Pair<Int, ShowTagViewOnLayout>) {
        context?.let { getFeedAt(it, currentPair.second) }
    }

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
     * Counts a view as mostly visible only for the six listed item types and only when more than
     * half of its height is on screen; any other type returns false before the view is measured.
     */
    fun isItemMostlyVisible(position: Int, view: View): Boolean {
        val r = Rect()
        return when (findFeedItem(position)) {
            is NoteItemBean -> true
            is MineZoRecommendUserV2 -> true
            is FriendPostFeed -> true
            is MineZoPlaceholderV2 -> true
            is FollowHeyCardsBean -> true
            is FollowLive -> true
            else -> false
        }.apply {
            if (!this) return false
            // getLocalVisibleRect returns false when no part of the view is on screen; visible
            // height is then taken as zero.
            var visibleHeight = if (view.getLocalVisibleRect(r)) r.height() else 0
            // The same Rect is reused for the hit rect, so it is cleared after the visible height
            // has been read from it.
            r.setEmpty()
            view.getHitRect(r)
            val totalHeight = r.height()
            // A view with zero height (not yet laid out) would divide by zero, so it counts as not
            // visible.
            if (totalHeight == 0) return false
            // Example: 120 px visible out of a 200 px hit rect gives 0.6, which passes; exactly
            // 100 of 200 gives 0.5, which fails because the test is strictly greater.
            val visibleProportion = visibleHeight.toFloat() / totalHeight
            return visibleProportion > 0.5
        }
    }

    fun showCollectDialog() {
        context?.let {
            collectDialog = CollectToBoardDialog(it, FeedDependencyProvider(it, this))
            collectDialog?.show()
        }
    }

    /**
     * Returns null when the note has no stickers, the position is out of range, or the image at
     * that position has no fileid. Otherwise returns the first sticker whose fileid matches.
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
     * The next-step type picks the action. Every handled type except 101 is followed by a
     * next-step tracking call. Type 101 returns early, so it is not tracked, and an unknown type
     * is tracked without any action.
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
                        // Goods are fetched asynchronously and handled on the main thread. Errors
                        // go to the logger instead of the caller.
                        FollowNoteModel.fetchBridgeGoods(noteFeed.id, "follow_feed", "")
                                .observeOn(AndroidSchedulers.mainThread())
                                .let {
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
                        // The lottery info request is made with the note id, and its response is
                        // handled on the main thread by LotteryResponseHandler.
                        val request = XhsApi.getJarvisApi(NoteDetailService::class.java)
                                .getLotteryInfo(data.id)
                                .observeOn(AndroidSchedulers.mainThread())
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
            // A note without a next step opens the note detail directly. Because the block above
            // runs only when nextStep is non-null, these two paths never both fire.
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

}
