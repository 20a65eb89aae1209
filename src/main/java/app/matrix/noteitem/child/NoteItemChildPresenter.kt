/*
 * Binds one NoteItemBean to a feed note card laid out two per row, covering its title, author,
 * cover, like state and count, type icon, recommendation, distance, live state, ad and activity
 * tags, and turns taps on the card into events on PublishSubjects that are assigned from outside.
 * bindItem is the usual entry point and calls the binders in a fixed order; later binders can
 * override the visibility set by earlier ones. The lateinit subjects and trackDataInfo are only
 * read inside click handlers, trackLiveImpression and the feedback UI, so they must be set before
 * any of those run. State shared across binds lives in coverAttachListener, in StaticLayoutCache
 * keyed by note id, and in tags set on the card's parent view.
 */
package app.matrix.noteitem.child

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorvodex.account.login.status.LoginStatus
import app.bean.UserLiveStateKt
import lorvodex.lifecycle.linker.ViewPresenter
import app.impression.isVisibleAtLeast
import app.creator.config.FeatureFlags
import app.matrix.debug.DebugTool
import app.feed.feedback.CommonFeedBackBuilder
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import feedback.type.FeedbackCardType
import feedback.type.FeedbackPageType
import app.matrix.feedbackpanel.FeedbackPanelController
import feedback.types.FeedBackBean
import feedback.types.HomefeedType
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent
import app.contacts.upload.ProfileGuideStore
import app.notes.widgets.LikeAnimationResources
import app.notes.counting
import app.notes.image.coverAspectRatio
import app.notes.image.loadCover
import app.notes.image.loadImage
import app.notes.layout.StaticLayoutCache
import app.notes.layout.TitleLayoutBuilder
import app.theme.DarkModeUtils
import app.core.theme.color.ColorUtils
import lib.app.theme.style.TextStyler
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.hide
import app.core.utils.view.show
import app.core.utils.view.showIf
import com.lorvodex.utils.ext.subscribeWithProvider
import app.core.utils.view.throttleClicks
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.widgets.anim.LottieAnimRes
import app.widgets.lottie.LottieHelper
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.jakewharton.rxbinding3.view.longClicks
import com.uber.autodispose.ScopeProvider
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.explore.noteitem.child.NewNoteItemChildView
import com.lorvodex.redview.LiveAvatarView
import com.lorvodex.redview.widgets.StaticLayoutTextView
import com.lorvodex.xhstheme.utils.TextDrawable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * When showDistance is true, bindDistance swaps the like area for the distance text on cards that
 * have a distance, and the flag is also passed to the feedback panel as poiModal. When
 * skipLongClick is true, bindClickEvents returns before wiring long clicks, so no feedback UI
 * opens and noteItemLongClicks receives nothing.
 */
