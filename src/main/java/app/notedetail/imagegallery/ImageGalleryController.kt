/*
 * Drives the image gallery of a note detail page: it gives the presenter's list adapter the image
 * rows and DiffUtil results from the repository, then reacts to gallery events from the injected
 * action subject and the presenter's streams. Note-specific work waits for an ActionEvent in
 * handleAction, which stores the holder through bindNoteFeed. After that, taps, long presses,
 * slides, filters, tags and next-step buttons become navigation, dialogs and tracking calls. One
 * lazily created music player plays the note's soundtrack; lifecycle callbacks, stop and resume
 * actions, the wave-music layout and the music dialog's status subject all share it. Every
 * subscription is tied to this controller through subscribeWithScope or AutoDispose.
 */
package app.notedetail.imagegallery

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.uber.autodispose.AutoDispose
import app.core.account.login.HapticFeedbackTask as LoginPrecondition
import app.core.account.login.PlayerLoginGate as LoginValidator
import app.core.account.AccountManager
import com.lorvodex.android.xhscomm.router.Routers
import lib.base.floating.window.FloatWindowHost
import lib.base.floating.window.FloatWindowState
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import app.shop.track.GoodsPurchaseHelper
import minezo.convert.NoteFeedConverter
import app.notes.widgets.MatrixLogger
import app.feed.tracking.FilterNoteRouter
import app.feed.tracking.FilterTracker
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.entities.NoteNextStep
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import app.feed.tracking2.FeedTracker as NoteFeedTracker
import app.minezo.nns.FeedActions
import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignDialog
import com.lorvodex.matrix.v2.nns.live.LiveDialog
import app.feed.music.action.LiveReserveFragment as MusicController
import com.lorvodex.matrix.v2.nns.music.MusicDialog
import com.lorvodex.matrix.v2.nns.shop.VideoShopDialog
import com.lorvodex.matrix.v2.nns.shop.VideoShopInfo
import com.lorvodex.matrix.v2.nns.utils.getAdsTrackId
import app.notedetail.di.BaseDetailController
import app.notedetail.events.ActionEvent
import app.notedetail.events.ClickImageTag
import app.notedetail.events.ClickPhotoFilterView
import app.notedetail.events.DoubleClickLikeAction
import app.notedetail.events.ItemPosition as ImageDoubleClick
import app.notedetail.events.ImageLongClick
import app.notedetail.events.ImageViewPosition as ImageSingleClick
import app.notedetail.events.ImageSlideAction
import app.notedetail.events.OnPhotoTagViewImpression as ImageTagImpression
import app.notedetail.events.LikeAction
import app.notedetail.events.NnsLotteryClick
import app.notedetail.events.OnPhotoFilterViewImpression as PhotoFilterImpression
import app.notedetail.events.ResumeMusicAction
import app.notedetail.events.ShowTagViewOnLayout
import app.notedetail.events.SimpleImageLongClick
import app.notedetail.events.StopMusicAction
import app.notedetail.events.UpdateImageIndicatorIndex
import app.notedetail.events.WaveMusicLayoutClick
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog
import com.lorvodex.utils.core.NetworkUtils as NetStateUtils
import com.lorvodex.pages.MusicPage
import com.lorvodex.pages.Page
import com.lorvodex.pages.toBundle
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.sharesdk.image.ImageShareSwitch
import com.lorvodex.sharesdk.image.NoteImageShare
import app.core.utils.storage.KeyValueStore
import com.lorvodex.tags.library.entity.ImageStickerData
import app.core.utils.view.subscribeWithScope
import app.core.image.ImageSourceType as ImageScene
import app.core.image.ImageSource as XhsImageRequest
import app.core.widgets.toast.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import tracker.model.FeedSource

