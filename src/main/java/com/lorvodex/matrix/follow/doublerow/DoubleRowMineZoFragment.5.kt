package com.lorvodex.matrix.follow.doublerow

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote
import com.lorvodex.matrix.minezo.entities.MineZo
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.v2.nns.live.LiveDialog
import com.lorvodex.matrix.v2.nns.lottery.LotteryDialog
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.net.api.XhsApi
import com.lorvodex.pages.NoteDetailV2Page
import com.lorvodex.pages.VideoFeedV2Page
import com.lorvodex.pages.toBundle
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhstheme.arch.BaseFragment
import kotlinx.android.synthetic.main.matrix_dialog_follow_confirm.view.*
import lib.core.apm.link.MainLinkType
import app.perf.link.LinkTracker
import lib.core.matrix.base.network.request.RxRequest
import lib.core.matrix.base.utils.MatrixLog
import lib.core.matrix.base.utils.login.runWithLoginCheck
import app.media.player.PlayOptions
import lib.core.matrix.follow.doublerow.itembinder.UserFollowPayload
import l.f0.j0.minezo.listener.MineZoCallback
import lib.core.matrix.follow.doublerow.itembinder.listener.FollowFeedLiveListener
import lib.core.matrix.follow.doublerow.itembinder.listener.FollowFeedNoteListener
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import lib.core.matrix.follow.doublerow.payloads.PlayStatePayload
import l.f0.j0.minezo.listener.MineZoPlaybackListener
import app.follow.feed.callbacks.NoteLikeCallback
import app.feed.story.StoryState
import app.feed.track.NoteTracker
import app.minezo.widgets.DialogUtils
import lib.core.matrix.v2.nns.live.model.LiveData2
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import lib.core.monitor.video.state.Perf
import l.f0.j0.minezo.listener.MineZoRecommendListener
import app.core.utils.storage.KeyValueStore
import lib.core.skin.SkinManager
import lib.core.theme.skin.ThemeSupport
import lib.core.utils.thread.MainThreadUtils

