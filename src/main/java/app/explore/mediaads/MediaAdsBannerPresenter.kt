/*
 * Binds one media ad item into its child view and wires its click and long-press gestures.
 * bindItem sets the image and the ad badge, then replaces the previous item's subscriptions. A
 * throttled click on the view or its parent opens the item link with object_index appended and
 * emits an onBannerClick event. When clickable is false, a long press also opens either a feedback
 * popup or a dislike panel. The four lateinit fields must be set before any handler fires; the
 * getters only return them.
 */
package app.explore.mediaads

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.creator.config.FeatureFlags.INSTANCE as FeatureFlags
import app.feed.feedback.CommonFeedBackBuilder
import lorvodex.lifecycle.linker.ViewPresenter
import app.matrix.feedbackpanel.FeedbackPanelController
import app.impression.ImpressionUtils
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.jakewharton.rxbinding3.view.longClicks
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.entities.MediaBean
import com.lorvodex.matrix.v2.explore.mediaadsbanner.child.MediaAdsBannerChildView
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import feedback.type.FeedbackCardType
import feedback.type.FeedbackPageType
import feedback.types.FeedBackBean
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.net.URI

class MediaAdsBannerPresenter constructor(view: MediaAdsBannerChildView, val clickable: Boolean)
    : ViewPresenter<MediaAdsBannerChildView>(view) {

    /**
     * Read lazily inside the handlers; touching any of these before it is set throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var trackDataInfo: CommonFeedbackChannel
    internal lateinit var feedbackItemClick: PublishSubject<AdsTrackParams>
    internal lateinit var canVerticalScroll: PublishSubject<Boolean>
    internal lateinit var mediaAdsBannerEventSubject: PublishSubject<Triple<String, MediaBean, Int>>

    /** The click subscriptions of the item bound last; a new bind drops them. */
    private val clickDisposables = CompositeDisposable()

    private fun appendQuery(url: String, newParam: String): String {
        // An empty url or param comes back as the url itself, with no separator added.
        if (url.isEmpty()) {
            return url
        }
        if (newParam.isEmpty()) {
            return url
        }
        var uri: URI
        try {
            uri = URI(url)
            val oldQuery = uri.rawQuery
            val newQuery: String
            if (oldQuery == null) {
                newQuery = newParam
            } else {
                newQuery = oldQuery + "&" + newParam
            }
            // The raw components are reassembled so existing percent-escapes stay as they were.
            val sb = StringBuilder()
            if (uri.scheme != null) sb.append(uri.scheme).append(':')
            if (uri.rawAuthority != null) sb.append("//").append(uri.rawAuthority)
            if (uri.rawPath != null) sb.append(uri.rawPath)
            sb.append('?').append(newQuery)
            if (uri.rawFragment != null) sb.append('#').append(uri.rawFragment)
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Plain string fallback when the url can't be parsed as a URI
        return url + if (url.indexOf("?") >= 0) "&" + newParam else "?" + newParam
    }

    private fun bindImage(bean: MediaBean) {
        var aspectRatio = bean.aspectRatio
        // Any ratio below 0.01, including zero and negative values, is replaced with 1, so the
        // image is drawn square.
        if (aspectRatio - 0f < 0.01f) {
            aspectRatio = 1F
        }
        view.findViewById<SimpleDraweeView>(R.id.iv_image).aspectRatio = aspectRatio
        view.findViewById<SimpleDraweeView>(R.id.iv_image).setImageURI(bean.imageb)
    }


    /**
     * Must be called while the view has a ViewGroup parent, because the click wiring casts
     * view.parent.
     */
    fun bindItem(index: Int, item: MediaBean) {
        bindImage(item)
        ViewUtils.showIf(view.findViewById<ImageView>(R.id.ad_icon), item.isAd)
        bindClickEvents(index, item)
    }

    private fun bindClickEvents(index: Int, data: MediaBean) {
        // Drops the previous item's subscriptions so that one gesture never acts on two items.
        clickDisposables.clear()
        // Without click interaction, a long press opens the feedback UI
        if (!clickable) {
            // Long presses on the parent and on the view itself are merged, so either one triggers
            // the same action.
            clickDisposables.add(RxUtils.subscribeWithScope(Observable.merge((view.parent as ViewGroup).longClicks(), view.longClicks()), this,
                    {
                        // The flag is checked on each long press, not once at bind time.
                        if (FeatureFlags.isNegativeFeedback()) {
                            openFeedbackPopup(index, data)
                        } else {
                            openDislikeDialog(index, data)
                        }
                    }))
        }
        // This runs whatever the value of clickable; only the long-press handling depends on it.
        clickDisposables.add(RxUtils.subscribeWithScope(Observable.merge(RxUtils.throttleClicks(view.parent as ViewGroup), RxUtils.throttleClicks(view))
                .map(object : io.reactivex.functions.Function<Unit, Triple<String, MediaBean, Int>> {
                    override fun apply(t: Unit): Triple<String, MediaBean, Int> {
                        // Navigation happens inside map as a side effect, before the event reaches
                        // the subject; e.g. index 2 opens data.link with "object_index=2" added.
                        Routers.build(appendQuery(data.link, "object_index=$index")).open(view.context)
                        return Triple("onBannerClick", data, index)
                    }
                }), this, { mediaAdsBannerEventSubject.onNext(it) }))
    }

    private fun openFeedbackPopup(index: Int, data: MediaBean) {
        // Ignores the gesture unless the view passes ImpressionUtils' visibility check with a 0.3
        // threshold.
        if (!ImpressionUtils.isViewVisible(view, 0.3f)) {
            return
        }

        val builder = CommonFeedBackBuilder(object : CommonFeedBackBuilder.FeedBackDependency {
            override fun getController(): FeedbackCardType {
                return FeedbackCardType.ADS
            }

            override fun getFeedBackClickSubject(): PublishSubject<AdsTrackParams> {
                return feedbackItemClick
            }

            override fun getFeedBackVisibleSubject(): PublishSubject<Boolean> {
                return canVerticalScroll
            }

            // Built when requested, from the item captured at bind time; the user fields are null
            // when the item has no user.
            override fun getFeedBackData(): AdsTrackParams {
                var user = data.user
                var adsTrackParams = AdsTrackParams(index, user?.id, data.trackId, user?.name, user?.images,
                        FeedbackPageType.HOMEFEED_NOTE_NEW.type, null, adsTrackId = data.trackId, channelId = trackDataInfo.channelId, channelName = trackDataInfo.channelName,
                        isFromSearch = false)
                return adsTrackParams
            }

        })

        // Assumes the view's context is an Activity; any other context makes this cast throw.
        builder.build(view.parent as ViewGroup, view.context as Activity).attach(null)
    }

    private fun openDislikeDialog(index: Int, data: MediaBean) {
        if (!ImpressionUtils.isViewVisible(view, 0.3f)) {
            return
        }
        // With a context that is not an AppCompatActivity, the long press does nothing.
        if (view.context is AppCompatActivity) {
            val listener = object : FeedbackPanelController.FeedbackItemClickListener {
                override fun onPanelDismiss() {
                }

                override fun onFeedbackSelected(feedBackBean: FeedBackBean) {
                    // The item is reported as disliked only after the user picks an option;
                    // dismissing the panel emits nothing.
                    getMediaAdsBannerEvent().onNext(Triple("onBannerDislike", data, index))
                }
            }
            FeedbackPanelController(view.context as AppCompatActivity, listener).showFeedbackPanel(view,
                    view.findViewById(R.id.anchorView), data.recommend, data.user, true, false, data.isAd,
                    position = index,
                    channelDataInfo = trackDataInfo,
                    noteId = data.id,
                    adsTrackId = data.trackId,
                    isAds = false,
                    userId = data.user?.userid ?: "")
        }
    }

    /**
     * Each getter returns the field as set, so it throws the same way if read before assignment.
     */
    fun getFeedbackItemClick(): PublishSubject<AdsTrackParams> {
        return feedbackItemClick
    }

    fun getCanVerticalScroll(): PublishSubject<Boolean> {
        return canVerticalScroll
    }

    fun getMediaAdsBannerEvent(): PublishSubject<Triple<String, MediaBean, Int>> {
        return mediaAdsBannerEventSubject
    }


    fun getTrackDataInfo(): CommonFeedbackChannel {
        return trackDataInfo
    }
}
