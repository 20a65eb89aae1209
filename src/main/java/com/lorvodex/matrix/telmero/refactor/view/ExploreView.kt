/*
 * Shows one channel's feed as a two-column staggered list with pull-to-refresh and paged loading,
 * and turns taps, likes and dislikes on its cards into navigation, tracking and presenter calls.
 * The view owns `items`, the adapter's list, whose last entry is a load-more footer once a page is
 * shown; the overridden showNotes, showMoreNotes and finishRefresh apply the presenter's results.
 * Card events arrive through view binders or through linker components that publish on shared
 * subjects, as chosen in registerBinders. The expected order is onCreate, then initChannelData,
 * then refresh, ending with onDestroy and clearDisposables.
 */
package com.lorvodex.matrix.telmero.refactor.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.google.common.base.Optional
import com.google.gson.JsonElement
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import com.lorvodex.ads.event.AdPreviewEvent
import app.theme.DarkModeUtils as DarkModeHelper
import com.lorvodex.android.xhscomm.router.Routers
import app.perf.link.LinkTracker as MainLinkTracker
import app.perf.link.LinkType as MainLinkType
import com.lorvodex.banner.core.manager.BannerConfigManager
import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem
import com.lorvodex.common.presenter.PresenterLifecycle
import app.core.theme.color.ColorUtils as ThemeColorUtils
import com.lorvodex.entities.NativeMediaBean
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo
import app.feed.model.LocalFeedEvent as ExploreEventCard
import lorvodex.lifecycle.linker.Linker
import lorvodex.lifecycle.linker.ViewLinker
import com.lorvodex.foundation.framework.v2.XhsActivity
import app.feed.layout.ExplorePageInflater
import com.lorvodex.matrix.R
import app.cache.BoundedList
import app.creator.config.FeatureFlags.INSTANCE as AdsExperimentConfig
import app.creator.config.TrackingPages
import com.lorvodex.matrix.base.utils.MatrixLog
import com.lorvodex.matrix.base.utils.prefetch.NotePrefetchCache
import com.lorvodex.matrix.base.utils.prefetch.NotePrefetchTask
import com.lorvodex.matrix.components.explore.ads.image.ImageAdsViewBinder
import app.explore.feedbackguide.FeedbackBubbleView
import app.explore.feedbackguide.FeedbackGuideBuilder
import app.explore.card.CardBuilder2
import matrix.home.card.CommonCardBuilder
import app.note.item.card.NoteItemBuilder
import app.note.item.card.NoteItemController
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent
import com.lorvodex.matrix.components.feed.card.RecommendCardBean
import app.core.widgets.toast.ToastUtils as MatrixToast
import com.lorvodex.matrix.notedetail.r10.utils.R10SimpleItemViewAnimator as SimpleItemViewAnimator
import feedback.types.HomefeedType as FeedbackTargetType
import feedback.types.FeedbackTarget as FeedbackType
import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean
import com.lorvodex.matrix.telmero.entities.MediaBean
import feedback.type.CommonFeedbackChannel as ChannelInfo
import feedback.type.AdsTrackParams as CommonFeedBackBean
import app.explore.guide.TelmeRoScrollGuide as TelmeRoSlideGuideManager
import com.lorvodex.matrix.telmero.model.ExploreGuideCard
import explore.note.adapter.ExploreNoteAdapter as NoteItemViewBinder
import com.lorvodex.matrix.telmero.refactor.binder.RecommendCardBinder
import com.lorvodex.matrix.telmero.refactor.binder.card.ExploreEventCardBinder
import com.lorvodex.matrix.telmero.refactor.binder.card.ExploreGuideCardBinder
import app.feed.listener.NoteItemListener as ExtendedNoteListener
import app.feed.listener.FeedMarker
import app.feed.listener.MediaBeanListener
import app.feed.listener.NativeMediaListener
import app.feed.listener.NoteItemTrackListener
import com.lorvodex.matrix.telmero.refactor.binder.listener.NoteLikeListener
import com.lorvodex.matrix.telmero.refactor.itembinder.ExploreBannerViewBinder
import com.lorvodex.matrix.telmero.refactor.itembinder.MediaAdsBannerViewBinder
import com.lorvodex.matrix.telmero.refactor.itembinder.NativeAdsBannerViewBinder
import com.lorvodex.matrix.telmero.refactor.itembinder.NativeVideoAdsViewBinder
import app.explore.linker.ExploreBuilder
import app.explore.linker.ExploreLinker
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBinder
import app.telmero.presenter.TelmeRoPresenter as ExplorePresenter
import com.lorvodex.matrix.telmero.refactor.presenter.ViewMarker
import app.explore.feed.track.AsyncViewHolderInflater as AsyncViewHolderCreator
import com.lorvodex.matrix.telmero.refactor.track.ExploreApmTracker
import com.lorvodex.matrix.telmero.refactor.track.TelmeRoCache
import app.explore.feed.track.TelmeRoTracker.INSTANCE as TelmeRoTracker
import app.explore.feed.model.RefreshType
import com.lorvodex.matrix.telmero.widgets.UserTipClickGuideManager.Companion as ExploreGuideHelper
import com.lorvodex.matrix.telmero.tracker.ExploreTrackUtils
import app.explore.exposure.ExposureTracker
import com.lorvodex.matrix.telmero.tracker.GeoUtils
import app.explore.exposure.ImpressionTracker
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils
import com.lorvodex.matrix.telmero.widgets.AbstractTelmeRoUpGuideManager
import com.lorvodex.matrix.telmero.widgets.ExploreDoubleRowStaggeredDiverDecoration
import com.lorvodex.matrix.telmero.widgets.TelmeRoUpClickGuideManager
import com.lorvodex.matrix.telmero.widgets.ExploreStaggeredGridLayoutManager
import com.lorvodex.matrix.telmero.widgets.UserTipClickGuideManager
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.media.prefetch.VideoDataSource
import com.lorvodex.media.prefetch.VideoPrefetchManager
import com.lorvodex.media.preload.VideoPreloadManager
import com.lorvodex.media.preload.VideoPreloadTask
import com.lorvodex.net.api.XhsApi
import com.lorvodex.pages.NoteDetailV2Page
import com.lorvodex.pages.Page
import com.lorvodex.pages.VideoFeedV2Page
import com.lorvodex.pages.toBundle
import com.lorvodex.redview.extension.paging
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import app.core.ui.binder.note.payload.NotePayloads
import com.lorvodex.redview.noterecommendwords.NoteRecommendWordsBuilder
import com.lorvodex.redview.noterecommendwords.NoteRecommendWordsLinker
import com.lorvodex.redview.noterecommendwords.entities.NoteRecommendAction
import com.lorvodex.redview.noterecommendwords.entities.NoteRecommendRequest
import com.lorvodex.redview.noterecommendwords.entities.NoteRecommendTrackHelper
import com.lorvodex.redview.noterecommendwords.entities.RecommendWordsSession
import app.core.async.executor.LightExecutor
import app.core.events.bus.BusEvent
import app.util.bus.EventBus as CommonBus
import com.lorvodex.utils.bus.JsonBusEvent
import common.utils.SpUtils as KVHelper
import com.lorvodex.utils.ext.subscribeWithCrash
import com.lorvodex.utils.ext.subscribeWithProvider
import com.lorvodex.video.player.config.VideoConfigs
import com.lorvodex.xhs.xhsstorage.XhsKV
import com.lorvodex.xhstheme.R.color
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.android.synthetic.main.matrix_explore_page.view.*
import tracker.model.ActionType2 as TrackAction
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements the listener and marker interfaces that the card binders and the presenter call back
 * into, so one object handles every card action, result callback and navigation on this page.
 */
@SuppressLint("ClassTooLong")
class ExploreView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), ViewMarker, ExtendedNoteListener, NoteItemTrackListener, NativeMediaListener, MediaBeanListener, FeedMarker, NoteLikeListener {

    /**
     * Backing list for the adapter. showNotes, showCachedNotes and restoreData replace it
     * wholesale; showMoreNotes, removeItem and onVisibilityChanged edit it in place. Once a page
     * is shown its last element is a MatrixLoadMoreItemBean footer, and several index calculations
     * below rely on that.
     */
    private var items = ArrayList<Any>()

    /**
     * Ad ids already sent to the server. getAdsIds adds to it on every refresh and load-more and
     * nothing here clears it, so it spans the view's lifetime. It is constructed with 10 as its
     * argument.
     */
    private var adsIdSet = BoundedList<String>(10)

    /**
     * Created on first access, which is initPresenter called from the init block. NONE mode takes
     * no lock, so the presenter must only be touched from the main thread.
     */
    private val mExplorePresenter by lazy(LazyThreadSafetyMode.NONE) { ExplorePresenter(this) }

    /**
     * Passed to the paging helper in registerBinders; read once at construction.
     */
    private val loadMoreThreshold = AdsExperimentConfig.getExploreLoadMoreThreshold()

    /**
     * Gate for load-more. enableLoadMore sets it when results arrive and loadMore clears it once a
     * request is sent, so the paging stream cannot start a second request while one is pending.
     */
    private var canLoadMore = false

