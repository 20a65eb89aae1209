package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl
import com.lorvodex.matrix.follow.doublerow.itembinder.LiveSingleMineZoItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.minezo.entities.FollowLive
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.fromMain.HashTagLinkHandler
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.tags.library.entity.ImageStickerData
import com.lorvodex.widgets.recyclerviewwidget.HorizontalRecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import lorvodex.lifecycle.linker.Controller
import app.core.common.event.listener.EventListener
import shared.app.impression.visibility.ratioVisibleHeight
import shared.app.matrix.feature.follow.DislikePresenter
import shared.app.matrix.feature.follow.FollowActionCallback
import app.minezo.nns.FollowDependencies
import app.minezo.nns.MineZoRepository
import app.minezo.nns.FollowPresenter
import app.notedetail.events.ClickImageTag
import app.notedetail.events.ClickPhotoFilterView
import app.notedetail.events.ImageViewPosition
import app.notedetail.events.ItemPosition
import app.notedetail.events.OnPhotoFilterViewImpression
import app.notedetail.events.ShowTagViewOnLayout
import app.notedetail.events.SimpleImageLongClick
import shared.app.matrix.feature.pending.PendingActionHandler
import app.feed.tracking.FilterNoteRouter
import app.feed.tracking.FilterTracker
import app.follow.feed.actions.MusicPauseAction
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.feed.track.ActionDispatcher
import app.feed.track.NoteTracker
import shared.app.matrix.media.music.control.FeedMusicController
import com.lorvodex.utils.core.NetworkUtils
import app.video.NoteItemEvent
import app.video.NoteUpdateEvent
import lib.core.skin.SkinManager
import app.core.events.bus.BusEvent
import shared.app.utils.ext.ActionUtils
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import app.utils.rx.RxSchedulers
import app.core.widgets.toast.ToastUtils

/**
 * Controller of the follow feed: handles clicks on note images, hashtags,
 * filters and stickers, volume changes, and feed list updates.
 */
