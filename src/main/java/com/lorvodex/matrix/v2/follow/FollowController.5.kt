package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.minezo.widgets.CollectToBoardPopWindow
import com.lorvodex.matrix.v2.segment.SegmentedVideoActivity
import com.lorvodex.matrix.v2.videofeed.bean.VideoFeedData
import com.lorvodex.pages.NoteDetailV2Page
import com.lorvodex.pages.VideoFeedV2Page
import com.lorvodex.pages.toBundle
import io.reactivex.android.schedulers.AndroidSchedulers
import app.perf.link.LinkType
import app.perf.link.LinkTracker
import lib.base.arch.framework.controller.BaseController
import lib.base.infra.event.EventSubject
import lib.base.infra.interaction.page.PageCallback
import app.dialog.model.NorneNoInfo
import app.minezo.widgets.DialogUtils
import app.creator.config.FeatureFlags
import app.notes.widgets.MatrixLogger
import app.follow.feed.actions.CollectAction
import app.follow.feed.actions.CollectClickEvent
import app.follow.feed.actions.CommentAction
import app.follow.feed.actions.IndexAction
import app.follow.feed.actions.NnsLayoutAction
import app.follow.feed.actions.NoteShareEvent
import app.follow.feed.actions.RecommendNoteCardAction
import app.follow.feed.actions.SingleLiveCardAction
import app.follow.feed.actions.SlotAction
import app.follow.feed.actions.TrackVideoEndAction
import app.follow.feed.actions.TrackVideoStartAction
import app.follow.feed.actions.TrackVideoStopAction
import app.follow.feed.actions.UserFollowButtonAction
import app.follow.feed.actions.UserViewAction
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.feed.track.NoteTracker
import app.minezo.nns.FeedActions
import app.minezo.nns.FollowDependencies
import lib.base.note.followfeed.nns.FollowFeedDelegate
import app.minezo.nns.MineZoLinker
import app.minezo.nns.MineZoRepository
import app.minezo.nns.FollowPresenter
import lib.core.skin.SkinManager
import app.core.utils.rx.RxUtils

