package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import io.reactivex.subjects.BehaviorSubject
import lorvodex.lifecycle.linker.Controller
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper
import app.follow.feed.actions.CollectAction
import app.follow.feed.actions.CollectClickEvent
import app.follow.feed.actions.CommentAction
import app.follow.feed.actions.IndexAction
import app.follow.feed.actions.JumpToUserLivePage4ColdStartAction
import app.follow.feed.actions.NnsLayoutAction
import app.follow.feed.actions.NoteIdAction
import app.follow.feed.actions.NoteShareEvent
import app.follow.feed.actions.PlayAction
import app.follow.feed.actions.PositionAction
import app.follow.feed.actions.RecommendNoteCardAction
import app.follow.feed.actions.SingleLiveCardAction
import app.follow.feed.actions.SlotAction
import app.follow.feed.actions.TrackVideoEndAction
import app.follow.feed.actions.TrackVideoStartAction
import app.follow.feed.actions.TrackVideoStopAction
import app.follow.feed.actions.UserFollowButtonAction
import app.follow.feed.actions.UserViewAction
import app.follow.feed.actions.VideoViewDoubleAction
import app.follow.feed.actions.VideoViewSingleAction
import app.follow.feed.actions.VisibleAction
import app.follow.feed.actions.WaveMusicLayoutAction
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.feed.item.di.FeedDividerItem
import app.feed.item.di.IndexedItemType
import app.feed.item.di.PositionItem
import app.feed.track.ActionDispatcher
import app.feed.track.NoteTracker
import app.feed.volume.observer.VolumeMonitor
import app.media.player.PlayOptions
import app.notedetail.events.ClickImageTag
import app.notedetail.events.ClickPhotoFilterView
import app.notedetail.events.ImageViewPosition
import app.notedetail.events.ItemPosition
import app.notedetail.events.OnPhotoFilterViewImpression
import app.notedetail.events.OnPhotoTagViewImpression
import app.notedetail.events.ShowTagViewOnLayout
import app.notedetail.events.SimpleImageLongClick
import app.minezo.nns.DoubleClickGuide
import app.minezo.nns.FollowDependencies
import app.minezo.nns.MineZoLinker
import app.minezo.nns.FollowPresenter
import lib.core.content.page.follow.FollowRepository
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import lib.core.skin.SkinManager
import lib.core.utils.rx.bindLifecycle

