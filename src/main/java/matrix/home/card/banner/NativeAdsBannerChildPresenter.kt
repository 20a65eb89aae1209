/*
 * Fills one ads banner child view from a NativeMediaBean and reacts to taps and long presses on
 * it. bindItem is the entry point: it sets the image, a title layout cached by bean id, the avatar
 * and nickname and the ads icon, then binds events. A tap opens the bean's link and pushes a click
 * event onto nativeAdsBannerEventSubject. A long press opens the feedback panel or the dislike
 * panel, chosen by a feature flag, and only when at least 30% of the card is visible. The lateinit
 * fields are read only inside these handlers and the panel callbacks.
 */
package matrix.home.card.banner

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.creator.config.FeatureFlags.INSTANCE as FeatureFlags
import app.feed.feedback.CommonFeedBackBuilder
import app.matrix.feedbackpanel.FeedbackPanelController
import app.notes.widgets.MatrixLogger
import com.facebook.drawee.view.SimpleDraweeView
import com.jakewharton.rxbinding3.view.longClicks
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.NativeMediaBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.explore.nativeadsbanner.child.NativeAdsBannerChildView
import com.lorvodex.widgets.XYImageView
import common.image.imgRatio
import app.notes.layout.TitleLayoutBuilder as StaticBuilder
import app.notes.layout.StaticLayoutCache as StaticCacher
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import feedback.type.FeedbackCardType
import feedback.type.FeedbackPageType
import feedback.types.FeedBackBean
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.impression.isVisibleAtLeast as isVisibleOnScreen
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.matrix_item_ads_banner_new_child.view.*
import app.core.theme.color.ColorUtils
import app.core.utils.view.clicks
import app.core.utils.ext.setGone
import app.core.utils.view.setVisible
import app.core.utils.view.show
import app.core.utils.view.subscribeWithScope
import lorvodex.lifecycle.linker.ViewPresenter

