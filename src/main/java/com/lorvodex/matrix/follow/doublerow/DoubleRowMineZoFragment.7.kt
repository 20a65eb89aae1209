package com.lorvodex.matrix.follow.doublerow

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.follow.doublerow.itembinder.AbstractMineZoSingleColumnItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.LiveSingleMineZoItemBinder
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.widgets.recyclerviewwidget.HorizontalRecyclerView
import com.lorvodex.xhs.xhsstorage.XhsKV
import com.lorvodex.xhstheme.arch.BaseFragment
import java.util.ArrayList
import app.modules.model.CommonBoardModel
import app.util.bus.EventBus
import app.core.common.event.listener.EventListener
import lib.xhs.core.view.exposed
import app.notes.widgets.MatrixLogger
import app.media.player.PlayStateEvents
import lib.xhs.matrix.board.event.BoardRefreshDoneEvent
import lib.xhs.matrix.board.event.LoadBoardsEvent
import lib.xhs.matrix.board.event.OpenBoardPageEvent
import l.f0.j0.minezo.listener.MineZoCallback
import l.f0.j0.minezo.listener.MineZoPlaybackListener
import l.f0.j0.minezo.listener.MineZoRecommendListener
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.feed.story.StoryState
import lib.xhs.matrix.follow.doublerow.payload.CollectStatePayload
import lib.xhs.matrix.follow.doublerow.payload.MusicStatePayload
import app.follow.feed.callbacks.FeedStateListener
import app.feed.track.ActionDispatcher
import app.feed.track.NoteTracker
import app.minezo.nns.DoubleClickGuide
import lib.xhs.matrix.notefeed.image.event.ImageClickEvent
import lib.xhs.matrix.notefeed.image.event.ImageLongClickEvent
import lib.xhs.matrix.notefeed.image.event.ImageStickerClickEvent
import lib.xhs.matrix.notefeed.image.event.OpenStickerEvent
import lib.xhs.matrix.notefeed.image.event.SaveImageEvent
import lib.xhs.matrix.notefeed.image.event.ScaleStickerEvent
import lib.xhs.matrix.notefeed.image.event.ShowImageStickersEvent
import lib.xhs.matrix.notefeed.image.event.StickerHiddenEvent
import lib.core.skin.SkinManager
import lib.xhs.theme.skin.ThemeSupport
import lib.xhs.utils.ext.isViewVisible
import com.lorvodex.utils.ext.subscribeWithProvider

class DoubleRowMineZoFragment : BaseFragment(), MineZoCallback, MineZoRecommendListener, MineZoPlaybackListener, MineZoTrackListener, ThemeSupport, EventListener, MineZoVideoProgressListener, SkinManager.SkinChangeListener, FeedStateListener {

    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    private val eventHandler = ActionDispatcher()
    private val commonBoardModel = CommonBoardModel()

    private var hasMore = false

    private var isRefreshing = false

    private val model = StoryState()

    private var heyList = FollowHeyCardsBean()

    protected var hasLoadData = false

    private var currentPosition: Int = 0

    private var adapterTracker: DoubleClickGuide? = null

    /**
     * Double-tap only ever likes: an already liked note is tracked but not unliked.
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
     * Walks every visible row once: image notes with music get a payload refresh when their image
     * list is at least half on screen, video and live rows start playing at 40% exposure, and any
     * other row stops music that an earlier pass started.
     */
    private fun playVisibleVideos(rv: RecyclerView) {
        val layoutManager = rv.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // findFirst/LastVisibleItemPosition return -1 (NO_POSITION) when nothing is laid out, so
        // the range loop would be meaningless.
        if (lastVisibleItemPosition < 0 || firstVisibleItemPosition < 0) {
            return
        }

        // Set once music starts in this pass, so a later item does not stop it again
        var playHasMore = false
        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val friendPostFeed = getFriendPostFeed(position)
            if (friendPostFeed != null) {
                val viewHolder = rv.findViewHolderForAdapterPosition(position)
                // A visible position can have no holder yet during layout; such rows are skipped
                // and picked up on the next pass.
                if (viewHolder == null) {
                    continue
                }
                val type = (friendPostFeed.noteList.first() as NoteFeed).type
                if (type == "normal") {
                    val recyclerView = viewHolder.itemView.findViewById<HorizontalRecyclerView?>(R.id.imageList)
                    // Music is only started when nothing is already playing, so a second music
                    // note scrolled into view does not take over from the first.
                    if (recyclerView != null && recyclerView.exposed(0.5f) && !MatrixMusicPlayerImpl.isPlaying()) {
                        if ((friendPostFeed.noteList.first() as NoteFeed).music != null) {
                            playHasMore = true
                            // Payload 1 rebinds only part of the row; hasMore then records that
                            // this fragment started music, so a later pass knows it has something
                            // to stop.
                            adapter.notifyItemChanged(position, 1)
                            hasMore = true
                        }
                    } else {
                        // playHasMore keeps an off-screen music row that comes after the one just
                        // started in this pass from posting a stop for it.
                        if (hasMore && !playHasMore) {
                            PlayStateEvents.postStopVideo()
                            hasMore = false
                        }
                    }
                } else {
                    if (viewHolder.itemView.exposed(0.4f)) {
                        viewHolder.itemView.findViewById<SingleMineZoVideoWidget?>(R.id.videoWidget)?.play()
                    }
                }

            } else {
                val liveViewHolder = rv.findViewHolderForAdapterPosition(position)
                if (liveViewHolder is LiveSingleMineZoItemBinder.SingleLiveViewHolder) {
                    if (liveViewHolder.itemView.exposed(0.4f)) {
                        liveViewHolder.itemView.findViewById<SingleMineZoLiveWidget?>(R.id.liveWidget)?.play()
                    }

                    // A live row never plays music, so any music started earlier is stopped once a
                    // live row is reached.
                    if (hasMore) {
                        PlayStateEvents.postStopVideo()
                        hasMore = false
                    }
                } else {
                    if (hasMore) {
                        PlayStateEvents.postStopVideo()
                        hasMore = false
                    }
                }

            }
        }

