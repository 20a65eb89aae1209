/*
 * Binds each NoteItemBean to a feed card showing the cover, title, author, like count, distance
 * and live or ad labels, and turns the card's taps, like taps and long presses into
 * NoteItemListener calls or subject events. A full bind runs the bindX helpers in a fixed order
 * from the no-payload onBindViewHolder. A payload bind only replays the like animation and rebinds
 * the like tap. On a long press, a feature flag picks between attaching the common feedback layer,
 * which reports through feedBackSubject and hideSubject, and opening the feedback panel; the press
 * is then also mapped into clickSubject. trackDataInfo and showDistance are passed into both
 * feedback paths.
 */
package explore.note.adapter

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.jakewharton.rxbinding3.view.longClicks
import com.uber.autodispose.ScopeProvider
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.R
import com.lorvodex.redview.R as RedviewR
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import com.lorvodex.xhstheme.R as XhsThemeR
import com.lorvodex.widgets.R as WidgetsR
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.matrix_new_explore_note_item_v3.*

import app.impression.isVisibleAtLeast as isPartiallyVisible
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.widgets.lottie.LottieHelper as LottieAnimHelper
import app.widgets.anim.LottieAnimRes
import com.lorvodex.account.login.status.LoginStatus
import app.feed.layout.ExploreNoteItemBuilder
import app.creator.config.FeatureFlags
import app.notes.widgets.LikeAnimationResources
import app.contacts.upload.ProfileGuideStore
import app.feed.feedback.CommonFeedBackBuilder
import feedback.type.AdsTrackParams as CommonFeedBackBean
import feedback.type.CommonFeedbackChannel
import feedback.type.FeedbackCardType
import feedback.type.FeedbackPageType
import app.feed.listener.NoteItemListener
import app.matrix.feedbackpanel.FeedbackPanelController
import feedback.types.FeedBackBean
import feedback.types.HomefeedType as FeedbackTargetType
import app.theme.DarkModeUtils
import app.core.theme.color.ColorUtils
import lib.app.theme.style.TextStyler
import app.core.widgets.adapter.BaseItemBinder
import app.core.ui.binder.note.payload.NotePayloads
import app.notes.counting as formatCount
import app.notes.image.coverAspectRatio
import app.notes.image.loadCover as loadImage
import app.core.ui.impression.helper.ExposureHelper
import app.notes.layout.StaticLayoutCache
import app.notes.layout.TitleLayoutBuilder as StaticLayoutFactory
import app.bean.UserLiveStateKt
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.gone
import app.core.utils.view.subscribeWithScope
import app.core.utils.view.throttleClicks
import app.core.utils.view.visible
import app.core.utils.view.showIf as visibleIf

/**
 * showDistance lets a card show its distance in place of the like count, and disableInteraction
 * turns off the long-press handling. The exposure-reuse step in onBindViewHolder runs only when
 * both flags are false.
 */
class ExploreNoteAdapter(val showDistance: Boolean, private val disableInteraction: Boolean, internal val noteClickListener : NoteItemListener) : BaseItemBinder<NoteItemBean, KotlinViewHolder>() {
    /**
     * Starts with an empty channel id and name and is read each time feedback data is built, so it
     * must be set before long presses happen for the right channel to be reported.
     */
    var trackDataInfo = CommonFeedbackChannel("", "")
    /** The feed's recommend-words session (the card last opened), when its feed has one. */
    private var feedRecommendSession: com.lorvodex.redview.noterecommendwords.entities.RecommendWordsSession? = null

    fun setRecommendSession(session: com.lorvodex.redview.noterecommendwords.entities.RecommendWordsSession) {
        feedRecommendSession = session
    }
    data class NoteItemClickEvent(val pos: Int, val data: NoteItemBean)


    /**
     * Receives one event per long press, mapped by PositionMapper after the feedback UI has been
     * opened or attached.
     */
    val clickSubject = PublishSubject.create<NoteItemClickEvent>()
    /**
     * These two subjects are handed to CommonFeedBackBuilder, which holds them for as long as the
     * feedback layer is attached.
     */
    val feedBackSubject = PublishSubject.create<CommonFeedBackBean>()
    val hideSubject = PublishSubject.create<Boolean>()