    /**
     * Null until initChannelData or setChannelId runs; while null, refresh only invokes
     * loadCallback and loadMore does nothing.
     */
    private var channelData: String? = null // 频道ID

    private var channelName: String? = null

    /**
     * Empty means getSource falls back to TrackingPages.getDefaultSource().
     */
    private var source: String = ""

    /**
     * Note id for the next refresh only: refresh sends it through refreshFeedsWithNote and then
     * clears it together with noteSource.
     */
    private var noteId: String = ""
    private var noteSource: String = ""

    /**
     * Its mBannerEvent is read in showNotes and placed at the top of the homefeed_recommend feed
     * when it has an eventId.
     */
    private val bannerEventProvider = BannerConfigManager.getConfig()

    /**
     * showNotes inserts it for the homefeed channel when it is non-null and its itemList size is
     * not 0; a null itemList also passes that check.
     */
    private var categories: FeedCategoriesBean? = null

    val mAdapter = MultiTypeAdapter()

    /**
     * Whether the last refresh came through activeRefresh with the preview flag. While true,
     * refresh and loadMore both send adPreviewId; otherwise they send an empty string.
     */
    private var isActiveRefresh: Boolean = false

    /**
     * Set from an AdPreviewEvent and sent only while isActiveRefresh is true.
     */
    private var adPreviewId = ""

    /**
     * Both guides are built in initGuideManagers; the tip guide's finish callback schedules the up
     * guide, so the up guide follows the tip.
     */
    private var userTipGuide: UserTipClickGuideManager? = null
    private var upGuideManager: AbstractTelmeRoUpGuideManager? = null

    /**
     * Both trackers are created once in initTrackers and stopped in onDestroy; exposureTracker's
     * currentPosition drives updateTrackPositions.
     */
    private var impressionTracker: ImpressionTracker? = null

    private var exposureTracker: ExposureTracker? = null

    /**
     * Flips to true on the first downward scroll and back to false on the first upward one; only
     * changes of direction are recorded.
     */
    private var isScrolledDown = false

    /**
     * Accumulated vertical scroll in pixels, reset to 0 whenever its magnitude exceeds 53dp; see
     * the scroll listener at the end of registerBinders.
     */
    var scrollDy = 0

    /**
     * Image-ad binder shared by the AdsInfo class linker in registerBinders and the click
     * subscription in the init block.
     */
    private val adsInfoBinder = ImageAdsViewBinder.Builder().build()

    /**
     * Set when a page is shown or restored; nothing here resets it.
     */
    var hasLoadData = false

    var mIsVisibleToUser = false

    /**
     * Invoked by finishRefresh and by refresh when no channel is set, so the host learns a load
     * ended even when no request was made.
     */
    private var loadCallback: (() -> Unit)? = null

    /**
     * Wall-clock time of the last note tap, set in onItemView after navigation starts.
     */
    var jumptoNoteDetailTime = 0L

    /**
     * Feedback guide component for the V2 long-click guide; showLongClickGuide creates it once and
     * onDestroy detaches and drops it.
     */
    private var feedbackLinker: Linker<*, *, *>? = null

    /**
     * Stored by onCreate and handed to linkers attached later, so onCreate must run before
     * initChannelData and showLongClickGuide for them to receive it.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Emits true when the V2 long-click guide is shown and false after the user clicks a note,
     * which hides it.
     */
    internal val guideVisibleSubject = PublishSubject.create<Boolean>()

    /**
     * Bubble for the V1 long-click guide, anchored to the card last opened in onItemView.
     * showLongClickGuide shows it; a note click resets its timer and releases it.
     */
    private var feedbackBubble: FeedbackBubbleView? = null

    private val mKv: XhsKV by lazy { XhsKV.getInstance() }

    /**
     * Holds the subscriptions from onCreate, registerNoteItemBinder and subscribeNoteItemEvents.
     * Only clearDisposables releases them; the UNBOUND subscriptions elsewhere are not kept here.
     */
    private val disposables = CompositeDisposable()

    /**
     * beginNoteId, endNoteId and trackIndex describe where the user stands in the feed;
     * updateTrackPositions refreshes them right before each refresh and load-more request sends
     * them.
     */
    private var beginNoteId: String = ""

    private var endNoteId: String = ""

    private var trackIndex: Int = 0

    /**
     * Holds the position and note id of the card whose recommended words are pending; shared with
     * the note binder and the recommend-words component.
     */
    val noteRecommendSession: RecommendWordsSession by lazy { RecommendWordsSession() }
    /**
     * One subject serves as both the observable and the observer given to the recommend-words
     * component, so requests sent from this view and from the component travel on the same stream.
     */
    private val noteRecommendSubject: PublishSubject<Pair<NoteRecommendAction, Any>> by lazy { PublishSubject.create<Pair<NoteRecommendAction, Any>>() }
    /**
     * Built on first use, which is initChannelData for the homefeed channel with the words
     * experiment on. The context must be an XhsActivity or the cast in activity() fails.
     */
    private val noteRecommendLinker: NoteRecommendWordsLinker by lazy(LazyThreadSafetyMode.NONE) {
        NoteRecommendWordsBuilder(object : NoteRecommendWordsBuilder.ParentComponent {
            override fun activity(): XhsActivity {
                return context as XhsActivity
            }

            override fun noteRecommendObservable(): Observable<Pair<NoteRecommendAction, Any>> {
                return noteRecommendSubject
            }

            override fun noteRecommendObserver(): Subject<Pair<NoteRecommendAction, Any>> {
                return noteRecommendSubject
            }

            override fun recommendSession(): Optional<RecommendWordsSession> {
                return Optional.of(noteRecommendSession)
            }

            override fun trackHelper(): NoteRecommendTrackHelper {
                return object : NoteRecommendTrackHelper {
                    override fun trackNoteRecommendInfoImpression(
                        position: Int,
                        words: List<String>,
                        wordsSource: String?,
                        action: TrackAction,
                        wordsTrackId: String?
                    ) {
                        // Impressions go out only when the item at the session's stored position
                        // is still a note carrying the session's note id. A null position becomes
                        // -1, which getOrNull turns into null, and a removal that shifts the list
                        // likewise drops the event instead of crediting the wrong note.
                        val curPosition = noteRecommendSession.curPosition ?: -1
                        val note = mAdapter.items.getOrNull(curPosition) as? NoteItemBean
                        note?.takeIf { it.id == noteRecommendSession.curNoteId }?.let {
                            impressionTracker?.sendTrackingEvent(position, words, wordsSource, action, it)
                        }
                    }
                }
            }
        }).build(this)
    }
    /**
     * Binds linker-based card components; registerItemLinkers or registerNoteItemLinker uses it
     * depending on the binder type.
     */
    private val exploreLinker = ExploreLinker(this, ExploreBuilder(), ControllerInjector())

    /**
     * These subjects are handed to the linker components through their dependency objects and
     * consumed by the subscribe methods; feedbackSubject and scrollSubject are shared by the note,
     * media and native-media components.
     */
    private val noteItemClickSubject = PublishSubject.create<NoteItemController.CollectionItemSubjectEvent>()
    private val disInclineSubject = PublishSubject.create<DisInclineEvent>()
    private val itemClickWithViewSubject = PublishSubject.create<Triple<NoteItemController.CollectionItemSubjectEvent, View, Boolean>>()
    private val noteItemLongClickSubject = PublishSubject.create<NoteItemController.CollectionItemSubjectEvent>()
    private val feedbackSubject = PublishSubject.create<CommonFeedBackBean>()
    private val scrollSubject = PublishSubject.create<Boolean>()
    private val mediaBannerSubject = PublishSubject.create<Triple<String, MediaBean, Int>>()
    private val nativeBannerSubject = PublishSubject.create<Triple<String, NativeMediaBean, Int>>()

    companion object {}