class NativeAdsBannerChildPresenter(view: NativeAdsBannerChildView) :
    ViewPresenter<NativeAdsBannerChildView>(view) {


    /**
     * Each field must be assigned before the handler that reads it first runs, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nativeAdsBannerEventSubject: PublishSubject<Triple<String, NativeMediaBean, Int>>
    lateinit var feedbackItemClick: PublishSubject<AdsTrackParams>
    lateinit var canVerticalScroll: PublishSubject<Boolean>

    lateinit var trackDataInfo: CommonFeedbackChannel


    /**
     * view.parent is cast to ViewGroup, so the view must already have a parent or the cast throws.
     * Presses on the parent and on the view are merged and handled the same way, within this
     * presenter's scope.
     */
    private fun bindClickEvents(position: Int, nativeMediaBean: NativeMediaBean) {
        // Long press on the card or its parent opens the feedback or the dislike panel
        Observable.merge(
            (view.parent as ViewGroup).longClicks(),
            view.longClicks()
        ).subscribeWithScope(this) {
            if (FeatureFlags.isNegativeFeedback()){
                showFeedback(position, nativeMediaBean)
            }else{
                showDislike(position, nativeMediaBean)
            }
        }

        // A click opens the ad link and reports the click
        Observable.merge(
            (view.parent as ViewGroup).clicks(),
            view.clicks()
        ).map {
            // The link opens as a side effect inside map, before the event is emitted. apply
            // returns the context, which is discarded.
            view.context.apply {
                Routers.build(nativeMediaBean.link).open(this)
            }
            // For example, a tap at position 2 emits ("onNativeBannerClickTrack", bean, 2).
            Triple("onNativeBannerClickTrack", nativeMediaBean, position)
        }.subscribeWithScope(this) {
            nativeAdsBannerEventSubject.onNext(it)
        }
    }


    private fun bindAdsIcon(nativeMediaBean: NativeMediaBean) {
        // A null adsIcon leaves both icon views untouched.
        if (nativeMediaBean.adsIcon == null) return

        // Only the icon image load is guarded: its exception is logged and the count text is still
        // set, while a failure setting that text is not caught.
        try {
            val adsIconView = view.findViewById<XYImageView>(R.id.adsIconView)
            adsIconView.setImageURI(nativeMediaBean.adsIcon?.adsIconUrl)
        } catch (e: Exception) {
            MatrixLogger.logErrorThrowable(e)
        }
        view.findViewById<TextView>(R.id.adsIconNum).text = nativeMediaBean.adsIcon?.adsIconNum
    }

    private fun bindImage(nativeMediaBean: NativeMediaBean) {
        // The ratio from imgRatio sizes the view, independent of when the image at imageb loads.
        view.findViewById<SimpleDraweeView>(R.id.adsImageView).setAspectRatio(
            nativeMediaBean.imgRatio()
        )
        view.findViewById<SimpleDraweeView>(R.id.adsImageView).setImageURI(
            nativeMediaBean.imageb
        )
        view.adIcon.setVisible(nativeMediaBean.isShowAdsTip)

    }

    private fun bindTitle(nativeMediaBean: NativeMediaBean) {
        // A null or empty title hides the view. A title of only spaces still shows and is trimmed
        // before layout.
        if (!nativeMediaBean.title.isNullOrEmpty()) {
            view.staticTitle.show()
            val cacher = StaticCacher.getInstance()
            // Layouts are cached by bean id only, so the first title laid out for an id is reused
            // for every later bind with that id.
            if (cacher.contains(nativeMediaBean.id)) {
                view.staticTitle.setLayout(cacher.get(nativeMediaBean.id))
            } else {
                val layout =
                    StaticBuilder.build(nativeMediaBean.title.trim(), ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1))
                cacher.put(nativeMediaBean.id, layout)
                view.staticTitle.setLayout(layout)
            }
            view.staticTitle.invalidate()
        } else {
            view.staticTitle.setGone()
        }

    }

    private fun bindUser(nativeMediaBean: NativeMediaBean) {
        // The 18dp size is converted with the system display metrics and truncated; at density
        // 2.75 that is 49.5, giving 49px.
        val avatarSize: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            18f,
            Resources.getSystem().displayMetrics
        ).toInt()
        val request = ImageRequest(
            nativeMediaBean.user.images,
            avatarSize,
            avatarSize,
            ImageShape.CIRCLE,
            0,
            com.lorvodex.widgets.R.drawable.widgets_user_default_ic,
            Rect(),
            -1,
            0.0f
        )
        view.userAvatarView.setAvatarImage(request)

        view.nicknameText.text=nativeMediaBean.user.nickname
    }


    /**
     * Event binding runs last. bindAdsIcon's early return ends only that helper, so events are
     * still bound when adsIcon is null.
     */
    fun bindItem(position: Int, item: NativeMediaBean) {
        bindImage(item)
        bindTitle(item)
        bindUser(item)
        bindAdsIcon(item)
        bindClickEvents(position, item)

    }

    /**
     * Does nothing unless the context is an Activity. The panel then casts it to
     * AppCompatActivity, which throws for any other Activity. Choosing any item emits
     * "onNativeBannerDislike" with this bean and position; dismissing emits nothing.
     */
    private fun showDislike(position: Int, nativeMediaBean: NativeMediaBean) {

        // Only react when at least 30% of the card is visible
        if (!view.isVisibleOnScreen(0.3f)) return
        (view.context as? Activity)?.apply {
            val feedBackItemClickListener = object : FeedbackPanelController.FeedbackItemClickListener {
                override fun onPanelDismiss() {
                }
                override fun onFeedbackSelected(feedBackBean: FeedBackBean) {
                    nativeAdsBannerEventSubject.onNext(Triple("onNativeBannerDislike", nativeMediaBean, position))
                }
            }
            FeedbackPanelController(view.context as AppCompatActivity, feedBackItemClickListener).showFeedbackPanel(
                view,
                view.anchorView,
                nativeMediaBean.recommend,
                nativeMediaBean.user,
                uninterest = true,
                feedback = false,
                contentModal = true,
                position = position,
                channelDataInfo = trackDataInfo,
                noteId = nativeMediaBean.id,
                adsTrackId = nativeMediaBean.trackId,
                isAds = false,
                userId = nativeMediaBean.user.userid
            )
        }
    }

    private fun showFeedback(position: Int, nativeMediaBean: NativeMediaBean) {
        // Only react when at least 30% of the card is visible
        if (!view.isVisibleOnScreen(0.3f)) return
        // The dependency passes the ADS card type and the presenter's two subjects. Its track data
        // is built each time it is requested; trackId fills both trackId and adsTrackId, and the
        // channel fields come from trackDataInfo.
        val feedBackData = object : CommonFeedBackBuilder.FeedBackDependency {
            override fun getController(): FeedbackCardType = FeedbackCardType.ADS
            override fun getFeedBackClickSubject() = feedbackItemClick
            override fun getFeedBackVisibleSubject() = canVerticalScroll
            override fun getFeedBackData(): AdsTrackParams {
                return AdsTrackParams(position = position,
                    userId = nativeMediaBean.user?.id,
                    trackId = nativeMediaBean.trackId,
                    nickName = nativeMediaBean.user?.name,
                    imageUrl = nativeMediaBean.user.images,
                    noteItemBean = null,
                    adsTrackId = nativeMediaBean.trackId,
                    channelId = trackDataInfo?.channelId,
                    channelName = trackDataInfo?.channelName,
                    pageType = FeedbackPageType.HOMEFEED_NOTE_NEW.type,
                    isVideoNote = false)
            }
        }
        // The panel is built in the card's parent, so the view needs a ViewGroup parent and an
        // Activity context, or the casts throw.
        val feedBackController = CommonFeedBackBuilder(feedBackData).build(
            (view.parent as ViewGroup),
            view.context as Activity
        )

        feedBackController.attach(null)
    }
}
