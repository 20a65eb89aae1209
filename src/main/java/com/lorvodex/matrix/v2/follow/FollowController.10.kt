package com.lorvodex.matrix.v2.follow

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendUserItemBinder
import com.lorvodex.matrix.minezo.NewNoteCommentActivity
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.v2.videofeed.commentdialog.VideoCommentListDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import app.core.account.AccountManager
import lorvodex.lifecycle.linker.Controller
import app.feed.volume.observer.VolumeMonitor
import app.feed.track.ActionDispatcher
import app.feed.track.NoteTracker
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import minezo.convert.NoteFeedConverter
import app.minezo.nns.DoubleClickGuide
import app.minezo.nns.ExposureTracker
import app.minezo.nns.FollowDependencies
import app.minezo.nns.MineZoLinker
import app.minezo.nns.FollowPresenter
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import app.notes.widgets.MatrixLogger
import lib.core.share.operate.ShareOperateDialogBuilder
import lib.core.skin.SkinManager
import lib.core.utils.rx.ConsumerAdapter
import app.core.utils.rx.RxUtils
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper

@SuppressLint("ClassTooLong")
class FollowController : Controller<FollowPresenter, FollowController, MineZoLinker>(),
        MineZoVideoProgressListener,
        MineZoTrackListener,
        FollowDependencies, SkinManager.SkinChangeListener, EventListener {

    lateinit var fragment: XhsFragment

    lateinit var singleMineZoRecommendItemBinder: SingleMineZoRecommendItemBinder

    // Follow 所有行为分发
    lateinit var mineZoActionSubject: PublishSubject<Any>


    val musicSubject = PublishSubject.create<DialogMusicStatus>()

    var feedState: DoubleClickGuide? = null
    var refreshSubject: ImpressionHelper<String>? = null
    var lastImpressionTime: ExposureTracker? = null
    var dataManager: VolumeMonitor? = null
    val followTracker = ActionDispatcher()

    fun showComments(index: Int) {
        // Returns silently when the index has no feed or the fragment is detached from its
        // activity.
        val feed = getFeedAt(index) ?: return

        val act = fragment.activity ?: return

        // Only the first note of a feed is used here and elsewhere; an empty noteList would throw.
        val note = feed.noteList[0]
        //打点
        NoteTracker.trackNoteAuthorShow(index, note.id, feed.trackId, note.type, note.user.id)
        val commentNumberChangedSubject = PublishSubject.create<kotlin.Pair<Int, Boolean>>()
        // Bound to ScopeProvider.UNBOUND, so the comment-count subscription outlives this
        // controller and is not disposed with it.
        RxUtils.subscribeWithProvider(commentNumberChangedSubject, ScopeProvider.UNBOUND, CommentCountUpdater2(note, feed, this, index))

        VideoCommentListDialog(act, CommentDialogArgs2(act, note, commentNumberChangedSubject, feed, this, index)).show()
    }

    /**
     * 显示评论界面
     */
    fun showNoteComments(index: Int) {
        val feed = getFeedAt(index) ?: return
        val act = fragment.activity ?: return

        val note = feed.noteList[0]

        NewNoteCommentActivity.show(act, note.id, true, commentsCount = note.commentsCount,
                callback = CommentPostedHandler(feed, this, index))
    }

    fun resetFeedState() {
        // Calling this again replaces the previous helper without unbinding it; the new one is
        // bound below.
        refreshSubject = ImpressionHelper<String>(presenter.followRecyclerView2).apply {
            // An item must stay visible for 10,000 ms (10 seconds) before the prepare-exposure
            // listener fires for it.
            setDelayMillis(10000)
            // Items that are not FriendPostFeed share the single identifier "invalid_item", so
            // they are never distinguished from one another by the impression helper.
            setIdentifier { index, _ ->
                val item = getItemAt(index)
                if (item == null || item !is FriendPostFeed)
                    "invalid_item"
                else
                    item.noteList[0].id
            }
            setIsVisible { _, view ->
                isVisible(view)
            }
            setPrepareExposureListener { position, _ ->
                getFriendPostFeed(position)?.let { feed ->
                    val note = feed.noteList[0]
                    NoteTracker.trackNoteAuthorClick(feed.friendPostFeedIndex, note.id, feed.trackId, note.type, note.user.id)
                }
            }
        }
        refreshSubject?.bind()
    }

    fun removeFeedAt(position: Int) {
        val feed = getFeedAt(position) ?: return
        val baseNote = feed.noteList[0]

        val isFollow = AccountManager.isFollow(baseNote.user.id)
        // Only notes whose type is neither "video" nor "multi" count as full notes for the share
        // dialog.
        val isFullNote = !TextUtils.equals("video", baseNote.type) && !TextUtils.equals("multi", baseNote.type)
        val noteItemBean = NoteFeedConverter.toNoteItemBean(baseNote, feed.trackId)
        val builder = ShareOperateDialogBuilder()
        builder.isFollow = isFollow
        builder.isFullNote = isFullNote
        builder.source = 3
        builder.noteId = baseNote.id
        builder.position = position
        builder.adapter = 0
        builder.show(fragment.activity, noteItemBean, "", ShareOperateHandler(baseNote, feed, this, position))
    }

    /**
     * Order matters: the exposure tracker and impression helper bind before the presenter and
     * listeners that depend on the same RecyclerView.
     */
    fun setupPresenters() {
        lastImpressionTime = ExposureTracker(presenter.followRecyclerView2) {
            this@FollowController.getMultiTypeAdapter()
        }
        lastImpressionTime?.bind()
        resetFeedState()
        setupFollowPresenter()
        observeVolumeChanges()
        attachRecyclerListener()
    }

    fun observeActivityLifecycle() {
        val activity = fragment.activity as? XhsActivity
        if (activity != null) {
            // The subscription is disposed through this controller's scope; nothing is subscribed
            // when the host is not an XhsActivity.
            activity.lifecycle().`as`(AutoDispose.autoDisposable(this))
                    .subscribe(ConsumerAdapter(CollectStateHandler(activity, this)))
        }
    }

    fun setupFollowPresenter() {
        feedState = DoubleClickGuide(presenter.followRecyclerView2) {
            this@FollowController.getMultiTypeAdapter()
        }
        feedState?.bind()
    }

    fun bindRecommendEvents() {
        // Recommend clicks are moved to the main thread because the handlers update UI.
        RxUtils.subscribeWithProvider(singleMineZoRecommendItemBinder.getRelatedRecommendClick().observeOn(AndroidSchedulers.mainThread()), this,
                this::onRelatedRecommendClick)
        RxUtils.subscribeWithProvider(singleMineZoRecommendItemBinder.getLiveImageClick().map(LiveClickUserIdMapper).observeOn(AndroidSchedulers.mainThread()), this,
                this::onUserLiveClick)
        RxUtils.subscribeWithProvider(singleMineZoRecommendItemBinder.getRecommendUserClick().observeOn(AndroidSchedulers.mainThread()), this) {
            // A click on the follow area follows the user; any other area opens the user.
            if (it.clickArea == SingleMineZoRecommendUserItemBinder.ClickArea.FOLLOW) {
                onRecommendUserFollowClick(it.user, it.userPosition, it.position)
            } else {
                onRecommendUserClick(it.user, it.userPosition)
            }
        }
        RxUtils.subscribeWithProvider(mineZoActionSubject.observeOn(AndroidSchedulers.mainThread()), this,
                ActionDispatchAdapter(followTracker))
    }

    fun observeVolumeChanges() {
        // No volume monitor is created while the fragment has no activity, so volume changes are
        // then not observed.
        fragment.activity?.let {
            dataManager = VolumeMonitor(it)
        }

        dataManager?.let {
            it.getVolumeChangeObservable()?.let {
                // Errors from the volume stream are logged through MatrixLogger instead of ending
                // in an unhandled error.
                RxUtils.subscribeWithProvider(it, this, this::onSystemVolumeChange, LogErrorReference(MatrixLogger))
            }

        }
    }

    fun attachRecyclerListener() {
        presenter.followRecyclerView2.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                val position = presenter.followRecyclerView2.getChildAdapterPosition(view)
                // RecyclerView returns NO_POSITION (-1) for a view no longer bound to the adapter,
                // and the item list may have shrunk since binding, so both bounds are checked
                // before indexing.
                if (position < 0 || position >= this@FollowController.getMultiTypeAdapter().items.size) {
                    return
                }
                val mineZo = this@FollowController.getMultiTypeAdapter().items[position] as? FriendPostFeed ?: return
                val note = mineZo.noteList[0]
                // Dwell time in milliseconds; e.g. an impression at 1,000 and a detach at 4,500
                // give 3,500. It is computed before the check, so the value is meaningless when
                // impressionTime is not positive and is only used inside the branch.
                val length = (System.currentTimeMillis() - note.impressionTime).toInt()
                // impressionTime is only positive while an exposure is open; resetting it to -1
                // afterwards ensures each exposure is reported once, even if the view detaches
                // again before a new impression sets it.
                if (note.impressionTime > 0) {
                    val trackId = mineZo.trackId
                    val index = mineZo.friendPostFeedIndex
                    NoteTracker.trackNoteAuthorExtra(index, note.id, trackId, note.type, note.user.id, length)
                    note.impressionTime = -1
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {

            }
        })
    }
}
