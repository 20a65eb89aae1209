/*
 * Drives a note detail screen: it loads the note's comments through the repository into the
 * multi-type adapter, reacts to presenter, bus and lifecycle actions, and reports like, comment
 * and reading-time events to the feed trackers. onAttach wires every stream, starts the first
 * comment load and registers a foreground listener. Repository results arrive as a list paired
 * with a DiffResult and are applied on the main thread through updateAdapter. The holder cached
 * from the last ActionEvent feeds all trackers. The commentConsumeTrackUtil stopwatch is paused
 * while the app is in the background, and its total is reported on ON_STOP.
 */
package app.notedetail.di2

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.DiffUtil
import app.core.account.AccountManager
import app.calendar.reminder.Stopwatch
import app.util.bus.EventBus
import app.experiment.ConfigCenter
import app.feed.tracking2.DoubleClickGuideManager
import app.feed.tracking2.FeedEventType
import app.feed.tracking2.FeedTracker
import app.feed.tracking2.MainLinkTracker
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent
import matrix.minezo.event.CommentResultEvent
import app.notedetail.di.BaseDetailController
import app.notedetail.events.ActionEvent
import app.notedetail.events.CommentHeaderEvent
import app.notedetail.events.CommentSucceedAction
import app.notedetail.events.CommentTrackAction
import app.notedetail.events.DrawerLayoutSlideBegin
import app.notedetail.events.FetchNoteGuideAction
import app.notedetail.events.NoteFeedAction
import app.notedetail.events.PauseLikeGuideAction
import app.notedetail.events.ScrollToTop
import app.notedetail.events.ResumeLikeGuideAction
import app.notedetail.events.OpenCommentsAction
import app.notedetail.events.ToggleSlideAction
import app.feed.layout.model.comment.CommentTrackData
import app.notes.widgets.MatrixLogger
import app.ui.popup.PopupUtils
import app.core.utils.config.NetworkConfig
import app.core.utils.view.ViewUtils
import app.utils.rx.subscribeProxy
import app.utils.rx.subscribeWithErrorHandler
import app.utils.rx.subscribeWithLife
import app.view.util.ActivityUtilsKt
import com.uber.autodispose.AutoDispose
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.matrix.base.widgets.slidedrawer.SlideDrawerLayout
import note.detail.comment.CommentItemHolder
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import note.detail.comment.LoadState
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.utils.XYUtilsCenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import matrix.minezo.illegal.dialog.IllegalNoteDialog
import matrix.minezo.illegal.dialog.IllegalNoteShareHelper

class NoteDetailFragment : BaseDetailController<NoteDetailContentPresenter, NoteDetailFragment, NoteDetailContentRouter>() {
    @Inject
    lateinit var doubleClickLikeGuideManager: DoubleClickGuideManager

    @Inject
    lateinit var repository: NoteDetailRepository

    @Inject
    lateinit var adapter: MultiTypeAdapter

    @Inject
    lateinit var commentStrongGuideClick: PublishSubject<String>

    @Inject
    lateinit var commentConsumeTrackUtil: Stopwatch

    @Inject
    lateinit var commentWeakGuideShow: PublishSubject<Unit>

    @Inject
    lateinit var commentGuideDismiss: PublishSubject<Unit>

    /**
     * cache holder, for calculating track data
     */
    internal var noteFeedHolder: DetailNoteFeedHolder? = null
    /**
     * Read by the presenter's load-more predicate. It is set false while a page request is in
     * flight and set back to true on both success and failure, so scroll triggers cannot start
     * overlapping requests.
     */
    internal var canLoadMore: Boolean = true
    /**
     * Stays true until the first holder arrives. On each resume the progress indicator is shown
     * only while this is still true.
     */
    var showGuideOnResume: Boolean = true
    internal var slideEnabled: Boolean = true
    var guideHelper: IllegalNoteShareHelper? = null
    /**
     * Makes the weakShow flag in onEvent report true at most once for this controller instance.
     */
    var commentGuideShown = false

    /**
     * One Runnable instance is kept so that onDetach can cancel, with removeCallbacks, the same
     * task that scheduleRefresh posted.
     */
    private val delayedRefreshTask: Runnable = DelayedRefreshTask(this)

    /**
     * Posts the task with a 5000 ms delay on the recycler view. Each call posts again, and earlier
     * posts are not removed here. It is called when a tracked comment item has index 0.
     */
    internal fun scheduleRefresh() {
        presenter.recyclerView.postDelayed(delayedRefreshTask, 5000L)
    }

