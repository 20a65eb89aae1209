/*
 * Binds native banner ad items in a RecyclerView list. onCreateViewHolder inflates the banner
 * layout and VideoHolder looks up its views once. onBindViewHolder then fills the image, title,
 * user, icon and click handlers, and resets the card background. A long press opens one of two
 * feedback UIs, picked by a feature flag, and only when the card is at least 30% visible. The ads
 * popup reports back through the two public subjects, and both popups read channelDataInfo, so it
 * must be assigned before the first long press.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.NativeMediaBean
import com.lorvodex.matrix.R
import com.lorvodex.redview.AvatarView
import com.lorvodex.redview.widgets.StaticLayoutTextView
import com.lorvodex.widgets.R as WidgetsR
import com.lorvodex.xhstheme.R as ThemeR
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.feed.feedback.CommonFeedBackBuilder
import feedback.type.AdsTrackParams as CommonFeedBackBean
import feedback.type.CommonFeedbackChannel
import feedback.type.FeedbackCardType
import feedback.type.FeedbackPageType
import app.feed.listener.NativeMediaListener
import app.matrix.feedbackpanel.FeedbackPanelController
import feedback.types.FeedBackBean
import feedback.types.HomefeedType
import app.creator.config.FeatureFlags.INSTANCE as FeatureFlags
import app.notes.widgets.MatrixLogger
import app.core.widgets.adapter.BaseItemBinder
import app.core.notes.ratio.AspectRatioUtils
import app.notes.layout.StaticLayoutCache as LayoutCache
import app.notes.layout.TitleLayoutBuilder as TextLayoutBuilder
import app.core.theme.color.ColorUtils
import app.impression.ImpressionUtils
import app.core.utils.view.ViewUtils
import io.reactivex.subjects.PublishSubject

/**
 * banner广告
 */
class NativeAdsBannerViewBinder(private val nativeAdsBannerClickListener: NativeMediaListener) : BaseItemBinder<NativeMediaBean, NativeAdsBannerViewBinder.VideoHolder>() {

    /**
     * Exposed read-only through feedbackBeanSubjectValue and handed to the ads popup as its click
     * subject, so subscribers receive the track params of feedback chosen there.
     */
    private val feedbackBeanSubject: PublishSubject<CommonFeedBackBean> = PublishSubject.create()
    val feedbackBeanSubjectValue: PublishSubject<CommonFeedBackBean>
        get() = feedbackBeanSubject

    /**
     * Handed to the ads popup as its visibility subject.
     */
    val booleanSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Read by both popups. Accessing it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelDataInfo: CommonFeedbackChannel

    private fun resetCardBackground(holder: VideoHolder) {
        // Runs on every bind so a recycled card always starts from the theme white.
        holder.cardView.setCardBackgroundColor(ColorUtils.getColor(ThemeR.color.xhsTheme_colorWhite))
    }

    private fun bindAdsIcon(holder: VideoHolder, bean: NativeMediaBean) {
        // A null adsIcon clears the icon views and returns early, so a recycled holder does not
        // keep the previous item's icon and count.
        if (bean.adsIcon == null) {
            holder.adsIconView.setImageDrawable(null)
            holder.adsIconNum.text = null
            return
        }
        // A failure while parsing or loading the URL is only logged, and the count text below is
        // still set.
        try {
            holder.adsIconView.setImageURI(Uri.parse(bean.adsIcon?.adsIconUrl))
        } catch (e: Exception) {
            MatrixLogger.logErrorThrowable(e)
        }
        holder.adsIconNum.text =bean.adsIcon?.adsIconNum
    }

    private fun bindAdsImage(holder: VideoHolder, bean: NativeMediaBean) {
        // The ratio comes from the bean, so the view's height follows its width before the image
        // arrives.
        val aspect = AspectRatioUtils.calculate(bean)
        holder.adsImageView.setAspectRatio(aspect)
        holder.adsImageView.setImageURI(bean.imageb)
        // The ad tip marker is shown only when isShowAdsTip is true.
        ViewUtils.showIf(holder.adIcon, bean.isShowAdsTip)
    }

    private fun bindClickListeners(holder: VideoHolder, bean: NativeMediaBean) {
        // Returning true consumes the long press. The feature flag picks the ads popup when on and
        // the feedback panel when off.
        holder.itemView.setOnLongClickListener {
            if (FeatureFlags.isNegativeFeedback()){
                showAdsPopup(holder, bean)
            }else {
                showFeedbackPopup(holder, bean)
            }
            true
        }
        // The listener is notified before routing to bean.link in the item's context.
        holder.itemView.setOnClickListener {
            nativeAdsBannerClickListener.onNativeMediaClick(bean, holder.adapterPosition)
            Routers.build(bean.link).open(holder.itemView.context)
        }
    }