class DoubleRowMineZoFragment : BaseFragment(), ThemeSupport, MineZoPlaybackListener,
        MineZoTrackListener, MineZoVideoProgressListener, FollowFeedLiveListener, MineZoRecommendListener,
        FollowFeedNoteListener, SkinManager.SkinChangeListener, MineZoCallback {

    companion object {
        private val kv: KeyValueStore by lazy { KeyValueStore() }
    }

    private val adapter = MultiTypeAdapter()

    // adapter数据
    private var feedItems = ArrayList<Any>()

    // 故事卡片
    private var feedModel = StoryState()

    // 故事卡片是否存在
    private var hasStoryCard: Boolean = false

    //hey 卡片
    private var heyCards = FollowHeyCardsBean()
    private var hasHeyCard: Boolean = false

    //hey卡片当前位置
    private var currentIndex2: Int = -1

    private var initialized: Boolean = false

    private var lastPageSource:String? = null
    private var hasPendingRefresh2 = false

    private val lotterySubject = io.reactivex.subjects.BehaviorSubject.create<LotteryResponse>()

    private var lastVisibleIndex = 0

    private var hasMore = false

    private fun openNote(noteItemBean: NoteItemBean, isAd: Boolean, topicId: Int, topicAnchorTimestamp: Long = 0L, topicAnchorIndex: Int = 0) {
        if (noteItemBean.type == "video") {
            val page = VideoFeedV2Page(noteItemBean.id, "follow_feed", clickedTime = System.currentTimeMillis(),
                    nextNoteId = if (noteItemBean.isAd) noteItemBean.trackId else "", extraObject = noteItemBean,
                    noteWhRatio = noteItemBean.videoInfo?.whRatio ?: -1F, anchorTimestamp = topicAnchorTimestamp,
                    topicIndex = topicAnchorIndex, loadFrom = "single")
            LinkTracker.start(MainLinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(page.url).with(page.toBundle()).withParcelable("note", noteItemBean)
                    .openInFragment(context, this, 1)
        } else {
            val bundle = NoteDetailV2Page(noteItemBean.id, "follow_feed", topicId.toString(), "关注",
                    extraObject = noteItemBean, isLastTrueNote = isAd).toBundle()
            Routers.build("xhsdiscover://portrait_feed").with(bundle).withString("key_raw_url", "xhs://portrait_feed")
                    .withParcelable("note_bean", noteItemBean).open(context)
        }
        if (context is Activity) {
            (context as Activity).overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit)
        }
    }

    /**
     * A hey card is placed only when it has content and a position above 0, so index 0 stays free
     * for the story card. Otherwise any hey card already shown is removed and the tracking state
     * is reset to -1.
     */
    private fun updateHeyCards(cards: FollowHeyCardsBean) {
        if (cards.content == null || cards.position <= 0) {
            MatrixLog.log("DoubleRowMineZoFragment", "[updateHeyCards] content is null")
            // The removal happens only when a card was actually placed. currentIndex2 is the
            // adapter row that gets the remove notification.
            if (hasHeyCard && currentIndex2 > 0) {
                feedItems.remove(heyCards)
                adapter.items = feedItems
                adapter.notifyItemRemoved(currentIndex2)
                hasHeyCard = false
                currentIndex2 = -1
            }
            return
        }
        heyCards = cards
        // If a card is already shown, it is moved or replaced only when the list is longer than
        // the new position. A shorter list leaves the old card where it is.
        if (feedItems.size > 0 && hasHeyCard) {
            if (feedItems.size > heyCards.position) {
                // A different item sits at the target index, so the old card is moved rather than
                // overwritten. For example, an old card at 3 with a new position of 5 means
                // removing at 3 and inserting at 5.
                if (feedItems.get(heyCards.position) !is FollowHeyCardsBean) {
                    // the old hey card is removed and the new one inserted at its position
                    val index = feedItems.indexOfFirst { it is FollowHeyCardsBean }
                    if (index != -1) {
                        feedItems.removeAt(index)
                    }
                    feedItems.add(heyCards.position, heyCards)
                    adapter.notifyItemInserted(heyCards.position)
                    hasHeyCard = true
                    currentIndex2 = heyCards.position
                } else {
                    feedItems.set(heyCards.position, heyCards)
                    adapter.items = feedItems
                    adapter.notifyItemChanged(heyCards.position)
                    hasHeyCard = true
                    currentIndex2 = heyCards.position
                }
            }
        } else if (feedItems.size > cards.position) {
            feedItems.add(cards.position, heyCards)
            adapter.items = feedItems
            adapter.notifyItemInserted(heyCards.position)
            hasHeyCard = true
            currentIndex2 = heyCards.position
        }
    }


    override fun onRecommendUserClicked(user: MineZoRecommendUserV2, position: Int) {
        // A followed user gets a confirmation dialog before unfollowing. Tapping outside cannot
        // dismiss it, so only the two buttons close it.
        if (user.followed) {
            val inflate = View.inflate(context, R.layout.matrix_dialog_follow_confirm, null)
            val dialog = DialogUtils.showCenteredDialog(context, Gravity.CENTER, inflate, null)
            dialog.setCanceledOnTouchOutside(false)
            inflate?.run {
                denyTextView.setOnClickListener {
                    dialog.dismiss()
                }
                grantTextView.setOnClickListener {
                    dialog.dismiss()
                    NoteTracker.trackUnfollowRecommendUser(user, user.recommendUserIndex)
                    presenter.unfollowRecommendUser(user, position)
                }
            }

        } else {
            // The followed flag is set before the request, so the row shows the new state at once.
            user.followed = true
            NoteTracker.trackFollowRecommendUser(user, user.recommendUserIndex)
            presenter.followUser(user.trackId, user.userId, position)
            NoteTracker.trackRecommendUserFollowed(user, user.recommendUserIndex)
        }
    }

    override fun onRecommendNoteClicked(bean: RecommendNote, position: Int) {
        val noteItemBean = RecommendNote.convertToNoteItem(bean)
        if (noteItemBean.type == "video") {
            val page = VideoFeedV2Page(noteItemBean.id, "follow_feed")
            LinkTracker.start(MainLinkType.MAIN_LINK_VIDEO_FEED)
            Routers.build(page.url).with(page.toBundle()).withParcelable("note", noteItemBean)
                    .open(context)
        } else {
            val bundle = NoteDetailV2Page(noteItemBean.id, "follow_feed", from = "关注",
                    extraObject = noteItemBean).toBundle()
            Routers.build("xhsdiscover://portrait_feed").with(bundle).withString("key_raw_url", "xhs://portrait_feed")
                    .withParcelable("note_bean", noteItemBean).open(context)
        }
        if (context is Activity) {
            (context as Activity).overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit)
        }

        // The click is tracked only when the row at this position is still a recommend-user card.
        val item = getFeedItem(position)
        if (item is MineZoRecommendUserV2) {
            val feedItem = item as MineZoRecommendUserV2
            NoteTracker.trackRecommendNoteClick(feedItem.recommendUserIndex, bean.showItem.id, bean.showItem.type, feedItem.userId, feedItem.trackId)
        }
    }

    private fun loadLottery(feed: NoteFeed) {
        val observer = RxRequest<LotteryResponse>()
        observer.setScopeProvider(this)
        observer.setObservableProvider { XhsApi.getEdithApi(NoteDetailService::class.java).getLotteryInfo(feed.id) }
        // updateLotteryResponse stores the response on the feed, so feed.lotteryResponse is read
        // after it rather than using the raw response.
        observer.setOnNext { response: LotteryResponse ->
            updateLotteryResponse(feed, response)
            val lotteryResponse = feed.lotteryResponse
            if (lotteryResponse != null) {
                if (!lotteryResponse.hasJoinLottery) {
                    onUserIdChanged(lotteryResponse.lotteryId)
                }
                context?.let { LotteryDialog(it, lotteryResponse, lotterySubject).show() }
            }
        }
        observer.execute()
    }

    fun onLotteryClick(item: NoteFeed, position: Int) {
        val target = item.lotteryResponse
        if (target != null) {
            target.lotteryTasks.forEach { task ->
                task.source = "minezo"
                task.notePosition = position
            }
            // Status 2 only shows a toast, and no dialog opens.
            if (target.lotteryStatus == 2) {
                ToastUtils.showMsg(activity?.getString(R.string.matrix_lottery_end_toast))
                return
            } else {
                // The first click opens the dialog with the lottery data already on the item.
                // Later clicks fetch fresh data through loadLottery, which shows the dialog when
                // the response arrives.
                if (item.isLotteryDetailFirstClick) {
                    item.isLotteryDetailFirstClick = false
                    if (!target.hasJoinLottery) {
                        onUserIdChanged(target.lotteryId)
                    }
                    // Next-step type 302 marks the lottery as the nns kind. The same test is
                    // applied in updateLotteryResponse.
                    target.isNnsType = item.nextStep?.type == 302
                    context?.let { LotteryDialog(it, target, lotterySubject).show() }
                } else {
                    loadLottery(item)
                }
                // This runs after both branches, so on a first click with an unjoined lottery
                // onUserIdChanged is called twice.
                if (!target.hasJoinLottery) onUserIdChanged(target.lotteryId)
            }
        }
    }

    private fun updateLotteryResponse(feed: NoteFeed, lotteryResponse: LotteryResponse) {
        lotteryResponse.isNnsType = feed.nextStep?.type == 302
        // An open dialog is pushed the new data through lotterySubject only after the first click.
        // The first click builds its dialog from the stored response instead.
        if (!feed.isLotteryDetailFirstClick) {
            lotterySubject.onNext(lotteryResponse)
        }
        feed.lotteryResponse = lotteryResponse
    }

    override fun openLive(noteFeed: NoteFeed, liveData: LiveData2) {
        LiveDialog(activity as XhsActivity, noteFeed, "follow_feed", liveData).show()
    }

    /**
     * A count of 0 pauses the visible videos and a count of 1 plays them. Null and any other value
     * change no playback.
     */
    private fun onCountChanged(count: Int?) {
        count?.let { Perf.infoInt(it) }
        when (count) {
            0 -> view?.findViewById<RecyclerView>(R.id.mineZoRecyclerView)?.run { pauseVisibleVideos(this) }
            1 -> view?.findViewById<RecyclerView>(R.id.mineZoRecyclerView)?.run { playVisibleVideos(this) }
        }
    }

    override fun onUserFollowed(userId: String, position: Int) {
        val all = adapter.items
        // With fewer than two items there can be no recommend-user row beside feed content, so
        // nothing is refreshed.
        if (all.size < 2) return

        var user: Any? = null
        // The loop keeps the last recommend-user item found. Only its presence matters, and the
        // payload updates the row at the given position.
        for (i in all) {
            if (i is MineZoRecommendUserV2) {
                user = i
            }
        }

        if (user is MineZoRecommendUserV2) {
            adapter.notifyItemChanged(position, UserFollowPayload())
        }
    }

    override fun onLiveCardOpen(liveUserId: String, liveLink: String, roomId: String, position: Int, trackId: String) {
        context?.let { Routers.build(liveLink).open(it) }

        // 关注feed流直播卡片点击
        NoteTracker.trackLiveCardClick(position, roomId, liveUserId, liveUserId, trackId)
    }

    override fun onNoteClicked(noteId: String, firstImageUrl: String, isCollected: Boolean, position: Int, noteCollectView: View) {
        // The collect event is tracked with the inverse of the current collected flag, which is
        // the state the tap moves to, before the login-checked collect runs.
        getFriendPostFeed(position)?.run {
            //Collect the note track
            with(noteList[0] as NoteFeed) {
                NoteTracker.trackNoteCollect(friendPostFeedIndex, id, (this@run as MineZo).trackId,
                        type, user.id, !collected)
            }
        }

        context?.let {
            it.runWithLoginCheck(2, {
                norneNo(it, isCollected, noteId, firstImageUrl, position, noteCollectView)
            }, {})
        }
    }


    override fun onFollowStateChanged(noteId: String, isLiked: Boolean, position: Int) {
        // The like event is tracked with the inverse of the current liked flag before the like
        // request is sent.
        getFriendPostFeed(position)?.run {
            // Like note
            NoteTracker.trackNoteLike(friendPostFeedIndex, noteList[0].id, (this@run as MineZo).trackId,
                    noteList[0].type, noteList[0].user.id, !noteList[0].liked)
        }
        NoteLikeCallback.likeOrDisLikeNote(presenter, position, noteId, isLiked)
    }

    fun notifyPlayOptions(options: PlayOptions) {
        // Play-state payloads can come from off the main thread, and adapter notifications must
        // run on it.
        MainThreadUtils.runOnMainThread(Runnable {
            adapter.notifyItemChanged(options.position, PlayStatePayload(options.play, false))
        })
    }

    private fun updateStory(followStory: StoryState) {
        // An empty story list leaves any existing story card untouched.
        if (followStory.story.isNotEmpty()) {
            this.feedModel = followStory
            // The story card is kept at index 0, so it is replaced in place when present.
            // Otherwise it is inserted at the top and the list scrolls to it.
            if (feedItems.size > 0 && hasStoryCard) {
                feedItems[0] = feedModel
                adapter.items = feedItems
                adapter.notifyItemChanged(0)
            } else {
                feedItems.add(0, feedModel)
                adapter.items = feedItems
                adapter.notifyItemInserted(0)
                // This throws if the fragment has no view at the time.
                view!!.findViewById<RecyclerView>(R.id.mineZoRecyclerView).scrollToPosition(0)
            }
            hasStoryCard = true
        }
    }

    private fun onMusicStatus(status: DialogMusicStatus) {
        (getFeedItem(lastVisibleIndex) as FriendPostFeed).run {
            noteList[0].music?.isPlay = status.play
            noteList[0].music?.isManual = status.manual
        }
        adapter.notifyItemChanged(lastVisibleIndex, PlayStatePayload(status.play, status.manual))
    }
}