    /**
     * The flag marks a stopwatch that was stopped by backgrounding. onForeground restarts only a
     * flagged stopwatch, so one stopped for another reason, such as ON_STOP, is not restarted.
     */
    private fun registerForegroundListener() {
        NetworkConfig.registerAppStatusListener(this, object : XYUtilsCenter.AppStatusListener {
            override fun onBackground() {
                if (commentConsumeTrackUtil.isRunning()) {
                    commentConsumeTrackUtil.setFlagged(true)
                    commentConsumeTrackUtil.stop()
                }
            }

            override fun onForeground(foregroundActivity: Activity?) {
                // Only a return to this controller's own activity resumes timing. Other activities
                // coming to the foreground are ignored.
                val isCurrentActivity = foregroundActivity == activity
                if (!isCurrentActivity) return
                if (commentConsumeTrackUtil.isFlagged()) {
                    commentConsumeTrackUtil.setFlagged(false)
                    commentConsumeTrackUtil.start()
                }
            }
        })
    }

    /**
     * Called for every loaded holder, whether or not it is an error, so later resumes no longer
     * show progress.
     */
    private fun suppressGuideOnResume() {
        showGuideOnResume = false
        presenter.setProgressVisible(false)
    }

    /**
     * On failure the error is logged and showEmptyComments supplies a fallback list and diff. That
     * fallback is applied through updateAdapter, and its own errors are only logged.
     */
    private fun refreshComments() {
        repository.loadCommentsAndHighlight(arguments.noteId, arguments.source, arguments.topCommentId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorHandler(
                this,
                DiffResultHandler(this@NoteDetailFragment),
                {
                    MatrixLogger.logErrorThrowable(it)
                    repository.showEmptyComments()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWithErrorHandler(
                            this@NoteDetailFragment,
                            { updateAdapter(it.first, it.second) },
                            EmptyCommentsLogErrorRef(MatrixLogger.INSTANCE)
                        )
                }
            )
    }

    /**
     * shows the popup guide held by [guideHelper]
     */
    private fun showLikeGuide() {
        // The helper is created lazily, once. Its lambda reads noteFeedHolder each time it runs,
        // so it sees a holder cached after creation. The second element of the pair is always 0.
        if (guideHelper == null) {
            guideHelper = IllegalNoteShareHelper(activity, arguments.noteId, arguments.source, 5) {
                /* DetailNoteFeedHolder?.noteFeed -> Pair(NoteFeed,Int) */
                Pair(noteFeedHolder?.noteFeed, 0)
            }
        }
        // Attaches the popup on every call. hideLikeGuide detaches the same instance.
        guideHelper?.let {
            PopupUtils.attach(it)
        }
    }

    private fun hideLikeGuide() {
        guideHelper?.let {
            PopupUtils.detach(it)
        }
    }

    /**
     * Dispatches on the action's type, and any unmatched action is ignored. An ActionEvent caches
     * its holder before onHolderLoaded runs, so trackers called later see it. Only a drawer slide
     * toward the left dismisses the double-click guide.
     */
    override fun handleAction(action: Any) {
        if (action is ActionEvent) {
            noteFeedHolder = action.holder
            onHolderLoaded(action.isError, action.holder)
        } else if (action is DrawerLayoutSlideBegin && action.orientation == SlideDrawerLayout.Direction.LEFT) {
            doubleClickLikeGuideManager.dismissGuide(true)
        } else if (action is PauseLikeGuideAction) {
            hideLikeGuide()
        } else if (action is ResumeLikeGuideAction) {
            showLikeGuide()
        } else if (action is OpenCommentsAction) {
            presenter.scrollToComments()
        } else if (action is CommentTrackAction) {
            trackCommentAction(action)
        } else if (action is ToggleSlideAction) {
            slideEnabled = action.enabled
        } else if (action is NoteFeedAction) {
            presenter.handleCommentItemClick(action)
        } else if (action is ScrollToTop) {
            presenter.hideComments()
        }
    }

    /**
     * The items must be replaced before the diff is dispatched, because the diff's positions refer
     * to the new list. With the steps reversed, the adapter would bind items from the old list.
     */
    internal fun updateAdapter(list: List<Any>, diff: DiffUtil.DiffResult) {
        adapter.items = list
        diff.dispatchUpdatesTo(adapter)
    }

    /**
     * Does nothing until a holder is cached. Otherwise it tracks the like toggle, including
     * whether the double-click guide was shown, then runs SyncNoteLikeAction behind a login check,
     * with EmptyAction as the alternative.
     */
    private fun trackCommentAction(action: CommentTrackAction) {
        noteFeedHolder?.let {
            FeedTracker.trackNoteLikeToggle(
                arguments.noteId, it.noteFeed, action.isLike,
                it.baseNoteFeed.getTrackId(), 0, arguments.source, action.isDoubleClick,
                doubleClickLikeGuideManager.isDoubleClickShown, action.bubbleIdx
            )
            ActivityUtilsKt.runWithLoginCheck(
                activity, 1,
                SyncNoteLikeAction(it, this@NoteDetailFragment, action),
                EmptyAction
            )
        }
    }

    override fun handleLifecycle(lifecycleEvent: LifecycleEvent) {
        when (lifecycleEvent) {
            LifecycleEvent.ON_RESUME -> {
                showLikeGuide()
                if (showGuideOnResume) {
                    presenter.setProgressVisible(true)
                }
            }
            LifecycleEvent.ON_PAUSE -> {
                hideLikeGuide()
            }
            // The stopwatch is stopped first, and then its total milliseconds are sent with the
            // note view event. That event is sent only when a holder is cached.
            LifecycleEvent.ON_STOP -> {
                commentConsumeTrackUtil.stop()
                noteFeedHolder?.let {
                    FeedTracker.trackNoteWithIndex(
                        arguments.noteId,
                        it.noteFeed,
                        0,
                        it.baseNoteFeed.getTrackId(),
                        arguments.source,
                        commentConsumeTrackUtil.getTotalMillis()
                    )
                }
                // onDetach also unregisters this listener, so both paths perform the call.
                NetworkConfig.unregisterAppStatusListener(this)
                doubleClickLikeGuideManager.release()
            }
            else -> {}
        }
    }

    /**
     * An error holder only suppresses the resume progress. A successful one may show the violation
     * dialog, shows the double-click guide if needed, honours isDirectToComment, ends the main
     * trace and tracks the note view.
     */
    private fun onHolderLoaded(error: Boolean, holder: DetailNoteFeedHolder) {
        val noteFeed = holder.noteFeed
        suppressGuideOnResume()
        if (!error) {
            // alert if violation by dialog
            if (AccountManager.isMe(noteFeed.user.id) && noteFeed.illegalInfo.status > 1 &&
                noteFeed.orderCooperate.status != 401 && noteFeed.illegalInfo.alertMessage != null
            ) {
                // Shown only for the current user's own note when illegalInfo.status is above 1,
                // orderCooperate.status is not 401 and an alert message exists. Because it can be
                // cancelled neither by the back key nor by touching outside, it must be closed
                // through its own controls.
                val illegalDialog = IllegalNoteDialog(activity)
                illegalDialog.setFeed(noteFeed)
                illegalDialog.setCancelable(false)
                illegalDialog.setCanceledOnTouchOutside(false)
                illegalDialog.show()
            }
            // show double click guide
            doubleClickLikeGuideManager.showGuideIfNeeded(noteFeed, false)

            if (arguments.isDirectToComment) {
                presenter.scrollToComments()
            }
            MainLinkTracker.INSTANCE.endMainTrace()
            FeedTracker.trackNoteSimple(arguments.noteId, noteFeed, holder.baseNoteFeed.getTrackId(), 0, arguments.source)
        }
    }

    /**
     * handles the actions emitted by the presenter
     */
    internal fun handlePresenterActions(action: Any) {
        // A FetchNoteGuideAction loads the guide config for this note into the double-click guide
        // manager. A CommentHeaderEvent is forwarded unchanged through dispatchAction. Any other
        // action is ignored.
        when (action) {
            is FetchNoteGuideAction -> {
                repository.getNoteGuideConfig(arguments.noteId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithErrorHandler(
                        this@NoteDetailFragment,
                        { doubleClickLikeGuideManager.setConfig(it) },
                        NoteGuideConfigLogErrorRef(MatrixLogger.INSTANCE)
                    )
            }
            is CommentHeaderEvent -> {
                dispatchAction(action)
            }
        }
    }

    /**
     * Asks the repository to remove the highlight for the given comment id and applies the
     * resulting list and diff. Errors are only logged.
     */
    internal fun clearHighlight(id: String) {
        repository.clearCommentHighlight(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorHandler(
                this,
                { updateAdapter(it.first, it.second) },
                ClearHighlightLogErrorRef(MatrixLogger.INSTANCE)
            )
    }

    /**
     * loads the next page of comments; on failure the last load-more item is marked as failed
     */
    internal fun loadMore() {
        // Cleared before the request so that the presenter's predicate blocks further triggers
        // until this request finishes.
        canLoadMore = false
        repository.loadMore(arguments.noteId, arguments.source, arguments.topCommentId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorHandler(
                this,
                {
                    canLoadMore = true; updateAdapter(
                    it.first,
                    it.second
                )
                },
                {
                    canLoadMore = true
                    // On failure, the last LoadState in the list is marked as an error. For items
                    // [note, c1, c2, LoadState] the index is 3, so item 3 is flagged and
                    // notifyItemChanged(3, LOAD_MORE_ERROR) follows. With no LoadState the index
                    // is -1 and nothing changes.
                    adapter.items.let { items ->
                        val index = items.indexOfLast { result -> result is LoadState }
                        val currentCount = adapter.items.size
                        if (index < 0 || currentCount <= index) return@let
                        (adapter.items[index] as LoadState).setLoadMoreError(true)
                        // The Handler is created on the main thread because of observeOn. The
                        // notify therefore runs in a later pass of the main loop, not inside the
                        // error callback.
                        Handler().post {
                            adapter.notifyItemChanged(index, FeedEventType.LOAD_MORE_ERROR)
                        }
                    }
                }
            )
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Comment results posted on the global bus reach onEvent, and the subscription is disposed
        // with this controller's lifecycle.
        EventBus.toObservable(CommentResultEvent::class.java)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribeProxy { onEvent(it) }

        presenter.eventSubject_.subscribeWithLife(this, ::handlePresenterActions)
        // The presenter emits load-more triggers only while the supplied lambda returns true, and
        // each trigger calls loadMore.
        presenter.loadMore { canLoadMore }.subscribeWithLife(this) { loadMore() }
        presenter.observeScrollEvents().subscribeWithLife(this, ::dispatchAction)
        // All subscriptions above are in place before the first load starts.
        refreshComments()
        registerForegroundListener()
        // A strong-guide click hides the comment list and emits the guide's input text. A fixed
        // fallback value is emitted when the guide info or its input is null.
        presenter.commentStrongGuideClicks().subscribeWithLife(this) {
            ViewUtils.hide(presenter.recyclerView)
            commentStrongGuideClick.onNext(repository.commentGuideInfo?.input?.text ?: "")
        }
        // A tracked item with index 0 also schedules the delayed refresh. View tracking happens
        // only once a holder is cached.
        presenter.commentTrackSubject_.subscribeWithLife(this) { trackData ->
            if (trackData.index == 0) {
                scheduleRefresh()
            }
            noteFeedHolder?.let {
                FeedTracker.trackCommentView(it.noteFeed, arguments.noteId, trackData)
            }
        }
        // After noteAfterReadWaitTime milliseconds from the config, the repository is told that
        // the note was read. Errors from the delay and from the request are logged separately.
        Observable.just(this)
            .delay(
                ConfigCenter.getConfig().noteAfterReadWaitTime, TimeUnit.MILLISECONDS
            )
            .subscribeWithErrorHandler(
                this,
                {
                    repository.noteAfterRead(arguments.noteId, arguments.source)
                        .subscribeWithErrorHandler(this, EmptyEventConsumer, NoteAfterReadLogErrorRef(MatrixLogger.INSTANCE))
                },
                MarkReadDelayLogErrorRef(MatrixLogger.INSTANCE)
            )
    }

    /**
     * Cancels a pending delayed refresh, stops impression tracking, hides progress and unregisters
     * the foreground listener.
     */
    override fun onDetach() {
        super.onDetach()
        presenter.recyclerView.removeCallbacks(delayedRefreshTask)
        presenter.stopImpressionTracking()
        presenter.setProgressVisible(false)
        NetworkConfig.unregisterAppStatusListener(this)
    }

    /**
     * Results for other note ids are ignored. weakShow is true only when double-click is disabled
     * and the weak guide has not yet been reported. The comment is added to the list even when no
     * holder is cached, in which case only the tracking is skipped.
     */
    fun onEvent(commentResultEvent: CommentResultEvent) {
        if (commentResultEvent.targetNoteId != arguments.noteId) return
        val commentResult = commentResultEvent.commentResult
        noteFeedHolder?.let {
            val weakShow = !doubleClickLikeGuideManager.isDoubleClickEnabled && !commentGuideShown
            if (weakShow) {
                commentGuideShown = true
            }
            FeedTracker.trackCommentFlag(
                arguments.noteId, it.noteFeed, 0, it.baseNoteFeed.getTrackId(),
                arguments.source, weakShow,
                CommentTrackData(
                    commentResult.id,
                    commentResult.targetComment != null,
                    targetCommentId = commentResult.targetCommentId,
                    parentCommentId = commentResult.parentCommentId
                )
            )
        }
        repository.addComment(commentResult)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorHandler(
                this,
                {
                    updateAdapter(it.first, it.second)
                    // The list is scrolled to the top only when the first item is the new comment
                    // itself.
                    val firstItem = it.first.first()
                    if (firstItem is CommentItemHolder && firstItem.comment == commentResult) {
                        presenter.scrollToTop()
                    }
                    // Positions 0 and 1 are rebound with the divider payload, so the dividers near
                    // the top reflect the new first item.
                    adapter.notifyItemRangeChanged(0, 2, FeedEventType.DIVIDER_REFRESH)
                    // broadcast success action
                    dispatchAction(CommentSucceedAction(true))
                    // Besides the local CommentSucceedAction, other listeners learn of the success
                    // through a named event posted on the global bus.
                    EventBus.post(Event("event_name_comment_succeed"))
                },
                AddCommentLogErrorRef(MatrixLogger.INSTANCE)
            )
    }
}
