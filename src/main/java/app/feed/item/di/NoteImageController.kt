/*
 * Drives one multi-image note in a friend-post feed. onAttach subscribes to the presenter's scroll
 * and page-state streams, then to updateDateObservable. The scroll and page streams keep the image
 * counter and filter in step with the visible page and push swipe events into feedTrackObservable.
 * Each update from updateDateObservable either applies payload actions to the existing music
 * player or, with no payloads, rebinds the images, music and next step. The lateinit fields
 * updateDateObservable, notePhotoAdapter and feedTrackObservable must be set before onAttach.
 * friendPostFeed and position are set only by onDateChange.
 */
package app.feed.item.di

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import lorvodex.lifecycle.linker.Controller
import app.follow.feed.actions.IndexAction
import lib.core.feature.follow.feed.action.MusicStatusAction
import app.follow.feed.actions.NnsLayoutAction
import app.follow.feed.actions.NoteShareEvent
import app.follow.feed.actions.WaveMusicLayoutAction
import app.feed.story.FollowSingleNoteImageBean
import app.feed.story.FriendPostFeedWrapper
import app.notedetail.events.WaveMusicLayoutClick
import app.lib.media.player.track.PlayerTracker
import lib.app.common.rx.bindLifecycle
import com.lorvodex.entities.ImageBean
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.Music
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.notedetail.r10.widget.WaveMusicLayoutV2
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.tags.library.entity.ImageStickerData
import kotlin.math.abs
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
class NoteImageController : Controller<NoteGalleryPresenter, NoteImageController, NoteFeedLinearController>() {
    private lateinit var friendPostFeed: FriendPostFeed
    lateinit var updateDateObservable: Observable<FriendPostFeedWrapper>
    /**
     * Read lazily, so events always report the item's adapter position as of the latest update.
     */
    private lateinit var position: () -> Int
    lateinit var notePhotoAdapter: MultiTypeAdapter
    lateinit var feedTrackObservable: PublishSubject<Any>
    private var musicPlayer: MatrixMusicPlayerImpl? = null
    /**
     * Image index whose filter was last bound. The page-idle filter compares it with
     * currentPosition.
     */
    private var beforeDragPosition = 0
    /**
     * Image index the counter shows. It is updated on horizontal scrolls.
     */
    private var currentPosition = 0
    /**
     * The scrollPosition value at the last swipe tracking event. It is used to tell forward from
     * backward swipes.
     */
    private var settledPosition = 0
    private var scrollPosition = 0
    /**
     * Saved list state from the last update, passed to updateImages.
     */
    private var recyclerState: Parcelable? = null

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        presenter.attachSnapHelper()

        presenter.scrollEvents()
            .bindLifecycle(this) {
                // A negative result means no item is fully visible, so the last known index is
                // kept.
                val newPosition = presenter.firstCompletelyVisiblePosition()
                if (newPosition >= 0) currentPosition = newPosition

                // Only mainly horizontal scrolls move the counter. For example, dx 30 with dy 5 is
                // handled, while dx 2 with dy 10 is ignored.
                if (abs(it.dx) > abs(it.dy)) {
                    val positionWithHolder = presenter.firstVisibleItemWithHolder()
                    val firstCompletelyVisible = positionWithHolder.first
                    // With no holder for the first visible item, this event is skipped.
                    val firstHolder = positionWithHolder.second ?: return@bindLifecycle
                    // Less than half of the first item is shown, so the next one counts as current
                    if (!presenter.isItemVisible(firstHolder, 0.5f)) {
                        // For example, if item 2 is less than half visible, the counter shows 3.
                        val newVisiblePosition = firstCompletelyVisible + 1
                        if (newVisiblePosition != currentPosition) {
                            presenter.updateImageNumber(newVisiblePosition)
                            currentPosition = newVisiblePosition
                        }
                    } else {
                        if (firstCompletelyVisible != currentPosition) {
                            presenter.updateImageNumber(firstCompletelyVisible)
                            currentPosition = firstCompletelyVisible
                        }
                    }
                }
            }