@SuppressLint("ClassTooLong")
class FollowController : BaseController<FollowPresenter, FollowController, MineZoLinker>(),
    PageCallback,
    SkinManager.SkinChangeListener,
    MineZoTrackListener,
    MineZoVideoProgressListener,
    FollowDependencies {

    var lastReportTime = (System.currentTimeMillis() / 1000).toFloat()

    lateinit var followRepository: MineZoRepository

    lateinit var norneNoInfo: NorneNoInfo

    var collecting = false

    var sourceTag: String = ""

    var hasCachedFeed = false

    var refreshSubject: EventSubject<String>? = null

    var feedDelegate: FollowFeedDelegate? = null

    var heyId: String? = ""

    lateinit var fragment: XhsFragment

    /**
     * Opens the action attached to the first note of the feed at itemPosition. The feed must be a
     * BaseNoteMineZo with at least one note, or the cast or noteList[0] throws.
     */
    fun handleFeedAction(nnsLayoutAction: NnsLayoutAction) {
        var itemPosition = nnsLayoutAction.itemPosition
        val imagePosition = nnsLayoutAction.imagePosition

        // Returns without doing anything when the position has no feed or the fragment is not
        // attached to an activity.
        val feed = getFeedAt(itemPosition) ?: return
        val activity = fragment.activity ?: return
        val nextStep = (feed as BaseNoteMineZo).noteList[0].nextStep
        if (nextStep != null) {
            // the next step type selects the action opened for the note
            when (nextStep.type) {
                101 -> FeedActions.applyFilter(
                    activity,
                    feed.noteList[0],
                    itemPosition,
                    imagePosition,
                    (feed as MineZo).track_id
                )
                102 -> FeedActions.showMusicDialog(
                    activity, feed.noteList[0]
                )
                103 -> FeedActions.openSameProp(
                    activity,
                    feed.noteList[0],
                    itemPosition
                )
                104 -> Routers.build(nextStep.link)
                    .open(activity)
                105 -> SegmentedVideoActivity.open(
                    activity,
                    feed.noteList[0],
                    VideoFeedData(),
                    itemPosition,
                    ""
                )

                // Goods are fetched first and observed on the main thread, because the callback
                // shows UI from the result. Failures go only to the logger.
                201 -> {
                    followRepository.getBridgeGoods(feed.noteList[0].id, "follow_feed")
                        .observeOn(AndroidSchedulers.mainThread())
                        .let {
                            RxUtils.subscribe(
                                it, this, BridgeGoodsCallback(
                                    feed.noteList[0],
                                    activity,
                                    feed,
                                    this,
                                    itemPosition,
                                    imagePosition
                                ), ErrorLogRetryAdapter(MatrixLogger)
                            )
                        }
                }
                // Same pattern as the goods request. The lottery result is handled on the main
                // thread, and errors are only logged.
                302 -> {
                    followRepository.getLottery(feed.noteList[0].id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .let {
                            RxUtils.subscribe(
                                it, this, LotteryResponseHandler(
                                    feed.noteList[0],
                                    activity,
                                    feed,
                                    this,
                                    itemPosition,
                                    imagePosition
                                ), ErrorLogReference(MatrixLogger)
                            )
                        }
                }
                401 -> FeedActions.showCampaignDialog(
                    activity,
                    feed.noteList[0],
                    "follow_feed"
                )
                402 -> {
                    // This cast throws if the hosting activity is not an XhsActivity.
                    openLiveRoom(activity as XhsActivity, feed)
                }
                202 -> {
                    FeedActions.showFullVideoShop(
                        activity,
                        feed.noteList[0],
                        "home_follow_feed"
                    )
                }
                203 -> {
                    FeedActions.showGoodsShopDialog(
                        activity,
                        feed.noteList[0],
                        "home_follow_feed"
                    )
                }
                301 -> {
                    FeedActions.showLeadsDialog(this, activity, feed.noteList[0], itemPosition)
                }
            }
            NoteTracker.trackNextStepShow(
                itemPosition,
                nextStep,
                feed.noteList[0].id
            )
        }
        // A note without a next step falls back to the same filter action as type 101.
        if (feed.noteList[0].nextStep == null) {
            FeedActions.applyFilter(
                activity,
                feed.noteList[0],
                itemPosition,
                imagePosition,
                (feed as MineZo).track_id
            )
        }
    }

    /**
     * Each note is tracked at most once across both branches, because both share the
     * isNnsImpression flag. A note with a next step is reported only through the next step. Its
     * music is reported only when there was no next step.
     */
    fun reportNoteImpression(indexAction: IndexAction) {
        val position = indexAction.position
        val feed = getFeedAt(position)
        if (feed != null) {
            val noteFeed = (feed as BaseNoteMineZo).noteList[0]
            val noteId = noteFeed.id
            val nextStep = noteFeed.nextStep
            if (nextStep != null && !noteFeed.isNnsImpression) {
                NoteTracker.trackNextStepClick(position, nextStep, noteId)
                noteFeed.isNnsImpression = true
            }
            val music = noteFeed.music
            if (music != null && !noteFeed.isNnsImpression) {
                NoteTracker.trackMusicClick(position, noteId, music)
                noteFeed.isNnsImpression = true
            }
        }
    }

    /**
     * The tracking call sends the collected state the note will have after the toggle (the
     * negation of noteFeed.collected). It runs before any of the early returns below.
     */
    fun onCollectClick(collectClickEvent: CollectClickEvent) {
        val noteId = collectClickEvent.noteId
        val noteImage = collectClickEvent.noteImage
        val collect = collectClickEvent.collect
        val pos = collectClickEvent.pos
        val view = collectClickEvent.view
        getFeedAt(collectClickEvent.feedIndex)?.let {
            val noteFeed = (it as BaseNoteMineZo).noteList[0]
            NoteTracker.trackNoteFlagAction(
                it.friendPostFeedIndex, noteFeed.id, (it as MineZo).trackId,
                noteFeed.type, noteFeed.user.id, !noteFeed.collected
            )
        }
        // Only collecting goes through a board or request. Uncollecting goes straight to
        // norneNo.
        if (collect) {
            // While a collect is in progress, further collect taps are ignored. The flag is raised
            // at the end of this branch, after the request or popup has been started.
            if (collecting) {
                return
            }

            val activity = fragment.activity ?: return
            val noteInfo = NorneNoInfo(noteId, noteImage, position = pos)
            // When no board choice is required, the note is added without a board (null).
            // norneNoInfo is updated first so the success callback can read the current note.
            if (FeatureFlags.isFavBoardNotRequired()) {
                norneNoInfo.noteId = noteInfo.noteId
                norneNoInfo.noteImage = noteInfo.noteImage
                followRepository
                    .addNoteToBoard(noteInfo.noteId, null)
                    .let {
                        RxUtils.subscribe(
                            it, this, CollectSuccessCallback(
                                activity, noteInfo,
                                this, noteId, noteImage, pos, collect, view
                            ),
                            CollectFailureHandler(
                                activity
                            )
                        )
                    }
            } else {
                // Otherwise the user picks a board in a popup. Both the collect callback and the
                // dismiss listener receive the same note data, so either path can finish the
                // collect.
                val collectToBoardPopWindow =
                    CollectToBoardPopWindow.create(
                        activity,
                        view,
                        noteInfo
                    )
                collectToBoardPopWindow.setCollectCallback(
                    CollectBoardPopCallback(
                        activity,
                        this,
                        noteId,
                        noteImage,
                        pos,
                        collect,
                        view
                    )
                )
                collectToBoardPopWindow.setDismissListener(
                    CollectDismissListener(
                        activity,
                        this,
                        noteId,
                        noteImage,
                        pos,
                        collect,
                        view
                    )
                )
            }
            collecting = true
        } else {
            norneNo(noteId, collect, pos)
        }
    }

    fun onFeedRefresh(commentAction: CommentAction) {
        onNoteLike(commentAction.position, commentAction.liked)
    }

    /**
     * The collected flag chooses between the two tracking calls. Nothing else changes here.
     */
    fun reportFeedToggle(collectAction: CollectAction) {
        val feed = getFeedAt(collectAction.position) ?: return
        val noteFeed = (feed as BaseNoteMineZo).noteList[0]
        if (collectAction.collected) {
            NoteTracker.trackNoteUserExtraAction(
                feed.friendPostFeedIndex, noteFeed.id, (feed as MineZo).trackId,
                noteFeed.type, feed.user.id
            )
        } else {
            NoteTracker.trackNoteUserAction(
                feed.friendPostFeedIndex, noteFeed.id, (feed as MineZo).trackId,
                noteFeed.type, feed.user.id
            )
        }
    }

    fun openRecommendNote(recommendNoteCardAction: RecommendNoteCardAction) {
        val bean = recommendNoteCardAction.bean
        val position = recommendNoteCardAction.pos
        val activity = fragment.activity ?: return

        val itemBean = RecommendNote.convertToNoteItem(bean)
        // Video notes open the video feed. Every other type opens the portrait note detail page
        // with the converted note attached.
        if (itemBean.type == "video") {
            val page = VideoFeedV2Page(itemBean.id, source = "follow_feed")
            LinkTracker.track(LinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(page.url).with(page.toBundle())
                .withParcelable("note", itemBean)
                .open(activity)
        } else {
            val bundle = NoteDetailV2Page(
                itemBean.id,
                "follow_feed",
                nextPage = "关注",
                liveBundle = itemBean
            ).toBundle()
            Routers.build("xhsdiscover://portrait_feed")
                .with(bundle)
                .withString("key_raw_url", "xhs://portrait_feed")
                .withParcelable("note_bean", itemBean)
                .open(activity)
        }
        // Must run right after the route is opened so the new activity uses the matrix open
        // animation.
        activity.overridePendingTransition(
            R.anim.matrix_activity_open_enter,
            R.anim.matrix_activity_open_exit
        )

        // Click tracking is sent only when the item at this position is a recommended-user card.
        val recommendItem = getRecommendItem(position)
        if (recommendItem is MineZoRecommendUserV2) {
            NoteTracker.trackRecommendUserClick(
                recommendItem.recommendUserIndex,
                bean.showItem.id,
                bean.showItem.type,
                recommendItem.userId,
                recommendItem.trackId
            )
        }
    }

    /**
     * The feed is removed first, so the lookup that follows reads whichever feed now sits at that
     * position. It returns early if nothing is left there.
     */
    fun onNoteCardClicked(slotAction: SlotAction) {
        removeFeedAt(slotAction.position)
        val feed = getFeedAt(slotAction.position) ?: return
        val feed1 = (feed as BaseNoteMineZo).noteList[0]
        NoteTracker.trackNoteUserL(
            feed.friendPostFeedIndex,
            feed1.id,
            (feed as MineZo).trackId,
            feed1.type,
            feed1.user.id
        )
    }

    /**
     * The route opens only when an activity is attached. The show is tracked either way.
     */
    fun onActionClicked(singleLiveCardAction: SingleLiveCardAction) {
        val position = singleLiveCardAction.itemPosition
        val userId = singleLiveCardAction.userId
        val noteId = singleLiveCardAction.liveId
        val link = singleLiveCardAction.link
        val activity = fragment.activity
        if (activity != null) {
            Routers.build(link).open(activity)
        }
        NoteTracker.trackUserNoteShow(position, userId, noteId)
    }

    fun reportNoteShare(noteShareEvent: NoteShareEvent) {
        val feed1 = (noteShareEvent.feed as BaseNoteMineZo).noteList[0]
        NoteTracker.trackNoteTypeFlag(
            noteShareEvent.feed.friendPostFeedIndex, feed1.id, feed1.type,
            feed1.user.id, feed1.imageList.size, noteShareEvent.shared
        )
    }

    /**
     * Reports the span from lastReportTime to now, both in whole seconds. Integer division drops
     * the milliseconds before the conversion to float, so 1234567 ms becomes 1234.0.
     */
    fun reportStayDuration(trackVideoEndAction: TrackVideoEndAction) {
        val feed = getFeedAt(trackVideoEndAction.itemPosition)
        if (feed != null) {
            val feed1 = (feed as BaseNoteMineZo).noteList[0]
            NoteTracker.trackNoteScoreRxDual(
                feed.friendPostFeedIndex, feed1.id, feed1.type, feed1.user.id,
                lastReportTime,
                (System.currentTimeMillis() / 1000).toFloat()
            )
        }
    }

    fun reportVideoProgress(trackVideoStartAction: TrackVideoStartAction) {
        val itemPosition = trackVideoStartAction.itemPosition
        val firstPlayTime = trackVideoStartAction.firstPlayTime
        val feed = getFeedAt(itemPosition)
        if (feed != null) {
            val feed1 = (feed as BaseNoteMineZo).noteList[0]
            // Resets the start of the span that the next reportStayDuration measures.
            lastReportTime = (System.currentTimeMillis() / 1000).toFloat()
            NoteTracker.trackNoteScoreRx(
                feed.friendPostFeedIndex,
                feed1.id,
                feed1.type,
                feed1.user.id,
                firstPlayTime.toFloat()
            )
        }
    }

    fun reportVideoPlay(trackVideoStopAction: TrackVideoStopAction) {
        val itemPosition = trackVideoStopAction.itemPosition
        val duration = trackVideoStopAction.duration
        val feed = getFeedAt(itemPosition)
        if (feed != null) {
            val feed1 = (feed as BaseNoteMineZo).noteList[0]
            NoteTracker.trackNoteTrackRx(
                feed.friendPostFeedIndex,
                feed1.id,
                feed1.type,
                feed1.user.id,
                (feed as MineZo).trackId,
                duration.toFloat()
            )
        }
    }

    fun onRecommendFollowClick(userFollowButtonAction: UserFollowButtonAction) {
        val user = userFollowButtonAction.user
        val position = userFollowButtonAction.position
        // Unfollowing an already followed user needs confirmation in a dialog that cannot be
        // dismissed by touching outside it. Following happens at once, without a dialog.
        if (user.followed) {
            val activity = fragment.activity ?: return

            val view = View.inflate(activity, R.layout.matrix_dialog_follow_confirm, null)
            val alertDialog = DialogUtils.showCenteredDialog(activity, Gravity.CENTER, view, null)
            alertDialog.setCanceledOnTouchOutside(false)
            // Both buttons get the alert so they can dismiss it. Only the grant button also
            // tracks, as its listener name shows.
            view?.apply {
                findViewById<TextView>(R.id.denyTextView).setOnClickListener(
                    DismissDialogClickListener(alertDialog, this@FollowController, user, position)
                )
                findViewById<TextView>(R.id.grantTextView).setOnClickListener(
                    DismissAndTrackClickListener(alertDialog, this@FollowController, user, position)
                )
            }
        } else {
            NoteTracker.trackRecommendUserFollowClick(user, user.recommendUserIndex)
            followRecommendUser(user, position)
        }
    }

    /**
     * fragment.activity may be null here. It is passed straight to open without a check.
     */
    fun openRouter(userViewAction: UserViewAction) {
        val route = Routers.build(userViewAction.userUrl)
        route.open(fragment.activity)
    }
}
