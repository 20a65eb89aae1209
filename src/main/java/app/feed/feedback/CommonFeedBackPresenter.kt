/*
 * Builds the "not interested" popup for one feed card and shows it over the tapped card. It makes
 * one option per reason by copying the card's tracking params, groups the options into a dislike
 * section and a content section, and shows both in a RecyclerView. The lateinit fields must be set
 * before didLoad runs; reading an unset one throws UninitializedPropertyAccessException. Clicks
 * flow from the binder into clickSubject. attachToRootView adds the view to the window's root
 * view, and detachFromRootView removes it from that same root.
 */
package app.feed.feedback

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.AutoDispose
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider
import com.lorvodex.matrix.telmero.feedback.CommonFeedBackView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import feedback.binder.FeedbackTypeBinder
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackListBean
import feedback.type.FeedbackCardType
import feedback.type.HomefeedReasonType
import app.event.dsl.ReportActions
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.core.utils.rx.RxUtils
import app.error.ErrorReporter
import app.core.theme.color.ColorUtils as SkinResourcesUtils
import lorvodex.lifecycle.linker.ViewPresenter

class CommonFeedBackPresenter(view: CommonFeedBackView) : ViewPresenter<CommonFeedBackView>(view) {
    /**
     * These are filled in from outside before didLoad. businessType picks which reasons are
     * offered, and commonFeedBackBean is the template that every option is copied from.
     */
    lateinit var activity: Activity
    lateinit var commonFeedBackBean: AdsTrackParams
    lateinit var targetView: View
    lateinit var businessType: FeedbackCardType
    /**
     * Receives false once the popup is shown, through canScrollOff.
     */
    lateinit var setCanVerticalScroll: PublishSubject<Boolean>

    /**
     * Emits each option the user taps, forwarded from FeedbackTypeBinder.clickItemEvent. As a
     * PublishSubject, it does not replay earlier clicks to subscribers that arrive late.
     */
    val clickSubject: Subject<AdsTrackParams> = io.reactivex.subjects.PublishSubject.create<AdsTrackParams>()

    /**
     * Returns the view's own subject rather than a wrapper, so subscribers see the view's touch
     * events directly.
     */
    fun getTouchActions(): PublishSubject<Boolean> {
        return view.onTouchActions
    }

    /**
     * Each option starts from commonFeedBackBean.copy(), so its tracking fields come from the
     * card. Only itemTitle and feedBackType are set per option.
     */
    fun createFeedBack(itemTitle: String, feedBackType: String): AdsTrackParams {
        return commonFeedBackBean.copy().apply {
            this.itemTitle = itemTitle
            this.feedBackType = feedBackType
        }
    }