        // Fires once per settle on a new image. For example, after a drag from 0 to 1, the filter
        // of item 1 is bound and beforeDragPosition becomes 1, so a later idle at 1 does nothing.
        presenter.pageChanges()
            .filter { state -> state == RecyclerView.SCROLL_STATE_IDLE && currentPosition != beforeDragPosition }
            .bindLifecycle(this) {
                presenter.bindFilter(
                    (notePhotoAdapter.items.getOrNull(currentPosition) as? FollowSingleNoteImageBean)?.imageBean?.filter
                )

                beforeDragPosition = currentPosition

            }

        // A second subscription tracks the fully visible index for swipe events only.
        presenter.scrollEvents().bindLifecycle(this) {
            val newPosition = presenter.firstCompletelyVisiblePosition()
            if (newPosition >= 0) scrollPosition = newPosition
        }

        presenter.pageChanges().bindLifecycle(this) {
            // For example, with settledPosition 1 and scrollPosition 3, the event reports a
            // forward swipe. Its index is currentPosition, not scrollPosition.
            if (it == RecyclerView.SCROLL_STATE_IDLE && scrollPosition != settledPosition) {
                feedTrackObservable.onNext(
                    NoteShareEvent(
                        isSlipForward = scrollPosition > settledPosition,
                        index = currentPosition,
                        multiPosition = position(),
                        data = friendPostFeed
                    )
                )

                settledPosition = scrollPosition
            }
        }