    /**
     * Stays null until set from outside; while it is null, onBindViewHolder skips the view-reuse
     * step.
     */
    var exposureHelper : ExposureHelper? = null




    /** The like animation of the card: the light resources in light mode, the Dark variant in dark mode. */
    fun selectLikeAnimation(context: Context): LottieAnimRes {
        val isDarkMode = DarkModeUtils.isDarkMode(context)
        return if (!isDarkMode) LikeAnimationResources.instance.noteCardLikeLottieRes2
        else LikeAnimationResources.instance.noteCardLikeDarkLottieRes2
    }

    /**
     * The animated cover URL is used only when LoginStatus allows it and the first image has one;
     * otherwise it is an empty string. The target size is half of the screen width less 18 dp,
     * with height equal to width divided by the ratio. Example: a 1080 px screen at density 3
     * gives (1080 - 54) / 2 = 513 px wide, and a ratio of 0.75 gives 684 px high.
     */
    fun loadCover(view: SimpleDraweeView, bean:NoteItemBean) {
        val anim = if (LoginStatus.isAnimCoverEnabled()) bean.imagesList.firstOrNull()?.url_anim ?: "" else ""
        val url = bean.image
        val aspectRatios = coverAspectRatio(bean)
        val desiredImageWidth = ((ScreenUtils2.getScreenWidth() - 18.dp) / 2f).toInt()
        val desiredImageHeight = (desiredImageWidth / aspectRatios).toInt()
        view.loadImage(url, anim,desiredImageWidth,desiredImageHeight,aspectRatios)
    }


