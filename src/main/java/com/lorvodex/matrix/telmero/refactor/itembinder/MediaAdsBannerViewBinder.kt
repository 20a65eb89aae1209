/*
 * Binds a media or ad banner item into a RecyclerView card by sizing the image from the item's
 * aspect ratio, showing the ad marker, wiring clicks and resetting the card colour. A tap opens
 * the item's link with the adapter position added as a query parameter, then notifies the
 * listener. A long press is wired only when the listener reports media as disabled. It then builds
 * either a feedback controller that shares this binder's two subjects or a feedback panel, chosen
 * by a feature flag, and only when at least 30% of the card is visible. channelDataInfo must be
 * assigned before any long press, because both feedback paths read it.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.entities.MediaBean
import com.lorvodex.xhstheme.R.color
import io.reactivex.subjects.PublishSubject
import app.core.widgets.adapter.BaseItemBinder
import app.creator.config.FeatureFlags.INSTANCE as FeatureFlags
import app.feed.listener.MediaBeanListener
import app.feed.feedback.CommonFeedBackBuilder
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import feedback.type.FeedbackCardType
import feedback.type.FeedbackPageType
import app.matrix.feedbackpanel.FeedbackPanelController
import feedback.types.FeedBackBean
import feedback.types.HomefeedType
import app.impression.isVisibleAtLeast
import app.core.theme.color.ColorUtils
import app.core.utils.view.showIf
import java.net.URI

class MediaAdsBannerViewBinder(private val mediaBannerClickListener: MediaBeanListener) : BaseItemBinder<MediaBean, MediaAdsBannerViewBinder.VideoHolder>() {
    /**
     * Given to every feedback controller this binder builds, so feedback from all cards arrives on
     * this one stream.
     */
    val feedBackSubject: PublishSubject<AdsTrackParams> = PublishSubject.create()
    val adVisibleSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException, which would
     * happen inside either long-press path.
     */
    lateinit var channelDataInfo: CommonFeedbackChannel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoHolder {
        val itemView = inflater.inflate(R.layout.matrix_home_ad_media_item, parent, false)
        return VideoHolder(itemView)
    }

    override fun onBindViewHolder(holder: VideoHolder, item: MediaBean) {
        bindImage(holder, item)
        holder.adIcon.showIf(item.isAd)
        bindClickListeners(holder, item)
        // Runs on every bind, so a recycled holder gets the theme white whatever colour an earlier
        // use left on the card.
        resetCardBackground(holder)
    }
    /**
     * 重置cardview的背景色
     */
    private fun resetCardBackground(holder: VideoHolder) {
        holder.cardView.setCardBackgroundColor(
            ColorUtils.getColor(color.xhsTheme_colorWhite))
    }

    private fun bindClickListeners(holder: VideoHolder, item: MediaBean) {
        if (!mediaBannerClickListener.isMediaEnabled()) {
            holder.itemView.setOnLongClickListener {
                if (FeatureFlags.isNegativeFeedback()) {
                    attachAdsTracker(holder, item)
                } else {
                    showFeedbackDialog(holder, item)
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire, even when the visibility check returns early.
                true
            }
        }


        holder.itemView.setOnClickListener {
            val link = item.link
            Routers.build(appendQueryToUri(link, "object_index=${holder.adapterPosition}")).open(holder.itemView.context)
            mediaBannerClickListener.onMediaClick(item, holder.adapterPosition)
        }
    }

    fun appendQueryToUri(uri: String, appendQuery: String): String {
        if (!TextUtils.isEmpty(uri) && !TextUtils.isEmpty(appendQuery)) {
            try {
                val oldUri = URI(uri)
                var newQuery = oldUri.rawQuery
                if (newQuery == null) {
                    newQuery = appendQuery
                } else {
                    newQuery += "&$appendQuery"
                }
                // The raw parts are put back together, so percent-escapes in the query stay as they were.
                return (if (oldUri.scheme != null) oldUri.scheme + ":" else "") + (if (oldUri.rawAuthority != null) "//" + oldUri.rawAuthority else "") +
                        (oldUri.rawPath ?: "") + "?" + newQuery + (if (oldUri.rawFragment != null) "#" + oldUri.rawFragment else "")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached only when parsing throws. It joins with "&" if any "?" is present and with
            // "?" otherwise, so "a b" with "x=1" becomes "a b?x=1".
            return if (uri.indexOf("?") >= 0) {
                "$uri&$appendQuery"
            } else {
                "$uri?$appendQuery"
            }
        } else {
            return uri
        }
    }

    private fun bindImage(holder: VideoHolder, item: MediaBean) {
        val aspectRatio = item.aspectRatio
        // Any ratio below 0.01, including zero and negatives, falls back to a square 1.0. For
        // example, 0.005 becomes 1.0 while 0.75 is kept.
        holder.imageView.setAspectRatio(if (aspectRatio - 0.0f < 0.01f) {
            1.0f
        } else {
            aspectRatio
        })
        holder.imageView.setImageURI(item.imageb)
    }

    /**
     * Looks each view up once per holder. anchorView is where the feedback panel is positioned.
     */
    inner class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: SimpleDraweeView = itemView.findViewById(R.id.iv_image)
        val adIcon: ImageView = itemView.findViewById(R.id.ad_icon)
        val anchorView: ImageView = itemView.findViewById(R.id.anchorView)
        val cardView: CardView = itemView.findViewById(R.id.card_view)
    }

    private fun attachAdsTracker(holder: VideoHolder, item: MediaBean) {
        // The card must be at least 30% visible for feedback to open.
        if (!holder.itemView.isVisibleAtLeast(0.3f)) {
            return
        }

        // The controller's type is ADS, and it uses the binder's shared click and visibility
        // subjects. Track data is built whenever getFeedBackData is called, so adapterPosition is
        // read then, not at bind time. build casts itemView to ViewGroup and the context to
        // Activity.
        val controller = CommonFeedBackBuilder(object : CommonFeedBackBuilder.FeedBackDependency {
            override fun getController(): FeedbackCardType {
                return FeedbackCardType.ADS
            }

            override fun getFeedBackClickSubject(): PublishSubject<AdsTrackParams> {
                return feedBackSubject
            }

            override fun getFeedBackVisibleSubject(): PublishSubject<Boolean> {
                return adVisibleSubject
            }

            override fun getFeedBackData(): AdsTrackParams {
                return AdsTrackParams(holder.adapterPosition,item.user?.id,
                    item.trackId,item.user?.name,item.user.images
                    ,FeedbackPageType.HOMEFEED_NOTE_NEW.type,
                    null,
                    item.trackId,
                    channelId = channelDataInfo.channelId,
                    channelName = channelDataInfo.channelName,
                    isNoteDetail = false)
            }
        }).build(holder.itemView as ViewGroup, (holder.itemView.context) as Activity)
        controller.attach(null)
    }

    private fun showFeedbackDialog(holder: VideoHolder, item: MediaBean) {
        if (!holder.itemView.isVisibleAtLeast(0.3f)) {
            return
        }

        // Without an Activity context, the long press does nothing beyond being consumed.
        if (holder.itemView.context is Activity) {
            val listener = object : FeedbackPanelController.FeedbackItemClickListener {
                override fun onPanelDismiss() {

                }

                // Any selected option reports a banner track event with the current position. The
                // chosen FeedBackBean itself is not inspected.
                override fun onFeedbackSelected(feedBackBean: FeedBackBean) {
                    mediaBannerClickListener.onMediaTrack(HomefeedType.BANNER.type, item, holder.adapterPosition)
                }
            }

            // Channel, note id, track id and user id identify the item for the panel, which is
            // anchored on anchorView inside the card.
            FeedbackPanelController(holder.itemView.context as AppCompatActivity, listener).showFeedbackPanel(
                holder.itemView,
                holder.anchorView,
                item.recommend,
                item.user,
                true,
                false,
                item.isAd,
                position = holder.adapterPosition,
                channelDataInfo = channelDataInfo,
                noteId = item.id,
                adsTrackId = item.trackId,
                isAds = false,
                userId = item.user.userid
            )
        }
    }
}