        updateDateObservable.bindLifecycle(this, ::onDateChange)

    }

    private fun onDateChange(wrapper: FriendPostFeedWrapper) {
        // Components are taken in declaration order: position provider, feed, payloads, list
        // state.
        val (position, feed, payloads, recyclerState) = wrapper
        this.friendPostFeed = feed
        this.position = position
        this.recyclerState = recyclerState

        // A MusicStatusAction toggles the existing player. A payload equal to 1 resumes it.
        payloads?.forEach {
            // Music is read from noteList[0], which must be a NoteFeed, or the cast throws.
            if (it is MusicStatusAction) {
                (feed.noteList[0] as NoteFeed).music?.let { music -> handleMusicEvent(it, music) }

            } else if (it == 1) {
                startMusicPlayback()
            }
        }

        // A full rebind runs only when payloads are null or empty. Payload updates only touch the
        // player and wave state.
        if (payloads.isNullOrEmpty()) {
            bindPhotoList()

            val music = (friendPostFeed.noteList[0] as NoteFeed).music
            if (music != null) {
                bindMusic(music)
                playMusic()
            } else {
                // A note without music hides the wave and releases any existing player.
                presenter.hideWaveMusic()
                updateMusicPlayer(false)
            }

            (friendPostFeed.noteList[0] as NoteFeed).nextStep.let {
                presenter.bindNextStep(
                    it,
                    {
                        feedTrackObservable.onNext(
                            IndexAction(
                                position()
                            )
                        )
                    },
                    {
                        feedTrackObservable.onNext(
                            NnsLayoutAction(
                                position(), 0
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * manual only gates the player. For clickType 1 or 2 the wave state is still set to
     * the opposite of the request.
     */
    private fun handleMusicEvent(it: MusicStatusAction, music: Music) {
        if (it.manual) {
            if (it.play) {
                musicPlayer?.playManually()
            } else {
                musicPlayer?.pause()
            }
        }
        if (arrayOf(1, 2).contains(music.clickType)) {
            presenter.setWaveMusicActive(!it.play)
        }
    }

    /**
     * true creates a player only if none exists. false releases it. true with an existing player
     * leaves that player as it is.
     */
    private fun updateMusicPlayer(start: Boolean) {
        if (start && musicPlayer == null) {
            musicPlayer = createMusicPlayer()
        }
        if (!start) {
            releaseMusicPlayer()
        }
    }

    private fun bindPhotoList() {
        // The height comes from the first image's ratio and is applied to every image item.
        val itemRatio = presenter.scaleByDensity((friendPostFeed.noteList[0] as NoteFeed).getImageActualRation(0))
        (friendPostFeed.noteList[0] as NoteFeed).apply {
            presenter.updateImages(
                notePhotoAdapter,
                position(),
                friendPostFeed,
                buildPhotoItems(this, itemRatio, position()),
                recyclerState
            )
        }
    }

    private fun bindMusic(music: Music) {
        // Incomplete music shows no wave and skips the IndexAction below.
        if (music.id.isBlank() || music.name.isBlank() || music.url.isBlank()) {
            return
        }

        // The wave appears only for click types 1 and 2. Other types still emit the IndexAction.
        if (arrayOf(1, 2).contains(music.clickType)) {
            presenter.showWaveMusic(music.name, true, music.isCreated, object : WaveMusicLayoutV2.Callback2 {
                override fun onPlayToggled(isPlay: Boolean) {
                    // musicPlayer is read when the callback fires, so it can be null if no player
                    // was created.
                    feedTrackObservable.onNext(
                        WaveMusicLayoutAction(
                            WaveMusicLayoutClick(
                                isOn = isPlay,
                                isClickWave = true
                            ),
                            position.invoke(),
                            musicPlayer
                        )
                    )
                }

                override fun onExpandToggled(isExpand: Boolean) {
                    feedTrackObservable.onNext(
                        WaveMusicLayoutAction(
                            WaveMusicLayoutClick(
                                isOn = isExpand
                            ),
                            position.invoke(),
                            musicPlayer
                        )
                    )
                }

                override fun onAutoHide(expand: Boolean) {
                    presenter.setMusicGuideVisible(expand)
                }
            })
        }

        feedTrackObservable.onNext(
            IndexAction(position())
        )
    }

    private fun playMusic() {
        val music = (friendPostFeed.noteList[0] as NoteFeed).music
        // The player is created only when there is no next step and the music is complete. A next
        // step therefore leaves the wave shown but nothing playing.
        if ((friendPostFeed.noteList[0] as NoteFeed).nextStep == null && music != null
            && !music.id.isBlank()
            && !music.name.isBlank() && !music.url.isBlank()
        ) {
            updateMusicPlayer(true)
            // mediaIndex is set before playUrl so playback is tagged with this item's position.
            musicPlayer?.mediaIndex = position.invoke()

            musicPlayer?.playUrl(music.url, music.md5)
        }
    }

    private fun createMusicPlayer(): MatrixMusicPlayerImpl {
        return presenter.getContext().let { context ->
            return MatrixMusicPlayerImpl(context as LifecycleOwner, context.hashCode()).apply {
                // Player events are forwarded into the same tracking subject as the gallery
                // events.
                eventSubject.subscribe(feedTrackObservable)
                forcePlayback = true
            }
        }
    }

    private fun releaseMusicPlayer() {
        musicPlayer?.release()
        // Clearing the field lets a later updateMusicPlayer(true) build a fresh player.
        musicPlayer = null
    }

    private fun startMusicPlayback() {
        // Does nothing when no player exists, and resume is tracked only when one does.
        musicPlayer?.let {
            it.mediaIndex = position.invoke()
            it.resume()
            PlayerTracker.trackResume()
        }
    }

    private fun findStickerData(
        bean: ImageBean,
        list: List<ImageStickerData>
    ): ImageStickerData? {
        // Returns the first sticker with the same fileid, or null when none matches.
        return list.firstOrNull { bean.fileid == it.fileid }
    }

    private fun buildPhotoItems(
        feed: NoteFeed,
        itemRatio: Int,
        position: Int
    ): ArrayList<FollowSingleNoteImageBean> {
        // Makes one bean per image in imageList order. An empty list gives an empty result.
        return ArrayList<FollowSingleNoteImageBean>().apply {
            feed.imageList.forEach {
                add(
                    FollowSingleNoteImageBean(
                        imageBean = it,
                        music = feed.music,
                        nextStep = feed.nextStep,
                        floatingSticker = findStickerData(it, feed.imageStickerList),
                        noteId = feed.id,
                        imageHeight = itemRatio,
                        notePosition = position
                    )
                )
            }
        }
    }
}
