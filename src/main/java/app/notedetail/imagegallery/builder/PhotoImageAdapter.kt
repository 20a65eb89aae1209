/*
 * Binds one photo page of a note's image gallery: it loads the image, lays out and resets the
 * floating sticker layer, decides whether to show the filter entry and its guide bubbles, and
 * wires tap and long-press gestures. Every user action and impression leaves the binder as an
 * event on the shared `subject`, so the binder itself never handles navigation. A full bind runs
 * photo, stickers, filter, then actions, while a `TAGS` payload reruns only stickers and filter.
 * `trackedIds` and `guideShown` live on the binder instance, so they persist across every item it
 * binds.
 */
package app.notedetail.imagegallery.builder

import android.app.Activity
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import app.core.widgets.adapter.BaseItemBinder
import app.capa.layout.ImageLayoutHelper
import app.feed.story.FollowSingleNoteImageBean
import app.feed.tracking.FrequencyCapper
import app.feed.tracking2.ImagePerfTracker
import app.minezo.widgets.RingProgressDrawable
import app.notedetail.events.BlankEvent
import app.notedetail.events.ClickImageTag
import app.notedetail.events.ClickPhotoFilterView
import app.notedetail.events.ImageViewPosition
import app.notedetail.events.ItemPosition
import app.notedetail.events.OnPhotoFilterViewImpression
import app.notedetail.events.OnPhotoTagViewImpression
import app.notedetail.events.ShowTagViewOnLayout
import app.notedetail.events.SimpleImageLongClick
import app.notes.widgets.gesture.PopupActionListener
import app.notes.widgets.gesture.popup.ActionPopup

import com.facebook.drawee.controller.BaseControllerListener
import com.lorvodex.entities.ImageBean
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import com.lorvodex.tags.library.event.CapaStickerClickEvent
import com.lorvodex.tags.library.sticker.widget.CapaScaleView
import com.lorvodex.widgets.XYImageView
import com.lorvodex.xhstheme.R.color

import com.lorvodex.utils.core.DelayUtils
import app.common.utils.display.ScreenUtils as PostTimeConfig
import app.core.utils.view.ViewUtils
import app.core.image.ImageRequest
import app.core.image.ImageSourceType
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.matrix_photo_image_layout.view.*
import com.facebook.drawee.drawable.ScalingUtils
import app.core.theme.color.ColorUtils

/**
 * Items are `FollowSingleNoteImageBean` values, and views come from the
 * `matrix_photo_image_layout` layout inflated in `onCreateViewHolder`.
 */