@SuppressLint("ClassTooLong")
class FollowController: Controller<FollowPresenter, FollowController, FollowDependencies>(),
    MineZoTrackListener,
    MineZoVideoProgressListener,
    FollowActionCallback, SkinManager.SkinChangeListener, EventListener {

    lateinit var fragment : XhsFragment

    val followTracker = ActionDispatcher()

    lateinit var mAdapter: MultiTypeAdapter

    lateinit var followRepository: MineZoRepository

    //记录是否播放音乐
    var musicPending = false

    var feedState: DislikePresenter? = null

    //标记请求数据是否发生过错误
    var hasError = false

    var hasCachedFeed = false

    var pendingRefresh = false

    fun onFeedRefresh(pos: ItemPosition) {
        refreshPosition(pos.position)
    }

    fun showImageStickers(tag : ShowTagViewOnLayout) {
        getFeedAt(tag.position)?.let { item ->
            val feed = (item.noteList[0] as NoteFeed)
            if (feed.imageStickerList.isNotEmpty()) {
                bindStickers(tag.tagvew, feed, tag.imageIndex)
            }
        }
    }

    /**
     * This returns the first sticker whose fileid matches the image at imageIndex. An out-of-range
     * index or empty sticker list gives null.
     */
    fun buildStickerData(feed: NoteFeed, imageIndex: Int): ImageStickerData? {
        if (feed.imageStickerList.isNotEmpty()) {
            val fileId = feed.imageList.getOrNull(imageIndex)?.fileid
            if (fileId != null) {
                feed.imageStickerList.forEach { item ->
                    if (fileId == item.fileid) {
                        return item
                    }
                }
            }
        }
        return null
    }

    /**
     * Tapping while stickers are shown only hides them. Otherwise the stickers for this image are
     * bound.
     */
    fun onStickerTap(holder: ImageViewPosition) {
        val tagView = getStckerView(holder.imageView)
        if (tagView.isShowing()) {
            tagView.hide()
            return
        }
        getFeedAt(holder.position)?.let { item ->
            bindStickers(
                tagView,
                item.noteList[0] as NoteFeed,
                holder.imageIndex
            )
        }
    }

    fun onImageLongClick(holder: SimpleImageLongClick) {
        getFeedAt(holder.pos)?.let {
            val bean = it.noteList[0] as NoteFeed
            saveImage(holder.view, holder.imgBean, it.user, bean)
        }
    }

    fun onClickImageTag(holder: ClickImageTag) {
        val item = holder.event
        fragment.context?.let {
            HashTagLinkHandler.openHashTagLink(
                it,
                item.linkId,
                item.displayName,
                item.linkType,
                item.originalText,
                item.fromType,
                null,
                "photo_tag",
                "note_feed.click_pic_hashtag",
                "0022"
            )

            val baseNoteMineZo = getFeedAt(holder.pos)
            if (baseNoteMineZo != null) {
                val feed = baseNoteMineZo.noteList[0] as NoteFeed
                NoteTracker.trackTargetTagShow(
                    holder.pos,
                    feed.id,
                    feed.type,
                    feed.user.id,
                    feed.id,
                    item.linkId,
                    item.displayName
                )
            }
        }

    }

    /**
     * The filter tracking event is sent whether or not the network is up. Only the navigation
     * depends on connectivity. A missing filter id is passed as an empty string.
     */
    fun onPhotoFilterClick(holder: ClickPhotoFilterView) {
        val pos = holder.position
        val imgIndex = holder.mIndex
        val item = getFeedAt(pos)
        if (item != null) {
            val noteFeed = (item as BaseNoteMineZo).noteList[0]
            with(noteFeed) {
                val currentImagesBean = noteFeed.imageList[imgIndex]
                val params = currentImagesBean.filter?.filterId ?: ""
                if (NetworkUtils.isConnected()) {
                    this@FollowController.fragment.activity?.let { activity ->
                        FilterNoteRouter.openFilterNote(
                            activity,
                            params,
                            noteFeed.id,
                            noteFeed.id,
                            pos,
                            true,
                            fromMineZo = true
                        )
                    }
                } else {
                    ToastUtils.show(R.string.matrix_filter_net_not_connect)
                }
                FilterTracker.trackFilterNoteProfile(
                    params,
                    pos,
                    noteFeed.id,
                    user.id,
                    (item as MineZo).track_id
                )
            }
        }
    }

    fun onFilterTrack(filterTrack: OnPhotoFilterViewImpression) {
        val pos = filterTrack.position
        val imgIndex = filterTrack.mIndex
        val item = getFeedAt(pos)
        if (item != null) {
            val noteFeed = (item as BaseNoteMineZo).noteList[0]
            with(noteFeed) {
                val currentImagesBean = noteFeed.imageList[imgIndex]
                val params = currentImagesBean.filter?.filterId ?: ""
                FilterTracker.trackFilterImpression(
                    id,
                    user.id,
                    params,
                    (item as MineZo).track_id,
                    pos
                )
            }
        }
    }

    /**
     * NoteUpdateEvent is checked first and returns, so it is never passed on to onEvent.
     */
    fun onBusEvent(event: BusEvent) {
        if (event is NoteUpdateEvent) {
            handleNoteUpdate()
            return
        }
        if (event is NoteItemEvent) {
            onEvent(event)
        }
    }

    /**
     * The page reload runs only while the note's liked flag is still false, whichever way like
     * points.
     */
    fun onNoteLike(pos: Int, like: Boolean) {
        val item = getFeedAt(pos)
        if (item != null) {
            presenter.notifyLike()
            val feed = item.noteList[0]
            with(feed) {
                item.let {
                    if (like) {
                        NoteTracker.trackLikeEnabled(
                            item.friendPostFeedIndex,
                            id,
                            (it as MineZo).trackId,
                            type,
                            user.id
                        )
                    } else {
                        NoteTracker.trackLikeDisabled(
                            item.friendPostFeedIndex,
                            id,
                            (it as MineZo).trackId,
                            type,
                            user.id
                        )
                    }
                }

                // The like and unlike events are tracked before the reload, using
                // friendPostFeedIndex rather than the adapter position.
                if (!liked) {
                    loadFeedPage(pos, id, true, true, true, like)
                }
            }
        }
    }

    fun onRecyclerScrolled(recyclerView: RecyclerView) {
        val layout = recyclerView.layoutManager as LinearLayoutManager
        val end = layout.findLastVisibleItemPosition()
        val firstIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        //保证能拿到数据才做播视频逻辑
        if (end >= 0 && firstIndex >= 0) {
            //本次遍历中是否已触发音乐播放
            var musicStarted = false
            // musicStarted keeps a later row in the same pass from stopping music that an earlier
            // visible row just started. Only the first row with music that is over half visible
            // gets the play payload without a stop.
            for (i in firstIndex..end) {
                val item = getFeedAt(i)
                if (item != null) {
                    // A visible index can still lack a bound holder during layout, so such rows
                    // are skipped.
                    val holder = recyclerView.findViewHolderForAdapterPosition(i) ?: continue
                    if ((item.noteList.first() as NoteFeed).type == "normal") {
                        val imageList = holder.itemView.findViewById<HorizontalRecyclerView>(R.id.imageList)
                        // Music counts as claimed only when at least half the image list is
                        // visible and nothing is already playing. Otherwise a pending track is
                        // stopped unless this pass already started one.
                        if (imageList != null && imageList.ratioVisibleHeight(0.5F) &&
                            !MatrixMusicPlayerImpl.isPlaying()) {
                            if ((item.noteList.first() as NoteFeed).music != null) {
                                // Payload 1 rebinds only the music part of the row instead of the
                                // whole item.
                                mAdapter.notifyItemChanged(i, 1)
                                musicPending = true
                                musicStarted = true
                            }
                        } else if (musicPending && !musicStarted) {
                            FeedMusicController.stopMusic()
                            musicPending = false
                        }
                    } else {
                        // Video and live widgets autoplay once 40% of the row is visible, a lower
                        // bar than the 50% used for music rows.
                        if (holder.itemView.ratioVisibleHeight(0.4F)) {
                            holder.itemView
                                .findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.tryAutoPlay()
                        }
                    }
                } else {

                    // A null feed here means the row is not a note feed, such as a live card or
                    // another card type. Any pending music is stopped either way.
                    val holder = recyclerView.findViewHolderForAdapterPosition(i)

                    if (holder is LiveSingleMineZoItemBinder.SingleLiveViewHolder) {
                        if (holder.itemView.ratioVisibleHeight(0.4F)) {
                            holder.itemView
                                .findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.tryAutoPlay()
                        }
                        if (musicPending) {
                            FeedMusicController.stopMusic()
                            musicPending = false
                        }
                    } else {
                        if (musicPending) {
                            FeedMusicController.stopMusic()
                            musicPending = false
                        }
                    }
                }

            }

            // The row just above the first visible one is handled on its own. A partly
            // scrolled-off video note gets StopVideoTask, while a live row is still allowed to
            // autoplay if any part of it is on screen.
            if (firstIndex >= 1) {
                val preItem = mAdapter.items.getOrNull(firstIndex - 1)
                if (preItem is FriendPostFeed) {
                    ActionUtils.runIf((preItem.noteList.first() as NoteFeed).type == "video", StopVideoTask(recyclerView, firstIndex))
                } else if (preItem is FollowLive) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(firstIndex - 1)
                    holder?.run {
                        if (itemView.isAttachedToWindow && ViewUtils.isVisibleOnScreen(itemView)) {
                            itemView.findViewById<SingleMineZoLiveWidget>(R.id.liveWidget)?.tryAutoPlay()
                        }
                    }
                }
            }
        }
    }

    fun observeVolume(unit: Unit) {
        this.fragment.activity?.let { act ->
            RxUtils.subscribeWithScope( Observable.create<Int>(StreamVolumeSource(act))
                .subscribeOn(RxSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread()), this@FollowController
            ) { value ->
                if (value != null && value == 0 && value != currentVolume) {
                    mAdapter.notifyItemRangeChanged(
                        0,
                        mAdapter.getItemCount(),
                        MusicPauseAction(false)
                    )
                    currentVolume = value
                } else if (currentVolume == 0 && (value == null || value != currentVolume)) {
                    mAdapter.notifyItemRangeChanged(
                        0,
                        mAdapter.getItemCount(),
                        MusicPauseAction(true)
                    )
                }
                // currentVolume takes every emitted value, null included, so each emission is
                // compared only with the previous one.
                currentVolume = value
            }
        }
    }


    fun onDataLoaded(refresh: Boolean, data: Pair<List<Any>, DiffUtil.DiffResult>, success: Boolean) {
        // hasError is only ever set here and never cleared, so one failed load stays marked.
        if (!success) {
            hasError = true
        }
        // The diff is applied even when the load failed, so the list always matches the data that
        // was passed in.
        onFeedDiffUpdated(data)

        // Without a cached feed, a stored pending action is dropped rather than run. With a cached
        // feed it runs only after a refresh and is cleared so it runs once.
        if (!this.hasCachedFeed) {
            followRepository.pendingAction = ""
        } else {
            //刷新完成后，若有未执行的动作，执行之
            if (refresh && followRepository.pendingAction.isNotEmpty())  {
                PendingActionHandler.handle(followRepository.pendingAction)
                followRepository.pendingAction = ""
            }
        }
    }

    /**
     * The recommend row is refreshed with a FollowPayload carrying pos, and the click is tracked
     * with the inverse of user.followed, only after the follow call emits on the main thread.
     */
    fun followSingleUser(user: BaseUserBean, pos: Int, recommendPos: Int) {
        RxUtils.subscribeWithScope(
            followRepository.singleRecommendFollow(user.trackId, user.id, pos)
                .observeOn(AndroidSchedulers.mainThread()),
            this@FollowController
        ) {
            mAdapter.notifyItemChanged(recommendPos, SingleMineZoRecommendItemBinder.FollowPayload(pos))
            NoteTracker.trackRecommendUserClick(
                pos,
                user.id,
                user.trackId,
                !user.followed
            )
        }

    }

    fun onFeedDiffUpdated(diffResult: Pair<List<Any>, DiffUtil.DiffResult>) {
        val layout = presenter.recyclerView().layoutManager
        val positionState = layout?.onSaveInstanceState()
        // Items must be swapped in before dispatchUpdatesTo, because the adapter answers the
        // change notifications from its current list.
        mAdapter.items = diffResult.first
        diffResult.second.dispatchUpdatesTo(mAdapter)
        // The scroll state is saved before the diff is dispatched and restored after it, so
        // inserts or removals above the viewport do not shift the visible rows.
        presenter.recyclerView().layoutManager?.onRestoreInstanceState(positionState)
    }
}
