package com.lorvodex.matrix.follow.doublerow

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.uber.autodispose.ScopeProvider
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.entities.minezo.FollowStoryListBean
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.minezo.NewNoteCommentActivity
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.v2.videofeed.commentdialog.VideoCommentListDialog
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhstheme.arch.BaseFragment
import com.lorvodex.xhstheme.R as ThemeR
import io.reactivex.subjects.PublishSubject
import app.core.account.AccountManager
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper
import app.video.NoteItemEvent
import app.creator.config.FeatureFlags
import distribute.DistributeManager
import app.dialog.model.NorneNoInfo
import l.f0.j0.minezo.listener.MineZoCallback
import l.f0.j0.minezo.listener.MineZoPlaybackListener
import l.f0.j0.minezo.listener.MineZoRecommendListener
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import lib.app.matrix.follow.feed.model.FollowFeedData
import app.follow.feed.callbacks.FeedStateListener
import lib.app.matrix.follow.feed.track.FollowFeedTracker
import app.explore.exposure.LocationHelper
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import lib.app.share.dialog.NoteShareBuilder
import lib.app.share.dialog.hey.HeyShareHelper
import lib.core.skin.SkinManager
import app.core.theme.color.ColorUtils
import lib.app.skin.view.MessagePageView2
import app.core.utils.storage.KeyValueStore
import com.lorvodex.utils.core.DelayUtils
import app.core.utils.rx.RxUtils
import lib.app.widgets.skin.SkinResetHelper