class PhotoImageAdapter :
    BaseItemBinder<FollowSingleNoteImageBean, KotlinViewHolder>() {

    /**
     * This is the only payload the partial-bind overload acts on. Any other payload object is
     * ignored.
     */
    enum class PayloadType {
        TAGS
    }

    /**
     * The request width is always the screen width, and the height falls back to that width when
     * no container height is known. For example, with a 1080 px screen and `containerHeight` 0,
     * the request is 1080 by 1080, a square.
     */
    fun loadImage(holder: KotlinViewHolder, imageBean: ImageBean, containerHeight: Int) {
        val imageView = holder.containerView.findViewById<XYImageView>(R.id.photoImageView)
        val defaultImageHeight = PostTimeConfig.getScreenWidth()
        val imageHeight = if (containerHeight > 0) containerHeight else defaultImageHeight
        imageView.loadImage(ImageRequest(imageBean.url, defaultImageHeight, imageHeight))
    }

    /**
     * This flag starts true and is set false after the plain filter guide is shown once or the
     * filter entry is clicked. Nothing sets it back, so the plain guide appears at most once per
     * binder instance.
     */
    private var guideShown = true

    fun bindFilter(
        holder: KotlinViewHolder,
        imageBean: FollowSingleNoteImageBean
    ) {
        val filterId: String?
        val guideDesc: CharSequence?
        val text: CharSequence?
        imageBean.imageBean.filter.let {
            filterId = it?.filterId
            guideDesc = it?.bubbleDesc
            text = it?.filterEntranceName
        }

        val container = holder.containerView
        // The filter entry is hidden when the item has music or a next step, or when it has no
        // filter id.
        if (imageBean.music != null
            || imageBean.nextStep != null
            || filterId == null
        ) {
            ViewUtils.hide(container.photoFilterView)
            ViewUtils.hide(container.photoFilterGuide)
        } else {
            ViewUtils.show(container.photoFilterView)
            ViewUtils.show(container.photoFilterText)
            // Each filter id reports its impression only once for this binder. The set is shared
            // with sticker ids, so a string already recorded by either path is not reported again.
            if (filterId !in trackedIds) {
                trackedIds.add(filterId)
                subject.onNext(OnPhotoFilterViewImpression(imageBean.noteId, filterId, holder.adapterPosition, imageBean.notePosition))
            }
            // the attention guide takes precedence over the plain filter guide
            var hadGuide = false
            // The attention guide is tried first, and only when `FrequencyCapper` reports its
            // period expired and a non-empty bubble text exists. When it is shown, its timestamp
            // is saved and `hadGuide` suppresses the plain guide for this bind.
            if (FrequencyCapper.isExpired()) {
                if (guideDesc != null && guideDesc.isNotEmpty()) {
                    ViewUtils.show(container.photoFilterAttentionUserGuide)
                    container.photoFilterAttentionUserGuide.text = guideDesc
                    container.photoFilterAttentionUserGuide.bringToFront()
                    // The attention bubble hides itself after 3 seconds. Clicking it before then
                    // marks the capper exhausted and reports a filter click.
                    DelayUtils.postDelayed(3000L, AttentionGuideHider(holder))
                    container.photoFilterAttentionUserGuide.setOnClickListener {
                        FrequencyCapper.markExhausted()
                        ViewUtils.hide(container.photoFilterAttentionUserGuide)
                        subject.onNext(ClickPhotoFilterView(imageBean.noteId, filterId, holder.adapterPosition, imageBean.notePosition))
                    }
                    FrequencyCapper.saveTimestamp(System.currentTimeMillis())
                    hadGuide = true
                }
            }
            if (!hadGuide) {
                if (guideShown) {
                    ViewUtils.show(container.photoFilterGuide)
                    DelayUtils.postDelayed(3000L, GuideHider(holder))
                    FrequencyCapper.incrementCount()
                    guideShown = false
                    container.photoFilterGuide.bringToFront()
                }
            }
            // This is raised last so the entry button sits above both guide bubbles and the photo.
            container.photoFilterView.bringToFront()
        }

        // The icon, background, text and click listener are set even when the entry is hidden, so
        // a later `TAGS` rebind that shows it finds them in place.
        val icon = container.photoFilterImage
        icon.setImageResource(R.drawable.matrix_profile_filter_entrance_big_pic_icon)

        val bg = container.photoFilterView
        bg.setBackgroundResource(com.lorvodex.redview.R.drawable.red_bgm_control_big_bg)

        if (text != null && text.isNotEmpty()) {
            val textView = container.photoFilterText
            textView.text = text
        }

        container.photoFilterView.setOnClickListener {
            FrequencyCapper.markExhausted()
            guideShown = false
            // This guard matters because the listener is attached even on the hidden path, where
            // `filterId` can be null.
            if (filterId == null) return@setOnClickListener
            subject.onNext(ClickPhotoFilterView(imageBean.noteId, filterId, holder.adapterPosition, imageBean.notePosition))
        }
    }

    override fun onBindViewHolder(
        holder: KotlinViewHolder,
        item: FollowSingleNoteImageBean,
        payloads: List<Any>
    ) {
        // An empty payload list means a full bind, which is handed to the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
            return
        }
        // partial refresh: only stickers and the filter entry are rebound
        val type = payloads[0]
        if (type is PayloadType) {
            when (type) {
                PayloadType.TAGS -> {
                    bindStickers(holder, item)
                    bindFilter(holder, item)
                }
            }
        }
    }

    /**
     * Every event this binder emits goes through this subject: impressions, clicks, gestures and
     * layout-ready signals.
     */
    val subject = PublishSubject.create<Any>()
    private val exposureTracker = ImagePerfTracker()
    // ids whose impression has already been reported
    val trackedIds = HashSet<String>()

    override fun onViewAttachedToWindow(holder: KotlinViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The trace is keyed by adapter position and is closed in `bindPhoto` when the final image
        // is set, measuring time from attach to display.
        exposureTracker.startUserTrace(holder.adapterPosition)
    }

    override fun onViewRecycled(holder: KotlinViewHolder) {
        super.onViewRecycled(holder)
        // These steps restore the same state `bindStickers` sets up: the sticker layer is cleared,
        // the image is raised above it, and the layer is hidden.
        val stickerView = holder.containerView.findViewById<CapaScaleView>(R.id.photoFloatingStickerView).also { it.reset() }
        holder.containerView.findViewById<XYImageView>(R.id.photoImageView).bringToFront()
        stickerView.visibility = View.INVISIBLE
    }

    fun bindPhoto(holder: KotlinViewHolder, item: FollowSingleNoteImageBean) {
        val imageView = holder.containerView.findViewById<XYImageView>(R.id.photoImageView)
        val idx = holder.adapterPosition
        // The first page gets a gray background with centre-crop. Every other page gets white with
        // fit-centre, so the whole image shows and any letterbox area is white.
        if (idx == 0) {
            imageView.setBackgroundColor(ColorUtils.getColor(color.xhsTheme_colorGrayLevel7))
            imageView.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        } else {
            imageView.setBackgroundColor(ColorUtils.getColor(color.xhsTheme_colorWhite))
            imageView.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        }

        imageView.controllerBuilder.setControllerListener(object : BaseControllerListener<Any>() {
            override fun onFailure(id: String?, throwable: Throwable?) {
                super.onFailure(id, throwable)
            }

            override fun onFinalImageSet(
                id: String?,
                imageInfo: Any?,
                animatable: Animatable?
            ) {
                // `holder.adapterPosition` is read when the image finishes, not when the bind
                // happened, so the key matches the attach trace only while the holder stays at the
                // same position.
                exposureTracker.endUserTrace(holder.adapterPosition)
            }
        })
        imageView.setSourceInfo(ImageSourceType.NOTE, holder.adapterPosition.toString())
        loadImage(holder, item.imageBean, item.imageHeight)
    }

    fun bindStickers(
        holder: KotlinViewHolder,
        bean: FollowSingleNoteImageBean
    ) {
        val stickerView = holder.containerView.findViewById<CapaScaleView>(R.id.photoFloatingStickerView)
        val imageView = holder.containerView.findViewById<XYImageView>(R.id.photoImageView)

        stickerView.setOnPageClickListener(object: CapaScaleView.OnPageClickListener {
            override fun onPageClick(event: CapaStickerClickEvent) {
                subject.onNext(ClickImageTag(event, bean.notePosition))
            }
        })
        // The sticker layer is cleared and kept invisible under the image. Any later display is
        // left to whoever handles `ShowTagViewOnLayout`.
        stickerView.reset()
        imageView.bringToFront()
        stickerView.visibility = View.INVISIBLE

        // A fresh ring drawable is set on each bind, so it serves as the loading indicator while
        // the photo is fetched.
        imageView.hierarchy.setProgressBarImage(RingProgressDrawable())

        // The same height fallback as `loadImage` is used, so the sticker layer is sized to match
        // the requested image.
        val defaultImageHeight = PostTimeConfig.getScreenWidth()
        val imageHeight = if (bean.imageHeight > 0) bean.imageHeight else defaultImageHeight
        ImageLayoutHelper.applyContainerSize(
            ArrayList(),
            stickerView,
            0,
            defaultImageHeight,
            imageHeight
        )

        // This listener runs on the next layout pass only, because it removes itself. That defers
        // the tag event until the sticker layer has its new size. It sends an empty `NoteFeed` and
        // skips the event when the item has no floating sticker.
        stickerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (bean.floatingSticker != null) {
                    subject.onNext(ShowTagViewOnLayout(holder.itemView as FrameLayout, NoteFeed(), holder.adapterPosition, bean.notePosition))
                }
                stickerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        val stickers = bean.floatingSticker?.stickers?.floating
        // Each floating sticker id is reported once per binder instance, sharing the `trackedIds`
        // set with filter ids.
        stickers?.forEach { model ->
            val id = model.event.value.id
            if(id !in trackedIds) {
                trackedIds.add(id)
                subject.onNext(OnPhotoTagViewImpression(id, model.type))
            }
        }

    }

    fun bindActions(
        holder: KotlinViewHolder,
        bean: FollowSingleNoteImageBean
    ) {
        val context = holder.itemView.context
        // Gestures are attached only when the view's context is an `Activity`. Otherwise, taps and
        // long presses emit no events for this item.
        if (context is Activity) {
            val action = ActionPopup(context)
            action.setActionListener(object: PopupActionListener {
                override fun onShow(view: View) {
                    return
                }

                override fun onDismiss(view: View) {
                    // Dismissing the popup emits a `BlankEvent`, while showing it emits nothing.
                    subject.onNext(BlankEvent())
                }
            })
            action.setTargetView(holder.containerView.findViewById<XYImageView>(R.id.photoImageView))
            action.setInterpolator(OvershootInterpolator(0.5f))
            action.setOnSingleTap {
                subject.onNext(ImageViewPosition(holder.itemView as FrameLayout,holder.adapterPosition, bean.notePosition))
            }
            action.setOnDoubleTap {
                subject.onNext(ItemPosition(bean.notePosition))
            }
            action.setOnLongPress {
                subject.onNext(
                    SimpleImageLongClick(
                        bean.imageBean,
                        holder.adapterPosition,
                        bean.notePosition
                    )
                )
            }
            action.attach()
        }
    }

    override fun onBindViewHolder(
        holder: KotlinViewHolder,
        item: FollowSingleNoteImageBean
    ) {
        // The order matters: `bindStickers` raises the photo over the sticker layer, and
        // `bindFilter` then raises the filter views above the photo.
        bindPhoto(holder, item)
        bindStickers(holder, item)
        bindFilter(holder, item)
        bindActions(holder, item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): KotlinViewHolder {
        return KotlinViewHolder(
            inflater.inflate(R.layout.matrix_photo_image_layout, parent, false)
        ).also {
            // Every holder's sticker view gets source type 1 once, at creation, rather than on
            // each bind.
            it.containerView.findViewById<CapaScaleView>(R.id.photoFloatingStickerView).setSourceType(1)
        }
    }

    /**
     * This hides the plain filter guide after the 3-second delay posted in `bindFilter`. It acts
     * on the holder's view as it is when the delay ends, which by then may show another item.
     */
    private class GuideHider(private val holder: KotlinViewHolder): Runnable {
        override fun run() {
            holder.containerView.photoFilterGuide?.let {
                ViewUtils.hide(it)
            }
        }
    }
    /**
     * This is the same delayed hide as `GuideHider`, but for the attention bubble.
     */
    private class AttentionGuideHider(private val holder: KotlinViewHolder): Runnable {
        override fun run() {
            holder.containerView.photoFilterAttentionUserGuide?.let {
                ViewUtils.hide(it)
            }
        }
    }
}