class NoteItemChildPresenter(
    view: NewNoteItemChildView,
    private val showDistance: Boolean,
    private val skipLongClick: Boolean
) : ViewPresenter<NewNoteItemChildView>(view) {

    /**
     * Carries events named by string: "liveUserImpression", "liveUserClick", "likeViewClick" and
     * "unLikeViewClick". Being lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException at the first click or impression.
     */
    lateinit var eventSubject: PublishSubject<CollectionItemSubjectEvent>
    /**
     * Receives a DisInclineEvent when the user picks an option in the feedback panel opened by
     * showFeedbackDialog, which is the path taken when the negative-feedback flag is off.
     */
    lateinit var disIncline: PublishSubject<DisInclineEvent>

    /**
     * Each value holds the click event, this card view, and whether the card carries the user-tip
     * tag set to true.
     */
    lateinit var noteItemClick: PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>
    /**
     * It is subscribed directly as the observer of the merged long-click stream, so it gets one
     * event after each popup or panel is opened.
     */
    lateinit var noteItemLongClicks: PublishSubject<CollectionItemSubjectEvent>

    /**
     * This subject and canVerticalScroll are only handed to CommonFeedBackBuilder through the
     * dependency in showDisInclinePopup; this class never pushes values into either.
     */
    lateinit var feedbackItemClick: PublishSubject<AdsTrackParams>
    lateinit var canVerticalScroll: PublishSubject<Boolean>

    /**
     * Supplies channelId and channelName to AdsTrackParams and is passed whole to the feedback
     * panel, so it must be set before a long click.
     */
    lateinit var trackDataInfo: CommonFeedbackChannel

    /**
     * Holds the listener added by the latest bindAttachListener call so the next call can remove
     * it. It is null before the first bind.
     */
    private var coverAttachListener: View.OnAttachStateChangeListener? = null

    /** The card view, as the illegal-note listeners look its views up. */
    val childView: NewNoteItemChildView
        get() = view

    /**
     * A null or blank title hides both the title text and its container. The cache is keyed only
     * by item.id, so a note whose layout is already cached shows that layout as is, even if the
     * current title text differs.
     */
    fun bindTitle(item: NoteItemBean) {
        val title = item.displayTitle
        if (!title.isNullOrBlank()) {
            view.findViewById<StaticLayoutTextView>(R.id.static_title).run {
                show()
                view.findViewById<LinearLayout>(R.id.layout_title).show()
                // reuse the cached layout of this note when there is one
                if (StaticLayoutCache.getInstance().contains(item.id)) {
                    setLayout(StaticLayoutCache.getInstance().get(item.id))
                } else {
                    // The title is trimmed before layout, and the gray color is resolved only when
                    // the layout is first built for this id.
                    val layout = TitleLayoutBuilder.build(title.trim(), ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1))
                    StaticLayoutCache.getInstance().put(item.id, layout)
                    setLayout(layout)
                }
                // Forces a redraw, because the text view now draws from a layout object rather
                // than from text set on it.
                invalidate()
            }
        } else {
            view.findViewById<StaticLayoutTextView>(R.id.static_title).hide()
            view.findViewById<LinearLayout>(R.id.layout_title).hide()
        }
    }

    fun bindNickname(item: NoteItemBean) {
        view.findViewById<TextView>(R.id.tv_nickname).text = item.user.nickname
        // Requests an 18dp circular avatar, converted with the system display metrics rather than
        // the view's context. For example, at density 3.0, 18dp becomes 54px on each side.
        val request = ImageRequest(
            item.user.image,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics).toInt(),
            ImageShape.CIRCLE,
            placeholder = com.lorvodex.widgets.R.drawable.widgets_user_default_ic,
            borderColor = Color.WHITE
        )
        view.findViewById<LiveAvatarView>(R.id.mUserAvatarView).setAvatarImage(request)
    }

    /**
     * Branch order decides the icon. An eco-officer note shows the eco icon even if it is a video,
     * and only that branch sets the icon to wrap_content. A normal note with music and every other
     * case both end up hidden.
     */
    fun bindTypeIcon(item: NoteItemBean) {
        when {
            item.isTopShowEcoOfficerNote -> {
                view.findViewById<ImageView>(R.id.iv_type).setImageResource(com.lorvodex.redview.R.drawable.red_view_eco_officer_icon)
                val layoutParams = view.findViewById<ImageView>(R.id.iv_type).layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.findViewById<ImageView>(R.id.iv_type).layoutParams = layoutParams
                view.findViewById<ImageView>(R.id.iv_type).show()
            }
            item.type == "video" -> {
                view.findViewById<ImageView>(R.id.iv_type).setImageResource(com.lorvodex.redview.R.drawable.red_view_ic_note_type_video_new)
                view.findViewById<ImageView>(R.id.iv_type).show()
            }
            item.hasMusic && item.type == "normal" -> {
                view.findViewById<ImageView>(R.id.iv_type).hide()
            }
            else -> {
                view.findViewById<ImageView>(R.id.iv_type).hide()
            }
        }
    }

    /**
     * The animated cover URL is the first image's url_anim, and only for a logged-in user;
     * otherwise it is empty. The target width is half of the screen minus 18dp, and the height is
     * width divided by the ratio. Example: a 1080px screen at density 3.0 gives (1080 − 54) / 2 =
     * 513px, and a ratio of 0.75 gives a height of 684px.
     */
    fun loadCoverImage(coverImageView: SimpleDraweeView, item: NoteItemBean) {
        val webpUrl: String = if (LoginStatus.isLoggedIn()) {
            item.imagesList.firstOrNull()?.url_anim ?: ""
        } else {
            ""
        }

        val coverUrl = item.image

        val radio = coverAspectRatio(item)
        val screenWidth = ScreenUtils2.getScreenWidth().toFloat()
        val padding = Resources.getSystem().displayMetrics.run { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, this) }
        // two cards per row
        val maxCardWidth = ((screenWidth - padding.toInt()) / 2F).toInt()
        coverImageView.loadCover(
            coverUrl,
            webpUrl, maxCardWidth, (maxCardWidth / radio).toInt(), radio
        )
    }

    /**
     * The live tag shows only when tips is exactly 1; any other value hides it.
     */
    fun bindLiveTag(item: NoteItemBean) {
        val liveTag = view.findViewById<TextDrawable>(R.id.tv_live_tag)
        val visible = item.tips == 1
        liveTag.showIf(visible)
    }

    /**
     * An eco-officer note always hides the recommendation. Otherwise it shows only when a
     * non-empty desc and a non-empty icon are both present. The desc text is still written when
     * the icon is missing, but its layout stays hidden.
     */
    fun bindRecommend(item: NoteItemBean) {
        when {
            item.isTopShowEcoOfficerNote -> view.findViewById<LinearLayout>(R.id.recommend_layout).hide()
            item.recommend != null && !TextUtils.isEmpty(item.recommend.desc) -> {
                view.findViewById<TextView>(R.id.tv_extra).text = item.recommend.desc
                if (!TextUtils.isEmpty(item.recommend.icon)) {
                    view.findViewById<SimpleDraweeView>(R.id.iv_recommend_type).setImageURI(item.recommend.icon)
                    view.findViewById<LinearLayout>(R.id.recommend_layout).show()
                } else {
                    // no icon, hide the whole recommend layout
                    view.findViewById<LinearLayout>(R.id.recommend_layout).hide()
                }
            }
            else -> view.findViewById<LinearLayout>(R.id.recommend_layout).hide()
        }
    }

    /**
     * The like area and the distance are exclusive. The distance shows only when showDistance is
     * true and geoInfo has a non-empty distance, and the like area shows in every other case. The
     * distance text is set only inside the visible block.
     */
    fun bindDistance(item: NoteItemBean) {
        val visible = showDistance && !item.geoInfo?.distance.isNullOrEmpty()
        view.findViewById<RelativeLayout>(R.id.layout_like_num).showIf(!visible)
        view.findViewById<TextView>(R.id.tv_distance).showIf(visible) {
            text = item.geoInfo.distance
        }
        view.findViewById<ImageView>(R.id.locationIv).showIf(visible) {}
    }

    /**
     * Loads the like animation that matches the theme into the like view. bindItem does not call
     * this method; bindLikeCount binds the animation through bindAnimation instead.
     */
    fun bindLottieAnimation() {
        val resId = resolveLikeAnimation(view.context)
        LottieHelper.getInstance().loadAnimation(
            view.context,
            view.findViewById(R.id.iv_like_num) as LottieAnimationView,
            resId
        )
    }

    /**
     * Calls item.reduceImagesAndTags() first, so the ratio and the cover load both read the item
     * as that call leaves it. Setting aspectRatio on the drawee sizes the view's height from its
     * width before the image arrives.
     */
    fun bindCoverImage(item: NoteItemBean) {
        item.reduceImagesAndTags()
        val radio = coverAspectRatio(item)
        val coverImageView = view.findViewById<SimpleDraweeView>(R.id.iv_image).apply {
            aspectRatio = radio
        }
        loadCoverImage(coverImageView, item)
    }

    /**
     * Light mode selects the light card animation, and any other mode selects the dark one.
     */
    fun resolveLikeAnimation(context: Context): LottieAnimRes {
        return if (DarkModeUtils.isLightMode(context)) {
            LikeAnimationResources.instance.noteCardLikeLottieRes2
        } else {
            LikeAnimationResources.instance.noteCardLikeDarkLottieRes2
        }
    }

    /**
     * Marks the parent as a normal note card and stores the ll_image view on it under a second
     * tag. Nothing is set when the parent is not a View, for example when the card has no parent
     * yet.
     */
    fun tagParentView() {
        val parent = this.view.parent

        if (parent is View) {
            parent.setTag(com.lorvodex.redview.R.id.red_view_explore_tag_normal_note, true)
            parent.setTag(com.lorvodex.redview.R.id.red_view_explore_root_layout, view.findViewById<LinearLayout>(R.id.ll_image))
        }
    }

    /**
     * The button appears only when ProfileGuideStore reports debug info as visible. A tap shows
     * the debugInfo captured from the item at bind time.
     */
    fun bindDebugInfo(item: NoteItemBean) {
        val visible = ProfileGuideStore.INSTANCE.isDebugInfoVisible()
        if (visible) {
            view.findViewById<TextView>(R.id.tv_debug_info).show()
            view.findViewById<TextView>(R.id.tv_debug_info)
                .throttleClicks()
                .subscribeWithProvider(ScopeProvider.UNBOUND) { DebugTool.showDebugInfo(view.context, item.debugInfo) }
            return
        }
        view.findViewById<TextView>(R.id.tv_debug_info).hide()
    }

    /**
     * The pinned-note label text is only written for sticky items; visibility then follows sticky
     * either way.
     */
    fun bindSticky(item: NoteItemBean) {
        if (item.sticky) {
            view.findViewById<TextView>(R.id.tv_special_info).run { text = context.getText(R.string.matrix_profile_note_pop) }
        }
        view.findViewById<TextView>(R.id.tv_special_info).showIf(item.sticky)
    }

    fun bindAttachListener(item: NoteItemBean) {
        // The cover is loaded again each time the image view is attached to a window. Each bind
        // replaces the listener added by the previous bind.
        coverAttachListener?.let { view.findViewById<SimpleDraweeView>(R.id.iv_image).removeOnAttachStateChangeListener(it) }
        view.findViewById<SimpleDraweeView>(R.id.iv_image).addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener captures this bind's item. That is why the previous listener is
                // removed first: without the removal, a reused card would also reload earlier
                // items' covers on attach.
                loadCoverImage(view.findViewById(R.id.iv_image), item)
            }

            // Nothing is released on detach; only attach triggers work.
            override fun onViewDetachedFromWindow(v: View) {
            }
        }.also { coverAttachListener = it })
    }

    /**
     * The selected state of the like view mirrors isInlikes, so a liked note shows the liked look
     * without playing the animation.
     */
    fun bindLikeState(item: NoteItemBean) {
        view.findViewById<LottieAnimationView>(R.id.iv_like_num)
            .isSelected = item.isInlikes
    }

    /**
     * Sets the user row to 6dp left and 1dp right padding. A positive like count is formatted by
     * counting(); zero or a negative count shows the fixed label "赞" instead. The text style is
     * applied after the text is set.
     */
    fun bindLikeCount(item: NoteItemBean) {
        view.findViewById<LinearLayout>(R.id.ll_user_layout)
            .setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                0
            )
        LottieHelper.getInstance().bindAnimation(
            view.findViewById(R.id.iv_like_num) as LottieAnimationView,
            resolveLikeAnimation(view.context)
        )
        view.findViewById<TextView>(R.id.tv_like_num).text = if (item.likes > 0) item.likes.counting() else "赞"
        TextStyler.applyStyle(view.findViewById<TextView>(R.id.tv_like_num))
    }

    /**
     * Emits an impression when the author has a non-blank live userId or the card itself is a live
     * model. bindItem does not call this method. The position is passed as a function so consumers
     * read it when they handle the event.
     */
    fun trackLiveImpression(position: () -> Int, item: NoteItemBean) {
        if (!item.user.live.userId.isBlank() || item.modelType == "live") {
            eventSubject.onNext(CollectionItemSubjectEvent(position, item, "liveUserImpression"))
        }
    }

    fun bindCardBackground() {
        view.findViewById<NewNoteItemChildView>(R.id.card_view)
            .setCardBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite))
    }

    /**
     * The ad description shows only when adsInfo exists and its adsDesc is non-empty; its text is
     * set only in that case.
     */
    fun bindAdDesc(item: NoteItemBean) {
        view.findViewById<TextView>(R.id.tv_ad_desc).showIf(
            item.adsInfo != null && !item.adsInfo.adsDesc.isNullOrEmpty()
        ) {
            text = item.adsInfo.adsDesc
        }
    }

    /**
     * Runs after bindDistance in bindItem, so for live cards it overrides that method by hiding
     * both the like area and the distance. For other cards it hides only the watching count and
     * leaves the earlier visibility as is.
     */
    fun bindLiveState(item: NoteItemBean) {
        if (item.modelType == "live") {
            view.findViewById<RelativeLayout>(R.id.layout_like_num).hide()
            view.findViewById<TextView>(R.id.tv_distance).hide()
            view.findViewById<TextView>(R.id.live_watching_count).show()
            view.findViewById<TextView>(R.id.live_watching_count).text = item.watchingNum.toString()

            val watchingDrawable = view.context.resources.getDrawable(R.drawable.fans_persona, null)
            watchingDrawable.colorFilter = PorterDuffColorFilter(
                ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3),
                PorterDuff.Mode.SRC_IN
            )
            // Bounds of 15dp by 15dp are required because setCompoundDrawables draws the drawable
            // at its own bounds. The SRC_IN filter above tints the icon gray.
            watchingDrawable.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
            )
            view.findViewById<TextView>(R.id.live_watching_count).setCompoundDrawables(
                watchingDrawable,
                null, null, null
            )
        } else {
            view.findViewById<TextView>(R.id.live_watching_count).hide()
        }
    }

    /**
     * The card must already sit in a ViewGroup parent, because the cast throws otherwise. Each
     * call adds new subscriptions with an unbound scope. Positions stay lazy functions so the
     * receiver reads the card's position at the time of the click.
     */
    fun bindClickEvents(position: () -> Int, item: NoteItemBean) {
        // clicks on the card itself or on its parent
        Observable.merge((view.parent as ViewGroup).throttleClicks(), view.throttleClicks())
            .subscribeWithProvider(ScopeProvider.UNBOUND) {
                // A live card reports a live-user click instead of a note click.
                if (item.modelType == "live") {
                    eventSubject.onNext(CollectionItemSubjectEvent(position, item, "liveUserClick"))
                } else {
                    noteItemClick.onNext(
                        Triple(
                            CollectionItemSubjectEvent(position, item),
                            view,
                            view.getTag(com.lorvodex.redview.R.id.red_view_explore_tag_user_tip) == true
                        )
                    )
                }
            }

        // Like clicks are wired before the skipLongClick return, so they work whether or not long
        // clicks are enabled.
        bindLike(position, item)

        if (skipLongClick) return

        // Both the card and its parent trigger this. The feature flag picks the negative-feedback
        // popup or the feedback panel, which opens in doOnNext before the event is mapped and
        // passed on.
        Observable.merge((view.parent as ViewGroup).longClicks(), view.longClicks())
            .doOnNext {
                if (FeatureFlags.INSTANCE.isNegativeFeedback()) {
                    showDisInclinePopup(position, item)
                } else {
                    showFeedbackDialog(position, item)
                }
            }
            .map { CollectionItemSubjectEvent(position, item) }
            .subscribe(noteItemLongClicks)
    }

    /**
     * Only emits an event named by the item's current inlikes value; this class does not change
     * the like state itself. Callers use refreshLikeInfo and playLikeAnimation afterwards.
     */
    fun bindLike(position: () -> Int, item: NoteItemBean) {
        view.findViewById<RelativeLayout>(R.id.layout_like_num)
            .throttleClicks()
            .subscribeWithProvider(ScopeProvider.UNBOUND) {
                if (item.inlikes) {
                    eventSubject.onNext(
                        CollectionItemSubjectEvent(
                            position,
                            item,
                            "unLikeViewClick"
                        )
                    )
                } else {
                    eventSubject.onNext(
                        CollectionItemSubjectEvent(
                            position,
                            item,
                            "likeViewClick"
                        )
                    )
                }
            }
    }

    /**
     * setOnClickListener replaces any earlier listener on the user row, so unlike the Rx bindings,
     * rebinding leaves one handler. A live author gets the live avatar ring and always reports
     * liveUserClick; other authors follow the same routing as a card click.
     */
    fun bindUserClick(position: () -> Int, item: NoteItemBean) {
        if (UserLiveStateKt.isLive(item.user.live)) {
            view.findViewById<LiveAvatarView>(R.id.mUserAvatarView).setLive(true)
            view.findViewById<LinearLayout>(R.id.ll_user_layout).setOnClickListener {
                eventSubject.onNext(
                    CollectionItemSubjectEvent(
                        position,
                        item,
                        "liveUserClick"
                    )
                )
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_user_layout).setOnClickListener {
                if (item.modelType == "live") {
                    eventSubject.onNext(CollectionItemSubjectEvent(position, item, "liveUserClick"))
                } else {
                    noteItemClick.onNext(
                        Triple(
                            CollectionItemSubjectEvent(position, item),
                            view,
                            view.getTag(com.lorvodex.redview.R.id.red_view_explore_tag_user_tip) == true
                        )
                    )
                }
            }

            view.findViewById<LiveAvatarView>(R.id.mUserAvatarView).setLive(false)
        }
    }

    /**
     * The activity tag shows only when activityInfo exists and both its title and icon are
     * non-blank. The icon and title are set only in that case.
     */
    fun bindActivityTag(item: NoteItemBean) {
        if (item.activityInfo != null) {
            val tagLayout = view.findViewById(R.id.ll_activity_tag) as LinearLayout
            val activity = item.activityInfo
            val visible =
                !activity.title.isNullOrBlank() && !activity.icon.isNullOrBlank()
            tagLayout.showIf(visible) {
                view.findViewById<SimpleDraweeView>(R.id.iv_activity_tag).loadImage(activity.icon)
                view.findViewById<TextView>(R.id.tv_activity_tag).text = activity.title
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_activity_tag).hide()
        }
    }

    /**
     * Order matters. tagParentView runs first so the parent tags are set before any click can read
     * them, and bindLiveState runs after bindDistance so a live card's layout wins.
     */
    fun bindItem(position: () -> Int, item: NoteItemBean) {
        tagParentView()
        bindTitle(item)
        bindNickname(item)
        bindCoverImage(item)
        bindAttachListener(item)
        bindLikeState(item)
        bindLikeCount(item)
        bindTypeIcon(item)
        bindRecommend(item)
        bindDistance(item)

        bindClickEvents(position, item)

        bindDebugInfo(item)
        bindCardBackground()
        bindSticky(item)
        bindUserClick(position, item)
        bindActivityTag(item)
        bindLiveTag(item)
        bindLiveState(item)

        bindAdDesc(item)
    }

    /**
     * Does nothing when less than 30% of the card is visible or when the context is not an
     * Activity. The context must also be an AppCompatActivity for the cast below to succeed.
     */
    private fun showFeedbackDialog(position: () -> Int, item: NoteItemBean) {
        if (!view.isVisibleAtLeast(0.3f)) return
        if (view.context is Activity) {
            // Live cards request replacement of the note item, poiModal follows showDistance, and
            // adsTrackId is empty when there is no adsInfo.
            FeedbackPanelController(
                view.context as AppCompatActivity,
                object : FeedbackPanelController.FeedbackItemClickListener {
                    // position() is read when an option is chosen, not when the panel opened, so
                    // the event carries the card's position at that moment.
                    override fun onFeedbackSelected(feedBackBean: FeedBackBean) {
                        disIncline.onNext(
                            DisInclineEvent(
                                HomefeedType.NOTE.type,
                                item,
                                position(),
                                feedBackBean.type.type,
                                feedBackBean.feedBackTargetId
                            )
                        )
                    }

                    override fun onPanelDismiss() {}
                }
            ).showFeedbackPanel(
                view,
                view.findViewById(R.id.anchorView) as ImageView,
                item.recommend,
                item.user,
                uninterest = false,
                feedback = item.isBrand,
                contentModal = item.isAd,
                poiModal = showDistance,
                replaceNoteItem = item.modelType == "live",
                position = position.invoke(),
                channelDataInfo = trackDataInfo,
                noteId = item.id,
                adsTrackId = item.adsInfo?.trackId ?: "",
                isAds = item.isAd,
                userId = item.user.userid
            )
        }
    }

    /**
     * Uses the same 30% visibility check as the panel. The popup is built on the card's parent
     * ViewGroup, and the context must be an Activity.
     */
    private fun showDisInclinePopup(position: () -> Int, item: NoteItemBean) {
        if (!view.isVisibleAtLeast(0.3f)) return
        val itemClick =
            object : CommonFeedBackBuilder.FeedBackDependency {
                // The ad check comes first, so a live card that is also an ad gets ADS.
                override fun getController(): FeedbackCardType {
                    return when {
                        item.isAd -> FeedbackCardType.ADS
                        item.modelType == "live" -> FeedbackCardType.LIVE
                        else -> FeedbackCardType.COMMON_NOTE
                    }
                }

                override fun getFeedBackClickSubject(): PublishSubject<AdsTrackParams> {
                    return feedbackItemClick
                }

                override fun getFeedBackVisibleSubject(): PublishSubject<Boolean> {
                    return canVerticalScroll
                }

                // Builds new params on each call, reading position() at that time. isVideoNote is
                // true only for type "video".
                override fun getFeedBackData(): AdsTrackParams {
                    return AdsTrackParams(
                        position = position(),
                        userId = item.user.userid,
                        trackId = item.recommendTrackId,
                        nickName = item.user.nickname,
                        imageUrl = item.user.image,
                        pageType = FeedbackPageType.HOMEFEED_NOTE_NEW.type,
                        noteItemBean = item,
                        channelId = trackDataInfo.channelId,
                        channelName = trackDataInfo.channelName,
                        adsTrackId = item.adsInfo?.trackId ?: "",
                        isVideoNote = item.type == "video"
                    )
                }
            }

        CommonFeedBackBuilder(itemClick)
            .build(view.parent as ViewGroup, view.context as Activity)
            .attach(null)
    }

    /** Plays the like animation of the card (when it has loaded; a card without it keeps its still icon). */
    fun playLikeAnimation() {
        val likeView = view.findViewById<LottieAnimationView>(R.id.iv_like_num)
        if (likeView.composition != null) {
            likeView.playAnimation()
        }
    }

    /** Shows the item's current like state and count again (after a like or unlike). */
    fun refreshLikeInfo(item: NoteItemBean) {
        bindLikeState(item)
        bindLikeCount(item)
    }

    /**
     * Holds what a chosen feedback option reports: type is the note feed type, pos is the position
     * already resolved, feedbackType comes from the chosen option, and feedBackTargetId may be
     * null.
     */
    data class DisInclineEvent(
        val type: String,
        val noteItemBean: NoteItemBean,
        val pos: Int,
        val feedbackType: String,
        val feedBackTargetId: String?
    )
}