    init {
        // Either branch inflates the page into this view, providing mLoadMoreRecycleView and
        // exploreSwipeRefreshLayout, which the rest of init uses right away.
        if (AdsExperimentConfig.isInflateFlatLightTheme(context)) {
            ExplorePageInflater().inflateExplorePage(context, this, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.matrix_explore_page, this)
        }

        mLoadMoreRecycleView.adapter = mAdapter
        // Two columns, vertical; the recycler view itself is also passed to the layout manager.
        val layoutManager = ExploreStaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL, mLoadMoreRecycleView
        )
        mLoadMoreRecycleView.layoutManager = layoutManager
        // A 5dp gap converted to pixels with the system display metrics rather than this view's
        // resources.
        mLoadMoreRecycleView.addItemDecoration(
            ExploreDoubleRowStaggeredDiverDecoration
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt())
        )
        mLoadMoreRecycleView.itemAnimator = SimpleItemViewAnimator()

        // setupLayout wires pull-to-refresh and initPresenter creates the lazy presenter; both run
        // before any channel is known, so a refresh before initChannelData only reaches
        // loadCallback.
        setupLayout()
        initPresenter()
        // Ad image clicks: if the clicked position is still in range and holds an AdsInfo it is
        // tracked, then the link opens whatever the item was. The bounds check prevents indexing
        // past a list that shrank since binding.
        adsInfoBinder.clickSubject.autoDispose(ScopeProvider.UNBOUND).subscribeWithCrash {
            if (it.position < mAdapter.items.size) {
                val adsInfo = mAdapter.items[it.position] as? AdsInfo
                if (adsInfo != null) {
                    TelmeRoTracker.trackAdShow(adsInfo.id, adsInfo.trackId, adsInfo.isTracking)
                }
            }
            Routers.build(it.link).open(context)
        }
    }

    /**
     * Walks items, takes the ad id of each note or AdsInfo, skips blanks and ids already held, and
     * serialises the accumulated set as JSON. Example: ad notes "a" and "b" give
     * {"ads_id_list":["a","b"]}; with no ads it gives {"ads_id_list":[]}. Since adsIdSet persists,
     * ids from earlier pages stay in later results.
     */
    private fun getAdsIds(): String {
        for (i in 0..items.size - 1) {
            val item = items[i]
            var adsId = when (item) {
                is NoteItemBean -> {
                    item.adsInfo.id
                }
                is AdsInfo -> {
                    item.id
                }
                else -> {
                    ""
                }
            }
            if (adsId.isBlank() || adsIdSet.contains(adsId)) continue
            adsIdSet.add(adsId)
        }
        return adsIdSet.joinToString(",", "{\"ads_id_list\":[", "]}", transform = { "\"" + it + "\"" })
    }

    /**
     * Navigation source: the value from initChannelData when non-empty, otherwise the default
     * tracking source.
     */
    private fun getSource(): String {
        return if (source.isNotEmpty()) source else TrackingPages.getDefaultSource()
    }

    /**
     * Fixed page title passed to the note detail page.
     */
    private fun getTittle(): String {
        return "发现"
    }

    /**
     * Registers the MediaBean binder with a ChannelInfo snapshot taken now, so it must run after
     * the channel fields are set. With feedback removal on, feedback removes the card and
     * visibility events toggle list scrolling; the cast assumes the layout manager set in init.
     */
    fun registerMediaAdsBinder() {
        val binder = MediaAdsBannerViewBinder(this)
        binder.channelDataInfo = ChannelInfo(channelData ?: "", channelName ?: "")
        if (AdsExperimentConfig.isFeedbackRemoveEnabled()) {
            binder.feedBackSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                removeItem(it.position)
            }
            binder.adVisibleSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                val layoutManager = mLoadMoreRecycleView?.layoutManager
                (layoutManager as ExploreStaggeredGridLayoutManager).setScrollEnabled(it)
            }
        }
        mAdapter.register(MediaBean::class, binder)
    }

    /**
     * Same wiring as registerMediaAdsBinder, for NativeMediaBean cards.
     */
    fun registerNativeAdsBinder() {
        val binder = NativeAdsBannerViewBinder(this)
        binder.channelDataInfo = ChannelInfo(channelData ?: "", channelName ?: "")
        if (AdsExperimentConfig.isFeedbackRemoveEnabled()) {
            binder.feedbackBeanSubjectValue.subscribeWithProvider(ScopeProvider.UNBOUND) {
                removeItem(it.position)
            }
            binder.booleanSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                val layoutManager = mLoadMoreRecycleView?.layoutManager
                (layoutManager as ExploreStaggeredGridLayoutManager).setScrollEnabled(it)
            }
        }
        mAdapter.register(NativeMediaBean::class, binder)
    }

    /**
     * Note-card binder; besides the shared feedback wiring it receives the recommend-words
     * session, and its clicks are observed on the main thread.
     */
    fun registerNoteItemBinder() {
        val binder = NoteItemViewBinder(false, false, this)
        binder.setRecommendSession(noteRecommendSession)
        binder.trackDataInfo = ChannelInfo(channelData ?: "", channelName ?: "")
        if (AdsExperimentConfig.isFeedbackRemoveEnabled()) {
            binder.feedBackSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                removeItem(it.position)
            }
            binder.hideSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                val layoutManager = mLoadMoreRecycleView?.layoutManager
                (layoutManager as ExploreStaggeredGridLayoutManager).setScrollEnabled(it)
            }
        }
        // Any note click counts as the user having found card feedback: the stored flag stops
        // showLongClickGuide from showing again, and the visible guide is hidden (V2) or its
        // bubble released (V1).
        val disposable = binder.clickSubject.observeOn(AndroidSchedulers.mainThread()).subscribe({ _: NoteItemViewBinder.NoteItemClickEvent ->
            mKv.putBoolean("note item long click", true)
            if (AdsExperimentConfig.isLongClickGuideV2()) {
                guideVisibleSubject.onNext(false)
            } else if (AdsExperimentConfig.isLongClickGuideV1()) {
                feedbackBubble?.resetDismissTimer()
                feedbackBubble = null
            }
        }, LogErrorReference(MatrixLog))
        disposables.add(disposable)
        mAdapter.register(NoteItemBean::class.java, binder)
    }

    /**
     * Called whenever results arrive (showNotes, showMoreNotes, restoreData) to reopen the gate
     * that loadMore closes.
     */
    override fun enableLoadMore() {
        canLoadMore = true
    }

    /**
     * Shows the long-click guide within stored limits: never after a note click has set the flag,
     * no sooner than a day after the last showing, and at most twice per week key. V2 takes
     * precedence over V1, and time and count are recorded only when something is actually shown.
     */
    fun showLongClickGuide() {
        if (mKv.getBoolean("note item long click", false)) {
            return
        }
        // Default -1 stands for never shown, which makes the day check pass.
        val lastShowTime = mKv.getLong("show guide ", -1L)
        // 86400000 is milliseconds per day and the division truncates, so the guide returns only
        // after 24 full hours; a 23-hour gap divides to 0 and exits.
        val currentTimeMillis = System.currentTimeMillis()
        // at most once a day
        if ((currentTimeMillis - lastShowTime) / 86400000 <= 0L) {
            return
        }
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        // DAY_OF_WEEK_IN_MONTH is 1 for days 1 to 7, 2 for days 8 to 14 and so on, so the key
        // below changes every seven days counted from the first of the month, alongside year and
        // month.
        val weekOfMonth = calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH)
        // at most twice a week
        val weekKey = "everyweekShow $year $month $weekOfMonth"
        // Example: when this key already holds 2 the guide stays hidden until the key changes.
        val showCount = mKv.getInt(weekKey, 0)
        if (showCount >= 2) {
            return
        }
        if (AdsExperimentConfig.isLongClickGuideV2()) {
            // Builds the feedback guide only once, docked at the bottom of the activity's content
            // view; later calls just re-emit visibility. Needs an XhsActivity context.
            if (feedbackLinker == null) {
                val contentView = (context as XhsActivity).findViewById<ViewGroup>(android.R.id.content)
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
                if (contentView != null) {
                    val linker = buildFeedbackLinker(contentView, ExploreViewSource(contentView, this, contentView, params))
                    linker.attach(savedInstanceState)
                    contentView.addView(linker.view, params)
                    feedbackLinker = linker
                }
            }
            // Visibility is pushed through guideVisibleSubject; time and weekly count are written
            // only here and on the V1 path.
            guideVisibleSubject.onNext(true)
            mKv.putLong("show guide ", currentTimeMillis)
            mKv.putInt(weekKey, showCount + 1)
            TelmeRoTracker.trackEnter()
            return
        }
        if (AdsExperimentConfig.isLongClickGuideV1()) {
            // The bubble exists only after onItemView captured a card under V1; without it nothing
            // is shown or recorded.
            val bubble = feedbackBubble
            if (bubble != null) {
                bubble.showBubble()
                mKv.putLong("show guide ", currentTimeMillis)
                mKv.putInt(weekKey, showCount + 1)
                TelmeRoTracker.trackEnter()
            }
        }
    }

    /**
     * Marks the footer as not loading and rebinds only that row; does nothing when the last item
     * is not the footer.
     */
    override fun showLoadMoreEnd() {
        val last = mAdapter.items.lastOrNull()
        if (last is MatrixLoadMoreItemBean) {
            last.isLoading = false
            mAdapter.notifyItemChanged(mAdapter.items.size - 1)
        }
    }

    override fun showRefreshing() {
        exploreSwipeRefreshLayout?.isRefreshing = true
    }

    /**
     * With the up-guide flag on, the up guide is scheduled directly; otherwise the tip guide is
     * shown, and its finish callback schedules the up guide.
     */
    fun showFeedGuide() {
        if (AdsExperimentConfig.isFeedUpGuideEnabled()) {
            upGuideManager?.scheduleShow()
        } else {
            userTipGuide?.sendShowBroadcast()
        }
    }

    /**
     * Passive counterpart of activeRefresh: scrolls to the top and shows the spinner before asking
     * for a PASSIVE_REFRESH; returns early when the list view is absent.
     */
    fun scrollToTopAndRefresh() {
        if (mLoadMoreRecycleView == null) {
            return
        }
        mLoadMoreRecycleView.scrollToPosition(0)
        exploreSwipeRefreshLayout?.isRefreshing = true
        refresh(RefreshType.PASSIVE_REFRESH)
    }

    fun buildFeedbackLinker(parent: ViewGroup, dependency: FeedbackGuideBuilder.Dependency): ViewLinker<*, *, *, *> {
        return FeedbackGuideBuilder(dependency).build(parent)
    }

    /**
     * Binds all three linker components; binder type 2 uses this together with subscribeEvents.
     */
    fun registerItemLinkers() {
        registerNoteItemLinker()
        registerMediaBannerLinker()
        registerNativeMediaLinker()
    }

    /**
     * Handles the liveUserClick action. Cards whose modelType is live open their own link; any
     * other note opens the author's live room and is tracked with the room id and ad track id.
     */
    override fun onItemClick(position: Int, noteItemBean: NoteItemBean) {
        if (noteItemBean.modelType == "live") {
            Routers.build(noteItemBean.link).open(context)
            TelmeRoTracker.trackLiveClick(noteItemBean.id, noteItemBean.user.userid, position)
            return
        }
        Routers.build(noteItemBean.user.live.liveLink).open(context)
        TelmeRoTracker.trackLiveNote(
            noteItemBean.user.live.roomId,
            noteItemBean.id,
            noteItemBean.user.id,
            noteItemBean.adsInfo.trackId
        )
    }

    /**
     * Handles a note tap: under V1 it captures the tapped card for the feedback bubble, then
     * navigates, timestamps and tracks the tap. On the homefeed channel with the words experiment
     * on, it asks the recommend-words component for words for this non-ad note. The holder's item
     * view is cast to CardView.
     */
    override fun onItemView(position: Int, noteItemBean: NoteItemBean, transitionView: View, isFromCover: Boolean) {
        if (AdsExperimentConfig.isLongClickGuideV1()) {
            val holder = getRecyclerView().findViewHolderForAdapterPosition(position)
            if (holder != null) {
                feedbackBubble = FeedbackBubbleView(context, holder.itemView as CardView)
            }
        }
        jumpToNoteDetail(noteItemBean, position)
        jumptoNoteDetailTime = System.currentTimeMillis()
        TelmeRoTracker.trackRecommendNote(noteItemBean, ExploreTrackUtils.getTrackPosition(position, mAdapter), isFromCover)
        checkSemGuide(noteItemBean)
        if (isSecondaryRefresh() && AdsExperimentConfig.getNoteRecommendWordsExp() != 0 && !noteItemBean.isAd) {
            noteRecommendSubject.onNext(
                Pair(
                    NoteRecommendAction.NOTE_RECOMMEND_WORDS_REQUEST,
                    NoteRecommendRequest(transitionView as? ViewGroup, position, noteItemBean.id, "explore_feed")
                )
            )
        }
    }

    /**
     * Subscribes to the app bus; exceptions while handling an event are logged and swallowed and
     * stream errors are ignored, so one bad event does not end the subscription. Also keeps the
     * saved state for linkers attached later.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        initGuideManagers()
        disposables.add(CommonBus.toObservable(BusEvent::class.java).subscribe({
            try {
                dispatchEvent(it)
            } catch (e: Exception) {
                MatrixLog.log("explore_trace", "dispatchEvent: $e")
            }
        }, { }))
        this.savedInstanceState = savedInstanceState
    }

    /**
     * Fills the given pool with 8 holders of view type 0 by one of three strategies: async
     * inflation, an Rx stream created on the io scheduler and delivered on the main thread, or a
     * plain background task. The synchronized block serialises adapter creation off the main
     * thread.
     */
    fun preCreateViewHolders(pool: RecyclerView.RecycledViewPool?) {
        if (AdsExperimentConfig.isAsyncViewHolderPrefetchEnabled()) {
            val creator = AsyncViewHolderCreator(mAdapter)
            for (i in 0 until 8) {
                creator.inflate(0, mLoadMoreRecycleView, RecycledViewRecycler(i, this, creator, pool, 8))
            }
            return
        }
        if (AdsExperimentConfig.isRxViewHolderPrefetchEnabled()) {
            Observable.just(mAdapter)
                .map {
                    synchronized(mAdapter) {
                        mAdapter.createViewHolder(mLoadMoreRecycleView, 0)
                    }
                }
                .repeat(8)
                .subscribeOn(LightExecutor.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithProvider(ScopeProvider.UNBOUND, ViewHolderRecycler(pool))
            mLoadMoreRecycleView.setRecycledViewPool(pool)
            return
        }
        // Fallback: creates holders on the executor thread and sets the pool from there; with a
        // null pool no holders are kept.
        LightExecutor.execute(Runnable {
            val count = 8
            for (i in 0 until count) {
                pool?.putRecycledView(mAdapter.createViewHolder(mLoadMoreRecycleView, 0))
            }
            mLoadMoreRecycleView.setRecycledViewPool(pool)
        })
    }

    /**
     * Tracks a native banner click at the position adjusted by getTrackPosition, with the current
     * channel.
     */
    override fun onNativeMediaClick(data: NativeMediaBean, position: Int) {
        TelmeRoTracker.trackNativeMedia(
            true,
            data,
            ExploreTrackUtils.getTrackPosition(position, mAdapter),
            channelData,
            channelName
        )
    }

    /**
     * Picks the first variant whose desc contains h265, ignoring case, with a non-empty url,
     * otherwise the main video url, and preloads it only when non-blank. jumpToVideoFeed also
     * checks its own flag, so both flags must be on.
     */
    fun preloadH265Video(noteItemBean: NoteItemBean) {
        if (VideoConfigs.isH265PreloadEnabled()) {
            val url = noteItemBean.videoInfo.urlInfoList?.firstOrNull {
                it.desc.contains("h265", true) && it.url.isNotEmpty()
            }?.url ?: noteItemBean.videoInfo.url
            if (!url.isNullOrBlank()) {
                VideoPreloadManager.preload(VideoPreloadTask(url, noteItemBean.title))
            }
        }
    }

    /**
     * Video notes go to the video feed and every other type to the note detail page; the custom
     * transition is applied after launching and only when the context is an Activity.
     */
    fun jumpToNoteDetail(noteItemBean: NoteItemBean, position: Int) {
        if (noteItemBean.type == "video") {
            jumpToVideoFeed(noteItemBean, position)
        } else {
            jumpToNoteDetailPage(noteItemBean, position)
        }
        val context = context
        if (context != null && context is Activity) {
            context.overridePendingTransition(R.anim.matrix_activity_open_enter, R.anim.matrix_activity_open_exit)
        }
    }

    /**
     * Tracks an ad dislike with its reason, then reports it to the presenter as ADS feedback with
     * empty target and feedback type.
     */
    private fun onAdsDislike(adsInfo: AdsInfo, content: String, position: Int) {
        TelmeRoTracker.trackAdClick(
            adsInfo.id,
            adsInfo.trackId,
            content,
            ExploreTrackUtils.getTrackPosition(position, mAdapter),
            channelData,
            channelName
        )
        mExplorePresenter.reportDislike(adsInfo.id, FeedbackTargetType.ADS.type, "", adsInfo.trackId, position, "", "")
    }

    /**
     * Tracks both a click and an exposure for the media banner at the same adjusted position.
     */
    override fun onMediaClick(data: MediaBean, position: Int) {
        TelmeRoTracker.trackMediaClick(data, ExploreTrackUtils.getTrackPosition(position, mAdapter), channelData, channelName)
        TelmeRoTracker.trackMediaExpose(data, ExploreTrackUtils.getTrackPosition(position, mAdapter), channelData, channelName)
    }

    /**
     * Shows a cached feed; a null json, or parsing that yields null, leaves the list untouched.
     * Non-note entries keep their order and come first, followed by the notes after presenter
     * processing. No footer is appended here.
     */
    fun showCachedNotes(cacheJson: String?) {
        val noteList = if (cacheJson == null) null else TelmeRoCache.parseCachedNotes(cacheJson)
        MatrixLog.log("explore_trace", "noteList: $noteList")
        if (noteList != null) {
            items = ArrayList()
            val notes = ArrayList<NoteItemBean>()
            for (item in noteList) {
                if (item is NoteItemBean) {
                    notes.add(item)
                    continue
                }
                items.add(item)
            }
            items.addAll(mExplorePresenter.processNotes(notes, channelData ?: ""))
            mAdapter.items = items
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Native banner dislike: tracks the title, or the link when the title is empty, then reports
     * to the presenter with the recommend track id.
     */
    override fun onNativeMediaTrack(type: String, data: NativeMediaBean, position: Int) {
        TelmeRoTracker.trackAdClick(
            data.id,
            data.trackId,
            if (data.title.isEmpty()) data.link else data.title,
            ExploreTrackUtils.getTrackPosition(position, mAdapter),
            channelData,
            channelName
        )
        mExplorePresenter.reportDislike(data.id, type, "", data.recommend.trackId, position, "", "")
    }

    /**
     * Maps the feedback type to the id being disliked: topic, tag, brand and category come from
     * the note's recommend data, user from its author, POI types from poiTargetId or an empty
     * string, and anything else from the note id. Example: USER feedback reports the author id as
     * the target.
     */
    override fun onNoteTrack(type: String, noteItemBean: NoteItemBean, position: Int, feedbackType: String, poiTargetId: String?) {
        val targetId = when (feedbackType) {
            FeedbackType.TOPIC.type -> noteItemBean.recommend.topicId
            FeedbackType.TAGS.type -> noteItemBean.recommend.commonTagId
            FeedbackType.BRAND.type -> noteItemBean.recommend.brandId
            FeedbackType.CATEGORY.type -> noteItemBean.recommend.categoryId
            FeedbackType.USER.type -> noteItemBean.user.id
            FeedbackType.POI.type -> poiTargetId ?: ""
            FeedbackType.POI_CATEGORY.type -> poiTargetId ?: ""
            else -> noteItemBean.id
        }
        mExplorePresenter.reportDislike(noteItemBean.id, type, targetId, noteItemBean.recommendTrackId, position, feedbackType, "")
        TelmeRoTracker.trackNoteImpression(
            noteItemBean,
            ExploreTrackUtils.getTrackPosition(position, mAdapter),
            channelData,
            channelName,
            feedbackType
        )
    }

    override fun onMediaTrack(type: String, data: MediaBean, position: Int) {
        mExplorePresenter.reportDislike(data.id, type, "", data.recommend.trackId, position, "", "")
    }

    /**
     * Kept until the next refresh, which sends and then clears them.
     */
    fun setNoteInfo(noteId: String, noteSource: String) {
        this.noteId = noteId
        this.noteSource = noteSource
    }

    /**
     * Must run before any refresh: it sets the channel every request uses, registers binders that
     * snapshot the channel at this moment, starts APM tracking and the trackers, and attaches the
     * recommend-words component for the homefeed channel when its experiment is on.
     */
    fun initChannelData(channelId: String, channelName: String, source: String) {
        MatrixLog.log("explore_trace", "initChannelData $channelId")
        this.channelData = channelId
        this.channelName = channelName
        this.source = source
        registerBinders()
        ExploreApmTracker.startTrack(3)
        initTrackers()
        if (isSecondaryRefresh() && AdsExperimentConfig.getNoteRecommendWordsExp() != 0) {
            noteRecommendLinker.attach(savedInstanceState)
        }
    }

    override fun preloadNotes(noteList: List<NoteItemBean>) {
        for (note in noteList) {
            MatrixPreloadUtils.preloadNoteImage(note)
        }
    }

    /**
     * Restores a saved feed and scroll position: non-notes first, processed notes next, footer
     * last. The replacement note goes in only below size - 2; e.g. with 12 entries including the
     * footer, positions 0 to 9 can be replaced. Marks data loaded and reopens paging.
     */
    fun restoreData(dataList: List<Any>, state: Parcelable?, noteItemBean: NoteItemBean?, position: Int) {
        items = ArrayList()
        val notes = ArrayList<NoteItemBean>()
        for (item in dataList) {
            if (item is NoteItemBean) {
                notes.add(item)
                continue
            }
            items.add(item)
        }
        items.addAll(mExplorePresenter.processNotes(notes, channelData ?: ""))
        items.add(MatrixLoadMoreItemBean(true))
        if (noteItemBean != null && position < items.size - 2) {
            items[position] = noteItemBean
        }
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
        val recyclerView = getRecyclerView()
        // Applied after the adapter has the new items so the saved state refers to data that is
        // present.
        recyclerView.layoutManager?.onRestoreInstanceState(state)
        hasLoadData = true
        enableLoadMore()
    }

    /**
     * Requests a first page at offset 0; without a channel it only invokes loadCallback. Track
     * positions are updated first so the request carries the current begin and end note ids and
     * index.
     */
    fun refresh(refreshType: RefreshType, isActiveRefresh: Boolean = false) {
        MatrixLog.log("explore_trace", "refresh")
        this.isActiveRefresh = isActiveRefresh
        if (channelData == null) {
            loadCallback?.invoke()
            return
        }
        val geo = GeoUtils.getGeoInfo(context)
        updateTrackPositions()
        // A pending note id is sent once through refreshFeedsWithNote and then cleared, so later
        // refreshes use the plain request.
        if (noteId != "") {
            mExplorePresenter.refreshFeedsWithNote(
                channelData ?: "",
                geo,
                0,
                refreshType,
                if (this.isActiveRefresh) adPreviewId else "",
                getAdsIds(),
                noteId,
                noteSource,
                beginNoteId,
                endNoteId,
                trackIndex
            )
            noteId = ""
            noteSource = ""
        } else {
            mExplorePresenter.refreshFeeds(
                channelData ?: "",
                geo,
                0,
                refreshType,
                if (this.isActiveRefresh) adPreviewId else "",
                getAdsIds(),
                beginNoteId,
                endNoteId,
                trackIndex
            )
        }
        // A new first page resets the recommend-words session for the homefeed channel.
        if (isSecondaryRefresh() && AdsExperimentConfig.getNoteRecommendWordsExp() != 0) {
            noteRecommendSession.clear()
        }
    }

    /**
     * Routes the two bus event types this view handles; all others are ignored.
     */
    private fun dispatchEvent(event: BusEvent) {
        if (event is JsonBusEvent) {
            onEvent(event)
            return
        }
        if (event is AdPreviewEvent) {
            onEvent(event)
        }
    }

    /**
     * User-initiated refresh: scrolls to the top, shows the spinner, requests ACTIVE_REFRESH with
     * the preview flag, hides the tip guide and, on the homefeed channel, calls trackExit.
     */
    fun activeRefresh(isActiveRefresh: Boolean = false) {
        if (mLoadMoreRecycleView == null) {
            return
        }
        mLoadMoreRecycleView.scrollToPosition(0)
        exploreSwipeRefreshLayout?.isRefreshing = true
        refresh(RefreshType.ACTIVE_REFRESH, isActiveRefresh)
        hideUserTipGuide()
        if (isSecondaryRefresh()) {
            TelmeRoTracker.trackExit()
        }
    }

    /**
     * Hiding the page hides the tip guide. Showing it may redisplay pending recommend words for
     * the session's note, if that note is still at the stored position and the words were not yet
     * shown, and may swap in an updated note for a given position.
     */
    fun onVisibilityChanged(isVisibleToUser: Boolean, position: Int = 0, noteItemBean: NoteItemBean? = null) {
        mIsVisibleToUser = isVisibleToUser
        if (!isVisibleToUser) {
            hideUserTipGuide()
            return
        }
        if (AdsExperimentConfig.getNoteRecommendWordsExp() != 0 && isSecondaryRefresh() && !noteRecommendSession.showup) {
            val curPosition = noteRecommendSession.curPosition
            if (curPosition != null) {
                val layoutManager = getRecyclerView()?.layoutManager as? StaggeredGridLayoutManager
                if (layoutManager != null) {
                    val note = (mAdapter.items.getOrNull(curPosition) as? NoteItemBean)?.takeIf { it.id == noteRecommendSession.curNoteId }
                    if (note != null) {
                        noteRecommendSubject.onNext(
                            Pair(
                                NoteRecommendAction.NOTE_RECOMMEND_WORDS_SHOW,
                                NoteRecommendRequest(layoutManager.findViewByPosition(curPosition) as? ViewGroup, curPosition, note.id)
                            )
                        )
                    }
                }
            }
        }
        // Same size - 2 bound as restoreData, keeping the footer and the row before it out of
        // reach; the note is written into items, the list reassigned and only that row rebound.
        if (noteItemBean != null && position < mAdapter.items.size - 2) {
            items[position] = noteItemBean
            mAdapter.items = items
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * An empty result shows the page's own tip when set, otherwise the default string, and returns
     * true so showNotes stops.
     */
    fun showEmptyTipsIfNeeded(notesList: ArrayList<Any>): Boolean {
        if (notesList.isEmpty()) {
            MatrixToast.show(if (emptyTip.isNotBlank()) emptyTip else resources.getString(R.string.matrix_explore_show_empty_tips))
            return true
        }
        return false
    }

    /**
     * Null for negative or out-of-range positions and for positions holding anything other than a
     * note.
     */
    fun getNoteItem(position: Int): NoteItemBean? {
        if (position >= 0) {
            if (position >= items.size) {
                return null
            }
            if (items[position] is NoteItemBean) {
                return items[position] as NoteItemBean
            }
        }
        return null
    }

    /**
     * Linker dependency for media cards. ChannelInfo is built on each call, so it reflects the
     * current channel; card events go to the shared subjects consumed by subscribeFeedbackEvents
     * and subscribeMediaBannerEvents.
     */
    fun registerMediaBannerLinker() {
        val dependency = object : CardBuilder2.Dependency {
            override fun getTrackDataInfo(): ChannelInfo {
                return ChannelInfo(channelData ?: "", channelName ?: "")
            }

            override fun getCanVerticalScroll(): PublishSubject<Boolean> {
                return scrollSubject
            }

            override fun getFeedbackItemClick(): PublishSubject<CommonFeedBackBean> {
                return feedbackSubject
            }

            override fun isClickEnabled(): Boolean {
                return false
            }

            override fun getMediaAdsBannerEvent(): PublishSubject<Triple<String, MediaBean, Int>> {
                return mediaBannerSubject
            }
        }
        exploreLinker.bindMediaComponent(dependency)
    }

    /**
     * Reached from the unLikeViewClick action; asks the presenter to unlike and tracks the click
     * with the liked flag false.
     */
    override fun onItemLike(position: Int, noteItemBean: NoteItemBean) {
        mExplorePresenter.unlikeNote(position, noteItemBean)
        TelmeRoTracker.trackNoteItemClick(
            ExploreTrackUtils.getTrackPosition(position, mAdapter),
            noteItemBean,
            false,
            channelData,
            channelName
        )
    }

    /**
     * Prefetches the first image's large size to the Fresco disk cache and the video with all its
     * url variants; the capacity 5 is only the list's initial size.
     */
    fun preloadVideoFeed(noteItemBean: NoteItemBean) {
        if (AdsExperimentConfig.isVideoCoverPrefetchEnabled()) {
            val urlSizeLarge = noteItemBean.imagesList.firstOrNull()?.url_size_large
            if (!urlSizeLarge.isNullOrBlank()) {
                Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(urlSizeLarge), null)
            }
            val urlInfos = ArrayList<VideoDataSource.UrlInfo>(5)
            noteItemBean.videoInfo.urlInfoList?.forEach {
                urlInfos.add(VideoDataSource.UrlInfo(it.url, it.desc))
            }
            VideoPrefetchManager.prefetch(
                VideoDataSource(
                    noteItemBean.videoInfo.url ?: "",
                    urlInfos,
                    preloadSize = VideoPreloadTask.defaultPreloadSize()
                )
            )
        }
    }

    /**
     * Opens note detail in multiple mode with the note, channel and an ad track id that is set
     * only for ads. The bundle also carries the recommend track id and the position under
     * need_remove_item_position, and 666 is passed to open as the request code.
     */
    fun jumpToNoteDetailPage(noteItemBean: NoteItemBean, position: Int) {
        val id = noteItemBean.id
        val source = getSource()
        val channelId = channelData ?: ""
        val title = getTittle()
        val adsTrackId = if (noteItemBean.isAd) noteItemBean.recommendTrackId else ""
        val page: Page = NoteDetailV2Page(
            id,
            source,
            title = title,
            mode = "multiple",
            channelId = channelId,
            adsTrackId = adsTrackId,
            note = noteItemBean
        )
        val bundle = page.toBundle()
        bundle.putString("trackIdFromExplore", noteItemBean.recommendTrackId)
        bundle.putInt("need_remove_item_position", position)
        Routers.build(page.url, bundle).open(context, 666)
    }

    /**
     * Inserts the new page just before the footer. Example: 10 notes plus footer (11) and 5 new
     * notes insert at index 10, the size becomes 16, and the range starts at 16 - 5 - 1 = 10 for 5
     * rows. Requires items to be non-empty, since index -1 would throw.
     */
    override fun showMoreNotes(notesList: ArrayList<Any>) {
        enableLoadMore()
        if (notesList.isEmpty()) {
            return
        }
        items.addAll(items.size - 1, notesList)
        mAdapter.notifyItemRangeInserted(items.size - notesList.size - 1, notesList.size)
    }

    /**
     * Prefetches detail data for the first notes of a page by mode: 1 and 2 take three, 3 and 4
     * take two, others none; modes 1 and 3 sort with ClickRatioComparator first. slice needs the
     * list to hold at least as many notes as the range. Only video and normal notes are fetched,
     * cached under their id.
     */
    fun prefetchNoteDetails(list: List<NoteItemBean>) {
        val range = when (AdsExperimentConfig.getNoteDetailPrefetchMode()) {
            1, 2 -> IntRange(0, 2)
            3, 4 -> IntRange(0, 1)
            else -> IntRange.EMPTY
        }
        val mode = AdsExperimentConfig.getNoteDetailPrefetchMode()
        var sortedList = list
        if (arrayOf(1, 3).contains(mode)) {
            sortedList = list.sortedWith(ClickRatioComparator())
        }
        for (note in sortedList.slice(range)) {
            val id = note.id
            val source = "explore&explore_channel=$channelName"
            val adsTrackId = if (note.isAd) note.recommendTrackId else ""
            when (note.type) {
                "video" -> {
                    val service = XhsApi.getApi(NoteDetailService::class.java)
                    NotePrefetchCache.put(
                        id,
                        NotePrefetchTask(service.queryVideoNoteDetailFeedData(id, 1, 5, 3, source, "", "", adsTrackId))
                    )
                }
                "normal" -> {
                    val service = XhsApi.getApi(NoteDetailService::class.java)
                    NotePrefetchCache.put(
                        id,
                        NotePrefetchTask(service.queryNoteDetailFeedData(id, 1, 5, 1, source, adsTrackId))
                    )
                }
            }
        }
    }

    /**
     * Like registerMediaBannerLinker, for native ad cards, whose events go to nativeBannerSubject.
     */
    fun registerNativeMediaLinker() {
        val dependency = object : CommonCardBuilder.Dependency {
            override fun trackDataInfo(): ChannelInfo {
                return ChannelInfo(channelData ?: "", channelName ?: "")
            }

            override fun canVerticalScrollSubject(): PublishSubject<Boolean> {
                return scrollSubject
            }

            override fun feedbackItemClickSubject(): PublishSubject<CommonFeedBackBean> {
                return feedbackSubject
            }

            override fun nativeAdsBannerEventSubject(): PublishSubject<Triple<String, NativeMediaBean, Int>> {
                return nativeBannerSubject
            }
        }
        exploreLinker.bindNativeMediaComponent(dependency)
    }

    /**
     * Ignores positions outside the list. After the removal is notified, item decorations are
     * recomputed on the next frame so the column gaps follow the new layout.
     */
    override fun removeItem(position: Int) {
        val size = items.size
        if (position !in 0 until size) {
            return
        }
        items.removeAt(position)
        mAdapter.notifyItemRemoved(position)
        mLoadMoreRecycleView.post {
            mLoadMoreRecycleView.invalidateItemDecorations()
        }
    }

    /**
     * Reached from the likeViewClick action; asks the presenter to like and tracks the click with
     * the liked flag true.
     */
    override fun onItemCollect(position: Int, noteItemBean: NoteItemBean) {
        mExplorePresenter.likeNote(position, noteItemBean)
        TelmeRoTracker.trackNoteItemClick(
            ExploreTrackUtils.getTrackPosition(position, mAdapter),
            noteItemBean,
            true,
            channelData,
            channelName
        )
    }

    /**
     * Sets a stored flag when the note's recommend track id contains sem_pro.
     */
    fun checkSemGuide(noteItemBean: NoteItemBean) {
        if (noteItemBean.recommendTrackId.contains("sem_pro")) {
            KVHelper.putBoolean("search/show_sem_user_guide_animation", true)
        }
    }

    /**
     * Optionally preloads video data, builds the video feed page with click time and
     * width-to-height ratio (-1 when videoInfo is null), starts the main-link timer, and opens
     * with the same extras and request code as the note detail page.
     */
    fun jumpToVideoFeed(noteItemBean: NoteItemBean, position: Int) {
        if (AdsExperimentConfig.isH265PreloadEnabled()) {
            preloadH265Video(noteItemBean)
        }
        if (AdsExperimentConfig.isVideoFeedPrefetchEnabled()) {
            preloadVideoFeed(noteItemBean)
        }
        val id = noteItemBean.id
        val source = getSource()
        val channelId = channelData ?: ""
        val clickedTime = System.currentTimeMillis()
        val adsTrackId = if (noteItemBean.isAd) noteItemBean.recommendTrackId else ""
        val whRatio = noteItemBean.videoInfo?.getWhRatio() ?: -1.0f
        val page: Page = VideoFeedV2Page(
            id,
            source,
            channelId,
            clickedTime = clickedTime,
            adsTrackId = adsTrackId,
            note = noteItemBean,
            videoWhRatio = whRatio
        )
        MainLinkTracker.start(MainLinkType.MAIN_LINK_VIDEO_FEED)
        val bundle = page.toBundle()
        bundle.putString("trackIdFromExplore", noteItemBean.recommendTrackId)
        bundle.putInt("need_remove_item_position", position)
        Routers.build(page.url, bundle).open(context, 666)
    }

    /**
     * Replaces the feed with a first page. An empty result shows a toast and keeps the old items,
     * though paging reopens. On the homefeed channel the banner and then categories are inserted
     * at index 0, so categories end up first and the banner second; the footer is appended last.
     */
    override fun showNotes(notesList: ArrayList<Any>) {
        enableLoadMore()
        if (showEmptyTipsIfNeeded(notesList)) {
            return
        }
        if (notesList.isEmpty()) {
            return
        }
        hasLoadData = true
        val bannerEvent = bannerEventProvider.mBannerEvent
        if (isSecondaryRefresh()) {
            if (bannerEvent?.eventId != null) {
                notesList.add(0, bannerEvent)
            }
        }
        if (categories != null && categories?.itemList?.size != 0 && isSecondaryRefresh()) {
            notesList.add(0, categories!!)
        }
        notesList.add(MatrixLoadMoreItemBean(true))
        items = ArrayList(notesList)
        mAdapter.items = items
        ExploreApmTracker.onDataLoaded()
        ExploreApmTracker.onDataShown()
        mAdapter.notifyDataSetChanged()
        // The feed guide is considered only after a homefeed page is shown and when the helper
        // allows it.
        if (isSecondaryRefresh() && ExploreGuideHelper.shouldShowGuide()) {
            showFeedGuide()
        }
    }

    /**
     * Linker dependency for note cards. Every event subject comes from this view, so
     * subscribeNoteItemEvents must also run for the events to be handled.
     */
    fun registerNoteItemLinker() {
        val dependency = object : NoteItemBuilder.NoteItemBuilderDependency {
            override fun getNoteRepository(): ChannelInfo {
                return ChannelInfo(channelData ?: "", channelName ?: "")
            }

            override fun getEnabledSubject(): PublishSubject<Boolean> {
                return scrollSubject
            }

            override fun getChangeSubject(): PublishSubject<CommonFeedBackBean> {
                return feedbackSubject
            }

            override fun isExpanded(): Boolean {
                return false
            }

            override fun getClickEventSubject(): PublishSubject<NoteItemController.CollectionItemSubjectEvent> {
                return noteItemClickSubject
            }

            override fun getLongClickEventSubject(): PublishSubject<NoteItemController.CollectionItemSubjectEvent> {
                return noteItemLongClickSubject
            }

            override fun getTouchEventSubject(): PublishSubject<Triple<NoteItemController.CollectionItemSubjectEvent, View, Boolean>> {
                return itemClickWithViewSubject
            }

            override fun getActionSubject(): PublishSubject<DisInclineEvent> {
                return disInclineSubject
            }

            override fun isAutoPlay(): Boolean {
                return false
            }
        }
        exploreLinker.bindNoteComponent(dependency)
    }

    override fun onItemShare(position: Int, noteItemBean: NoteItemBean) {
    }

    /**
     * Each tracker is created only once, so a later call with another channel keeps the first
     * ChannelParams; tracking is started on every call.
     */
    fun initTrackers() {
        if (impressionTracker == null) {
            impressionTracker = ImpressionTracker(
                mLoadMoreRecycleView,
                ChannelParams(channelData ?: "", channelName ?: "", 0),
                { true },
                { mAdapter }
            )
        }
        impressionTracker?.startTracking()
        if (exposureTracker == null) {
            exposureTracker = ExposureTracker(
                mLoadMoreRecycleView,
                ChannelParams(channelData ?: "", channelName ?: "", 0),
                { true },
                { mAdapter }
            )
        }
        exposureTracker?.startTracking()
    }

    /**
     * Applies a successful like locally: tracks it, sets the liked flag and adds one to the count
     * on the note at position, then rebinds that row with the LIKE payload. If the position no
     * longer holds a note, only the rebind happens.
     */
    override fun onLikeSuccess(position: Int, noteItemBean: NoteItemBean) {
        TelmeRoTracker.trackNoteFeedback(
            ExploreTrackUtils.getTrackPosition(position, mAdapter),
            noteItemBean,
            true,
            channelData,
            channelName
        )
        val note = getNoteItem(position)
        if (note != null) {
            note.inlikes = true
            note.likes = note.likes + 1
        }
        mAdapter.notifyItemChanged(position, NotePayloads.Type.LIKE)
    }

    /**
     * Requires an Activity context. The up guide exists only with the click-guide flag, as the
     * slide or the click variant; when dismissed it can scroll the list by this view's height.
     */
    fun initGuideManagers() {
        val activity = context as Activity
        userTipGuide = UserTipClickGuideManager(activity, mLoadMoreRecycleView)
        userTipGuide?.setCallback { isFinished: Boolean ->
            if (isFinished) {
                upGuideManager?.scheduleShow()
            }
        }
        if (AdsExperimentConfig.isFeedUpClickGuideEnabled()) {
            val manager: AbstractTelmeRoUpGuideManager = if (AdsExperimentConfig.isFeedUpSlideGuideEnabled()) {
                TelmeRoSlideGuideManager(context as Activity, mLoadMoreRecycleView)
            } else {
                TelmeRoUpClickGuideManager(context as Activity, mLoadMoreRecycleView, this)
            }
            upGuideManager = manager
            upGuideManager?.setDismissCallback {
                if (AdsExperimentConfig.isFeedUpGuideScrollEnabled()) {
                    mLoadMoreRecycleView?.smoothScrollBy(0, height)
                }
            }
        }
    }

    /**
     * Mirror of onLikeSuccess: clears the liked flag and subtracts one from the count.
     */
    override fun onUnlikeSuccess(position: Int, noteItemBean: NoteItemBean) {
        TelmeRoTracker.trackNoteFeedback(
            ExploreTrackUtils.getTrackPosition(position, mAdapter),
            noteItemBean,
            false,
            channelData,
            channelName
        )
        val note = getNoteItem(position)
        if (note != null) {
            note.inlikes = false
            note.likes = note.likes - 1
        }
        mAdapter.notifyItemChanged(position, NotePayloads.Type.LIKE)
    }

    /**
     * Emits ACTIVE on the presenter's lifecycle stream.
     */
    fun activatePresenter() {
        mExplorePresenter.lifecycle().onNext(PresenterLifecycle.Event.ACTIVE)
    }

    fun getAdapter(): MultiTypeAdapter {
        return mAdapter
    }

    fun getRecyclerView() = mLoadMoreRecycleView

    override fun getViewContext(): Context {
        return context
    }

    /**
     * Stops the presenter, guides and trackers and detaches the linkers this view attached; the
     * recommend-words component is detached under the same condition initChannelData used to
     * attach it. Subscriptions in disposables are released separately by clearDisposables.
     */
    fun onDestroy() {
        mExplorePresenter.destroy()
        userTipGuide?.unregister()
        impressionTracker?.stopTracking()
        exposureTracker?.stopTracking()
        if (AdsExperimentConfig.isLongClickGuideV2()) {
            feedbackLinker?.detach()
            feedbackLinker = null
        }
        if (isSecondaryRefresh() && AdsExperimentConfig.getNoteRecommendWordsExp() != 0) {
            noteRecommendLinker.detach()
        }
    }

    /**
     * Returns the footer to its loading state after 250 ms, rebinding only that row; the last item
     * is checked when the delay ends, against the list at that time.
     */
    override fun hideLoadMoreEnd() {
        postDelayed({
            val last = mAdapter.items.lastOrNull()
            if (last is MatrixLoadMoreItemBean) {
                last.isLoading = true
                mAdapter.notifyItemChanged(mAdapter.items.size - 1)
            }
        }, 250L)
    }

    override fun isMediaEnabled(): Boolean {
        return false
    }

    /**
     * Stops the spinner and tells the host the load finished.
     */
    override fun finishRefresh() {
        exploreSwipeRefreshLayout?.isRefreshing = false
        loadCallback?.invoke()
    }

    fun hideUserTipGuide() {
        userTipGuide?.hideTip()
    }

    fun initPresenter() {
        mExplorePresenter.init()
    }

    /**
     * With feedback removal on, feedback from linker cards removes the card and visibility changes
     * toggle scrolling through the custom layout manager.
     */
    fun subscribeFeedbackEvents() {
        if (AdsExperimentConfig.isFeedbackRemoveEnabled()) {
            feedbackSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                removeItem(it.position)
            }
            scrollSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                val layoutManager = mLoadMoreRecycleView?.layoutManager
                (layoutManager as ExploreStaggeredGridLayoutManager).setScrollEnabled(it)
            }
        }
    }

    /**
     * Dispatches media banner actions by name; other names are ignored.
     */
    fun subscribeMediaBannerEvents() {
        mediaBannerSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
            when (it.first) {
                "onBannerDislike" -> onMediaTrack(FeedbackTargetType.BANNER.type, it.second, it.third)
                "onBannerClick" -> onMediaClick(it.second, it.third)
            }
        }
    }

    /**
     * Compared in onConfigurationChanged, so only a real change of theme rebinds every card.
     */
    private var lastDarkMode = DarkModeHelper.isDarkMode()

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // refresh the cards when the theme changes
        if (DarkModeHelper.isDarkMode() != lastDarkMode) {
            lastDarkMode = DarkModeHelper.isDarkMode()
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the homefeed channel reacts, and only to preview events: the preview id is kept and an
     * active refresh with the preview flag starts.
     */
    fun onEvent(event: AdPreviewEvent) {
        if (channelData == "homefeed_recommend" && event.isPreview) {
            MatrixLog.logMessage("Ad preview event received.")
            adPreviewId = event.previewId
            activeRefresh(true)
        }
    }

    /**
     * A bus event whose "key" is teenagerMode re-enables pull-to-refresh and reloads; a missing
     * key yields null, which does not equal it.
     */
    fun onEvent(event: JsonBusEvent) {
        val element: JsonElement? = event.data.get("key")
        val key = element?.asString
        if (key.equals("teenagerMode")) {
            exploreSwipeRefreshLayout.isEnabled = true
            activeRefresh()
        }
    }

    /**
     * Dispatches native banner actions by name; other names are ignored.
     */
    fun subscribeNativeBannerEvents() {
        nativeBannerSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
            when (it.first) {
                "onNativeBannerClickTrack" -> onNativeMediaClick(it.second, it.third)
                "onNativeBannerDislike" -> onNativeMediaTrack(FeedbackTargetType.ADS.type, it.second, it.third)
            }
        }
    }

    /**
     * Handles events from linker note cards: long clicks set the long-click flag and hide the
     * guide, taps with a view go to onItemView, named actions go to the like, live and unlike
     * handlers, and dislikes go to onNoteTrack. Positions are read through position.invoke() when
     * each event arrives.
     */
    fun subscribeNoteItemEvents() {
        val disposable = noteItemLongClickSubject.observeOn(AndroidSchedulers.mainThread()).subscribe({ _: NoteItemController.CollectionItemSubjectEvent ->
            mKv.putBoolean("note item long click", true)
            if (AdsExperimentConfig.isLongClickGuideV2()) {
                guideVisibleSubject.onNext(false)
            } else if (AdsExperimentConfig.isLongClickGuideV1()) {
                feedbackBubble?.resetDismissTimer()
                feedbackBubble = null
            }
        }, LogErrorAction(MatrixLog))
        disposables.add(disposable)
        itemClickWithViewSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
            onItemView(it.first.position.invoke(), it.first.noteItemBean, it.second, it.third)
        }
        noteItemClickSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
            // Empty actions are skipped and unknown ones fall through the when.
            if (it.action.isNotEmpty()) {
                when (it.action) {
                    "likeViewClick" -> onItemCollect(it.position.invoke(), it.noteItemBean)
                    "liveUserClick" -> onItemClick(it.position.invoke(), it.noteItemBean)
                    "unLikeViewClick" -> onItemLike(it.position.invoke(), it.noteItemBean)
                }
            }
        }
        disInclineSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
            onNoteTrack(it.type, it.noteItemBean, it.pos, it.feedbackType, it.feedBackTargetId)
        }
    }

    /**
     * All four subscriptions; binder type 2 pairs this with registerItemLinkers.
     */
    fun subscribeEvents() {
        subscribeFeedbackEvents()
        subscribeNoteItemEvents()
        subscribeMediaBannerEvents()
        subscribeNativeBannerEvents()
    }

    /**
     * Chooses how cards are wired by experiment: 0 and unknown values use view binders only, 1 a
     * note linker with ad binders, 2 linkers for all three. The other types, the paging stream and
     * the scroll listener are registered in every case, so calling this again would add another
     * paging stream and listener.
     */
    fun registerBinders() {
        when (AdsExperimentConfig.getExploreBinderType()) {
            0 -> {
                registerNoteItemBinder()
                registerMediaAdsBinder()
                registerNativeAdsBinder()
            }
            1 -> {
                subscribeFeedbackEvents()
                subscribeNoteItemEvents()
                registerNoteItemLinker()
                registerMediaAdsBinder()
                registerNativeAdsBinder()
            }
            2 -> {
                subscribeEvents()
                registerItemLinkers()
            }
            else -> {
                registerNoteItemBinder()
                registerMediaAdsBinder()
                registerNativeAdsBinder()
            }
        }
        mAdapter.register(RecommendCardBean::class.java, RecommendCardBinder())
        mAdapter.register(ExploreBannerItem::class, ExploreBannerViewBinder())
        mAdapter.register(ExploreGuideCard::class, ExploreGuideCardBinder())
        mAdapter.register(ExploreEventCard::class, ExploreEventCardBinder())
        // AdsInfo rows pick one of two binders per item: video ads get NativeVideoAdsViewBinder,
        // all others the shared image binder.
        val adsFlow = mAdapter.register(AdsInfo::class)
        val binder = NativeVideoAdsViewBinder()
        binder.pendingFeedBackSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
            onAdsDislike(it.first, it.second, it.third)
        }
        binder.channelDataInfo = ChannelInfo(channelData ?: "", channelName ?: "")
        if (AdsExperimentConfig.isFeedbackRemoveEnabled()) {
            binder.feedBackSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                removeItem(it.position)
            }
            binder.resultSubject.subscribeWithProvider(ScopeProvider.UNBOUND) {
                val layoutManager = mLoadMoreRecycleView?.layoutManager
                (layoutManager as ExploreStaggeredGridLayoutManager).setScrollEnabled(it)
            }
        }
        adsFlow.to(binder, adsInfoBinder).withKotlinClassLinker { _, adsInfo ->
            if (adsInfo.isVideoAds) NativeVideoAdsViewBinder::class else ImageAdsViewBinder::class
        }
        mAdapter.register(MatrixLoadMoreItemBean::class, MatrixLoadMoreItemBinder())
        // The paging stream fires near the end of the list, by loadMoreThreshold, and only while
        // canLoadMore is true; each firing calls loadMore, which closes the gate again.
        mLoadMoreRecycleView.paging(loadMoreThreshold) { canLoadMore }
            .filter { it }
            .filter { it }
            .map { Unit }
            .autoDispose(ScopeProvider.UNBOUND)
            .subscribe({
                loadMore()
            }, LogErrorHandler(MatrixLog))
        mLoadMoreRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isScrolledDown && dy > 0) {
                    isScrolledDown = true
                } else if (isScrolledDown && dy < 0) {
                    isScrolledDown = false
                }
                // Example at density 2.0: the limit is 106 px, so scrolls of 60 and then 50 px
                // bring scrollDy to 110 and reset it to 0.
                scrollDy += dy
                if (Math.abs(scrollDy) > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53f, Resources.getSystem().displayMetrics).toInt()) {
                    scrollDy = 0
                }
            }
        })
    }

    /**
     * Host callback; see finishRefresh and refresh.
     */
    fun setLoadCallback(loadCallback: () -> Unit) {
        this.loadCallback = loadCallback
    }

    fun setPool(pool: RecyclerView.RecycledViewPool?) {
        mLoadMoreRecycleView.setRecycledViewPool(pool)
    }

    /**
     * Sets the channel without registering binders or trackers, unlike initChannelData.
     */
    fun setChannelId(channelId: String) {
        this.channelData = channelId
    }

    // The page's own empty-feed tip (BaseExploreFragment's getEmptyTip); blank keeps the feed's default tip.
    private var emptyTip = ""

    /**
     * Stores the tip used by showEmptyTipsIfNeeded.
     */
    fun setEmptyTips(tip: String, subTip: String) {
        this.emptyTip = tip
    }

    fun scrollTo(position: Int) {
        mLoadMoreRecycleView.scrollToPosition(position)
    }

    /**
     * Fills the parent and makes pull-to-refresh request ACTIVE_REFRESH without the preview flag,
     * tracking the refresh on the homefeed channel.
     */
    fun setupLayout() {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        exploreSwipeRefreshLayout.setColorSchemeResources(color.xhsTheme_colorRed)
        exploreSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(ThemeColorUtils.getColor(color.xhsTheme_colorWhite))
        exploreSwipeRefreshLayout.setOnRefreshListener {
            refresh(RefreshType.ACTIVE_REFRESH)
            if (isSecondaryRefresh()) TelmeRoTracker.trackRefresh()
        }
    }

    /**
     * True only for the homefeed_recommend channel, which alone gets banners, categories, feed
     * guides and recommend words.
     */
    private fun isSecondaryRefresh(): Boolean {
        return channelData == "homefeed_recommend"
    }

    /**
     * Requests the next page using the number of loaded items, footer excluded, as the offset;
     * e.g. 20 notes plus footer send 20. Closes the paging gate until results arrive.
     */
    private fun loadMore() {
        if (channelData == null) {
            return
        }
        val geo = GeoUtils.getGeoInfo(context)
        val size = items.filter { it !is MatrixLoadMoreItemBean }.size
        val adsIds = getAdsIds()
        updateTrackPositions()
        mExplorePresenter.loadMoreFeeds(
            channelData ?: "",
            geo,
            size,
            RefreshType.LOAD_MORE,
            if (isActiveRefresh) adPreviewId else "",
            adsIds,
            beginNoteId,
            endNoteId,
            trackIndex
        )
        canLoadMore = false
    }

    /**
     * Releases the bus and click subscriptions kept in disposables; UNBOUND subscriptions are not
     * affected.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    override fun passiveRefresh() {
        refresh(RefreshType.PASSIVE_REFRESH)
    }

    /**
     * Reapplies the spinner background color from the current theme.
     */
    fun updateRefreshColor() {
        exploreSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(ThemeColorUtils.getColor(color.xhsTheme_colorWhite))
    }

    /**
     * Needs at least three adapter rows and a non-negative tracker position. The note there
     * becomes beginNoteId, trackIndex counts rows from it to the end, and endNoteId comes from the
     * row before the footer. Example: 21 rows and position 5 give trackIndex 15 and endNoteId from
     * row 19. A footer at that position leaves everything unchanged.
     */
    fun updateTrackPositions() {
        val tracker = exposureTracker
        if (tracker != null && mAdapter.itemCount - 2 > 0 && tracker.currentPosition >= 0) {
            val beginItem = mAdapter.items.getOrNull(tracker.currentPosition)
            if (beginItem is NoteItemBean) {
                beginNoteId = beginItem.id
            } else if (beginItem is MatrixLoadMoreItemBean) {
                return
            }
            trackIndex = mAdapter.itemCount - 1 - tracker.currentPosition
            val item = mAdapter.items.getOrNull(mAdapter.itemCount - 2)
            endNoteId = if (item is NoteItemBean) item.id else ""
        }
    }

    /**
     * Channel id, name and position given to the impression and exposure trackers; initTrackers
     * always passes 0 as the position.
     */
    class ChannelParams(val channelId: String, val channelName: String, val channelPosition: Int)
}