class ImageGalleryController :
    BaseDetailController<ImageGalleryPresenter, ImageGalleryController, ImageGalleryLinker>() {

    @Inject
    lateinit var repository: NoteDetailRepository

    @Inject
    lateinit var adapter: MultiTypeAdapter

    @Inject
    lateinit var imageGalleryActionSubject: PublishSubject<Any>

    /**
     * Null until bindNoteFeed runs; most handlers below check it and do nothing while it is null,
     * so events that arrive before the note loads are dropped.
     */
    internal var noteFeedHolder: DetailNoteFeedHolder? = null
    /**
     * Created on first use in playNoteMusic and reused after that; every null-safe call on it does
     * nothing for notes that never started music.
     */
    internal var musicPlayer: MatrixMusicPlayerImpl? = null
    /**
     * Set by StopMusicAction and cleared by ResumeMusicAction, so an explicit stop still holds
     * after a pause and resume of the lifecycle: ON_RESUME does not restart the player while this
     * is true.
     */
    private var isPaused = false

    /**
     * Passed to MusicDialog so the dialog can report play and track changes; onMusicStatusChanged
     * consumes them on this controller's scope.
     */
    val dialogMusicStatusSubject: PublishSubject<MusicController.DialogMusicStatus> =
        PublishSubject.create<MusicController.DialogMusicStatus>()

    /**
     * Fresco's shared pipeline, used only by preloadImage to prefetch the next gallery image into
     * the disk cache.
     */
    internal val imagePipeline = Fresco.getImagePipeline()

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // Runs first so the adapter is attached and the first image list is requested before any
        // event handler is subscribed.
        subscribeGalleryActions()

        imageGalleryActionSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithScope(this, ::onImageGalleryActions)

        presenter.waveMusicClickSubject
            .subscribeWithScope(this, ::onMusicPlayClick)

        presenter.observeScrollIndex()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithScope(this) { indexUpdate ->
                dispatchAction(indexUpdate)
                // The index update is forwarded to the other parts through dispatchAction before
                // the preload check, so indicator updates do not wait for the holder.
                noteFeedHolder?.let { holder ->
                    val index = indexUpdate.imageIndex
                    // preload the next image while the user pages through the gallery
                    if (index >= 2 && index < holder.noteFeed.imageList.size - 1) {
                        val imageList = holder.noteFeed.imageList
                        val nextIndex = index + 1
                        preloadImage(imageList[nextIndex].url, nextIndex)
                    }
                }
            }

        presenter.observeScrollState()
            .subscribeWithScope(this, ::onImageSlide)

        presenter.nnsClickSubject
            .subscribeWithScope(this, ::onNoteNextStepClicks)

        dialogMusicStatusSubject.subscribeWithScope(this, ::onMusicStatusChanged)

        presenter.nnsShowSubject
            .subscribeWithScope(this, ::onNoteNextStepTagImpression)
    }

    fun subscribeGalleryActions() {
        // The adapter must be attached to the presenter before the first diff result is dispatched
        // into it.
        presenter.setImageAdapter(adapter)

        // Errors from building the list go to BuildImageListErrorLogFunction instead of ending in
        // an unhandled error.
        repository.buildImageList(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithScope(this, ::dispatchUpdatesToRecyclerView, BuildImageListErrorLogFunction(MatrixLogger.INSTANCE))
    }

    internal fun dispatchUpdatesToRecyclerView(result: Pair<List<Any>, DiffUtil.DiffResult>) {
        // The new items are set before the diff is dispatched, so rows that the notifications
        // rebind already read from the new list.
        adapter.items = result.first
        result.second.dispatchUpdatesTo(adapter)
    }

    fun bindNoteFeed(isImagePreview: Boolean, noteFeedHolder: DetailNoteFeedHolder) {
        this.noteFeedHolder = noteFeedHolder
        // The preview path only resizes the existing list; it binds no note, starts no music and
        // loads no stickers, although the holder is still stored for later handlers.
        if (isImagePreview) {
            presenter.resizeImageList(noteFeedHolder)
            return
        }
        // The starting image comes from the page arguments, and music and stickers follow only
        // after the presenter has the note.
        presenter.bindNoteFeed(noteFeedHolder, getArguments().index)
        playNoteMusic(noteFeedHolder.noteFeed)
        loadNoteStickers()
    }

    fun loadNoteStickers() {
        repository.getNoteImageStickers(getArguments().noteId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithScope(this, { result ->
                noteFeedHolder?.let {
                    // The result is cast to ArrayList, so any other list type would raise in the
                    // subscriber and reach LoadStickersErrorLogFunction.
                    val stickers = result as ArrayList<ImageStickerData>
                    // Stored on the note so that later ShowTagViewOnLayout events find a non-empty
                    // sticker list and bind floating stickers.
                    it.noteFeed.imageStickerList = stickers
                    // The repository's rebuilt list goes through DispatchUpdatesFunction with this
                    // controller; with no holder bound, the fetched stickers are dropped.
                    repository.updateImageStickers(stickers)
                        .subscribeWithScope(this, DispatchUpdatesFunction(this))
                }
            }, LoadStickersErrorLogFunction(MatrixLogger.INSTANCE))
    }

    override fun handleAction(action: Any) {
        // The base class handles the action first; this method then adds gallery-specific handling
        // for three action types and ignores the rest.
        super.handleAction(action)
        when (action) {
            is ActionEvent -> {
                // The note has loaded (ActionEvent carries the note, no image uri): bind the gallery
                // to it, only refreshing its data when the event is sent again for parts that bound it.
                bindNoteFeed(action.isHandled, action.noteFeedHolder)
            }
            is StopMusicAction -> {
                // Recorded so that a later ON_RESUME does not undo this stop.
                isPaused = true
                musicPlayer?.onLifecycleOwnerStop()
            }
            is ResumeMusicAction -> {
                isPaused = false
                musicPlayer?.resume()
            }
        }
    }

    /**
     * The presenter's video follows the lifecycle; music resumes only when a note is bound and no
     * StopMusicAction is pending.
     */
    override fun handleLifecycle(lifecycleEvent: LifecycleEvent) {
        super.handleLifecycle(lifecycleEvent)
        when (lifecycleEvent) {
            LifecycleEvent.ON_RESUME -> {
                presenter.resumeVideo()
                noteFeedHolder?.let {
                    // The wave-music view is rebound on every resume so it shows the player's
                    // current state.
                    presenter.bindWaveMusic(it.noteFeed)
                    if (!isPaused) {
                        musicPlayer?.resume()
                    }
                }
            }
            LifecycleEvent.ON_PAUSE -> {
                presenter.pauseVideo()
                musicPlayer?.let {
                    // isPlaying is read before onLifecycleOwnerStop, so the stored flag records
                    // whether music was playing before this pause stopped it.
                    KeyValueStore.getStore("sp_matrix_music_player").putBoolean("MUSIC_IS_NEED_PLAY", it.isPlaying)
                    it.onLifecycleOwnerStop()
                }
            }
            LifecycleEvent.ON_DESTROY -> {
                // Only the video is released here; the music player gets no release call in this
                // method.
                presenter.releaseVideo()
            }
            else -> Unit
        }
    }

    internal fun onImageGalleryActions(action: Any) {
        when (action) {
            is ShowTagViewOnLayout -> {
                // A missing holder or sticker list is treated as an empty list, so no floating
                // stickers are bound.
                val stickers = noteFeedHolder?.noteFeed?.imageStickerList ?: ArrayList<ImageStickerData>()
                if (stickers.isNotEmpty()) {
                    noteFeedHolder?.let {
                        presenter.bindFloatingStickers(action.imageView, it.noteFeed, action.index)
                    }
                }
            }
            is ClickImageTag -> {
                noteFeedHolder?.let { holder ->
                    val event = action.tagEvent
                    // The hashtag link opens first and the click is then tracked with the note's
                    // trackId, both only when a note is bound.
                    HashTagLinkHandler.openHashTagLink(
                        activity,
                        event.id,
                        event.type,
                        event.name,
                        event.subType,
                        event.link,
                        holder.noteFeed.id,
                        "photo_tag",
                        "note_feed.click_pic_hashtag",
                        "0022"
                    )
                    NoteFeedTracker.trackTagClick(
                        holder.noteFeed, getArguments().noteId, holder.baseNoteFeed.trackId,
                        0, getArguments().source, event.id, event.type
                    )
                }
            }
            is ImageDoubleClick -> {
                // a double tap likes the note once the user is logged in
                LoginValidator.addTask {
                    // The holder is checked when the queued task runs, not when the tap happens.
                    // DoubleClickLikeAction is always sent, but LikeAction only when the note is
                    // not yet liked, so a second double tap does not unlike it.
                    noteFeedHolder?.let { holder ->
                        dispatchAction(DoubleClickLikeAction())
                        if (!holder.noteFeed.liked) {
                            dispatchAction(LikeAction(true, true, true))
                        }
                    }
                }
                // The task is queued before the condition is added, and execute runs them; popups
                // are dismissed right away, without waiting for login.
                LoginValidator.addCondition(LoginPrecondition(activity, 1))
                LoginValidator.execute()
                presenter.dismissPopups()
            }
            is ImageSingleClick -> {
                noteFeedHolder?.let {
                    presenter.refreshCurrentItem(it.noteFeed)
                }
                presenter.dismissPopups()
            }
            is ImageLongClick -> {
                noteFeedHolder?.let {
                    // The event is filled in with the bound holder because onImageLongClick reads
                    // the note, user and trackId from it.
                    action.item = it
                    onImageLongClick(action)
                }
                presenter.dismissPopups()
            }
            is ClickPhotoFilterView -> {
                // Without a connection only a toast is shown, but the click is still tracked below
                // in both cases.
                if (NetStateUtils.isConnected()) {
                    FilterNoteRouter.INSTANCE.openFilterNote(
                        activity, action.filterId, action.noteId,
                        getArguments().noteId, 0, true, "", false, false, false, false, "", ""
                    )
                } else {
                    ToastUtils.show(R.string.matrix_filter_net_not_connect)
                }
                FilterTracker.INSTANCE.trackFilterImpressionSource(
                    action.noteId, FeedSource.short_note, AccountManager.getUserInfo().userid,
                    action.filterId, getArguments().noteId, 0, true, false
                )
            }
            is PhotoFilterImpression -> {
                FilterTracker.INSTANCE.trackFilterImpression(
                    action.noteId, FeedSource.short_note, AccountManager.getUserInfo().userid,
                    action.filterId, getArguments().noteId, 0, true
                )
            }
            is ImageTagImpression -> {
                noteFeedHolder?.let {
                    NoteFeedTracker.trackFirstNoteTagType(
                        getArguments().noteId, 0, it.noteFeed.id,
                        it.noteFeed.user.id, action.tagId, action.tagType
                    )
                }
            }
            is SimpleImageLongClick -> {
                val recyclerView = presenter.imageListView
                // The holder given to the constructor is replaced by the bound one before use;
                // with no holder bound, nothing is saved or shared and only the popups are
                // dismissed.
                val longClick = ImageLongClick(recyclerView, action.imageInfo, action.position, DetailNoteFeedHolder())
                noteFeedHolder?.let {
                    longClick.item = it
                    onImageLongClick(longClick)
                }
                presenter.dismissPopups()
            }
        }
    }

    internal fun preloadImage(uri: String, position: Int) {
        // The prefetch runs inside an auto-disposed Observable. An exception thrown while building
        // or prefetching the request is sent to the empty error handler, so a bad url does nothing
        // instead of crashing.
        Observable.just(uri)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                val builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                val imageRequest = XhsImageRequest(
                    builder,
                    XhsImageRequest.createTrackTag(ImageScene.NOTE, position.toString())
                )
                imagePipeline.prefetchToDiskCache(imageRequest, null)
            }, { })
    }

    fun onImageLongClick(longClick: ImageLongClick) {
        // The same url string is used as the disk-cache key and is passed to SaveImageDialog.
        val uri = Uri.parse(longClick.imageInfo.realUrl).toString()
        val imagePipelineFactory = Fresco.getImagePipelineFactory()
        val resource = imagePipelineFactory.mainFileCache.getResource(SimpleCacheKey(uri))
        // Null when the image is not in the main disk cache or the cache gives back another
        // resource type, and then the filter below drops the event.
        val fileResource = resource as? FileBinaryResource

        // only offer saving or sharing when the image is already in the disk cache
        Observable.just(fileResource != null)
            .filter { it }
            .subscribeWithScope(this, { cached ->
                if (cached) {
                    val holder = longClick.item
                    // When image sharing is on, the share sheet opens for the pressed position
                    // instead of the save dialog, and no save tracking happens.
                    if (ImageShareSwitch.isEnabled()) {
                        NoteImageShare(
                            activity,
                            NoteFeedConverter.toNoteItemBean(holder.noteFeed, holder.baseNoteFeed.trackId)
                        ).share(longClick.position)
                        return@subscribeWithScope
                    }
                    val dialog = SaveImageDialog(activity, longClick.imageInfo, holder.noteFeed.user, uri)
                    dialog.show()
                    // The dialog reports true for a saved image and false for a failed save; each
                    // result is tracked with the pressed position.
                    dialog.resultSubject.subscribeWithScope(this, { saved ->
                        if (saved) {
                            NoteFeedTracker.trackSaveImageSuccess(
                                getArguments().noteId, holder.noteFeed, longClick.position,
                                holder.baseNoteFeed.trackId, getArguments().source
                            )
                        } else {
                            NoteFeedTracker.trackSaveImageFailure(
                                getArguments().noteId, holder.noteFeed, longClick.position,
                                holder.baseNoteFeed.trackId, getArguments().source
                            )
                        }
                    }, SaveImageResultErrorLogFunction(MatrixLogger.INSTANCE))
                }
            }, ImageLongClickErrorLogFunction(MatrixLogger.INSTANCE))
    }

    internal fun onImageSlide(slideAction: ImageSlideAction) {
        noteFeedHolder?.let {
            // The presenter's animation plays and the slide is tracked with its direction and
            // image count, but only when a note is bound.
            presenter.playAnimation(it.noteFeed)
            NoteFeedTracker.trackImageSlide(
                getArguments().noteId, it.noteFeed, slideAction.position,
                it.baseNoteFeed.trackId, getArguments().source, slideAction.slideDirection, slideAction.imageCount
            )
        }
    }

    internal fun onNoteNextStepClicks(step: NoteNextStep) {
        // Each listed step type leads to one action; a type not in the list does nothing here but
        // is still tracked below.
        when (step.type) {
            301 -> {
                // Returning here also skips the tracking call at the end, which would need the
                // holder anyway.
                val noteFeed = noteFeedHolder?.noteFeed ?: return
                FeedActions.showLeadsDialog(this, activity, noteFeed)
            }
            302 -> {
                handleLottery()
            }
            401 -> {
                val noteFeed = noteFeedHolder?.noteFeed ?: return
                // Position is set to 0 on the shared note object before the campaign dialog
                // receives it.
                noteFeed.position = 0
                NnsCampaignDialog(
                    activity,
                    noteFeed,
                    "note_detail_r10",
                    getArguments().noteId
                ).show()
            }
            402 -> {
                val noteFeed = noteFeedHolder?.noteFeed ?: return
                // The live info is fetched first. When its current time has reached the start
                // time, only a toast is shown; otherwise the live dialog opens. Tracking below
                // does not wait for this request.
                repository.getLiveInfo(noteFeed.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithScope(this) { liveInfo ->
                        if (liveInfo.currentTime >= liveInfo.startTime) {
                            ToastUtils.show(R.string.matrix_note_nns_live_reserve_late)
                        } else {
                            LiveDialog(activity, noteFeed, "note_detail", liveInfo).show()
                        }
                    }
            }
            // Both types share one dialog path; showNextStepDialog later tells them apart by type.
            201, 202 -> {
                showNextStepDialog(step)
            }
            203 -> {
                val noteFeed = noteFeedHolder?.noteFeed ?: return
                FeedActions.showFullVideoShop(activity, noteFeed, "note_detail_r10")
            }
            else -> Unit
        }

        // Every click is tracked once with the note's ads track id, after the branch above has
        // started its action.
        noteFeedHolder?.let {
            NoteFeedTracker.trackNextStep(
                getArguments().noteId, it.noteFeed, 0,
                it.baseNoteFeed.trackId, getArguments().source, step, it.noteFeed.getAdsTrackId()
            )
        }
    }

    internal fun onNoteNextStepTagImpression(step: NoteNextStep) {
        noteFeedHolder?.let {
            NoteFeedTracker.trackNextStepView(
                getArguments().noteId, it.noteFeed, 0,
                it.baseNoteFeed.trackId, getArguments().source, step, it.noteFeed.getAdsTrackId()
            )
        }
    }

    fun playNoteMusic(noteFeed: NoteFeed) {
        val music = noteFeed.music
        // Music plays only for notes without a next step whose music has a non-blank id, name and
        // url; otherwise no player is created or touched.
        if (noteFeed.nextStep == null && music != null) {
            if (!music.id.isBlank() && !music.name.isBlank() && !music.url.isBlank()) {
                if (musicPlayer == null) {
                    // The player is created once per controller with the activity's hashCode and
                    // is reused for later notes.
                    musicPlayer = MatrixMusicPlayerImpl(activity, activity.hashCode())
                }
                musicPlayer?.let { player ->
                    player.setListener(object : MatrixMusicPlayerImpl.PlayerListener {
                        override fun onStart() {
                            noteFeedHolder?.let {
                                NoteFeedTracker.trackMusicClick(
                                    noteFeed, getArguments().noteId,
                                    it.baseNoteFeed.trackId, 0, getArguments().source, music.id
                                )
                            }
                        }

                        override fun onProgress(progress: Int) {
                            noteFeedHolder?.let {
                                NoteFeedTracker.trackMusicPlayDuration(
                                    noteFeed, getArguments().noteId,
                                    it.baseNoteFeed.trackId, 0, getArguments().source, music.id,
                                    progress
                                )
                            }
                        }
                    })
                    // The url and md5 both go to the player; the link impression below is tracked
                    // whether or not playback starts.
                    player.playUrl(music.url, music.md5)
                }
                if (music.link.isNotEmpty()) {
                    NoteFeedTracker.trackMusicLinkImpression(music.id, noteFeed.id, noteFeed.user.id)
                }
            }
        }
    }

    internal fun onMusicStatusChanged(status: MusicController.DialogMusicStatus) {
        // With no player, status changes are ignored.
        musicPlayer?.apply {
            // A changed track starts again from zero when playing, or pauses; in both cases the
            // wave-music view is rebound. An unchanged track only resumes or stops.
            if (status.isMusicChanged) {
                if (status.isPlay) {
                    seekTo(0)
                    playManually()
                } else {
                    pause()
                }
                noteFeedHolder?.noteFeed?.let {
                    presenter.bindWaveMusic(it)
                }
                return
            }
            if (status.isPlay) {
                resume()
                return
            }
            onLifecycleOwnerStop()
        }
    }

    internal fun onMusicPlayClick(click: WaveMusicLayoutClick) {
        // Clicks before a note is bound are ignored.
        val holder = noteFeedHolder ?: return
        if (click.isMusicInfoClick) {
            val music = holder.noteFeed.music
            if (music != null) {
                // Click type 1 with a link opens the music page through the router, tracks the
                // play state and stops local playback. Type 1 without a link, and any other type,
                // falls through to the play and pause toggle below.
                if (music.clickType == 1 && music.link.isNotEmpty()) {
                    val page: Page = MusicPage(
                        music.id, music.url, music.name, music.md5,
                        holder.noteFeed.id, 0, true
                    )
                    Routers.build(page.url, page.toBundle()).open(activity)
                    NoteFeedTracker.trackMusicNote(music.id, holder.noteFeed.id)
                    NoteFeedTracker.trackMusicPlayState(
                        holder.noteFeed, getArguments().noteId, holder.baseNoteFeed.trackId,
                        0, getArguments().source, click.isPlay
                    )
                    musicPlayer?.onLifecycleOwnerStop()
                    return
                }
                if (music.clickType == 2) {
                    val dialog = MusicDialog(activity, holder.noteFeed, dialogMusicStatusSubject)
                    dialog.show()

                    // Playback resumes after the dialog closes only if the activity is RESUMED at
                    // that moment, so a dialog dismissed while the page is in the background does
                    // not restart music.
                    dialog.subscribeDismiss()
                        .filter {
                            activity.lifecycle.currentState == Lifecycle.State.RESUMED
                        }
                        .subscribeWithScope(this) {
                            musicPlayer?.resume()
                        }
                    // This stop comes after the dialog is shown, so the dialog's own music is not
                    // playing over the note's music.
                    musicPlayer?.onLifecycleOwnerStop()

                    NoteFeedTracker.trackMusicDialogOpen(
                        holder.noteFeed, getArguments().noteId, holder.baseNoteFeed.trackId,
                        0, getArguments().source, music.id
                    )
                    return
                }
            }
        }

        if (click.isPlay) {
            (activity as? FloatWindowHost)?.getFloatWindowManager()?.updateState(FloatWindowState.MUTE_SHOW)
            musicPlayer?.playManually()
        } else {
            musicPlayer?.pause()
        }
    }

    fun showNextStepDialog(step: NoteNextStep) {
        // With no bound note, an empty NoteFeed supplies the type, user id and ads track id used
        // below.
        val noteFeed = noteFeedHolder?.noteFeed ?: NoteFeed()
        // The checks run in order and the first match wins: the shop title, then bridge type 3,
        // then a single same-goods item that is not type 202, and finally the generic shop dialog.
        if (step.title == activity.getString(R.string.matrix_nns_shop_dialog_title)) {
            FeedActions.showIxleLor(
                this,
                activity,
                getArguments().noteId,
                getArguments().source,
                getArguments().adsTrackId
            )
            return
        }
        // bridgeType 3 always opens the shop dialog with the goods count, whatever the step type.
        if (step.goods?.bridgeType == 3) {
            VideoShopDialog(
                activity,
                VideoShopInfo(
                    getArguments().noteId,
                    step.goods!!.num,
                    true,
                    getArguments().source,
                    getArguments().noteId,
                    "note",
                    noteFeed.type,
                    noteFeed.user.id,
                    noteFeed.getAdsTrackId(),
                    step.title,
                    true
                )
            ).show()
            return
        }
        // Type 202 never takes this branch. For example, a 202 step with one same-goods item falls
        // through to the last dialog with isDirectBuy true.
        if (step.goods != null && step.goods!!.num == 1 && step.title == activity.getString(R.string.matrix_the_same_goods) && step.type != 202) {
            val goodsItem =
                noteFeedHolder?.noteFeed?.bridgeGoods?.goods?.firstOrNull()
            GoodsPurchaseHelper.showWithParams(
                activity,
                goodsItem?.id ?: "",
                goodsItem?.contractId ?: "",
                getArguments().noteId,
                "normal",
                noteFeedHolder?.noteFeed?.user?.id ?: "",
                getArguments().noteId,
                "note",
                getArguments().source
            )
            return
        }
        // A missing goods entry gives a count of 0, and only type 202 marks the dialog as a direct
        // buy.
        VideoShopDialog(
            activity,
            VideoShopInfo(
                getArguments().noteId, step.goods?.num ?: 0, true, getArguments().source,
                getArguments().noteId, "note", noteFeed.type, noteFeed.user.id, noteFeed.getAdsTrackId(),
                step.title, isDirectBuy = step.type == 202
            )
        ).show()
    }

    fun handleLottery() {
        // Nothing happens when no note or lottery response is present.
        noteFeedHolder?.noteFeed?.lotteryResponse?.let {
            // Any status other than 2 sends NnsLotteryClick to the other parts; status 2 only
            // shows the lottery-ended toast.
            if (it.lotteryStatus != 2) {
                dispatchAction(NnsLotteryClick(it))
            } else {
                ToastUtils.showText(activity.getString(R.string.matrix_lottery_end_toast))
            }
        }
    }
}