@SuppressLint("ClassTooLong")
class FollowController :
        Controller<FollowPresenter, FollowController, MineZoLinker>(),
        FollowDependencies,
        MineZoTrackListener,
        MineZoVideoProgressListener,
        SkinManager.SkinChangeListener,
        EventListener {

    private var hasCachedFeed = false
    private var pendingRefresh = false
    /**
     * Starts at 0. Every diff fetch reads whatever value it holds at the moment of the call.
     */
    private var feedPageIndex = 0
    /**
     * These lateinit properties must be assigned before any handler runs. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var followRepository: FollowRepository
    lateinit var dataManager: VolumeMonitor
    lateinit var refreshSubject: ImpressionHelper<String>
    lateinit var feedState: DoubleClickGuide
    /**
     * BehaviorSubject replays only its latest LotteryResponse to each new subscriber. It is
     * created without a seed value, so subscribers receive nothing until the first response is
     * pushed.
     */
    val lotterySubject = BehaviorSubject.create<LotteryResponse>()

    private fun onFeedLikeClick(action: VideoViewDoubleAction) {
        // If no feed exists at the tapped position, the double tap is ignored entirely, including
        // tracking.
        getFeedAt(action.position)?.let {

            // The running like animation is stopped first, so repeated double taps do not stack
            // animations on the same card.
            presenter.stopLikeAnimation()

            // Only the first note of the feed is tracked and liked. This requires noteList to be
            // non-empty; an empty list throws IndexOutOfBoundsException here.
            val note = it.noteList[0]

            // A double tap is tracked every time, but only likes a note that is not liked yet
            NoteTracker.trackNoteAuthorExtra(it.friendPostFeedIndex, note.id, it.trackId, note.type, note.user.id)
            if (!note.liked) {
                // A like reloads the page at the tapped position with banner and lottery data.
                // Lottery results can then reach subscribers of lotterySubject.
                loadFeedPage(
                    action.position, note.id,
                    loadBanner = true,
                    loadLottery = true,
                    isLike = true
                )
            }
        }
    }

    // Registers one handler per action type that the feed items dispatch
    override fun onBusEvent(dispatcher: ActionDispatcher) {
        // Each action class maps to exactly one handler. Assigning the same key again replaces the
        // earlier handler, so registering a type twice keeps only the last one. Each cast matches
        // its key, so a handler only works if actions arrive under their own class.
        dispatcher.handlers[PositionItem::class.java] = { onNoteTrackClick(it as PositionItem) }
        dispatcher.handlers[IndexedItemType::class.java] = { onLiveOrUserClick(it as IndexedItemType) }
        dispatcher.handlers[FeedDividerItem::class.java] = { onPoiClick(it as FeedDividerItem) }
        dispatcher.handlers[PositionAction::class.java] = { onPositionAction(it as PositionAction) }
        dispatcher.handlers[SlotAction::class.java] = { onNoteCardClicked(it as SlotAction) }
        dispatcher.handlers[VisibleAction::class.java] = { onVisibleAction(it as VisibleAction) }
        dispatcher.handlers[NoteIdAction::class.java] = { onLikeClick(it as NoteIdAction) }
        dispatcher.handlers[CollectClickEvent::class.java] = { onCollectClick(it as CollectClickEvent) }
        dispatcher.handlers[CommentAction::class.java] = { onCommentAction(it as CommentAction) }
        dispatcher.handlers[CollectAction::class.java] = { onCollectAction(it as CollectAction) }
        dispatcher.handlers[TrackVideoStartAction::class.java] = { reportVideoProgress(it as TrackVideoStartAction) }
        dispatcher.handlers[TrackVideoEndAction::class.java] = { reportStayDuration(it as TrackVideoEndAction) }
        dispatcher.handlers[TrackVideoStopAction::class.java] = { reportVideoPlay(it as TrackVideoStopAction) }
        dispatcher.handlers[VideoViewSingleAction::class.java] = { onNoteVideoClick(it as VideoViewSingleAction) }
        // Double taps on a video go to the like path above, while single taps go to
        // onNoteVideoClick.
        dispatcher.handlers[VideoViewDoubleAction::class.java] = { onFeedLikeClick(it as VideoViewDoubleAction) }
        dispatcher.handlers[PlayAction::class.java] = { onPlayAction(it as PlayAction) }
        dispatcher.handlers[NoteShareEvent::class.java] = { reportNoteShare(it as NoteShareEvent) }
        dispatcher.handlers[WaveMusicLayoutAction::class.java] = { onMusicPlayerEvent(it as WaveMusicLayoutAction) }
        // PlayOptions comes from the media player package, but it is routed through the same
        // dispatcher as the feed actions.
        dispatcher.handlers[PlayOptions::class.java] = { onPlayOptions(it as PlayOptions) }
        dispatcher.handlers[IndexAction::class.java] = { reportNoteImpression(it as IndexAction) }
        dispatcher.handlers[NnsLayoutAction::class.java] = { handleFeedAction(it as NnsLayoutAction) }
        dispatcher.handlers[SingleLiveCardAction::class.java] = { onActionClicked(it as SingleLiveCardAction) }
        dispatcher.handlers[UserViewAction::class.java] = { openRouter(it as UserViewAction) }
        dispatcher.handlers[UserFollowButtonAction::class.java] = { onRecommendFollowClick(it as UserFollowButtonAction) }
        dispatcher.handlers[RecommendNoteCardAction::class.java] = { openRecommendNote(it as RecommendNoteCardAction) }
        dispatcher.handlers[JumpToUserLivePage4ColdStartAction::class.java] = { openRecommendRoute(it as JumpToUserLivePage4ColdStartAction) }

        // PhotoTag相关
        dispatcher.handlers[ShowTagViewOnLayout::class.java] = { showImageStickers(it as ShowTagViewOnLayout) }
        dispatcher.handlers[ClickImageTag::class.java] = { onClickImageTag(it as ClickImageTag) }
        dispatcher.handlers[ItemPosition::class.java] = { onItemPosition(it as ItemPosition) }
        dispatcher.handlers[ImageViewPosition::class.java] = { onStickerTap(it as ImageViewPosition) }
        dispatcher.handlers[SimpleImageLongClick::class.java] = { onImageLongClick(it as SimpleImageLongClick) }

        // 滤镜相关
        dispatcher.handlers[ClickPhotoFilterView::class.java] = { onPhotoFilterClick(it as ClickPhotoFilterView) }
        dispatcher.handlers[OnPhotoFilterViewImpression::class.java] = { onFilterTrack(it as OnPhotoFilterViewImpression) }

        // Photo tag impressions go to a separate consumer object rather than a method of this
        // controller.
        dispatcher.handlers[OnPhotoTagViewImpression::class.java] = ActionConsumer()
    }

    private fun onFeedDiffUpdated(status: DialogMusicStatus) {
        // The diff is requested for the current page index together with the music id and status
        // from the dialog. A later change to feedPageIndex does not affect a request already made.
        val diff = followRepository.fetchFeedDiff(this.feedPageIndex, status.musicId, status.status)
        // Results are applied to the list through dispatchUpdatesToRecyclerView. The subscription
        // is bound to this controller's lifecycle instead of being held in a field.
        diff.bindLifecycle(this, ::dispatchUpdatesToRecyclerView)
    }

}
