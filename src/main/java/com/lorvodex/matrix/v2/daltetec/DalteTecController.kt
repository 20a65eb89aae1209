/*
 * Runs a single-column note feed screen: it asks repo for pages of feed items, shows them through
 * the injected MultiTypeAdapter, and answers the MineZoCallback item callbacks and the image
 * gallery event stream with likes, collects, dialogs, routing and tracking calls. A successful
 * feed load, like toggle, collect toggle or music state change ends in
 * dispatchUpdatesToRecyclerView, which swaps adapter.items and applies the DiffResult that comes
 * with the new list. Callbacks name a row by adapter position, and getFeedAt turns that position
 * into a FriendPostFeed or null, so positions that hold other row types are ignored. Scroll state
 * changes start and stop video, live and music playback in the rows near the viewport. onAttach
 * wires the views and helpers and starts the first refresh; onDetach releases the helpers and
 * drops pending handler posts.
 */
package com.lorvodex.matrix.v2.daltetec

import android.annotation.SuppressLint
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.uber.autodispose.ScopeProvider
import app.core.account.AccountManager
import com.lorvodex.android.xhscomm.router.Routers
import app.perf.link.LinkType
import app.perf.link.LinkTracker
import lorvodex.lifecycle.linker.Controller
import app.utils.rx.RxSchedulers
import lib.common.base.ext.runIf
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import lib.app.utils.screen.ScreenUtils2
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.CommentBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.UserLiveState
import com.lorvodex.entities.XhsFilterModel
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog
import app.impression.ImpressionHelper
import app.impression.ImpressionUtils
import app.core.widgets.recycler.LoadMoreHelper
import app.daltetec.DalteTecLinker
import app.daltetec.TrendFeedViewHolder
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import note.usecase.runner.ScopedExecutor
import app.notes.widgets.MatrixLogger
import app.media.player.PlayOptions
import app.media.player.PlayStateEvents
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBinder
import app.feed.tracking.FilterNoteRouter
import com.lorvodex.matrix.follow.doublerow.itembinder.LiveSingleMineZoItemBinder
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget
import com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.Music
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.entities.NoteNextStep
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler
import com.lorvodex.matrix.minezo.widgets.CollectSuccessTipView
import com.lorvodex.matrix.minezo.widgets.CollectToBoardPopWindow
import app.feed.binder2.CommentBeanHolder
import l.f0.j0.minezo.listener.MineZoCallback
import app.feed.item.di.FeedDividerItem
import app.feed.item.di.FeedSpacerItem
import app.feed.item.di.IndexedItemType
import app.feed.item.di.PositionItem
import app.follow.feed.actions.MusicPauseAction
import lib.core.feature.follow.feed.action.MusicStatusAction
import app.feed.track.ActionDispatcher
import app.feed.tracking2.FeedTracker as NoteTracker
import app.feed.volume.observer.VolumeMonitor
import detail.feed.event.JumpToUserLiveEvent
import detail.feed.event.SingleFeedPoiEvent
import detail.feed.event.SingleFeedUserEvent
import detail.feed.event.SingleFeedUserFollowEvent
import detail.feed.event.TitleBarOperateEvent4Follow
import app.dialog.model.CollectBoardInfo
import app.dialog.model.NorneNoInfo
import minezo.convert.NoteFeedConverter
import com.lorvodex.matrix.utils.image.sticker.ImageStickerHelper
import app.notedetail.events.ClickImageTag
import app.notedetail.events.ClickPhotoFilterView
import app.notedetail.events.ImageViewPosition
import app.notedetail.events.ItemPosition
import app.notedetail.events.OnPhotoFilterViewImpression
import app.notedetail.events.OnPhotoTagViewImpression
import app.notedetail.events.SimpleImageLongClick as SaveImageClick
import app.notedetail.events.ShowTagViewOnLayout
import app.notedetail.events.WaveMusicLayoutClick
import app.minezo.nns.FeedActions
import com.lorvodex.matrix.v2.nns.lottery.LotteryDialog
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import app.feed.music.action.LiveReserveFragment as MusicController
import com.lorvodex.matrix.v2.nns.music.MusicDialog
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog
import trend.feed.args.DalteTecSource
import trend.feed.args.TrendFeedArgs
import app.daltetec.model.DalteTecPresenter
import com.lorvodex.matrix.v2.daltetec.track.DalteTecTrackUtils
import com.lorvodex.matrix.v2.trendfeed.helper.NoteImagePreloader
import com.lorvodex.matrix.v2.trendfeed.helper.NoteVideoAutoPlayer
import com.lorvodex.matrix.v2.trendfeed.track.IMineZoNoteTrack
import com.lorvodex.matrix.v2.videofeed.commentdialog.VideoCommentListDialog
import app.bean.ApiResult
import app.bean.LiveState
import com.lorvodex.music.player.status.MusicStatusTracker
import com.lorvodex.account.login.status.LoginStatus
import com.lorvodex.pages.MusicPage
import com.lorvodex.pages.NoteDetailV2Page
import com.lorvodex.pages.Page
import com.lorvodex.pages.VideoFeedV2Page
import com.lorvodex.pages.toBundle
import com.lorvodex.redplayer.widget.RedBaseVideoWidget
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.sharesdk.image.ImageShareSwitch
import com.lorvodex.sharekit.note.NoteActionDialog
import com.lorvodex.sharesdk.image.NoteImageShare
import com.lorvodex.tags.library.entity.ImageSticker
import com.lorvodex.tags.library.entity.ImageStickerData
import com.lorvodex.tags.library.event.CapaStickerClickEvent
import com.lorvodex.tags.library.sticker.widget.CapaScaleView
import app.core.widgets.toast.ToastUtils
import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@SuppressLint("ClassTooLong")
class DalteTecController : Controller<TrendFeedViewHolder, DalteTecController, DalteTecLinker>(), MineZoCallback {

    /**
     * Holds the list the screen shows; getFeedAt and getItemAt read adapter.items by position, and
     * dispatchUpdatesToRecyclerView replaces that list as a whole.
     */
    @Inject
    lateinit var adapter: MultiTypeAdapter

    /**
     * Carries events raised by the image gallery inside feed rows; initRecyclerView maps them with
     * mapTitleBarAction and hands them to onImageGalleryActions on the main thread.
     */
    @Inject
    lateinit var imageGalleryActionSubject: PublishSubject<Any>

    /**
     * Source of feed pages and of like, collect, music state, lottery and goods requests; the
     * toggles return the new item list paired with a DiffUtil result for
     * dispatchUpdatesToRecyclerView.
     */
    @Inject
    lateinit var repo: DalteTecPresenter

    /**
     * Supplies the title bar text and the title and feed type used to build pageTrack.
     */
    @Inject
    lateinit var poiArguments: TrendFeedArgs

    /**
     * Host activity used for dialogs, string lookups, routing, the open transition and the finish
     * on the back icon.
     */
    @Inject
    lateinit var activity: XhsActivity

    /**
     * Lazy so that poiArguments, a lateinit injected field, is read only after injection; reading
     * it during construction would throw. The page source falls back to an empty string when
     * fromNoteFeedType finds no source for the feed type.
     */
    val pageTrack: DalteTecTrackUtils by lazy {
        DalteTecTrackUtils(
            poiArguments.title,
            DalteTecSource.Companion().fromNoteFeedType(poiArguments.feedType)?.pageSourceStr ?: ""
        )
    }

    /**
     * The same object as pageTrack seen through IMineZoNoteTrack, so page tracking and per-note
     * tracking share one instance and one lazy initialization.
     */
    val mineZoNoteTrack: IMineZoNoteTrack by lazy { pageTrack }