    private fun bindTitle(holder: VideoHolder, bean: NativeMediaBean) {
        if (bean.title.isNullOrEmpty()) {
            ViewUtils.hide(holder.staticTitle)
        } else {
            ViewUtils.show(holder.staticTitle)
            // Layouts are cached by bean id. The first bind builds one from the trimmed title in
            // gray and stores it, and later binds with the same id reuse it even if the title
            // differs.
            if (LayoutCache.getInstance().contains(bean.id)) {
                holder.staticTitle.setLayout(LayoutCache.getInstance().get(bean.id))
            } else {
                val color: Int = ColorUtils.getColor(ThemeR.color.xhsTheme_colorGrayLevel1)
                val layout = TextLayoutBuilder.build(title = bean.title.trim(), color = color)
                LayoutCache.getInstance().put(bean.id, layout)
                holder.staticTitle.setLayout(layout)
            }
            // Forces a redraw with the layout just set.
            holder.staticTitle.invalidate()
        }
    }

    private fun bindUserInfo(holder: VideoHolder, bean: NativeMediaBean) {
        // 18dp is converted with the system display metrics, e.g. 54 px at density 3.0. The same
        // size is used for width and height of the circular request.
        val avatarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt()
        val request = ImageRequest(bean.user.images, avatarSize, avatarSize, ImageShape.CIRCLE, 0,
            WidgetsR.drawable.widgets_user_default_ic, Rect(0, 0, 0, 0), -1, 0f)
        holder.userAvatarView.setAvatarImage(request)
        holder.nicknameText.text = bean.user.nickname
    }

    /**
     * The background reset runs last, so it sets the card's final color for this bind.
     */
    override fun onBindViewHolder(holder: VideoHolder, item: NativeMediaBean) {
        bindAdsImage(holder, item)
        bindTitle(holder, item)
        bindUserInfo(holder, item)
        bindAdsIcon(holder, item)
        bindClickListeners(holder, item)
        resetCardBackground(holder)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return VideoHolder(inflater.inflate(R.layout.matrix_item_ads_banner, parent, false))
    }

    private fun showAdsPopup(holder: VideoHolder, bean: NativeMediaBean) {
        // Returns silently when under 30% of the card is visible.
        if (!ImpressionUtils.isViewVisible(holder.itemView, 0.3f)) return
        // The dependency supplies the ADS card type and the two subjects. It builds track params
        // from the holder position, user, trackId and channelDataInfo, which are read when the
        // builder asks for them. The item view and context are cast to ViewGroup and Activity.
        CommonFeedBackBuilder(object : CommonFeedBackBuilder.FeedBackDependency {
            override fun getController(): FeedbackCardType
                = FeedbackCardType.ADS
            override fun getFeedBackClickSubject(): PublishSubject<CommonFeedBackBean>
                = feedbackBeanSubjectValue
            override fun getFeedBackVisibleSubject(): PublishSubject<Boolean>
                = booleanSubject
            override fun getFeedBackData(): CommonFeedBackBean {
                return CommonFeedBackBean(holder.adapterPosition, bean.user?.id, bean.trackId, bean.user?.name, bean.user.images,
                    FeedbackPageType.HOMEFEED_NOTE_NEW.type, null, bean.trackId, channelId = channelDataInfo.channelId,
                    channelName = channelDataInfo.channelName, isVideoNote = false)
            }

        }).build(holder.itemView as ViewGroup, holder.itemView.context as Activity).attach(null)
    }

    private fun showFeedbackPopup(holder: VideoHolder, bean: NativeMediaBean) {
        if (!ImpressionUtils.isViewVisible(holder.itemView, 0.3f)) return
        // The panel is only shown when the item's context is an Activity.
        if (holder.itemView.context is Activity) {
            val itemClickListener = object : FeedbackPanelController.FeedbackItemClickListener {
                override fun onPanelDismiss() {
                }

                // Choosing an item reports a track event of type ADS at the holder's current
                // position. Dismissal does nothing.
                override fun onFeedbackSelected(feedBackBean: FeedBackBean) {
                    nativeAdsBannerClickListener.onNativeMediaTrack(HomefeedType.ADS.type, bean, holder.adapterPosition)
                }
            }
            // The panel is anchored at anchorView, with the uninterest option on and the feedback
            // option off.
            FeedbackPanelController(holder.itemView.context as AppCompatActivity, itemClickListener).showFeedbackPanel(holder.itemView, holder.anchorView,
                    bean.recommend, bean.user, uninterest = true, feedback = false, contentModal = true,
                    position = holder.adapterPosition, channelDataInfo = channelDataInfo, noteId = bean.id, adsTrackId = bean.trackId, isAds = false,
                userId = bean.user.userid)
        }
    }

    /**
     * As an inner class, each holder keeps a reference to its binder. Views are looked up once,
     * when the holder is created.
     */
    inner class VideoHolder(v: View) : RecyclerView.ViewHolder(v) {
        val adsImageView: SimpleDraweeView = itemView.findViewById(R.id.adsImageView)
        val adIcon: View = itemView.findViewById(R.id.adIcon)
        val staticTitle: StaticLayoutTextView = itemView.findViewById(R.id.staticTitle)
        val userAvatarView: AvatarView = itemView.findViewById(R.id.userAvatarView)
        val nicknameText: TextView = itemView.findViewById(R.id.nicknameText)
        val adsIconView: ImageView = itemView.findViewById(R.id.adsIconView)
        val adsIconNum: TextView = itemView.findViewById(R.id.adsIconNum)
        val anchorView = itemView.findViewById<ImageView>(R.id.anchorView)
        val cardView = itemView.findViewById<CardView>(R.id.card_view)
    }
}
