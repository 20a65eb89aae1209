/*
 * Drives the note detail screen's comment list inside a nested scroll layout that also holds the
 * note header. The init block configures the RecyclerView and like animation, and didLoad then
 * binds double-click handling, installs the scroll interceptor and attaches the adapter. Scroll,
 * load-more and guide-click streams go out as Observables, while user-driven events go out through
 * eventSubject. Comment impressions come from impressionHelper and are pushed into
 * commentTrackSubject. The interceptScroll flag is set by handleBackPress and read by the scroll
 * interceptor, which lets one blocked scroll through after a back press.
 */
package app.notedetail.di2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import app.feed.layout.model.comment.CommentTrackData
import note.detail.comment.CommentItemHolder
import app.core.matrix.note.detail.entities.SubCommentItemHolder
import app.feed.tracking2.DoubleClickGuideManager
import app.impression.ImpressionHelper
import app.impression.ImpressionUtils
import lorvodex.lifecycle.linker.ViewPresenter
import app.core.widgets.recycler.LoadMoreHelper
import app.notedetail.args.NoteDetailArgs
import app.notedetail.events.CommentHeaderEvent
import app.notedetail.events.FetchNoteGuideAction
import app.notedetail.events.NestedScroll
import app.notedetail.events.NoteFeedAction
import app.calendar.reminder.Stopwatch
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import app.notes.widgets.AnimatorListenerBase
import app.view.util.ViewMetricsKt
import app.view.util.RecyclerScrollKt
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils
import com.lorvodex.matrix.notedetail.r10.utils.R10SimpleItemViewAnimator
import com.lorvodex.matrix.v2.notedetail.content.NoteDetailContentView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.matrix.v2.notedetail.itembinder.empty.EmptyBinder.EmptyViewHolder
import com.lorvodex.matrix.v2.notedetail.itembinder.loadmore.LoadMoreBinder.LoadMoreViewHolder
import com.lorvodex.matrix.v2.notedetail.itembinder.parentcomment.ParentCommentBinder.ParentCommentViewHolder
import com.lorvodex.matrix.v2.notedetail.itembinder.subcomment.SubCommentBinder.SubCommentViewHolder
import com.lorvodex.matrix.v2.notedetail.widget.NoteDetailProgressView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class NoteDetailContentPresenter @Inject constructor(view: NoteDetailContentView) : ViewPresenter<NoteDetailContentView>(view) {
    /**
     * Receives one CommentTrackData per comment impression from impressionHelper's callback;
     * exposed as commentTrackSubject_.
     */
    private val commentTrackSubject = PublishSubject.create<CommentTrackData>()

    /**
     * A BehaviorSubject, so a subscriber that arrives late still gets the most recent event
     * (FetchNoteGuideAction or CommentHeaderEvent).
     */
    private val eventSubject = BehaviorSubject.create<Any>()

    @Inject
    lateinit var activity: XhsActivity

    @Inject
    lateinit var detailHelper: NoteDetailArgs

    /**
     * One-shot flag: handleBackPress sets it, and the scroll interceptor clears it while letting
     * that scroll pass unchanged.
     */
    private var interceptScroll = false

    @Inject
    lateinit var adapter: MultiTypeAdapter

    @Inject
    lateinit var repository: NoteDetailRepository

    @Inject
    lateinit var doubleClickLikeGuideManager: DoubleClickGuideManager

    @Inject
    lateinit var commentConsumeTrackUtil: Stopwatch



    @SuppressLint("CheckResult")
    fun setupScrollInterceptor() {
        // The lambda returns how much of dy the nested layout may scroll by; returning 0 blocks
        // the scroll.
        view.nestedScrollLayout.setScrollInterceptor { dy ->
            recyclerView.run {
                // Both this cast and the one in trackVisibleComments depend on setupRecyclerView
                // having installed a LinearLayoutManager.
                val lastPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // -1 means no item is laid out, so there is no footer to check and the scroll
                // passes through.
                if (lastPosition == -1) {
                    dy
                } else {
                    // This can be null for a position not yet bound; null matches neither holder
                    // type, so the else branch returns dy.
                    val viewHolder = findViewHolderForAdapterPosition(lastPosition)
                    // The end footer is fully shown and nothing more can be loaded
                    if ((viewHolder is LoadMoreViewHolder || viewHolder is EmptyViewHolder) &&
                            ViewMetricsKt.checkVerticalVisualPctMoreThan(viewHolder.itemView, 1F) &&
                        repository.reachedEnd) {
                        if (interceptScroll) {
                            interceptScroll = false
                            dy
                        } else if (dy < 0) {
                            0
                        } else {
                            dy
                        }
                    } else {
                        dy
                    }
                }
            }
        }
    }

    override fun didLoad() {
        super.didLoad()
        setupDoubleClickLike()
        // The interceptor is installed before the adapter, so it is in place before the first
        // items are laid out.
        setupScrollInterceptor()

        recyclerView.adapter = adapter
    }

    fun setupRecyclerView() {
        recyclerView.run {
            itemAnimator = R10SimpleItemViewAnimator()
            isNestedScrollingEnabled = true
            overScrollMode = View.OVER_SCROLL_NEVER
            // The casts to LinearLayoutManager elsewhere in this class rely on this call.
            R10RVUtils.setLinearLayoutManager(this, 1)
            // First access here creates the lazy impressionHelper.
            impressionHelper.bind()
        }
    }

    fun loadMore(loadEnd: (() -> Boolean)): Observable<Unit> {
        // loadEnd is supplied by the caller and passed through unchanged, so the caller decides
        // when loading has finished.
        return LoadMoreHelper.observeLoadMore(view.noteFeedRecyclerView, 10, loadEnd)
    }

    fun observeScrollEvents(): Observable<NestedScroll> {
        return view.nestedScrollLayout.scrollObservable.map(::NestedScroll)
                .doOnNext { trackVisibleComments() }
    }

    fun setupDoubleClickLike() {
        doubleClickLikeGuideManager.bindViews(
                { eventSubject.onNext(FetchNoteGuideAction()) },
                view.nestedHeaderContainer, view.noteFeedRecyclerView,
                view.engageBarContainer, view.titleBarContainer, null
        )
    }

    fun applyBottomOffset(offset: Int) {
        view.scrollNestedTo(offset)
    }

    /**
     * The note's content scrolls away so that the comment list fills the page.
     */
    fun scrollToComments() {
        view.scrollNestedTo(Int.MAX_VALUE)
    }

    fun commentStrongGuideClicks(): Observable<Unit> {
        return RxUtils.throttleClicks(commentStrongGuideView)
    }

    fun handleCommentItemClick(commentItemClick: NoteFeedAction) {
        // The nested scroll is reset first, and the list scroll is posted so it runs after that
        // reset has been laid out.
        hideComments()
        val recyclerView = view.noteFeedRecyclerView
        recyclerView.post {
            // Position 1 gets 5dp of top padding, a reply (parentComment non-null) gets none and
            // any other comment gets 15dp. At a density of 3.0, 15dp becomes 45px. The conversion
            // uses the system display metrics.
            val topPadding = when {
                commentItemClick.position == 1 -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5F, Resources.getSystem().displayMetrics).toInt()
                commentItemClick.comment.parentComment != null -> 0
                else -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15F, Resources.getSystem().displayMetrics).toInt()
            }
            RecyclerScrollKt.scrollItemToTop(recyclerView, commentItemClick.position, topPadding)
        }
    }

    fun cancelLikeAnimation() {
        view.noteLikeAnimation.run {
            cancelAnimation()
            // The view is left visible after cancelling; only the end listener in
            // setupLikeAnimation hides it.
            ViewUtils.show(this)
        }
    }

    fun stopImpressionTracking() {
        impressionHelper.unbind()
    }

    fun hideComments() {
        view.resetScroll()
    }

    fun setupLikeAnimation() {
        val likeAnimation = view.noteLikeAnimation
        likeAnimation.imageAssetsFolder = "anim/view"
        likeAnimation.setAnimation("anim/view/double_click_like.json")
        // With a repeatCount of 0 the animation plays once, and its end listener then hides the
        // view.
        likeAnimation.repeatCount = 0
        likeAnimation.scale = 1.5f
        likeAnimation.addAnimatorListener(object : AnimatorListenerBase() {
            override fun onAnimationEnd(animator: Animator) {
                ViewUtils.hide(likeAnimation)
            }
        })
    }

    fun handleBackPress() {
        // When the header is collapsed, a back press restores the header and arms interceptScroll;
        // otherwise it emits CommentHeaderEvent(false) for the host to handle.
        if (view.nestedScrollLayout.isHeaderCollapsed()) {
            hideComments()
            interceptScroll = true
        } else {
            eventSubject.onNext(CommentHeaderEvent(false))
        }
    }

    fun setProgressVisible(visibility: Boolean) {
        // GONE rather than INVISIBLE, so the progress view takes no layout space when hidden.
        view.findViewById<NoteDetailProgressView>(R.id.progressView).visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // Starts the consume timer once at least two comment items are fully visible, else stops it
    private fun trackVisibleComments() {
        recyclerView.run {
            val layoutManager = layoutManager as LinearLayoutManager
            val firstVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstVisibleIndex != -1) {
                val lastVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastVisibleIndex != -1) {
                    var consumedCount = 0
                    // Walks from the last fully visible position back to the first. For example,
                    // with positions 3 to 6 fully visible and 6 and 5 being comment holders, the
                    // timer starts at i = 5.
                    for (i in lastVisibleIndex downTo firstVisibleIndex) {
                        val child = findViewHolderForAdapterPosition(i)
                        // Only parent and sub-comment rows count; the footer, empty and other rows
                        // are skipped.
                        if (child is ParentCommentViewHolder || child is SubCommentViewHolder) {
                            if (ViewMetricsKt.checkVerticalVisualPctMoreThan(child.itemView, 1f)) {
                                consumedCount += 1
                                if (consumedCount >= 2) {
                                    commentConsumeTrackUtil.start()
                                    return
                                }
                            }
                        }
                    }
                }
            }
            // Reached when either position lookup returns -1 or fewer than two comment rows are
            // fully visible.
            commentConsumeTrackUtil.stop()
        }
    }

    fun showCommentStrongGuide(guideContent: String) {
        // Counts finished half-cycles (each up or down move) across all restarts of the set.
        var animCount = 0

        ViewUtils.show(commentStrongGuideView)
        commentStrongGuideView.text = guideContent

        // Each cycle is an 800ms accelerate up followed by an 800ms decelerate down, moving
        // translationY between 6 and -6 pixels.
        val bezierUpAnim = ObjectAnimator.ofFloat(commentStrongGuideView, "translationY", 6f, -6f).apply {
            duration = 800
            interpolator = AccelerateInterpolator()
        }

        val bezierDownAnim = ObjectAnimator.ofFloat(commentStrongGuideView, "translationY", -6f, 6f).apply {
            duration = 800
            interpolator = DecelerateInterpolator()
        }

        val repeatAnim = AnimatorSet().apply {
            playSequentially(bezierUpAnim, bezierDownAnim)
        }

        repeatAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // While the count is 8 or less, the whole set is restarted from here, which makes
                // it repeat.
                if (animCount > 8) {
                    repeatAnim.cancel()
                    ViewUtils.hide(commentStrongGuideView)
                } else {
                    repeatAnim.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        bezierUpAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Tracing the count: it is 8 after four full cycles, and the up half of the fifth
                // cycle raises it to 9. The down half then finds 9 > 8, cancels the set and hides
                // the guide.
                if (animCount > 8) {
                    repeatAnim.cancel()
                    ViewUtils.hide(commentStrongGuideView)
                } else {
                    animCount += 1
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        bezierDownAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (animCount > 8) {
                    repeatAnim.cancel()
                    ViewUtils.hide(commentStrongGuideView)
                } else {
                    animCount += 1
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        repeatAnim.start()
    }

    fun scrollToTop() {
        recyclerView.run {
            // Posted so the jump happens after any pending layout of the list.
            post { scrollToPosition(0) }
        }
    }

    val recyclerView get() = view.noteFeedRecyclerView
    val commentStrongGuideView get() = view.commentStrongGuide
    /**
     * Exposes the subject itself rather than an Observable, so holders of this reference can also
     * emit into it.
     */
    val eventSubject_ get() = eventSubject
    val commentTrackSubject_ get() = commentTrackSubject
    /**
     * Reports a comment once its row is fully visible (ratio 1f), with the delay set to 200.
     */
    val impressionHelper: ImpressionHelper<Any> by lazy {
        ImpressionHelper<Any>(recyclerView).apply {
            setDelay(200)
            setVisibilityChecker { _, view -> ImpressionUtils.isViewVisible(view, 1f) }
            setKeyProvider { index, _ ->
                when {
                    // An index past the item list, for example after the list has shrunk, gets the
                    // shared "invalid_item" key, as does any row that is not a comment.
                    index >= adapter.items.size -> "invalid_item"
                    adapter.items[index] is CommentItemHolder -> (adapter.items[index] as CommentItemHolder).comment.id
                    adapter.items[index] is SubCommentItemHolder -> (adapter.items[index] as SubCommentItemHolder).comment.id
                    else -> "invalid_item"
                }
            }
            setImpressionCallback { index, _ ->
                if (index >= adapter.items.size) {
                }
                else if (adapter.items[index] is CommentItemHolder) {
                    val commentBean = (adapter.items[index] as CommentItemHolder).comment
                    // isSubComment is true when the comment has a targetComment. The author flag
                    // is true when showTag contains "author_iron_fans".
                    commentTrackSubject_.onNext(CommentTrackData(rootCommentId = commentBean.id,
                            isSubComment = commentBean.targetComment != null, index = index,
                            trackId = commentBean.trackId, isAuthorSyteLix = commentBean.showTag.contains("author_iron_fans")))
                } else if (adapter.items[index] is SubCommentItemHolder) {
                    val commentBean = (adapter.items[index] as SubCommentItemHolder).comment
                    // Sub-comment rows also carry targetCommentId and parentCommentId, which
                    // parent comment rows do not set.
                    commentTrackSubject_.onNext(CommentTrackData(rootCommentId = commentBean.id,
                            targetCommentId = commentBean.targetCommentId,
                            isSubComment = commentBean.targetComment != null, index = index,
                            trackId = commentBean.trackId, isAuthorSyteLix = commentBean.showTag.contains("author_iron_fans"),
                            parentCommentId = commentBean.parentCommentId))
                }
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Keeping this block
     * below impressionHelper's declaration ensures its lazy delegate exists before
     * setupRecyclerView calls bind.
     */
    init {
        setupRecyclerView()
        setupLikeAnimation()
    }
}