    /**
     * Receives every gallery action that onImageGalleryActions does not match itself.
     */
    val actionDispatcher = ActionDispatcher(this)

    /**
     * Built without an explicit Looper, so it posts to the looper of the thread that creates the
     * controller; onPlaybackChanged posts through it and onDetach drops whatever is still queued.
     */
    val handler = Handler()

    /**
     * Read by LoadMoreHelper through a lambda on each check, so the current value is seen rather
     * than a copy; mergeFeeds and logWhenError set it to true, and loadMore sets it to false right
     * after starting a request.
     */
    var isLoadingMore = false

    /**
     * Keeps a second collect-to-board popup from opening; set once a popup has been created and
     * cleared by that popup's dismiss listener.
     */
    var collectPopupShowing = false

    /**
     * Created and bound in initImpressionTracker, unbound in onDetach; it stays null until then,
     * and the ?. calls in onDetach skip any helper that was never created.
     */
    var impressionTracker: ImpressionHelper<String>? = null

    /**
     * Bound in initVideoPlayers with an adapter supplier and trackNoteImpression as its callback;
     * unbound in onDetach.
     */
    var imagePreloader: NoteImagePreloader? = null

    /**
     * Bound in initVideoAutoPlayer and released in onDetach.
     */
    var videoAutoPlayer: NoteVideoAutoPlayer? = null

    /**
     * Created in initVolumeMonitor; its volumeChanges stream drives onSystemVolumeChange.
     */
    var volumeMonitor: VolumeMonitor? = null

    /**
     * Start time in whole seconds, written by onVideoPlayProgress and read by onTrackVideoEnd; one
     * value is shared by all rows, so an end event reports the start time of whichever video last
     * reported progress.
     */
    var lastImpressionTime = 0f

    /**
     * Wall-clock milliseconds at onAttach; onDetach subtracts it to report how long the page was
     * shown.
     */
    var onAttachTime = 0L

    /**
     * Passed to each MusicDialog; listenMusicStatus routes its emissions to onMusicStatusChanged.
     */
    val musicStatusSubject: PublishSubject<MusicController.DialogMusicStatus> = PublishSubject.create()

    /**
     * True once onScrollIdle has told a visible image note to play music; cleared whenever
     * onScrollIdle posts the idle play state.
     */
    var isMusicActive = false

    /**
     * Position of the row whose MusicDialog was opened last; onMusicStatusChanged applies the
     * dialog's play state to this row.
     */
    var pendingMusicPosition = 0

    /**
     * Last stream volume seen by onSystemVolumeChange, starting at 0, so only crossings to or from
     * zero change the rows.
     */
    var currentVolume = 0

    /**
     * Replays its latest LotteryResponse to each new subscriber; handed to every LotteryDialog and
     * fed by applyLotteryResponse.
     */
    val lotterySubject: BehaviorSubject<LotteryResponse> = BehaviorSubject.create()

    /**
     * Shows the argument title; a left icon click finishes the activity, with the subscription
     * scoped to this controller.
     */
    fun initTitleBar() {
        presenter.setTitle(poiArguments.title)
        RxUtils.subscribeWithScope(presenter.observeLeftIconClicks(), this) {
            activity.finish()
        }
    }

    fun listenMusicStatus() {
        RxUtils.subscribeWithScope(musicStatusSubject, this) { onMusicStatusChanged(it) }
    }

    /**
     * Order matters: the linker's children are attached first, the load-more binder is registered
     * before the adapter is bound so footer items have a binder when first drawn, and the player
     * helpers are created last because they all take the RecyclerView the presenter has just
     * bound. Errors on the scroll-state and load-more streams are logged through MatrixLogger.
     */
    fun initRecyclerView() {
        linker?.attachChildren()
        adapter.register(MatrixLoadMoreItemBean::class, MatrixLoadMoreItemBinder())
        presenter.bindAdapter(adapter)
        RxUtils.subscribeWithErrorHandler(
            presenter.getRecyclerView().scrollStateChanges(),
            this,
            { processScrollStateChange(it) },
            MatrixLogger::logError
        )
        RxUtils.subscribeWithErrorHandler(
            LoadMoreHelper.observeLoadMore(presenter.getRecyclerView(), 1) { isLoadingMore },
            this,
            { loadMore() },
            MatrixLogger::logError
        )
        // mapTitleBarAction runs before observeOn, on whatever thread emitted the action; only the
        // handler runs on the main thread, where it can touch views.
        val galleryActions = imageGalleryActionSubject
            .map { mapTitleBarAction(it) }
            .observeOn(AndroidSchedulers.mainThread())
        RxUtils.subscribeWithScope(galleryActions, this) { onImageGalleryActions(it) }
        initVideoPlayers()
    }

    /**
     * Sets the pull-to-refresh action, then builds the title bar, the list and the music listener;
     * called from onAttach before the first refresh.
     */
    fun initViews() {
        presenter.setRefreshAction {
            refresh()
        }
        initTitleBar()
        initRecyclerView()
        listenMusicStatus()
    }

    /**
     * Passes isRefresh true to loadFeedData, which drives the refresh spinner and may chain a
     * second page.
     */
    fun refresh() {
        loadFeedData(true)
    }

    /**
     * Caches the sticker view in the container's tag so later calls skip findViewById; a tag
     * holding anything other than a CapaScaleView is overwritten. If the container has no
     * photoFloatingStickerView child, the final cast throws instead of returning.
     */
    fun getCapaScaleView(imageContainer: FrameLayout): CapaScaleView {
        var capaScaleView = imageContainer.tag as? CapaScaleView
        if (capaScaleView == null) {
            capaScaleView = imageContainer.findViewById(R.id.photoFloatingStickerView)
            imageContainer.tag = capaScaleView
        }
        return capaScaleView as CapaScaleView
    }

    /**
     * Turns marker items from the gallery stream into screen events. IndexedItemType carries a row
     * position in type: a feed row whose user is live yields JumpToUserLiveEvent with the live
     * link and room data, while a non-feed row or a user who is not live yields
     * SingleFeedUserEvent. FeedSpacerItem, PositionItem and FeedDividerItem map to their events
     * with height, index and height, and anything else passes through unchanged.
     */
    fun mapTitleBarAction(action: Any): Any {
        return when (action) {
            is IndexedItemType -> {
                val feed = getFeedAt(action.type) ?: return SingleFeedUserEvent(action.type)
                val live: UserLiveState = feed.user.live
                if (live.liveState == LiveState.LIVE.value) {
                    JumpToUserLiveEvent(live.userId, live.liveLink, live.roomId, live.index, feed.trackId)
                } else {
                    SingleFeedUserEvent(action.type)
                }
            }
            is FeedSpacerItem -> SingleFeedUserFollowEvent(action.height)
            is PositionItem -> TitleBarOperateEvent4Follow(action.index)
            is FeedDividerItem -> SingleFeedPoiEvent(action.height)
            else -> action
        }
    }