        // The item right above the first visible one may still be partly on screen
        if (firstVisibleItemPosition - 1 >= 0) {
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

    private fun handleEvent(obj: Any?) {
        if (obj is BoardRefreshDoneEvent) {
            isRefreshing = false
        } else if (obj is LoadBoardsEvent) {
            // Reloads the first page of wish boards as a refresh and diffs it against an empty
            // list, so every board counts as inserted.
            val list = commonBoardModel.getMyWishBoardList(1, isRefresh = true).map<Pair<List<Any>, DiffUtil.DiffResult>> { obj1 ->
                val activityFeed = ArrayList<Any>()
                activityFeed.addAll(obj1)
                calculateDiff(activityFeed, ArrayList())
            }
            list.subscribeWithProvider(this, { listDiffUtilPair ->
                if (listDiffUtilPair.first.isEmpty()) {
                    refreshNotes()
                    return@subscribeWithProvider
                }
                loadFeed()
                diffSubject.onNext(listDiffUtilPair)
            }, LogErrorFunction3(MatrixLogger))
        } else if (obj is OpenBoardPageEvent) {
            Routers.build("xhsdiscover://my_user_page")
                .withString("tab", "board")
                .open(context)
        }
    }

    /**
     * Marks the matching hey as viewed in both the story model and the cached hey list so the two
     * copies stay in step; a hey that is already viewed, or a card that cannot be found, leaves
     * things unchanged.
     */
    private fun markHeyItemViewed(caseId: String, cardId: String) {
        model.story.firstOrNull { it.user.id == cardId }
            ?.hey_list?.firstOrNull { it.id == caseId && !it.viewed }
            ?.viewed = true

        // The id here is formatted as a string before comparing, because caseId arrives as a
        // String.
        heyList.content?.firstOrNull { it.user?.id == cardId }
            ?.hey_list?.firstOrNull { "${it.id}" == caseId && !it.viewed }
            ?.viewed = true

    }

    override fun onStateChanged(enabled: Boolean) {}

    override fun onMusicStateChanged(playing: Boolean, position: Int) {
        val friendPostFeed = getFriendPostFeed(position)
        if (friendPostFeed != null) {
            // A showing double-click guide is dismissed before rows rebind, so it is not left over
            // a changed row.
            if (adapterTracker != null && adapterTracker!!.isShowing()) {
                adapterTracker?.dismiss()
            }

            // Every row gets the music payload, not just the one at position, because a row that
            // was playing earlier must show as stopped too.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), MusicStatePayload(playing))
            NoteTracker.trackNoteFlagOnly(playing, position, (friendPostFeed.noteList[0] as NoteFeed).id)

        }
        // currentPosition is kept while music plays and reset to 0 once it stops, whether or not
        // the row was found.
        currentPosition = if (playing) currentPosition else 0
    }

    private fun registerEventListeners() {
        EventBus.register("viewHey", this)
        EventBus.register("hey_post", this)
        EventBus.register("local_hey_remove", this)
    }



    private var refreshIntercept = false
    private var lastPageSource: String? = null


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

                // Inside let, this return leaves handleStickerEvent as a whole; the hashtag link
                // has already been opened, so only the tracking is skipped.
                val feed = getFriendPostFeed(obj.position) ?: return
                val noteFeed = feed.noteList[0] as NoteFeed
                NoteTracker.trackNoteAuthorExtra(obj.position, noteFeed.id,noteFeed.type,noteFeed.user.id,noteFeed.id,event.stickerType,event.stickerId)
            }
        } else if (obj is OpenStickerEvent) {
            openSticker(obj.sticker)
        } else if (obj is ScaleStickerEvent) {
            val photoStickerView = getPhotoStickerView(obj.viewIndex)
            // A tap on a scaled sticker view only resets the scale; stickers are bound again only
            // from the unscaled state.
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
            // StickerHiddenEvent is consumed here so it never reaches eventHandler.
            return
        } else {
            // Any event not matched above is handed to eventHandler.
            eventHandler.dispatch(obj)
        }
    }

    /**
     * Despite the name this toggles the collected state and count; a repeated call with the same
     * value shifts the count again, since nothing checks the current state.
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
        // The collect payload rebinds only the collect part of the row, not the whole item.
        adapter.notifyItemChanged(position, CollectStatePayload())
        NoteTracker.trackNoteUserFlagAction(friendPostFeed.friendPostFeedIndex, noteItem.id, friendPostFeed.track_id, noteItem.type, noteItem.user.id, followed)

    }

    companion object {
        private val kv: XhsKV by lazy { XhsKV.getDefaultKV() }
    }

}