class DoubleRowMineZoFragment : BaseFragment(),
        MessagePageView2,
        FeedStateListener,
        MineZoPlaybackListener,
        MineZoTrackListener,
        MineZoVideoProgressListener,
        EventListener,
        MineZoRecommendListener,
        SkinManager.SkinChangeListener,
        MineZoCallback {

    var destroyed: Boolean = false
    var currentIndex: Int = 0
    val clickSubject: PublishSubject<Any>
    val dismissSubject: PublishSubject<Unit>
    val adapter = MultiTypeAdapter()
    var feedItems = ArrayList<Any>()
    var feedModel = FollowFeedData()
    var initialized: Boolean = false
    var feedReady: Boolean = false
    var latestVisible: ImpressionHelper<String>? = null
    var lastCursor: String
    var lastPageSource: String
    var hasPendingRefresh: Boolean = false
    var hasPendingRefresh2: Boolean = false
    val recommendBinder: SingleMineZoRecommendItemBinder
    val musicStatusSubject: PublishSubject<DialogMusicStatus>
    var lastVisibleIndex: Int = 0
    var hasMore: Boolean = false

    fun onEvent(event: NoteItemEvent) {
        // Finds the deleted note either as a plain NoteItemBean or as the first note of a
        // FriendPostFeed, and removes that row. A feed whose noteList is empty would throw here.
        val noteItem = feedItems.filterIsInstance<NoteItemBean>()
                .firstOrNull { it.id == event.mNoteItemBean.id }
        val target: Any? = noteItem ?: feedItems.filterIsInstance<FriendPostFeed>()
                .firstOrNull { it.noteList[0].id == event.mNoteItemBean.id }
        if (target != null) {
            // indexOf finds the first equal element, and the same index feeds both the list
            // removal and the adapter notification, so the two stay aligned.
            val index = feedItems.indexOf(target)
            feedItems.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    /**
     * Events with a null or empty action are dropped before dispatch.
     */
    override fun onNotify(event: Event?) {
        if (event == null) {
            return
        }
        if (event.action.isNullOrEmpty()) {
            return
        }
        when (event.action) {
            "viewHey" -> {
                val heyId = event.data?.getString("heyId", "") ?: ""
                val userId = event.data?.getString("userId", "") ?: ""
                val fromCard = event.data?.getBoolean("fromCard", false) ?: false
                // Both ids are required; with either one missing the event is ignored and row 0 is
                // not redrawn.
                if (heyId.isNotEmpty() && userId.isNotEmpty()) {
                    markHeyViewed(heyId, userId)
                    adapter.notifyItemChanged(0)
                    // Coming from a card opens the card list and returns early, so the presenter's
                    // onHeyViewed callback is skipped.
                    if (fromCard) {
                        openHeyCardList()
                        return
                    }
                    getPresenter().onHeyViewed()
                }
            }
            "hey_post" -> {
                // Publish results map to hey_publish_status values: -1 gives 4, 0 gives 2, 6 gives
                // 3, and success (1) gives 1 only when a HeyItem with a non-empty id arrives;
                // otherwise it falls back to 4. Other codes leave the status unchanged but still
                // redraw row 0.
                when (event.data.getInt("status", 0)) {
                    -1 -> setHeyPublishStatus(4)
                    0 -> setHeyPublishStatus(2)
                    1 -> {
                        val item = event.data?.getParcelable<Parcelable>("item") as? HeyItem
                        if (item != null) {
                            if (item.id.isNotEmpty()) {
                                setHeyPublishStatus(1)
                                // Without a view there is nothing to scroll, so the presenter
                                // callback and the share guide are skipped too.
                                val recyclerView = view?.findViewById<RecyclerView>(R.id.mineZoRecyclerView)
                                        ?: return
                                recyclerView.scrollToPosition(0)
                                getPresenter().onHeyPosted()
                                HeyShareHelper.showShareGuide(requireActivity(), item)
                            } else {
                                setHeyPublishStatus(4)
                            }
                        } else {
                            setHeyPublishStatus(4)
                        }
                    }
                    6 -> setHeyPublishStatus(3)
                    // A pre-upload hey is appended to the first story and its total_count is
                    // raised by one, so the count matches the list.
                    8 -> {
                        val item = event.data?.getParcelable<Parcelable>("heypre") as? HeyItem
                        if (item != null && !feedModel.story.isNullOrEmpty()) {
                            feedModel.story[0].hey_list.add(item)
                            val heyList = feedModel.story[0]
                            heyList.total_count = heyList.total_count + 1
                        }
                    }
                }
                // The stories row is redrawn at adapter position 0.
                adapter.notifyItemChanged(0)
            }
            "local_hey_remove" -> {
                val item = event.data?.getParcelable<Parcelable>("removed_local_hey") as? HeyItem
                // Undoes the code 8 append. A hey is matched by session_id, and the method returns
                // when none matches. This branch indexes story[0] without checking that the list
                // is empty.
                if (item != null) {
                    val removed = feedModel.story[0].hey_list
                            .firstOrNull { item.session_id == it.session_id } ?: return
                    feedModel.story[0].hey_list.remove(removed)
                    val heyList = feedModel.story[0]
                    // total_count drops by one to mirror the removal, and the publish status
                    // resets to 0.
                    heyList.total_count = heyList.total_count - 1
                    (feedModel.story[0] as? FollowStoryListBean)?.hey_publish_status = 0
                    // The redraw of row 0 is delayed by 500 ms. view!! throws if the view has
                    // already been destroyed.
                    view!!.findViewById<RecyclerView>(R.id.mineZoRecyclerView).postDelayed({
                        adapter.notifyItemChanged(0)
                    }, 500L)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        setTracking(false)
    }

    override fun onResume() {
        super.onResume()
        // Tracking restarts only when the page is visible and the feed has loaded; onPause always
        // stops it.
        if (userVisibleHint && feedReady) {
            setTracking(true)
        }
    }

    override fun onSkinChange(skinManager: SkinManager?, oldSkin: Int, newSkin: Int) {
        SkinResetHelper.getInstance().reset()
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                ?.setProgressBackgroundColorSchemeColor(ColorUtils.getColor(ThemeR.color.xhsTheme_colorWhite))
        // After a skin change, the themes are reset and the refresh spinner is recolored, then the
        // feed reloads so rows pick up the new colors.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSwipeRefresh()
        setupObservers()
        setupTracking()
        SkinManager.getInstance()?.addSkinChangeListener(this)
        // The collect-tip streams are only subscribed when the feature flag is on, and they are
        // bound to this fragment's scope.
        if (FeatureFlags.isCollectTipEnabled()) {
            RxUtils.subscribeWithScope(clickSubject, this, ::onCollectSuccessTipViewActions)
            RxUtils.subscribeWithScope(dismissSubject, this) {
                collectToBoardDialog?.dismiss()
                onCollectBoardDismissed()
            }
        }
    }

    /**
     * Returns null when the position is out of range or the row is not a FriendPostFeed.
     */
    fun getFriendPostFeed(position: Int): FriendPostFeed? {
        if (position >= 0 && position < feedItems.size && feedItems[position] is FriendPostFeed) {
            return feedItems[position] as FriendPostFeed
        }
        return null
    }

    override fun onBackToTop() {
        scrollToTop()
    }

    fun getItemAt(position: Int): Any? {
        if (position >= 0 && position < feedItems.size) {
            return feedItems[position]
        }
        return null
    }

    fun getFeedItem(position: Int): Any? {
        val items = feedItems
        if (position >= 0 && position < items.size) {
            return items[position]
        }
        return null
    }

    fun refresh() {
        // The presenter receives the current cursor and page source before both are cleared, so
        // each saved value is used by one refresh only.
        val geo = LocationHelper.getGeo(context)
        getPresenter().refreshFeed(lastCursor, lastPageSource, geo)
        lastCursor = ""
        lastPageSource = ""
        // Clears the impression state so rows seen before the refresh can be counted again.
        latestVisible?.reset()
        DistributeManager.getInstance()?.getFeedPageCallback()?.sendMineZoRefreshEvent()
    }

    /**
     * Puts the hey publish status on the current user's own story card.
     */
    fun setHeyPublishStatus(status: Int) {
        // Only the first story that belongs to the signed-in user is updated, and the loop stops
        // there. Status 4 also clears the upload flag on the last hey in that story.
        for (story in feedModel.story) {
            if (story !is FollowStoryListBean || !AccountManager.isMe(story.user.id)) {
                continue
            }
            story.hey_publish_status = status
            if (status == 4 && story.hey_list.size > 0) {
                story.hey_list[story.hey_list.size - 1].set_upload(false)
            }
            break
        }
    }

    override fun onPageDestroyed() {
        destroyed = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // initialized mirrors the visibility hint. Becoming visible triggers refreshIfVisible and,
        // once the feed is ready, starts tracking; becoming hidden stops tracking.
        initialized = userVisibleHint
        if (initialized) {
            refreshIfVisible()
            if (feedReady) {
                setTracking(true)
            }
        } else {
            setTracking(false)
        }
        // The page callback is told about the "follow" tab's visibility on every change.
        DistributeManager.getInstance()?.getFeedPageCallback()?.changeFragmentStatus("follow", isVisibleToUser)
    }

    fun updateCurrentIndex(index: Int) {
        currentIndex = index
    }

    /**
     * No context means no dialog. Actions target the first note of the post at this position.
     */
    fun showCommentDialog(position: Int) {
        if (context == null) {
            return
        }
        val friendPostFeed = getFriendPostFeed(position) ?: return
        val note = friendPostFeed.noteList[0]
        FollowFeedTracker.trackCommentClick(position, note.id, friendPostFeed.trackId, note.type, note.user.id)
        val commentCountSubject = PublishSubject.create<Pair<Int, Boolean>>()
        // Subscribed with ScopeProvider.UNBOUND, so the comment-count updates are not tied to this
        // fragment's lifecycle.
        RxUtils.subscribeWithScope(commentCountSubject, ScopeProvider.UNBOUND, CommentCountUpdater(note, this, position))
        val dependencies = CommentDialogDependencies(friendPostFeed, note, commentCountSubject, this, position)
        VideoCommentListDialog(activity as XhsActivity, dependencies).show()
    }

    fun showNoteComment(position: Int) {
        val friendPostFeed = getFriendPostFeed(position) ?: return
        val ctx = context ?: return
        NewNoteCommentActivity.show(ctx, friendPostFeed.noteList[0].id, true,
                commentsCount = friendPostFeed.noteList[0].commentsCount,
                listener = CommentPostedHandler(friendPostFeed, this, position))
    }

    fun setTracking(visible: Boolean) {
        if (visible) {
            startTracking()
            return
        }
        stopTracking()
    }

    fun showNoteActions(position: Int) {
        val friendPostFeed = getFriendPostFeed(position) ?: return
        val note = friendPostFeed.noteList[0]
        val isMyNote = AccountManager.isMe(note.user.id)
        // A note counts as normal when its type is neither "video" nor "multi".
        val isNormalNote = !TextUtils.equals("video", note.type) && !TextUtils.equals("multi", note.type)
        val noteItemBean = NorneNoInfo.toNoteItemBean(note, friendPostFeed.trackId)
        val builder = NoteShareBuilder()
        builder.setIsMyNote(isMyNote)
        builder.setNormalNote(isNormalNote)
        builder.setSource(3)
        builder.setNoteId(note.id)
        builder.setPosition(position)
        builder.setImageIndex(0)
        builder.share(activity, noteItemBean, "", ShareOperateHandler(note, friendPostFeed, this, position))
    }

    fun markPendingRefresh(pending: Boolean) {
        hasPendingRefresh = pending
    }

    override fun onLoadMoreEnd() {
        // Waits 250 ms, then skips the update if the RecyclerView is mid-layout, because notifying
        // then would throw. It stops the spinner only when the last adapter item is the load-more
        // footer.
        DelayUtils.postDelayed(250L, Runnable {
            val recyclerView = view?.findViewById<RecyclerView>(R.id.mineZoRecyclerView)
            if (recyclerView != null && recyclerView.isComputingLayout) {
                return@Runnable
            }
            val lastItem = adapter.items.lastOrNull()
            if (lastItem is MatrixLoadMoreItemBean) {
                lastItem.setLoading(false)
                adapter.notifyItemChanged(adapter.items.size - 1)
            }
        })
    }

    companion object {
        /**
         * The default key-value store is created lazily on first access and shared across all
         * instances.
         */
        val kv: KeyValueStore by lazy { KeyValueStore.getDefaultKV() }
    }
}
