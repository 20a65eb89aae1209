/*
 * Binds native video ad items into RecyclerView rows. The view and presenter for each row come
 * from AdViewFactory, the presenter is bound to each AdsInfo, and recycling is passed on to the
 * presenter. A long press on a row that is at least 30% visible opens one of two feedback UIs,
 * chosen by a feature flag. One is the common feedback builder, which is wired to feedBackSubject
 * and resultSubject. The other is the feedback panel, whose selection is pushed to
 * pendingFeedBackSubject. channelDataInfo must be assigned before any long press, because both
 * paths read it.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.modules.ads.AdBindable
import app.modules.ads.AdViewContainer
import app.modules.ads.tracking.TrackingHelper
import app.modules.ads.view.factory.AdViewFactory
import app.impression.isVisibleAtLeast as isVisibleRatio
import app.creator.config.FeatureFlags.INSTANCE as FeatureFlags
import app.feed.feedback.CommonFeedBackBuilder
import feedback.type.AdsTrackParams as CommonFeedBackBean
import feedback.type.CommonFeedbackChannel
import feedback.type.FeedbackCardType
import feedback.type.FeedbackPageType
import app.matrix.feedbackpanel.FeedbackPanelController
import feedback.types.FeedBackBean
import app.core.widgets.adapter.BaseItemBinder
import com.lorvodex.entities.NoteRecommendInfo
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo
import io.reactivex.subjects.PublishSubject

class NativeVideoAdsViewBinder : BaseItemBinder<AdsInfo, NativeVideoAdsViewBinder.VideoHolder>() {
    /**
     * Emits the ad, its native video title (or its link when there is no native video ad) and the
     * row position when a panel option is picked.
     */
    val pendingFeedBackSubject = PublishSubject.create<Triple<AdsInfo, String, Int>>()
    val feedBackSubject = PublishSubject.create<CommonFeedBackBean>()
    val resultSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var channelDataInfo: CommonFeedbackChannel

    /**
     * The row's root view is the adView of the factory view, so the factory view must implement
     * AdViewContainer or the cast throws.
     */
    inner class VideoHolder(val view: AdViewFactory.AdView, val presenter: AdViewFactory.Presenter) : RecyclerView.ViewHolder((view as AdViewContainer).adView)

    override fun onBindViewHolder(holder: VideoHolder, item: AdsInfo) {
        TrackingHelper.log("native video ad view binder, bind: ${holder.view}:${item.id}")
        (holder.presenter as AdBindable).bind(item)
        // Long press opens either the common feedback menu or the feedback panel, depending on the flag
        holder.itemView.setOnLongClickListener {
            if (FeatureFlags.isNegativeFeedback()){
                showAdActionMenu(holder, item)
            }else{
                showFeedBackDialog(holder, item, pendingFeedBackSubject)
            }
            // Returning true consumes the long press, so a normal click is not also dispatched.
            true
        }
    }

    private fun showFeedBackDialog(holder: VideoHolder, item: AdsInfo, pendingFeedBackSubject: PublishSubject<Triple<AdsInfo, String, Int>>) {
        // A row less than 30% on screen ignores the long press.
        if (!holder.itemView.isVisibleRatio(0.3f)) {
            return
        }
        // The context is then used as an AppCompatActivity for the panel controller.
        if (holder.itemView.context is Activity) {
            val listener = FeedBackCallback(pendingFeedBackSubject, item, holder)
            val controller = FeedbackPanelController(holder.itemView.context as AppCompatActivity, listener)
            // Falls back to an empty id when the banner ad or its user is absent.
            val id = item.bannerAd?.user?.id ?: ""
            controller.showFeedbackPanel(holder.itemView, holder.view.anchorView, NoteRecommendInfo().apply {
                trackId = item.trackId
            }, null, false, false, true, position = holder.adapterPosition,
                    noteId = item.id, adsTrackId = item.trackId, channelDataInfo = channelDataInfo, isAds = true, userId = id)
        }
    }

    class FeedBackCallback(private val pendingSubject: PublishSubject<Triple<AdsInfo, String, Int>>,
                           private val info: AdsInfo,
                           private val holder: VideoHolder) : FeedbackPanelController.FeedbackItemClickListener {

        override fun onFeedbackSelected(feedBackBean: FeedBackBean) {
            // The position is read when the option is chosen, not at bind time, so it follows any
            // shifts in the list since binding.
            pendingSubject.onNext(Triple(info, info.nativeVideoAd?.title ?: info.link, holder.adapterPosition))
        }

        /**
         * Dismissing the panel emits nothing.
         */
        override fun onPanelDismiss() {
        }
    }

    private fun showAdActionMenu(holder: NativeVideoAdsViewBinder.VideoHolder, item: AdsInfo) {
        if (!holder.itemView.isVisibleRatio(0.3f)) {
            return
        }
        CommonFeedBackBuilder(object : CommonFeedBackBuilder.FeedBackDependency {
            override fun getFeedBackData(): CommonFeedBackBean {
                // Built on each call, so the position is the holder's adapter position at the
                // moment the builder asks for the data.
                return CommonFeedBackBean(
                        position = holder.adapterPosition,
                        userId = item.bannerAd?.user?.id,
                        trackId = item.trackId,
                        nickName = item.bannerAd?.user?.name,
                        imageUrl = item.bannerAd?.user?.icon,
                        pageType = FeedbackPageType.HOMEFEED_NOTE_NEW.type,
                        null,
                        adsTrackId = item.trackId,
                        channelId = channelDataInfo.channelId,
                        channelName = channelDataInfo.channelName,
                        isVideoNote = true
                )
            }

            override fun getController(): FeedbackCardType {
                return FeedbackCardType.NATIVE_VIDEO_ADS
            }

            override fun getFeedBackClickSubject() = feedBackSubject

            override fun getFeedBackVisibleSubject() = resultSubject

        }).build((holder.itemView as ViewGroup), holder.itemView.context as Activity).attach(null)
    }

    override fun onViewRecycled(holder: VideoHolder) {
        TrackingHelper.log("native video ad view binder, recycled: ${holder.view}")
        // The base binder handles recycling first, then the presenter releases its own state for
        // the next item.
        super.onViewRecycled(holder)
        holder.presenter.onRecycled()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoHolder {
        // The view is created before the presenter because the presenter is built for that
        // specific view. Each new holder gets its own pair.
        return AdViewFactory.creator.run {
            val view = createView(parent.context)
            val presenter = createPresenter(view)
            VideoHolder(view, presenter)
        }
    }
}
