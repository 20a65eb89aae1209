package com.lorvodex.matrix.follow.doublerow

import androidx.recyclerview.widget.DiffUtil.DiffResult
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard.CollectToBoardDialog
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.xhstheme.arch.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.core.common.event.listener.EventListener
import app.impression.ImpressionHelper
import lib.shared.matrix.common.model.NoteActionParams
import lib.shared.matrix.follow.doublerow.cache.FollowFeedCache
import l.f0.j0.minezo.listener.MineZoCallback
import l.f0.j0.minezo.listener.MineZoPlaybackListener
import l.f0.j0.minezo.listener.MineZoRecommendListener
import l.f0.j0.minezo.listener.MineZoTrackListener
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import lib.shared.matrix.follow.doublerow.helper.FollowFeedHelper
import app.follow.feed.callbacks.FeedStateListener
import app.follow.feed.callbacks.MineZoPresenter
import lib.shared.matrix.follow.doublerow.track.NoteTrackHelper
import app.feed.track.NoteTracker
import lib.shared.matrix.v2.follow.DislikePresenter
import lib.shared.matrix.v2.follow.FollowFeedVideoDownloadHelper
import app.feed.music.action.LiveReserveFragment.DialogMusicStatus
import lib.shared.storage.kv.KvStorage
import lib.core.skin.SkinManager
import lib.shared.theme.page.PageLifecycleListener
import app.core.exposure.ExposureTracker
import lib.shared.utils.rx.bind
import java.lang.reflect.Method

class DoubleRowMineZoFragment : BaseFragment(), PageLifecycleListener,
    FeedStateListener,
    MineZoPlaybackListener,
    MineZoTrackListener,
    MineZoVideoProgressListener,
    EventListener,
    MineZoRecommendListener,
    SkinManager.SkinChangeListener,
    MineZoCallback {

    companion object {
        /**
         * NONE mode skips synchronisation, so the first access is expected on a single thread.
         */
        private val kv by lazy(LazyThreadSafetyMode.NONE) { KvStorage() }
    }

    // Adapter
    private val adapter = MultiTypeAdapter()
    private var feedItems = ArrayList<Any>()
    private var feedCache = FollowFeedCache()
    private var isResumed: Boolean = false
    private var heyCardsBean = FollowHeyCardsBean()
    private var isEmpty: Boolean = false
    /**
     * -1 means no position is selected yet.
     */
    private var currentPosition: Int = -1
    private var hasMore: Boolean = false
    private var destroyed: Boolean = false
    private var hasPendingRefresh: Boolean = false
    // Presenter
    private val mMineZoPresenter by lazy { MineZoPresenter(this) }
    // Exposure
    private var exposureTracker: ImpressionHelper<String>? = null
    private var exposureTrackerLatest: ImpressionHelper<String>? = null
    private var adapterTracker: DislikePresenter? = null
    private var feedHelper: FollowFeedHelper? = null
    private var lastNoteId: String = ""
    private var currentNoteId: String = ""
    private var hasPendingRefresh2: Boolean = false
    private var lastRefreshTime = 0L
    private var isLoadingMore: Boolean = false
    private var trackSource: String = ""
    private val recommendItemBinder = SingleMineZoRecommendItemBinder()
    private val dialogMusicStatusSubject = PublishSubject.create<DialogMusicStatus>()
    private var scrollState: Int = 0
    private var isFirstLoad: Boolean = false
    private var needScrollToTop: Boolean = false
    private var lastVisibleIndex: Int = 0
    private var isLotteryDialogShown: Boolean = false
    private var autoPlayEnabled: Boolean = false
    private var lastItemCount: Int = 0
    /**
     * A BehaviorSubject replays the latest lottery response to late subscribers, unlike the
     * PublishSubjects here, which drop earlier events.
     */
    private val lotteryResponseSubject = BehaviorSubject.create<LotteryResponse>()
    private var lastScrollY: Float = 0f
    private val imageGalleryActionSubject = PublishSubject.create<Any>()
    private val trackHelper = NoteTrackHelper(this)
    /**
     * Lazy, so the activity is read on first use rather than at construction. The cast yields null
     * if the fragment is detached or the host is not an XhsActivity.
     */
    private val videoDownloadHelp by lazy { FollowFeedVideoDownloadHelper(activity as? XhsActivity, this) }
    private val eventSubject = PublishSubject.create<Any>()
    private var noteActionParams = NoteActionParams()
    private val pageExposureTracker = ExposureTracker()
    private val refreshSubject = PublishSubject.create<Unit>()
    private val diffResultSubject = PublishSubject.create<Pair<List<Any>, DiffResult>>()
    // Board
    private var dialog: CollectToBoardDialog? = null
    private var viewPositionGetter: Method? = null
    private var isDataLoaded: Boolean = false

    override fun onRefreshStart() {
        // The last adapter row is treated as the load-more footer. If the list is empty or ends
        // with any other row type, the footer state is left unchanged.
        val loadItem = adapter.getList().lastOrNull()
        if (loadItem is MatrixLoadMoreItemBean) {
            loadItem.isLoading = true
            // The footer is the last row, so its index is size - 1; for a list of 21 rows that is
            // 20. Only that row is redrawn, not the whole list.
            val index = adapter.getList().size - 1
            adapter.notifyItemChanged(index)
        }
    }

    override fun onRefreshEnd() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
    }

    override fun onLoadError() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }

    fun setupExposureTracker() {
        // requireView() throws when the fragment has no view, so this must run after the view is
        // created.
        val trackerHelper = ImpressionHelper<String>(requireView().findViewById<RecyclerView>(R.id.mineZoRecyclerView))
            .apply {
                viewAreaMinPercent = 10 * 1000L
                setIndexToItem { index, _ ->
                    val mineZoBean = findFeedItem(index)
                    if (mineZoBean is FriendPostFeed) {
                        // Only FriendPostFeed rows get a real key; any other row maps to the
                        // shared "invalid_item" key, so none of them can be told apart from
                        // another. The first note's id is the key, so noteList must not be empty
                        // here, or indexing throws IndexOutOfBoundsException.
                        mineZoBean.noteList[0].id
                    } else {
                        "invalid_item"
                    }
                }

                setLongClickListener { adapterPosition, view ->
                    onItemLongClick(adapterPosition, view)
                }

                setListener { adapterPosition, _ ->
                    val mineZoBean = getFriendPostFeed(adapterPosition)
                    if (mineZoBean != null) {
                        // Only the first note of a post is reported on click. noteList must hold
                        // at least one note, as with the exposure key above.
                        val firstNote = mineZoBean.noteList[0]
                        NoteTracker.trackNoteTrackAction(
                                mineZoBean.friendPostFeedIndex,
                                firstNote.id,
                                mineZoBean.trackId,
                                firstNote.type, firstNote.user.id)
                    }
                }
            }
        // Each call builds a new helper and replaces the reference in exposureTrackerLatest; the
        // previous helper, if any, is not stopped here.
        exposureTrackerLatest = trackerHelper
        exposureTrackerLatest?.startTracker()
    }

    fun bindImageGalleryActions() {
        // The mapping runs on the emitting thread, and only onImageGalleryActions is moved to the
        // main thread. bind ties the subscription to this fragment.
        imageGalleryActionSubject.map(::mapTitleBarAction).observeOn(AndroidSchedulers.mainThread()).bind(this, ::onImageGalleryActions)
    }

}