    /**
     * Only the first note of the row is tracked. The start time is cut to whole seconds before the
     * Float conversion, e.g. 12,345 ms becomes 12 and then 12.0, and is kept in lastImpressionTime
     * for the matching end event.
     */
    override fun onVideoPlayProgress(position: Int, progress: Double, playType: Int, startTime: Long?) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            lastImpressionTime = (System.currentTimeMillis() / 1000).toFloat()
            mineZoNoteTrack.trackVideoStart(
                feed.friendPostFeedIndex, note.id, note.type,
                note.user.id, progress, lastImpressionTime, playType
            )
        }
    }

    /**
     * Reports the seek position and total time as the player gives them, for the first note of the
     * row.
     */
    override fun onVideoSeek(position: Int, currentTime: Float, totalTime: Float, playType: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            mineZoNoteTrack.trackVideoProgress(
                feed.friendPostFeedIndex, note.id, note.type,
                note.user.id, feed.trackId, totalTime, currentTime, playType
            )
        }
    }

    /**
     * Pairs the shared lastImpressionTime as start with the current whole-second time as end.
     */
    override fun onTrackVideoEnd(position: Int, playType: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            val trackTime = (System.currentTimeMillis() / 1000).toFloat()
            mineZoNoteTrack.trackVideoEnd(
                feed.friendPostFeedIndex, note.id, note.type,
                note.user.id, lastImpressionTime, trackTime, playType, feed.trackId
            )
        }
    }

    /**
     * Tracks the click, converts the first note with the row's trackId and opens its detail page,
     * passing playTime as videoStartTime and the row as videoPosition.
     */
    override fun onSingleClick(position: Int, playTime: Long) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            val noteItemBean = NoteFeedConverter.toNoteItemBean(note, feed.trackId)
            mineZoNoteTrack.trackNoteClick(position, note.id, feed.trackId, note.user.id, note.type)
            openNoteDetail(noteItemBean, false, videoStartTime = playTime, videoPosition = position)
        }
    }

    override fun onLiveCardClick(position: Int, userId: String, liveId: String, link: String) {
    }

    override fun onCollectClick(position: Int, collected: Boolean) {
    }

    override fun loadComments(id: String, commentId: String, startId: String, commentNumber: Int, source: String) {
    }

    override fun onStateChanged(i: Int) {
    }

    override fun onErrorCode(i: Int) {
    }

    override fun onRetryCount(i: Int) {
    }

    override fun onPageChanged(i: Int) {
    }

    /**
     * repo.toggleLike returns the new list and diff. On success the tracking event depends on the
     * source: a normal tap sends trackLike with the new state, a double click that likes sends the
     * video or image double-like event, and a double click that unlikes sends none. The list is
     * updated in every success case; an error goes to logWhenError, which also sets isLoadingMore.
     */
    fun toggleLike(
        position: Int,
        noteId: String,
        like: Boolean,
        isVideo: Boolean = false,
        fromDoubleClick: Boolean = false
    ) {
        RxUtils.subscribeWithErrorHandler(repo.toggleLike(position, noteId, like), this, {
            if (!fromDoubleClick) {
                val feed = getFeedAt(position)
                if (feed != null) {
                    mineZoNoteTrack.trackLike(
                        position, feed.noteList[0].id, feed.trackId,
                        feed.noteList[0].type, feed.noteList[0].user.id, like
                    )
                }
            } else if (like) {
                val feed = getFeedAt(position)
                if (feed != null) {
                    if (isVideo) {
                        mineZoNoteTrack.trackVideoDoubleLike(
                            position, feed.noteList[0].id, feed.trackId,
                            feed.noteList[0].type, feed.noteList[0].user.id
                        )
                    } else {
                        mineZoNoteTrack.trackImageDoubleLike(
                            position, feed.noteList[0].id, feed.trackId,
                            feed.noteList[0].type, feed.noteList[0].user.id
                        )
                    }
                }
            }
            dispatchUpdatesToRecyclerView(it)
        }, { logWhenError(it) })
    }

    /**
     * With showNoteComments true this opens the comment screen through showNoteComments; otherwise
     * it opens the video comment list dialog with isAuthor false.
     */
    override fun onMusicPlayToggled(position: Int, showNoteComments: Boolean) {
        if (showNoteComments) {
            showNoteComments(position)
            return
        }
        showVideoComments(position, false)
    }

    /**
     * Shows the floating stickers tied to one image of a note. The sticker data is matched by that
     * image's fileid; hasFloating is null when any link in the chain is missing and true only for
     * a non-empty floating list. The view is reset on every call so stickers from an earlier image
     * or row do not stay, and it is laid out and filled only when floating stickers exist. The
     * height comes from the screen width and the first image's ratio, whatever imageIndex is.
     */
    fun applyStickers(imageContainer: FrameLayout, note: NoteFeed, imageIndex: Int) {
        val floatingStickerView = getCapaScaleView(imageContainer)
        val imageStickerData = findImageSticker(note, imageIndex)
        val stickers: ImageSticker? = imageStickerData?.stickers
        val hasFloating: Boolean? = stickers?.floating?.isEmpty()?.not()

        if (hasFloating == true) {
            val frameSize = ScreenUtils2.getScreenWidth()
            val stickerHeight = ImageStickerHelper.calculateStickerHeight(
                frameSize,
                note.getImageActualRation(0),
                0.75F,
                2.0F
            )
            ImageStickerHelper.layoutStickerView(note.imageList, floatingStickerView, imageIndex, frameSize, stickerHeight)
        }
        floatingStickerView.reset()
        if (hasFloating == true) {
            // hasFloating is true here only when imageStickerData, stickers and floating were all
            // non-null, so both non-null assertions hold.
            floatingStickerView.addStickers(imageStickerData!!.stickers!!.floating, false)
            floatingStickerView.bringToFront()
            ViewUtils.show(floatingStickerView)
        }
    }

    /**
     * On drag, stops every video widget in the visible range and the one just above it, or pauses
     * a live widget above it. Both find calls return -1 for an empty list, which the check skips;
     * the cast throws if the list uses another layout manager. Every FriendPostFeed needs at least
     * one note, since first() throws on an empty list.
     */
    fun onScrollDragging(recyclerView: RecyclerView) {
        val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (lastVisible >= 0 && firstVisible >= 0) {
            for (position in firstVisible..lastVisible) {
                // Rows that are not feeds give a null type and are skipped.
                val type = getFeedAt(position)?.noteList?.first()?.type
                runIf(type == "video") {
                    val videoWidget = recyclerView.findViewHolderForAdapterPosition(position)
                        ?.itemView?.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)
                    videoWidget?.stop()
                }
            }
            // The row above the first visible one can still have a bound holder; its video is
            // stopped and the method returns, while a live row there is paused only if its view is
            // still attached and visible.
            if (firstVisible >= 1) {
                val previous = adapter.items.getOrNull(firstVisible - 1)
                if (previous is FriendPostFeed) {
                    runIf(previous.noteList.first().type == "video") {
                        val videoWidget = recyclerView.findViewHolderForAdapterPosition(firstVisible - 1)
                            ?.itemView?.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)
                        videoWidget?.stop()
                    }
                    return
                }
                if (previous is FollowLive) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(firstVisible - 1)
                    if (holder != null && holder.itemView.isAttachedToWindow && ViewUtils.isVisible(holder.itemView)) {
                        val liveWidget: RedBaseVideoWidget? =
                            holder.itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)
                        liveWidget?.pausePlay()
                    }
                }
            }
        }
    }

    /**
     * Looks the image up in Fresco's main file cache by its URL; the lookup runs at once on the
     * calling thread. Observable.just followed by filter emits only when the resource is a
     * FileBinaryResource, so for an uncached image nothing happens and isCached is true whenever
     * the block runs. With image sharing disabled a SaveImageDialog opens; with it enabled the
     * note is shared through NoteImageShare, or nothing happens when note is null.
     */
    fun showSaveImage(imageInfo: ImageBean, index: Int, user: BaseUserBean, note: NoteFeed?) {
        val imageUrl = Uri.parse(imageInfo.url).toString()
        val resource = Fresco.getImagePipelineFactory().mainFileCache.getResource(SimpleCacheKey(imageUrl))
        val cachedResource = Observable.just(resource is FileBinaryResource)
            .filter { it }
        RxUtils.subscribeWithErrorHandler(cachedResource, this, { isCached ->
            if (isCached) {
                if (!ImageShareSwitch.isEnabled()) {
                    SaveImageDialog(activity, imageInfo, user, imageUrl).show()
                } else if (note != null) {
                    NoteImageShare(activity, NoteFeedConverter.toNoteItemBean(note, ""), 7).shareImage(index)
                }
            }
        }, MatrixLogger::logError)
    }

    /**
     * Video notes open a VideoFeedV2Page with request code 1 after starting link tracking; the
     * trackId is sent only for ads, and the width-height ratio falls back to -1.0 without video
     * info. Every other type opens the portrait feed with a NoteDetailV2Page bundle, the row
     * position as a string and the fromComment flag. Both paths end with the same open transition.
     */
    fun openNoteDetail(
        noteItemBean: NoteItemBean,
        fromComment: Boolean,
        position: Int = 0,
        videoStartTime: Long = -1L,
        videoPosition: Int = -1
    ) {
        if (noteItemBean.type == "video") {
            val noteId = noteItemBean.id
            val trackId = if (noteItemBean.isAd) noteItemBean.trackId else ""
            val videoPage: Page = VideoFeedV2Page(
                noteId,
                "poi_feed",
                null,
                null,
                System.currentTimeMillis(),
                trackId,
                noteItemBean,
                noteItemBean.videoInfo?.getWhRatio() ?: -1.0F,
                videoStartTime,
                videoPosition,
                "single"
            )
            LinkTracker.startTrack(LinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(videoPage.url).with(videoPage.toBundle())
                .withParcelable("note", noteItemBean)
                .open(activity, 1)
        } else {
            val bundle = NoteDetailV2Page(
                noteItemBean.id,
                "poi_feed",
                position.toString(),
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                noteItemBean,
                fromComment
            ).toBundle()
            Routers.build("xhsdiscover://portrait_feed").with(bundle)
                .withString("key_raw_url", "xhs://portrait_feed")
                .withParcelable("note_bean", noteItemBean)
                .open(activity)
        }
        activity.overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit)
    }

    /**
     * Fetches lottery info scoped to this controller. On each result applyLotteryResponse stores
     * it on the note first, so lotteryResponse below is the fresh response; the user is registered
     * if not yet joined, then a LotteryDialog opens.
     */
    fun loadLottery(noteFeed: NoteFeed) {
        val executor = ScopedExecutor<LotteryResponse>()
        executor.setScopeProvider(this)
        executor.setObservableProvider { repo.fetchLotteryInfo(noteFeed.id) }
        executor.setOnNext {
            applyLotteryResponse(noteFeed, it)
            val lotteryResponse = noteFeed.lotteryResponse
            if (lotteryResponse != null) {
                if (!lotteryResponse.hasJoinLottery) {
                    registerLottery(lotteryResponse.lotteryId)
                }
                LotteryDialog(activity, lotteryResponse, lotterySubject).show()
            }
        }
        executor.execute()
    }

    /**
     * Each task is stamped with the source and row position before any branch, so the ended case
     * stamps them too. Status 2 shows the matrix_lottery_end_toast message and stops. On the first
     * click the cached response is used: the flag is cleared, the user is registered if not yet
     * joined, isNnsType is set and the dialog opens. Later clicks go through loadLottery, which
     * fetches a new response.
     */
    fun handleLotteryClick(noteFeed: NoteFeed, position: Int) {
        val lotteryResponse = noteFeed.lotteryResponse ?: return

        for (task in lotteryResponse.lotteryTasks) {
            task.source = "dalteTec"
            task.notePosition = position
        }

        if (lotteryResponse.lotteryStatus == 2) {
            ToastUtils.show(activity.getString(R.string.matrix_lottery_end_toast))
            return
        }

        if (noteFeed.isLotteryDetailFirstClick) {
            noteFeed.isLotteryDetailFirstClick = false

            if (!lotteryResponse.hasJoinLottery) {
                registerLottery(lotteryResponse.lotteryId)
            }

            lotteryResponse.isNnsType = noteFeed.nextStep?.type == 302

            LotteryDialog(activity, lotteryResponse, lotterySubject).show()
            return
        }
        loadLottery(noteFeed)
    }

    /**
     * Nothing is pushed to lotterySubject until the note's first click has been handled; the
     * response is stored on the note in both cases.
     */
    fun applyLotteryResponse(noteFeed: NoteFeed, lotteryResponse: LotteryResponse) {
        lotteryResponse.isNnsType = noteFeed.nextStep?.type == 302

        if (!noteFeed.isLotteryDetailFirstClick) {
            lotterySubject.onNext(lotteryResponse)
        }

        noteFeed.lotteryResponse = lotteryResponse
    }

    /**
     * State 0 runs onScrollIdle and state 1 runs onScrollDragging; null and any other state do
     * nothing.
     */
    fun processScrollStateChange(state: Int?) {
        if (state != null && state == 0) {
            onScrollIdle(presenter.getRecyclerView())
            return
        }
        if (state != null && state == 1) {
            onScrollDragging(presenter.getRecyclerView())
        }
    }

    /**
     * Routes straight to the live link.
     */
    override fun onJumpToUserLive(liveUserId: String, liveLink: String, roomId: String, index: Int, trackId: String) {
        Routers.build(liveLink).open(activity)
    }

    /**
     * The collect-click event reports the inverse of the note's current collected flag, the state
     * the tap asks for, and is sent even when a popup is already open. While collectPopupShowing
     * is true, a second collect tap returns without opening another popup.
     */
    override fun onNoteClicked(
        noteId: String,
        firstImageUrl: String,
        collect: Boolean,
        position: Int,
        noteCollectView: View
    ) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            mineZoNoteTrack.trackCollectClick(
                feed.friendPostFeedIndex, note.id, feed.trackId,
                note.type, note.user.id, !note.collected
            )
        }
        if (collect) {
            if (collectPopupShowing) {
                return
            }
            val norneNoInfo = NorneNoInfo(noteId, firstImageUrl)
            val popWindow = CollectToBoardPopWindow.create(activity, noteCollectView, norneNoInfo)
            popWindow.setCollectCallback(object : CollectToBoardPopWindow.CollectCallback {
                override fun onError() {
                    ToastUtils.show(activity.getString(R.string.matrix_collect_failed))
                }

                override fun onCollected(collectBoardInfo: CollectBoardInfo) {
                    CollectSuccessTipView(activity, collectBoardInfo).showTip()
                    // Collecting happens only after the board popup reports success. Un-collecting
                    // goes straight to norneNo.
                    norneNo(noteId, collect, position)
                }
            })
            popWindow.setDismissListener(object : CollectToBoardPopWindow.DismissListener {
                override fun onDismiss() {
                    collectPopupShowing = false
                }
            })
            // Set only after both listeners are attached; the dismiss listener is the one place
            // that clears it.
            collectPopupShowing = true
            return
        }
        norneNo(noteId, collect, position)
    }

    /**
     * Tracks the like tap with the inverse of the current liked flag, then hands the requested
     * state to toggleLike.
     */
    override fun onFollowStateChanged(noteId: String, like: Boolean, position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            mineZoNoteTrack.trackLikeClick(
                feed.friendPostFeedIndex, feed.noteList[0].id, feed.trackId,
                feed.noteList[0].type, feed.noteList[0].user.id, !feed.noteList[0].liked
            )
        }
        toggleLike(position, noteId, like)
    }

    /**
     * Serves as the error branch of feed loads and like toggles; besides logging, it sets
     * isLoadingMore to true.
     */
    fun logWhenError(throwable: Throwable) {
        MatrixLogger.logError(throwable)
        isLoadingMore = true
    }

    /**
     * seekPosition is used as the adapter position for a MusicStatusAction payload carrying
     * autoPlay. The post moves the change out of the current callback, so the RecyclerView is not
     * notified while it may be in a layout or scroll pass.
     */
    fun onPlaybackChanged(options: PlayOptions) {
        handler.post {
            adapter.notifyItemChanged(options.seekPosition, MusicStatusAction(options.autoPlay, false))
        }
    }

    /**
     * Applies the dialog's play state to the row at pendingMusicPosition through
     * repo.updateMusicState, then dispatches the returned list and diff.
     */
    fun onMusicStatusChanged(dialogMusicStatus: MusicController.DialogMusicStatus) {
        val musicStatus = repo.updateMusicState(pendingMusicPosition, dialogMusicStatus.isPlay, true)
        RxUtils.subscribeWithScope(musicStatus, this) { dispatchUpdatesToRecyclerView(it) }
    }

    /**
     * A tap on the music info routes by music.clickType: 1 with a non-empty link opens the music
     * page and stops the player; 2 opens a MusicDialog, remembers the row for onMusicStatusChanged
     * and resumes the player once the dialog is dismissed. Any other case, including info taps
     * matching neither, falls through to the play or pause toggle, which sends MusicPauseAction to
     * every row and writes the paused state both to MUSIC_PAUSED through MatrixMusicPlayerImpl.kv
     * and to the player.
     */
    override fun onWaveMusicClick(
        musicClickInfo: WaveMusicLayoutClick,
        position: Int,
        musicPlayer: MatrixMusicPlayerImpl?
    ) {
        if (musicClickInfo.isMusicInfoClick) {
            val feed = getFeedAt(position)
            if (feed != null) {
                val music: Music? = feed.noteList[0].music
                if (music != null) {
                    if (music.clickType == 1 && music.link.length > 0) {
                        val musicPage: Page = MusicPage(
                            music.id, music.url, music.name, music.md5,
                            feed.noteList[0].id, 0, true
                        )
                        Routers.build(musicPage.url, musicPage.toBundle()).open(activity)
                        musicPlayer?.onLifecycleOwnerStop()
                        return
                    }
                    if (music.clickType == 2) {
                        val dialog: XhsBottomSheetDialog = MusicDialog(activity, feed.noteList[0], musicStatusSubject)
                        dialog.show()
                        RxUtils.subscribeWithScope(dialog.subscribeDismiss(), this) {
                            musicPlayer?.resume()
                        }
                        pendingMusicPosition = position
                        musicPlayer?.onLifecycleOwnerStop()
                        return
                    }
                }
            }
        }
        if (musicClickInfo.isPlay) {
            musicPlayer?.playManually()
            adapter.notifyItemRangeChanged(0, adapter.itemCount, MusicPauseAction(true))
        } else {
            musicPlayer?.pause()
            MusicStatusTracker.onMusicPaused()
            adapter.notifyItemRangeChanged(0, adapter.itemCount, MusicPauseAction(false))
        }
        MatrixMusicPlayerImpl.kv.putBoolean("MUSIC_PAUSED", !musicClickInfo.isPlay)
        musicPlayer?.paused = !musicClickInfo.isPlay
    }

    /**
     * The layout manager's state is saved before the swap and restored after it, so applying a
     * diff keeps the scroll position. adapter.items is replaced before dispatchUpdatesTo so that
     * rows rebound by the diff read the new list.
     */
    fun dispatchUpdatesToRecyclerView(data: Pair<List<Any>, DiffUtil.DiffResult>) {
        val layoutState: Parcelable? = presenter.getRecyclerView().layoutManager?.onSaveInstanceState()
        adapter.items = data.first
        data.second.dispatchUpdatesTo(adapter)
        presenter.getRecyclerView().layoutManager?.onRestoreInstanceState(layoutState)
    }

    /**
     * The volume is read on the background scheduler and compared on the main thread; the Unit
     * argument only marks that a change happened.
     */
    fun onSystemVolumeChange(unit: Unit) {
        val volumeObservable = Observable.create<Int> {
            it.onNext((activity.getSystemService("audio") as AudioManager).getStreamVolume(3))
        }.subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread())
        // Only crossings of zero change rows: with currentVolume 0, a reading of 5 sends
        // MusicPauseAction(true), a later 0 sends MusicPauseAction(false), and 0 again or 5 to 7
        // sends nothing. currentVolume is updated after every reading.
        RxUtils.subscribeWithScope(volumeObservable, this) { volume ->
            if (volume == 0 && volume != currentVolume) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount, MusicPauseAction(false))
            } else if (currentVolume == 0 && volume != currentVolume) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount, MusicPauseAction(true))
            }
            currentVolume = volume
        }
    }

    /**
     * Sound-on and sound-off send separate tracking events for the first note of the row.
     */
    override fun onVideoPlayStateChanged(soundOn: Boolean, position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            if (soundOn) {
                mineZoNoteTrack.trackVideoSoundOn(
                    feed.friendPostFeedIndex, note.id, feed.trackId,
                    note.type, feed.user.id
                )
                return
            }
            mineZoNoteTrack.trackVideoSoundOff(
                feed.friendPostFeedIndex, note.id, feed.trackId,
                note.type, feed.user.id
            )
        }
    }

    /**
     * Reports the swipe direction and the note's image count; the item comes with the callback, so
     * no position lookup is needed.
     */
    override fun onFriendPostFeedUpdated(isSlideRight: Boolean, position: Int, imagePosition: Int, item: FriendPostFeed) {
        val note = item.noteList[0]
        mineZoNoteTrack.trackImageSlide(
            item.friendPostFeedIndex, note.id, note.type,
            note.user.id, note.imageList.size, isSlideRight
        )
    }

    /**
     * Sets isLoadingMore to true unless keepLoadMoreState is true, then hands the list and diff to
     * dispatchUpdatesToRecyclerView.
     */
    fun mergeFeeds(refresh: Boolean, feeds: Pair<List<Any>, DiffUtil.DiffResult>, keepLoadMoreState: Boolean = false) {
        if (!keepLoadMoreState) {
            isLoadingMore = true
        }
        dispatchUpdatesToRecyclerView(feeds)
    }

    /**
     * Returns the sticker entry whose fileid equals that of the image at imageIndex; an empty
     * sticker list, an index out of range, an image without a fileid or no match gives null.
     */
    fun findImageSticker(note: NoteFeed, imageIndex: Int): ImageStickerData? {
        if (note.imageStickerList.isNotEmpty()) {
            val fileid = note.imageList.getOrNull(imageIndex)?.fileid
            if (fileid != null) {
                return note.imageStickerList.firstOrNull { fileid == it.fileid }
            }
        }
        return null
    }

    /**
     * Dispatches on nextStep.type of the row's first note. Codes 302 and 201 fetch data first and
     * continue on the main thread; the other listed codes call FeedActions or route to the step's
     * link, and an unlisted code does nothing. A note without a next step gets the same filter
     * action as code 101.
     */
    override fun onNnsItemClick(position: Int, subPosition: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val nextStep: NoteNextStep? = feed.noteList[0].nextStep
            if (nextStep != null) {
                when (nextStep.type) {
                    301 -> FeedActions.showLeadsDialog(this, activity, feed.noteList[0], position)
                    302 -> {
                        val note = feed.noteList[0]
                        // The response is stored on the note before handleLotteryClick, which
                        // returns early when no response is set.
                        val lotteryInfo = repo.fetchLotteryInfo(note.id).observeOn(AndroidSchedulers.mainThread())
                        RxUtils.subscribeWithErrorHandler(lotteryInfo, this, { lotteryResponse ->
                            note.lotteryResponse = lotteryResponse
                            handleLotteryClick(note, position)
                        }, MatrixLogger::logError)
                    }
                    401 -> FeedActions.showCampaignDialog(activity, feed.noteList[0], "poi_feed")
                    101 -> FeedActions.applyFilter(activity, feed.noteList[0], position, subPosition, feed.track_id)
                    102 -> FeedActions.showMusicDialog(activity, feed.noteList[0])
                    103 -> FeedActions.openSameProp(activity, feed.noteList[0], position)
                    104 -> Routers.build(nextStep.link).open(activity)
                    201 -> {
                        val note = feed.noteList[0]
                        // Goods are fetched for the poi_feed source and handed to
                        // BridgeGoodsHandler along with the note, the row, this controller and
                        // both positions.
                        val bridgeGoods = repo.fetchBridgeGoods(note.id, "poi_feed").observeOn(AndroidSchedulers.mainThread())
                        RxUtils.subscribeWithErrorHandler(bridgeGoods, this, { goods ->
                            BridgeGoodsHandler(note, feed, this, position, subPosition).invoke(goods)
                        }, MatrixLogger::logError)
                    }
                    202 -> FeedActions.showFullVideoShop(activity, feed.noteList[0], "poi_feed")
                    203 -> FeedActions.showGoodsShopDialog(activity, feed.noteList[0], "poi_feed")
                }
            }
            if (feed.noteList[0].nextStep == null) {
                FeedActions.applyFilter(activity, feed.noteList[0], position, subPosition, feed.track_id)
            }
        }
    }

    /**
     * The like animation and the double-click event fire on every double click, but toggleLike
     * runs only when the note is not yet liked, so a double click never removes a like.
     * fromDoubleClick true makes toggleLike send the double-like event instead of trackLike.
     */
    override fun onNoteContentDoubleClick(position: Int, isVideo: Boolean) {
        val feed = getFeedAt(position)
        if (feed != null) {
            presenter.showLikeAnimation()
            val note = feed.noteList[0]
            if (isVideo) {
                mineZoNoteTrack.trackVideoDoubleClick(
                    feed.friendPostFeedIndex, note.id, feed.trackId,
                    note.type, note.user.id
                )
            } else {
                mineZoNoteTrack.trackImageDoubleClick(
                    feed.friendPostFeedIndex, note.id, feed.trackId,
                    note.type, note.user.id
                )
            }
            if (!note.liked) {
                toggleLike(position, note.id, true, isVideo, true)
            }
        }
    }

    /**
     * On scroll idle, decides what plays in each visible row. Notes of type normal start music
     * through payload 1 when their image list passes the 0.5 visibility check, the shared player
     * is not paused and the note has music. Other note rows passing the 0.4 check try to autoplay
     * their video, and live rows passing it start playing. Last, the row above the first visible
     * one resumes.
     */
    fun onScrollIdle(recyclerView: RecyclerView) {
        val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (lastVisible >= 0 && firstVisible >= 0) {
            // 本次滑动停止后是否已有笔记开始播放音乐
            var musicStarted = false
            for (position in firstVisible..lastVisible) {
                val feed = getFeedAt(position)
                if (feed != null) {
                    val friendPostViewHolder = recyclerView.findViewHolderForAdapterPosition(position) ?: continue
                    if (feed.noteList.first().type == "normal") {
                        val imageList = friendPostViewHolder.itemView.findViewById<MatrixHorizontalRecyclerView>(R.id.imageList)
                        if (imageList != null && ImpressionUtils.isViewVisible(imageList, 0.5F)
                            && !MatrixMusicPlayerImpl.isPaused
                        ) {
                            if (feed.noteList.first().music != null) {
                                adapter.notifyItemChanged(position, 1)
                                isMusicActive = true
                                musicStarted = true
                            }
                        } else if (isMusicActive && !musicStarted) {
                            // Rows are visited top to bottom, so order decides: if row 3 starts
                            // music, a later row 4 that fails the check leaves it playing because
                            // musicStarted is set; if row 3 fails while music is active and row 4
                            // qualifies, row 3 posts idle first and row 4 then starts music.
                            PlayStateEvents.Companion.postIdle()
                            isMusicActive = false
                        }
                    } else if (ImpressionUtils.isViewVisible(friendPostViewHolder.itemView, 0.4F)) {
                        val videoWidget =
                            friendPostViewHolder.itemView.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)
                        videoWidget?.tryAutoPlay()
                    }
                } else {
                    val item = recyclerView.findViewHolderForAdapterPosition(position)
                    if (item is LiveSingleMineZoItemBinder.SingleLiveViewHolder) {
                        if (ImpressionUtils.isViewVisible(item.itemView, 0.4F)) {
                            item.itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.startPlay()
                        }
                    }
                    if (isMusicActive) {
                        PlayStateEvents.Companion.postIdle()
                        isMusicActive = false
                    }
                }
            }
            // The row above the first visible one resumes under the same rules onScrollDragging
            // uses to stop it; a live row there starts only if its view is attached and visible.
            if (firstVisible >= 1) {
                val previous = adapter.items.getOrNull(firstVisible - 1)
                if (previous is FriendPostFeed) {
                    runIf(previous.noteList.first().type == "video") {
                        val videoWidget = recyclerView.findViewHolderForAdapterPosition(firstVisible - 1)
                            ?.itemView?.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)
                        videoWidget?.tryAutoPlay()
                    }
                    return
                }
                if (previous is FollowLive) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(firstVisible - 1)
                    if (holder != null && holder.itemView.isAttachedToWindow && ViewUtils.isVisible(holder.itemView)) {
                        holder.itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.startPlay()
                    }
                }
            }
        }
    }

    /**
     * Handles gallery events on the main thread. Branches that need the note return when the
     * position no longer holds a feed; ClickImageTag opens the tag link before that check, so the
     * link still opens and only the tracking is skipped. OnPhotoTagViewImpression is matched so it
     * never reaches actionDispatcher, PlayOptions go to onPlaybackChanged, and anything unmatched
     * goes to actionDispatcher.
     */
    fun onImageGalleryActions(action: Any) {
        when (action) {
            is ShowTagViewOnLayout -> {
                val feed = getFeedAt(action.notePosition) ?: return
                val note = feed.noteList[0]
                // Stickers are applied only when the note has sticker data at all.
                if (note.imageStickerList.isNotEmpty()) {
                    applyStickers(action.imageView, note, action.index)
                }
            }
            is ClickImageTag -> {
                val clickEvent: CapaStickerClickEvent = action.tagEvent
                HashTagLinkHandler.openHashTagLink(
                    activity,
                    clickEvent.id,
                    clickEvent.type,
                    clickEvent.name,
                    clickEvent.subType,
                    clickEvent.link,
                    null,
                    "photo_tag",
                    "note_feed.click_pic_hashtag",
                    "0022"
                )
                val feed = getFeedAt(action.notePosition) ?: return
                val note = feed.noteList[0]
                NoteTracker.trackTagClick(
                    note,
                    note.id,
                    feed.trackId,
                    action.notePosition,
                    "poi_feed",
                    clickEvent.id,
                    clickEvent.type
                )
            }
            is ItemPosition -> onMusicPlayToggled(action.position, false)
            is ImageViewPosition -> {
                // Works as a toggle: a sticker view already showing stickers is cleared; otherwise
                // the stickers for the tapped image are applied.
                val capaScaleView = getCapaScaleView(action.imageView)
                if (capaScaleView.hasStickers()) {
                    capaScaleView.reset()
                    return
                }
                val feed = getFeedAt(action.notePosition) ?: return
                applyStickers(capaScaleView, feed.noteList[0], action.position)
            }
            is SaveImageClick -> {
                val feed = getFeedAt(action.notePosition) ?: return
                showSaveImage(action.imageInfo, action.position, feed.user, feed.noteList[0])
            }
            is ClickPhotoFilterView -> showPhotoFilter(action.notePosition, action.position)
            is OnPhotoFilterViewImpression -> onPhotoFilterImpression(action.notePosition, action.position)
            is OnPhotoTagViewImpression -> {
            }
            is PlayOptions -> onPlaybackChanged(action)
            else -> actionDispatcher.dispatch(action)
        }
    }

    /**
     * Tracks the collect with the requested state, then asks repo.toggleCollect for the new list
     * and diff and applies them on the main thread; on error it only logs, so the list stays as it
     * was.
     */
    fun norneNo(noteId: String, isCollected: Boolean, position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            mineZoNoteTrack.trackCollect(
                feed.friendPostFeedIndex, note.id, feed.track_id,
                note.type, note.user.id, isCollected
            )
        }
        val collectState = repo.toggleCollect(noteId, isCollected, position)
            .observeOn(AndroidSchedulers.mainThread())
        RxUtils.subscribeWithErrorHandler(
            collectState, this,
            { dispatchUpdatesToRecyclerView(it) },
            MatrixLogger::logError
        )
    }

    /**
     * Sends MusicPauseAction with the new state to every row, but only when the position holds a
     * feed.
     */
    override fun onPlayToggled(isPlaying: Boolean, position: Int) {
        if (getFeedAt(position) != null) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount, MusicPauseAction(isPlaying))
        }
    }

    /**
     * Counts only FrameLayout and LinearLayout rows; any other view is reported as not visible.
     * The result compares the visible height with the full hit-rect height and must be strictly
     * above half: 300 of 500 px gives 0.6 and true, 250 of 500 gives exactly 0.5 and false. A
     * fully hidden view counts 0, and a zero-height view returns false before the division.
     */
    fun isViewVisible(view: View): Boolean {
        val rect = Rect()
        if (view !is FrameLayout && view !is LinearLayout) {
            return false
        }
        val visibleHeight = if (view.getLocalVisibleRect(rect)) rect.height() else 0
        rect.setEmpty()
        view.getHitRect(rect)
        val totalHeight = rect.height()
        if (totalHeight == 0) {
            return false
        }
        return visibleHeight.toFloat() / totalHeight > 0.5
    }

    /**
     * imageList[imageIndex] throws when the index is out of range, and a missing filter gives an
     * empty filter id. The filter page opens only when LoginStatus reports a connection; otherwise
     * a not-connected toast is shown.
     */
    fun showPhotoFilter(position: Int, imageIndex: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            val filter: XhsFilterModel? = note.imageList[imageIndex].filter
            val filterId = filter?.filterId ?: ""
            if (LoginStatus.isConnected()) {
                FilterNoteRouter.INSTANCE.openFilterNote(
                    activity,
                    filterId,
                    note.id,
                    note.id,
                    position,
                    true,
                    "", false, false, false, false, note.user.id, feed.trackId
                )
                return
            }
            ToastUtils.showRes(R.string.matrix_filter_net_not_connect)
        }
    }

    /**
     * Tracks an entrance or icon click depending on isAuthor, then opens the video comment dialog
     * for the first note. The count subject is subscribed with ScopeProvider.UNBOUND, so it is not
     * tied to this controller's scope; every emission redraws the row at the position captured
     * when the dialog opened.
     */
    fun showVideoComments(position: Int, isAuthor: Boolean) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            if (isAuthor) {
                mineZoNoteTrack.trackCommentEntranceClick(position, note.id, feed.trackId, note.type, note.user.id)
            } else {
                mineZoNoteTrack.trackCommentIconClick(position, note.id, feed.trackId, note.type, note.user.id)
            }
            val subject = PublishSubject.create<Pair<Int, Boolean>>()
            RxUtils.subscribeWithScope(subject, ScopeProvider.UNBOUND) {
                adapter.notifyItemChanged(position)
            }
            val callback = object : VideoCommentListDialog.Callback {
                override fun getNote(): NoteFeed = note

                override fun getCommentCountSubject(): PublishSubject<Pair<Int, Boolean>> = subject
            }
            VideoCommentListDialog(activity, callback).show()
        }
    }

    /**
     * Sends the registration through a ScopedExecutor scoped to this controller, with no onNext
     * handler set.
     */
    fun registerLottery(lotteryId: String) {
        val executor = ScopedExecutor<ApiResult>()
        executor.setScopeProvider(this)
        executor.setObservableProvider { repo.registerLottery(lotteryId) }
        executor.execute()
    }

    /**
     * Passes isRefresh to repo.loadDalteTec and applies the result on the main thread. For
     * refreshes the spinner starts on subscribe and stops either in map on success or in doOnError
     * on failure.
     */
    fun loadFeedData(isRefresh: Boolean) {
        val feedData = repo.loadDalteTec(isRefresh)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isRefresh) {
                    presenter.startRefreshing()
                }
            }
            .map {
                if (isRefresh) {
                    presenter.stopRefreshing()
                }
                it
            }
            .doOnError {
                if (isRefresh) {
                    presenter.stopRefreshing()
                }
            }
        // Example: a refresh returning 4 items requests the next page with isRefresh false before
        // it merges its own result; a refresh with 6 or more items, or any load-more result, does
        // not chain. The size checked is that of the whole returned list.
        RxUtils.subscribeWithErrorHandler(feedData, this, {
            // 刷新结果不足 6 条时继续加载下一页
            if (it.first.size < 6 && isRefresh) {
                loadFeedData(false)
            }
            mergeFeeds(isRefresh, it)
        }, { logWhenError(it) })
    }

    /**
     * Opens the note action dialog for the row, then tracks a more-operate event.
     */
    override fun onNoteDismissed(position: Int) {
        noteDismissUpdate(position)
        val feed = getFeedAt(position)
        if (feed != null) {
            mineZoNoteTrack.trackMoreOperate(
                feed.friendPostFeedIndex, feed.noteList[0].id, feed.trackId,
                feed.noteList[0].type, feed.noteList[0].user.id
            )
        }
    }

    fun onPhotoFilterImpression(position: Int, imageIndex: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
        }
    }

    /**
     * Opens the video comment dialog with isAuthor true, so the entrance-click event is tracked.
     */
    override fun onAvatarClick(position: Int) {
        showVideoComments(position, true)
    }

    /**
     * Marks the first note's isNnsImpression once it has a next step or music; a note with neither
     * is left unchanged.
     */
    override fun onNoteSwipeUp(position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            val noteId = note.id
            if (note.nextStep != null && !note.isNnsImpression) {
                note.isNnsImpression = true
            }
            if (note.music != null && !note.isNnsImpression) {
                note.isNnsImpression = true
            }
        }
    }

    /**
     * Like onNoteContentDoubleClick with isVideo false: animation and image double-click tracking
     * every time, and a like only when the note is not yet liked.
     */
    override fun onDoubleClick(position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            presenter.showLikeAnimation()
            val note = feed.noteList[0]
            mineZoNoteTrack.trackImageDoubleClick(
                feed.friendPostFeedIndex, note.id, feed.trackId,
                note.type, note.user.id
            )
            if (!note.liked) {
                toggleLike(position, note.id, true, false, true)
            }
        }
    }

    /**
     * Tracks the click and opens the author's profile with uid and nickname.
     */
    override fun onUserClick(position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            mineZoNoteTrack.trackUserClick(
                feed.friendPostFeedIndex, note.id, feed.trackId,
                note.type, note.user.id
            )
            Routers.build("xhsdiscover://other_user_page")
                .withString("uid", note.user.id)
                .withString("nickname", note.user.nickname)
                .open(activity)
        }
    }

    /**
     * Returns the row only when it is a FriendPostFeed. With 10 items, positions -1 and 10 both
     * give null, as does a load-more footer or live row at a valid position. Callbacks rely on
     * this null to ignore stale or non-feed positions.
     */
    fun getFeedAt(position: Int): FriendPostFeed? {
        if (position < 0) return null
        if (position >= adapter.items.size) return null
        if (adapter.items[position] is FriendPostFeed) {
            return adapter.items[position] as FriendPostFeed
        }
        return null
    }

    /**
     * Routes to the poi link of the first note.
     */
    override fun onPoiClick(position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            Routers.build(feed.noteList[0].poi.link).open(activity)
        }
    }

    override fun onUserFollowClick(position: Int) {
    }

    /**
     * Opens the same note action dialog as onNoteDismissed and tracks a more click.
     */
    override fun onTitleBarFollowClick(position: Int) {
        noteDismissUpdate(position)
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            mineZoNoteTrack.trackMoreClick(
                feed.friendPostFeedIndex, note.id, feed.trackId,
                note.type, note.user.id
            )
        }
    }

    /**
     * Starts a non-refresh load and sets isLoadingMore to false at once; mergeFeeds or
     * logWhenError sets it back to true when the result or error arrives later on the main thread.
     */
    fun loadMore() {
        loadFeedData(false)
        isLoadingMore = false
    }

    /**
     * Like getFeedAt, but returns a row of any type.
     */
    fun getItemAt(position: Int): Any? {
        if (position < 0) return null
        if (position >= adapter.items.size) return null
        return adapter.items[position]
    }

    /**
     * Opens the comment screen with the note id and comment count; the returned comment, which may
     * be null, is sent to the row as a CommentBeanHolder payload.
     */
    fun showNoteComments(position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            R10CommentActivity.start(
                activity,
                feed.noteList[0].id,
                feed.noteList[0].commentsCount
            ) { commentBean: CommentBean? ->
                adapter.notifyItemChanged(position, CommentBeanHolder(commentBean))
            }
        }
    }

    /**
     * Builds the note action dialog: isMine when the author is the current account, and image
     * saving allowed unless the type is video or multi. Source 7, from 0 and the empty string are
     * passed through as given.
     */
    fun noteDismissUpdate(position: Int) {
        val feed = getFeedAt(position)
        if (feed != null) {
            val note = feed.noteList[0]
            val isSelfNote = AccountManager.isMe(note.user.id)
            val isImageNote = !TextUtils.equals("video", note.type) &&
                !TextUtils.equals("multi", note.type)
            val noteBean = NoteFeedConverter.toNoteItemBean(note, feed.trackId)

            val optionDialog = NoteActionDialog()
            optionDialog.setIsMine(isSelfNote)
            optionDialog.setCanSaveImage(isImageNote)
            optionDialog.setSource(7)
            optionDialog.setNoteId(note.id)
            optionDialog.setPosition(position)
            optionDialog.setFrom(0)
            optionDialog.show(activity, noteBean, "") { }
        }
    }

    /**
     * Runs on attach: super first, then views and helpers, the first refresh, the page-view event
     * and the start time that onDetach reads.
     */
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        initViews()
        refresh()
        pageTrack.trackPageView()
        onAttachTime = System.currentTimeMillis()
    }

    /**
     * Reports how long the page was shown, releases the helpers created in initVideoPlayers and
     * removes pending handler posts, so no queued onPlaybackChanged update runs after detach.
     */
    override fun onDetach() {
        super.onDetach()
        pageTrack.trackPageEnd(System.currentTimeMillis() - onAttachTime)
        videoAutoPlayer?.release()
        imagePreloader?.unbind()
        impressionTracker?.unbind()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Impressions are keyed by the first note's id, and all non-feed rows share the key
     * invalid_item. A row counts as visible through isViewVisible, so more than half of a
     * FrameLayout or LinearLayout must show; the 10000 ms delay is passed to the helper as given.
     */
    fun initImpressionTracker() {
        val tracker = ImpressionHelper<String>(presenter.getRecyclerView())
        tracker.setDelay(10000L)
        tracker.setKeyProvider { position, _ ->
            val item = getItemAt(position)
            if (item != null && item is FriendPostFeed) {
                item.noteList[0].id
            } else {
                "invalid_item"
            }
        }
        tracker.setVisibleChecker { _, view -> isViewVisible(view) }
        tracker.setImpressionCallback { position, _ ->
            val feed = getFeedAt(position)
            if (feed != null) {
                val note = feed.noteList[0]
            }
        }
        impressionTracker = tracker
        impressionTracker?.bind()
    }

    /**
     * Subscribes to the monitor's volume changes; each emission makes onSystemVolumeChange re-read
     * the system volume.
     */
    fun initVolumeMonitor() {
        volumeMonitor = VolumeMonitor(activity)
        val volumeChanges = volumeMonitor?.volumeChanges()
        if (volumeChanges != null) {
            RxUtils.subscribeWithErrorHandler(volumeChanges, this, { onSystemVolumeChange(it) }, MatrixLogger::logError)
        }
    }

    /**
     * Creates the helpers in this order: image preloader with trackNoteImpression as its
     * impression callback, impression tracker, video autoplayer, volume monitor and the child
     * detach listener. The preloader and autoplayer get the adapter through a lambda, so they read
     * the field each time they need it.
     */
    fun initVideoPlayers() {
        imagePreloader = NoteImagePreloader(
            presenter.getRecyclerView(),
            mineZoNoteTrack::trackNoteImpression
        ) { adapter }
        imagePreloader?.bind()
        initImpressionTracker()
        initVideoAutoPlayer()
        initVolumeMonitor()
        addChildAttachListener()
    }

    fun initVideoAutoPlayer() {
        videoAutoPlayer = NoteVideoAutoPlayer(presenter.getRecyclerView()) { adapter }
        videoAutoPlayer?.bind()
    }

    /**
     * When a row view leaves the window, the first note of its feed has impressionTime reset to -1
     * if it was positive. getChildAdapterPosition gives -1 for a view no longer tied to an adapter
     * position, which the bounds check skips.
     */
    fun addChildAttachListener() {
        presenter.getRecyclerView().addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            override fun onChildViewDetachedFromWindow(view: View) {
                val position = presenter.getRecyclerView().getChildAdapterPosition(view)

                if (position >= 0 && position < adapter.items.size) {
                    val feed = adapter.items[position] as? FriendPostFeed

                    if (feed != null) {
                        val noteItem = feed.noteList[0]

                        val currentTime = System.currentTimeMillis()
                        noteItem.impressionTime
                        if (noteItem.impressionTime > 0L) {
                            noteItem.impressionTime = -1L
                        }
                    }
                }
            }
        })
    }
}