    /**
     * For LIVE this returns three options (cover, title, cover person). Ads get two, and a common
     * note gets two.
     */
    fun buildContentOptions(): MutableList<AdsTrackParams> {
        val options = mutableListOf<AdsTrackParams>()
        // Card types other than LIVE, ADS, NATIVE_VIDEO_ADS and COMMON_NOTE get no content options.
        when (businessType) {
            FeedbackCardType.LIVE -> {
                // Each option pairs a localized label with the reason type string carried in
                // feedBackType.
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_live_cover_sick), HomefeedReasonType.LIVE_COVER.type))
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_live_title_sick), HomefeedReasonType.LIVE_TITLE.type))
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_live_cover_is_not_author), HomefeedReasonType.LIVE_COVER_PERSON.type))
            }
            // ADS and NATIVE_VIDEO_ADS share one branch, so they get the same reasons.
            FeedbackCardType.ADS, FeedbackCardType.NATIVE_VIDEO_ADS -> {
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_ads_same), HomefeedReasonType.ADS_REPEAT.type))
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_dislike_content), HomefeedReasonType.ADS_CONTENT_SICK.type))
            }
            FeedbackCardType.COMMON_NOTE -> {

                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_content_same), HomefeedReasonType.NOTE_CONTENT_REPEAT.type))
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_dislike_content), HomefeedReasonType.NOTE_CONTENT_SICK.type))
            }
            else -> {
            }
        }
        return options
    }

    /**
     * For example, COMMON_NOTE returns two options, NOTE_BORED then NOTE_USER, in that order.
     */
    fun buildDislikeOptions(): MutableList<AdsTrackParams> {
        val options = mutableListOf<AdsTrackParams>()

        // Card types other than LIVE, ADS, NATIVE_VIDEO_ADS and COMMON_NOTE get no dislike options; ads offer
        // no author option.
        when (businessType) {
            FeedbackCardType.LIVE -> {
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_dislike_type), HomefeedReasonType.LIVE_BORED.type))
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_dislike_author), HomefeedReasonType.LIVE_USER.type))
            }
            FeedbackCardType.ADS, FeedbackCardType.NATIVE_VIDEO_ADS -> {
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_dislike_type), HomefeedReasonType.ADS_BORED.type))

            }
            FeedbackCardType.COMMON_NOTE -> {
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_dislike_type), HomefeedReasonType.NOTE_BORED.type))
                options.add(createFeedBack(activity.resources.getString(R.string.matrix_feedback_dislike_author), HomefeedReasonType.NOTE_USER.type))
            }
            else -> {
            }
        }
        return options
    }

    /**
     * The safe cast makes this a silent no-op if the RecyclerView has no MultiTypeAdapter yet,
     * which is why didLoad calls initRecyclerView first. notifyDataSetChanged then redraws the
     * whole list.
     */
    fun updateAdapter(feedBackList: List<CommonFeedbackListBean>) {
        val rv = view.findViewById<RecyclerView>(R.id.contentLayout)
        (rv.adapter as? MultiTypeAdapter)?.let { adapter ->
            adapter.setItems(feedBackList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The order matters: the RecyclerView is set up and filled, then the view is attached and
     * positioned, then the parent's scrolling is turned off, and only then does the animation run
     * and the event get reported.
     */
    override fun didLoad() {
        super.didLoad()
        val viewConfig = ViewConfiguration.get(activity)
        // The view gets the system touch slop in pixels, scaled for this device.
        view.setMTouchSlop(viewConfig.scaledTouchSlop)
        initRecyclerView()
        // Dislike comes first and content second. A section is still added when its option list is
        // empty, such as for a card type that is not handled.
        val feedBackList = mutableListOf<CommonFeedbackListBean>().apply {

            add(CommonFeedbackListBean(activity.resources.getString(R.string.matrix_feedback_dislike), buildDislikeOptions()))
            add(CommonFeedbackListBean(activity.resources.getString(R.string.matrix_feedback_content), buildContentOptions()))
        }
        updateAdapter(feedBackList)
        attachToRootView()
        ErrorReporter.report("CommonFeedBackPresenter channelId:  ", "${commonFeedBackBean.channelId} ," +
                "channelName: ${commonFeedBackBean.channelName}")
        canScrollOff()
        view.playShowAnimation()
        // Positions are reported one-based, so a card at position 0 is reported as 1. Null
        // channel, note and user ids are sent as empty strings. followUser is true only when
        // noteItemBean, dislikeOptionInfo and the flag are all present and true.
        when (businessType) {
            FeedbackCardType.LIVE -> ReportActions.INSTANCE.reportLive(commonFeedBackBean.trackId,
                    commonFeedBackBean.position + 1,
                    commonFeedBackBean.channelId ?: "",
                    commonFeedBackBean.channelName ?: "",
                    commonFeedBackBean.noteItemBean?.id ?: "",
                    commonFeedBackBean.userId ?: "",
                    commonFeedBackBean.noteItemBean?.dislikeOptionInfo?.followUser == true)
            else -> ReportActions.INSTANCE.reportNoteCard(commonFeedBackBean.adsTrackId,
                    commonFeedBackBean.trackId,
                    commonFeedBackBean.position + 1,
                    commonFeedBackBean.channelId ?: "",
                    commonFeedBackBean.channelName ?: "",
                    commonFeedBackBean.noteItemBean?.id ?: "",
                    commonFeedBackBean.isVideoNote,
                    commonFeedBackBean.userId ?: "",
                    commonFeedBackBean.noteItemBean?.dislikeOptionInfo?.followUser == true)
        }
    }

    fun initRecyclerView() {
        val rv = view.findViewById<RecyclerView>(R.id.contentLayout)
        val adapter = MultiTypeAdapter()
        // A new binder is created for each call, so calling this again would register another
        // click subscription.
        FeedbackTypeBinder().let {
            // Forward clicked options to subscribers of clickSubject until this presenter is disposed
            RxUtils.subscribe(it.clickItemEvent.`as`(AutoDispose.autoDisposable(this)), { clickItem ->
                clickSubject.onNext(clickItem)
            })
            adapter.register(CommonFeedbackListBean::class.java, it)
        }
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        // Turning off the item animator keeps notifyDataSetChanged from animating the list.
        rv.itemAnimator = null

        // The divider sits only between items, with no line above the first or below the last. It
        // uses the system display metrics, so at density 2.0 the start padding is 30 px and the
        // divider is 1 px. toInt() truncates the pixel values.
        val divider = RVLinearDivider.Builder().apply {
            setDrawable(SkinResourcesUtils.getDrawable(R.drawable.matrix_select_school_divider_bg))
            setOrientation(RVLinearDivider.VERTICAL)
            setShowFirstDivider(false)
            setShowLastDivider(false)
            setStartPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt())
            setDividerSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, Resources.getSystem().displayMetrics).toInt())
        }.build()
        rv.addItemDecoration(divider)
    }

    /**
     * targetView's parent must be a ViewGroup, or the cast throws ClassCastException.
     */
    fun attachToRootView() {
        val rootView = targetView.parent as ViewGroup
        val targetRect = Rect()
        val rootViewRect = Rect()
        rootView.getGlobalVisibleRect(rootViewRect)
        // Both rects are in screen coordinates. For example, a target with left 100, right 300,
        // top 50 and bottom 150 gives an anchor of (200, 100).
        targetView.getGlobalVisibleRect(targetRect)
        // Anchor the feedback view at the centre of the target view
        view.showAtAnchor(targetRect.left + (targetRect.right - targetRect.left) / 2,
                targetRect.top + targetRect.height() / 2, targetRect, rootViewRect, businessType)
        // The view is added to the window's root rather than the card's parent, so it draws over
        // the whole screen.
        val targetRoot = targetView.rootView as ViewGroup
        targetRoot.addView(view)
    }

    /**
     * This removes the view from the same root view that attachToRootView added it to.
     */
    fun detachFromRootView() {
        val targetRoot = targetView.rootView as ViewGroup
        targetRoot.removeView(view)
    }

    /**
     * Emitting false tells the subscriber of setCanVerticalScroll to stop vertical scrolling while
     * the popup is shown.
     */
    private fun canScrollOff() {
        setCanVerticalScroll.onNext(false)
    }
}