    /**
     * With no payloads this does a full bind through super, which reaches the two-argument
     * overload below. With payloads it only updates the like state, so the rest of the card keeps
     * whatever it showed before.
     */
    override fun onBindViewHolder(holder: KotlinViewHolder, bean: NoteItemBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, bean, payloads)
            if (bean.user.live.userId.isNotBlank() || bean.modelType == "live") noteClickListener.onItemShare(holder.adapterPosition, bean)
        } else {
            // Only the first payload is examined, and only a LIKE type has an effect; any other
            // payload just falls through to the like-tap rebind.
            val the = payloads[0]
            if (the is NotePayloads.Type) {
                when (the) {
                    NotePayloads.Type.LIKE -> toggleLike(holder, bean)
                }
            }
            // Re-subscribes the like area so the tap handler reads the bean passed in this bind.
            bindLikeClick(holder, bean)
        }
        // Runs after both kinds of bind, and only when the experiment value is non-zero, the
        // helper reports showup, and neither constructor flag is set.
        if(FeatureFlags.INSTANCE.getExploreRecommendInfoExp() != 0 && exposureHelper?.getShowup() == true && !disableInteraction && !showDistance) {
            (holder.itemView as? ViewGroup)?.let {
                exposureHelper?.handleViewReuse(it, bean.id)
            }
        }


    }

    /**
     * When the flat light theme flag holds, the card is built in code and no parent is passed.
     * Otherwise the XML layout is inflated against the parent without being attached to it.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KotlinViewHolder {
        if (FeatureFlags.INSTANCE.isInflateFlatLightTheme(inflater.context)) {
            val builder = ExploreNoteItemBuilder()
            return KotlinViewHolder(builder.createNoteItemView(inflater.context, null, false))
        }
        val view = inflater.inflate(R.layout.matrix_new_explore_note_item_v3, parent, false)
        return KotlinViewHolder(view)
    }

    /**
     * Marks the root as a normal note and stores ll_image under the root-layout key, so code
     * holding only itemView can find the image container.
     */
    fun markViewTags(holder: KotlinViewHolder) {
        holder.itemView.setTag(
                RedviewR.id.red_view_explore_tag_normal_note,
                true
        )
        holder.itemView.setTag(
                RedviewR.id.red_view_explore_root_layout,
                holder.ll_image
        )
    }

    /**
     * Order matters: bindDistance sets the like-count visibility after bindLikeCount, and
     * bindWatchingCount later hides both like count and distance for live cards. bindUserAvatar
     * replaces the row click that bindUser's row would otherwise lack.
     */
    override fun onBindViewHolder(holder: KotlinViewHolder, bean: NoteItemBean) {
        markViewTags(holder)
        bindTitle(holder, bean)
        bindUser(holder, bean)
        bindCoverImage(holder, bean)
        bindCoverAttachListener(holder, bean)
        bindLikeState(holder, bean)
        bindLikeCount(holder, bean)
        bindTypeIcon(holder, bean)
        bindRecommend(holder, bean)
        bindDistance(holder, bean)

        bindClickListeners(holder, bean)
        bindDebugInfo(holder, bean)
        setCardBackground(holder)
        bindStickyTag(holder, bean)
        bindUserAvatar(holder, bean)
        bindActivityTag(holder, bean)
        bindLiveTag(holder, bean)
        bindWatchingCount(holder, bean)

        bindAdDesc(holder, bean)
    }

    fun bindAdDesc(holder: KotlinViewHolder, bean: NoteItemBean) {
        // The ad description row is shown only when adsInfo has a non-empty adsDesc.
        holder.tv_ad_desc.visibleIf(!bean.adsInfo?.adsDesc.isNullOrEmpty(), block = AdsDescBinder(bean))
    }

    /**
     * Live cards swap the like count and distance for a watching count with a tinted icon. Other
     * cards only hide the count view and leave the like and distance views as earlier binds set
     * them.
     */
    fun bindWatchingCount(holder: KotlinViewHolder, bean: NoteItemBean) {
        if (bean.modelType == "live") {
            holder.layout_like_num.gone()
            holder.tv_distance.gone()
            holder.live_watching_count.visible()
            holder.live_watching_count.text = bean.watchingNum.toString()
            val drawable = holder.resource.getDrawable(R.drawable.fans_persona)
            // SRC_IN tints the icon with the theme gray while keeping its shape.
            drawable!!.colorFilter = PorterDuffColorFilter(ColorUtils.getColor(XhsThemeR.color.xhsTheme_colorGrayLevel3), PorterDuff.Mode.SRC_IN)
            val size = 15f.dp
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to 15 dp
            // square first (45 px at density 3).
            drawable.setBounds(0, 0, size, size)
            holder.live_watching_count.setCompoundDrawables(drawable, null, null, null)
        } else
            holder.live_watching_count.gone()
    }

    fun bindLiveTag(holder: KotlinViewHolder, bean: NoteItemBean) {
        holder.tv_live_tag.visibleIf(bean.tips == 1)
    }


    fun bindDebugInfo(holder: KotlinViewHolder, bean: NoteItemBean) {
        if(ProfileGuideStore.INSTANCE.isDebugInfoVisible()){
            holder.tv_debug_info.visible()
            // Shown only while the debug switch in ProfileGuideStore is on, and a click handler is
            // subscribed on each such bind.
            holder.tv_debug_info.throttleClicks().subscribeWithScope(ScopeProvider.UNBOUND, DebugInfoClickListener(holder, bean))
        } else {
            holder.tv_debug_info.gone()
        }

    }

    fun bindClickListeners(holder: KotlinViewHolder, bean: NoteItemBean) {
        //点击
        holder.itemView.throttleClicks().subscribeWithScope(ScopeProvider.UNBOUND) {
            if (bean.modelType == "live"){
                noteClickListener.onItemClick(holder.adapterPosition,bean)
            }else {
                noteClickListener.onItemView(holder.adapterPosition, bean, holder.itemView, holder.itemView.getTag(RedviewR.id.red_view_explore_tag_user_tip)as? Boolean ?:false )
            }
        }

        bindLikeClick(holder, bean)

        // Plain clicks and like taps stay bound even when interaction is disabled; only the
        // long-press feedback is skipped.
        if (disableInteraction) {
            return
        }
        //反馈弹层
        holder.itemView.longClicks().doOnNext {
            if (FeatureFlags.INSTANCE.isNegativeFeedback()) {
                attachExposureTracker(holder, bean)
            } else {
                showFeedbackDialog(holder, bean)
            }
        }.map(PositionMapper(holder, bean)).subscribe(clickSubject)

    }

    fun bindLikeClick(holder: KotlinViewHolder, bean: NoteItemBean) {
        // A bean with inlikes set goes to onItemLike; any other bean goes to onItemCollect.
        holder.layout_like_num.throttleClicks().subscribeWithScope(ScopeProvider.UNBOUND) {
            if (bean.inlikes) {
                noteClickListener.onItemLike(holder.adapterPosition, bean)
            } else {
                noteClickListener.onItemCollect(holder.adapterPosition, bean)
            }

        }
    }

    fun setCardBackground(holder: KotlinViewHolder) {
        holder.card_view.setCardBackgroundColor(ColorUtils.getColor(XhsThemeR.color.xhsTheme_colorWhite))
    }


    fun bindCoverAttachListener(holder: KotlinViewHolder, bean: NoteItemBean) {
        // Each bind replaces the listener that the previous bind of this image view added.
        (holder.iv_image.getTag(R.id.note_illegal_show) as? IllegalInfoAttachListener)?.let { holder.iv_image.removeOnAttachStateChangeListener(it) }
        val listener = IllegalInfoAttachListener(bean, holder)
        holder.iv_image.setTag(R.id.note_illegal_show, listener)
        holder.iv_image.addOnAttachStateChangeListener(listener)
    }

    fun bindCoverImage(holder: KotlinViewHolder,bean: NoteItemBean) {
        // reduceImagesAndTags is called on the bean before the aspect ratio is read from it.
        bean.reduceImagesAndTags()
        val aspectRatios = coverAspectRatio(bean)
        val view = holder.iv_image
        // The ratio is set on the view before the load so the card is sized before the image
        // arrives.
        view.aspectRatio = aspectRatios
        loadCover(view, bean)
    }

    fun bindDistance(holder: KotlinViewHolder, bean: NoteItemBean) {
        // Distance is shown only when the adapter allows it and geoInfo has a non-empty distance;
        // the like count takes the same slot otherwise.
        val hasDistance = showDistance && bean.geoInfo?.distance.isNullOrEmpty().not()
        holder.layout_like_num.visibleIf(!hasDistance)
        holder.tv_distance.visibleIf(hasDistance, block = DistanceBinder(bean))
        holder.locationIv.visibleIf(hasDistance, block = LocationIconBinder)
    }

    fun bindRecommend(holder: KotlinViewHolder, bean: NoteItemBean) {
        // The recommend row is shown only for non-eco-officer notes that have both a description
        // and an icon. The text is still written when the icon is missing, but the row stays
        // hidden.
        if (bean.isTopShowEcoOfficerNote) {
            holder.recommend_layout.gone()
        } else {
            if (bean.recommend?.desc.isNullOrEmpty()) {
                holder.recommend_layout.gone()
            } else {
                holder.tv_extra.text = bean.recommend?.desc
                if (bean.recommend?.icon.isNullOrEmpty()) holder.recommend_layout.gone() else {
                    holder.iv_recommend_type.setImageURI(bean.recommend?.icon)
                    holder.recommend_layout.visible()
                }
            }
        }
    }

    fun bindActivityTag(holder: KotlinViewHolder, bean: NoteItemBean) {
        // The activity tag needs both a non-blank title and a non-blank icon; a null activityInfo
        // hides it.
        if (bean.activityInfo != null) {
            holder.ll_activity_tag.visibleIf(
                    !bean.activityInfo.title.isNullOrBlank() &&
                            !bean.activityInfo.icon.isNullOrBlank(),
                    ActivityTagBinder(holder, bean)
            )
        } else {
            holder.ll_activity_tag.gone()
        }
    }

    fun bindTypeIcon(holder: KotlinViewHolder, bean: NoteItemBean) {
        // Eco-officer notes get their badge at wrap-content size, video notes get the video icon,
        // and every other note hides the icon.
        if (bean.isTopShowEcoOfficerNote) {
            holder.iv_type.setImageResource(RedviewR.drawable.red_view_eco_officer_icon)
            val layoutParams = holder.iv_type.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.iv_type.layoutParams = layoutParams
            holder.iv_type.visible()
        } else {
            if (TextUtils.equals(bean.type, "video")) {
                holder.iv_type.setImageResource(RedviewR.drawable.red_view_ic_note_type_video_new)
                holder.iv_type.visible()
            } else if (bean.hasMusic && TextUtils.equals(bean.type, "normal")) {
                holder.iv_type.gone()
            } else {
                holder.iv_type.gone()
            }
        }
    }

    fun bindLikeState(holder: KotlinViewHolder, bean: NoteItemBean) {

        holder.iv_like_num.apply {
            // Sets the selected state from the bean; toggleLike later flips this same flag.
            isSelected = bean.isInlikes
        }
    }

    fun bindLikeCount(holder: KotlinViewHolder, bean: NoteItemBean) {
        // The author row's padding is reset on each full bind, and the like animation follows the
        // current dark-mode setting.
        holder.ll_user_layout.setPadding(6f.dp, 0, 1f.dp, 0)

        LottieAnimHelper.getInstance().bindAnimation(
                holder.iv_like_num,
                selectLikeAnimation(holder.itemView.context)
        )
        // A positive count is shown in formatted form; a zero or negative count shows a fixed text
        // instead.
        holder.tv_like_num.text = if (bean.likes > 0) bean.likes.formatCount() else "\u8d5e"
        TextStyler.applyStyle(holder.tv_like_num)
    }

    fun bindUserAvatar(holder: KotlinViewHolder, bean: NoteItemBean) {
        // While the author is live, a tap on the author row opens the note through onItemClick.
        // Otherwise the row routes the same way as a card tap.
        if (UserLiveStateKt.isLive(bean.user.live)) {
            holder.mUserAvatarView.setLive(true)
            holder.ll_user_layout.setOnClickListener {
                noteClickListener.onItemClick(holder.adapterPosition, bean)
            }


        } else {
            holder.ll_user_layout.setOnClickListener {
                if (bean.modelType == "live"){
                    noteClickListener.onItemClick(holder.adapterPosition,bean)
                }else {
                    noteClickListener.onItemView(holder.adapterPosition, bean, holder.itemView, holder.itemView.getTag(RedviewR.id.red_view_explore_tag_user_tip)as? Boolean ?:false )
                }
            }
            holder.mUserAvatarView.setLive(false)
        }

    }

    fun bindStickyTag(holder: KotlinViewHolder, bean: NoteItemBean) {
        // The pinned text is set only for sticky notes; other notes keep the old text, which is
        // hidden.
        if (bean.sticky) {
            holder.tv_special_info.apply {
                text = this.context.getText(R.string.matrix_profile_note_pop)
            }
        }

        holder.tv_special_info.visibleIf(bean.sticky)
    }

    fun bindUser(holder: KotlinViewHolder, bean: NoteItemBean) {
        holder.tv_nickname.text = bean.user.nickname

        // The avatar is requested as an 18 dp circle with a white border and a default
        // placeholder.
        val imageRequest = ImageRequest(
                bean.user.image,
                18.dp,
                18.dp,
                ImageShape.CIRCLE,
                placeholder = WidgetsR.drawable.widgets_user_default_ic,
                borderColor = Color.WHITE
        )
        holder.mUserAvatarView.setAvatarImage(imageRequest)



    }

    fun bindTitle(holder: KotlinViewHolder, bean: NoteItemBean) {
        // The title StaticLayout is cached by note id alone. A later bind with the same id reuses
        // the cached layout even if the title text or theme color has changed.
        if (!bean.displayTitle.isNullOrBlank()){
            holder.static_title.visible()
            holder.layout_title.visible()
            if (StaticLayoutCache.getInstance().contains(bean.id)) {
                holder.static_title.setLayout(StaticLayoutCache.getInstance().get(bean.id))
            } else {
                holder.static_title.setLayout(StaticLayoutFactory.build(
                        bean.displayTitle.trim(),
                        color = ColorUtils.getColor(XhsThemeR.color.xhsTheme_colorGrayLevel1)
                ).apply {
                    StaticLayoutCache.getInstance().put(bean.id,this)
                })
            }
            // Requests a redraw so the newly set layout is painted.
            holder.static_title.invalidate()

        } else {
            holder.static_title.gone()
            holder.layout_title.gone()
        }
    }

    /**
     * Flips the view's selected state instead of reading it from the bean, so it assumes the view
     * still shows the previous state. It then stops any running animation and plays the select or
     * cancel animation that matches the new state.
     */
    fun toggleLike(holder: KotlinViewHolder, bean: NoteItemBean) {
        holder.iv_like_num.apply {
            isSelected = !isSelected
        }
        holder.tv_like_num.text = if (bean.likes > 0) bean.likes.formatCount() else "\u8d5e"
        val anim = selectLikeAnimation(holder.itemView.context)
        holder.iv_like_num.apply {
            cancelAnimation()
            val url = if (isSelected) anim.selectAnim else anim.cancelAnim
            setAnimation(url)
            playAnimation()
        }
    }

    internal fun attachExposureTracker(holder: KotlinViewHolder, bean: NoteItemBean) {
        // Does nothing unless the card passes isPartiallyVisible(0.3f); the same check guards the
        // feedback panel.
        if (!holder.itemView.isPartiallyVisible(0.3f)) {
            return
        }
        val builder = CommonFeedBackBuilder(object : CommonFeedBackBuilder.FeedBackDependency {
            // The card type is ADS for an ad even if it is also live, LIVE for a live model type,
            // and COMMON_NOTE otherwise.
            override fun getController(): FeedbackCardType {
                if (bean.isAd) {
                    return FeedbackCardType.ADS
                }
                if (bean.modelType == "live") {
                    return FeedbackCardType.LIVE
                }
                return FeedbackCardType.COMMON_NOTE
            }

            override fun getFeedBackClickSubject(): PublishSubject<CommonFeedBackBean> = feedBackSubject

            override fun getFeedBackVisibleSubject(): PublishSubject<Boolean> = hideSubject

            // The position is read when the builder asks for the data. The channel values come
            // from trackDataInfo as it stands at that moment.
            override fun getFeedBackData(): CommonFeedBackBean {
                return CommonFeedBackBean(
                        holder.adapterPosition,
                        bean.user.userid,
                        bean.recommendTrackId,
                        bean.user.nickname,
                        bean.user.image,
                        FeedbackPageType.HOMEFEED_NOTE_NEW.type,
                        bean,
                        bean.adsInfo.trackId,
                        channelId = trackDataInfo.channelId,
                        channelName = trackDataInfo.channelName,
                        isVideoNote = bean.type == "video"
                )
            }
        })
        // The card view is cast to ViewGroup and its context to Activity for the feedback layer to
        // attach to.
        builder.build(holder.itemView as ViewGroup, holder.itemView.context as Activity).attach(null)
    }

    internal fun showFeedbackDialog(holder: KotlinViewHolder, bean: NoteItemBean) {
        if (!holder.itemView.isPartiallyVisible(0.3f)) {
            return
        }
        // The panel opens only when the card's context is an Activity, and that context is then
        // cast to AppCompatActivity.
        if (holder.itemView.context is Activity) {
            val listener = object : FeedbackPanelController.FeedbackItemClickListener {
                override fun onPanelDismiss() {}

                override fun onFeedbackSelected(feedBackBean: FeedBackBean) {
                    // Each chosen feedback option is reported as a note-type track event with the
                    // option's type and target id.
                    noteClickListener.onNoteTrack(FeedbackTargetType.NOTE.type, bean, holder.adapterPosition,
                            feedBackBean.type.type, feedBackBean.feedBackTargetId)
                }
            }
            val controller = FeedbackPanelController(holder.itemView.context as AppCompatActivity, listener)
            controller.showFeedbackPanel(
                    holder.itemView,
                    holder.anchorView,
                    bean.recommend,
                    bean.user,
                    false,
                    bean.isBrand,
                    bean.isAd,
                    showDistance,
                    bean.modelType == "live",
                    holder.adapterPosition,
                    trackDataInfo,
                    bean.id,
                    bean.adsInfo.trackId,
                    bean.type == "video",
                    bean.user.userid
            )
        }
    }
}

/**
 * Converts dp to px using the system display metrics and truncates, so 15 dp at density 2.625
 * becomes 39 px.
 */
private val Number.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
