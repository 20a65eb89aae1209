/*
 * Drives a horizontally paging image gallery for a note detail screen: it sets up the list once on
 * load, then turns list scrolling into page index and slide events. It also binds per-note extras:
 * the per-image filter animation, the music bar, the next-step bar and the floating stickers.
 * Scroll handling and binding share currentIndex, the zero-based page that the indicator text and
 * the filter choice both read. Guide hiding and indicator fading run through two Handlers, whose
 * pending work willUnload and dismissPopups clear. Clicks leave through the public subjects.
 */
package app.notedetail.imagegallery

import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.lorvodex.animation.coreView.TextureRenderViewV2
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.widgets.recyclerview.PreOnBindViewLinearLayoutManager
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.entities.NoteNextStep
import com.lorvodex.matrix.minezo.view.LikeAnimationView
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder
import com.lorvodex.matrix.notedetail.r10.widget.WaveMusicLayoutV2
import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.imagegallery.ImageGalleryView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.tags.library.entity.ImageStickerData
import com.lorvodex.tags.library.sticker.widget.CapaScaleView
import lib.shared.matrix.image.size.ImageHeightCalculator
import app.capa.layout.ImageLayoutHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import lorvodex.filter.download.FilterDownloader
import app.core.theme.color.ColorUtils
import app.core.utils.storage.KeyValueStore
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.clicks
import app.core.utils.view.gone
import app.core.utils.view.invisible
import app.core.utils.view.isVisible
import app.core.utils.view.show
import app.core.utils.view.showIf
import app.notedetail.events.ImageSlideAction
import app.notedetail.events.UpdateImageIndicatorIndex
import app.notedetail.events.WaveMusicLayoutClick
import lorvodex.lifecycle.linker.ViewPresenter

class ImageGalleryPresenter(view: ImageGalleryView) : ViewPresenter<ImageGalleryView>(view) {
    /**
     * Created on first use, so it binds to the looper of the thread that first touches it; it only
     * carries the delayed guide runnable posted in bindNextStep.
     */
    private val nnsClickGuideHandler by lazy(LazyThreadSafetyMode.NONE) { Handler() }
    /**
     * Holds at most one pending indicator fade-out, because showImageNumberThenHide clears it
     * before each post.
     */
    private val hideIndicatorHandler = Handler()
    /**
     * Being a BehaviorSubject, it replays the latest music click to a late subscriber, unlike the
     * two PublishSubjects below.
     */
    val waveMusicClickSubject: BehaviorSubject<WaveMusicLayoutClick> = BehaviorSubject.create()
    /**
     * Fed by the next-step layout's clicks, each mapped to the bound NoteNextStep.
     */
    val nnsClickSubject: PublishSubject<NoteNextStep> = PublishSubject.create()
    /**
     * Emits every time bindNextStep shows the next-step layout.
     */
    val nnsShowSubject: PublishSubject<NoteNextStep> = PublishSubject.create()
    /**
     * Page index captured when a drag starts, compared with the settled page in
     * observeScrollState.
     */
    private var lastPosition = -1
    /**
     * Zero-based current page, written by bindNoteFeed and observeScrollIndex and read by the
     * indicator text and playAnimation.
     */
    private var currentIndex = 0
    override fun didLoad() {
        super.didLoad()
        // Must run before the scroll observables are used, since getLayoutManager casts the layout
        // manager installed here.
        setupRecyclerView()
    }

    /**
     * The cast throws if the list holds no LinearLayoutManager, so it relies on setupRecyclerView
     * having run.
     */
    private fun getLayoutManager() = view.findViewById<MatrixHorizontalRecyclerView>(R.id.imageListView).layoutManager as LinearLayoutManager

    fun setupRecyclerView() {
        view.findViewById<LikeAnimationView>(R.id.photoLikeAnimationView).config()

        val imageListView = view.findViewById<MatrixHorizontalRecyclerView>(R.id.imageListView)
        (imageListView.itemAnimator as? SimpleItemAnimator)?.apply { supportsChangeAnimations = false }
        imageListView.setHasFixedSize(true)
        // Keeps horizontal paging from passing scroll into a parent.
        imageListView.isNestedScrollingEnabled = false
        val layoutManager = PreOnBindViewLinearLayoutManager(imageListView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        layoutManager.setExtraLayoutSpace(100)
        imageListView.layoutManager = layoutManager
        // Keeps up to three off-screen pages bound, so swiping back and forth reuses them.
        imageListView.setItemViewCacheSize(3)
        // Each fling settles on exactly one page, which is what lets the visible-position lookups
        // below stand for whole images.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(imageListView)

        // Draws the page number above the list.
        view.findViewById<TextView>(R.id.imageNumberTextView).bringToFront()
    }

    val imageListView: MatrixHorizontalRecyclerView
        get() = view.findViewById(R.id.imageListView)

    /**
     * Every scroll event yields a candidate page, and repeats are dropped. For example, if
     * firstVisible is 2 but only 40% of it shows, the candidate is 3; with currentIndex 2 this
     * sets the text from 4 and the item count, sets currentIndex to 3 and emits
     * UpdateImageIndicatorIndex(3, 2).
     */
    fun observeScrollIndex(): Observable<UpdateImageIndicatorIndex> {
        return imageListView.scrollEvents()
            .map {
                val firstVisible = getLayoutManager().findFirstVisibleItemPosition()
                // when the first visible item is mostly scrolled out, the next one counts as current
                val itemView = imageListView.findViewHolderForAdapterPosition(firstVisible)?.itemView
                if (itemView != null) {
                    if (!isMostlyVisible(itemView)) {
                        firstVisible + 1
                    } else {
                        firstVisible
                    }
                } else {
                    // No holder yet, for instance before layout, so firstVisible is used as is,
                    // including -1 for an empty list.
                    firstVisible
                }
            }
            .filter { it != currentIndex }
            .map {
                val total = getLayoutManager().itemCount
                val indexStr = view.context.getString(R.string.matrix_minezo_note_image_number, it + 1, total)
                // The old page is captured before currentIndex is overwritten, so the event
                // carries both.
                val from = currentIndex
                view.setImageIndicatorText(indexStr)
                currentIndex = it
                UpdateImageIndicatorIndex(it, from)
            }
    }

    fun observeScrollState(): Observable<ImageSlideAction> {
        return imageListView.scrollStateChanges()
            .doOnNext {
                // Only a drag start records lastPosition and shows the indicator, and the
                // indicator only shows for more than one item.
                if (it == RecyclerView.SCROLL_STATE_DRAGGING) {
                    lastPosition = currentIndex
                    if (getLayoutManager().itemCount > 1) {
                        showImageNumberIndicator()
                    }
                }
            }
            .filter { it == RecyclerView.SCROLL_STATE_IDLE }
            .map {
                val layoutManager = getLayoutManager()
                // After idling, this may be -1 if no item is fully shown.
                val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // True only for a move of exactly one page forward: from lastPosition 2 to 3 is
                // true, while 3 to 2, staying, or 2 to 4 is false.
                val isLeft = (currentPosition - lastPosition) == 1
                ImageSlideAction(isLeft, currentPosition, layoutManager.itemCount)
            }
    }

    //图片数量大于1时显示，否则隐藏
    private fun updateImageIndicator(noteFeed: NoteFeed) {
        // Reads currentIndex, so it must run after that is set; with currentIndex 0 and five
        // images the text is formatted from 1 and 5.
        val imageSize = noteFeed.imageList.size
        if (imageSize > 1) {
            showImageNumber()
            val indicatorStr = view.context.getString(R.string.matrix_minezo_note_image_number, (currentIndex + 1), imageSize)
            view.setImageIndicatorText(indicatorStr)
        } else {
            view.hideImageIndicator()
        }
    }

    //每次绑定播放filter
    fun playAnimation(noteFeed: NoteFeed) {
        val player = view.findViewById<TextureRenderViewV2>(R.id.animPlayerView)
        // getOrNull makes an index past the list behave like a missing filter and hides the
        // player.
        val filterBean = noteFeed.imageList.getOrNull(currentIndex)?.filter
        if (filterBean == null || filterBean.filterUrl.isNullOrEmpty()) {
            player.invisible()
            return
        }
        player.show()
        // With no local path (or its file gone) the filter is downloaded first and played by the listener; with a
        // cached path it plays straight away.
        if (filterBean.path.isNullOrEmpty() || !File(filterBean.path!!).exists()) {
            // Copied to a local so the null check smart-casts the property value.
            val filterUrl = filterBean.filterUrl
            if (filterUrl != null) {
                FilterDownloader(player.context, filterUrl, filterBean.filterUrlMd5).start(FilterDownloadListener(player, filterBean), false)
            }
        } else {
            // The path is played from the local file, with true passed as the second argument.
            filterBean.path?.let { player.startPlay(File(it), true) }
        }
    }

    fun resizeImageList(holder: DetailNoteFeedHolder) = view.run {
        show()
        //Resize
        val imageListView = view.findViewById<MatrixHorizontalRecyclerView>(R.id.imageListView)
        val width = ScreenUtils2.screenWidth()
        // Every page shares one height, computed from the screen width and the ratio of image 0;
        // 0.75f and 2f are handed to the calculator as is.
        val height = ImageHeightCalculator.calculateHeight(width, holder.noteFeed.getImageActualRation(0), 0.75f, 2f)
        val params = imageListView.layoutParams
        params.height = height
        imageListView.layoutParams = params
    }

    fun bindNoteFeed(holder: DetailNoteFeedHolder, position: Int) {
        resizeImageList(holder)
        view.run {
            //滚动到指定位置
            if (position > 0) {
                // Posting defers the jump until the list's queued work runs; position 0 posts
                // nothing.
                imageListView.post(ScrollToPositionRunnable(imageListView, position))
            }
            // currentIndex is set right away so the filter animation and the indicator text
            // below use the target page, not an earlier one.
            currentIndex = position
            // These four steps all read the currentIndex just set.
            playAnimation(holder.noteFeed)
            bindWaveMusic(holder.noteFeed)
            updateImageIndicator(holder.noteFeed)
            bindNextStep(holder.noteFeed)
        }
    }

    /**
     * Acts only when the note has a next step and its type is one of the listed codes. Each show
     * emits on nnsShowSubject, fills icon and title, and wires clicks into nnsClickSubject.
     */
    private fun bindNextStep(data: NoteFeed) {
        data.nextStep?.let { nns ->
            val layout = view.findViewById<LinearLayout>(R.id.noteDetailNnsLayout)
            val innerType = nns.type
            val showLayout = arrayOf(201, 203, 301, 302, 401, 402, 202).contains(innerType)
            layout.showIf(showLayout) {
                nnsShowSubject.onNext(nns)
                view.setNoteNextStepIcon(nns.icon)
                view.setNoteNextStepText(nns.title)
                layout.clicks().map { nns }.subscribe(nnsClickSubject)
                // The stored flag defaults to true and is set false before the bridgeType check,
                // so even the early-return case uses up the one-time guide.
                if (KeyValueStore.instance().getBoolean("note_detail_nns_click_guide", true)) {
                    KeyValueStore.instance().putBoolean("note_detail_nns_click_guide", false)
                    if (nns.goods?.bridgeType == 3) {
                        return@showIf
                    }
                    val nnsClickGuideImageView = view.findViewById<ImageView>(R.id.nnsClickGuideImageView)
                    nnsClickGuideImageView.show()
                    // Types 201 and 203 get the goods drawable; every other listed type gets the
                    // leads drawable.
                    nnsClickGuideImageView.setImageDrawable(ColorUtils.getDrawable(when (nns.type) {
                        201, 203 -> R.drawable.matrix_ic_nns_click_guide_goods
                        else -> R.drawable.matrix_ic_nns_click_guide_leads
                    }))
                    // The runnable gets the guide view after 3000 ms; dismissPopups and willUnload
                    // can cancel it first.
                    nnsClickGuideHandler.postDelayed(ImageRefreshRunnable(nnsClickGuideImageView), 3000L)
                }
            }
        }
    }

    fun bindWaveMusic(noteFeed: NoteFeed) {
        val music = noteFeed.music
        //has next step don't show wave music
        if (noteFeed.nextStep != null ||
                music == null ||
                music.id.isBlank() ||
                music.name.isBlank() || music.url.isBlank()) {
            view.findViewById<WaveMusicLayoutV2>(R.id.waveMusicViewV2).gone()
            return
        }
        view.findViewById<WaveMusicLayoutV2>(R.id.waveMusicViewV2).show()
        val callback = object : WaveMusicLayoutV2.Callback2 {
            override fun onPlayToggled(autoplay: Boolean) {
                // Play toggles pass true as the second argument, while expand toggles leave it at
                // its default.
                waveMusicClickSubject.onNext(WaveMusicLayoutClick(autoplay, true))
            }

            override fun onExpandToggled(autoplay: Boolean) {
                waveMusicClickSubject.onNext(WaveMusicLayoutClick(autoplay))
            }

            override fun onAutoHide(autoplay: Boolean) {
                // The music click guide is shown when autoplay is true and hidden otherwise.
                view.findViewById<ImageView>(R.id.musicClickGuideIV).showIf(autoplay)
            }

        }
        val clickType = music.clickType
        if (arrayOf(1, 2).contains(clickType)) {
            view.findViewById<WaveMusicLayoutV2>(R.id.waveMusicViewV2).run {
                show()
                bindMusic(music.name, true, music.isCreated(), callback)
            }
        }
    }

    /**
     * These three methods forward the host's pause, release and resume to the filter player.
     */
    fun pauseVideo() {
        view.findViewById<TextureRenderViewV2>(R.id.animPlayerView).pausePlay()
    }

    fun releaseVideo() {
        view.findViewById<TextureRenderViewV2>(R.id.animPlayerView).release()
    }

    fun resumeVideo() {
        view.findViewById<TextureRenderViewV2>(R.id.animPlayerView).resumePlay()
    }

    override fun willUnload() {
        super.willUnload()
        // Drops pending guide and fade runnables so none run after unload.
        nnsClickGuideHandler.removeCallbacksAndMessages(null)
        hideIndicatorHandler.removeCallbacksAndMessages(null)
        // Cancels any Animation attached to the indicator view.
        view.findViewById<TextView>(R.id.imageNumberTextView).animation?.cancel()
    }

    // Hides the guide bubbles over the images (the next-step and music click guides) when the images are
    // tapped or long pressed.
    fun dismissPopups() {
        // Cancels the pending guide runnable before hiding the view it would act on.
        nnsClickGuideHandler.removeCallbacksAndMessages(null)
        view.findViewById<ImageView>(R.id.nnsClickGuideImageView).gone()
        view.findViewById<ImageView>(R.id.musicClickGuideIV).gone()
    }

    fun setImageAdapter(imageAdapter: MultiTypeAdapter) {
        view.findViewById<RecyclerView>(R.id.imageListView).adapter = imageAdapter
    }

    // Scrolls to the first visible item of which more than half is shown.
    fun scrollToVisibleItem() {
        // Scans the visible pages in order and smooth-scrolls to the first one more than half
        // shown. For example, if item 1 shows 30% and item 2 shows 70%, it scrolls to 2; if none
        // passes, nothing happens.
        val imageListView = view.findViewById<MatrixHorizontalRecyclerView>(R.id.imageListView)
        val layoutManager = imageListView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Both positions are -1 when there are no items; that and any other empty range are
        // caught before the loop.
        if (firstVisible < 0 || firstVisible > lastVisible) {
            return
        }
        for (i in firstVisible..lastVisible) {
            val findViewByPosition = layoutManager.findViewByPosition(i)!!
            val visibleRect = Rect()
            val isVisible = findViewByPosition.getLocalVisibleRect(visibleRect)
            val visibleWidth: Float = if (isVisible) visibleRect.width().toFloat() else 0F
            val hitRect = Rect()
            findViewByPosition.getHitRect(hitRect)
            val fullWidth = hitRect.width()
            // The width check avoids dividing by zero for a view not yet measured.
            if (fullWidth > 0 && (visibleWidth / fullWidth) > 0.5F) {
                imageListView.smoothScrollToPosition(i)
                return
            }
        }
    }

    // Returns true if more than half of the view's width is visible.
    private fun isMostlyVisible(view: View): Boolean {
        // getLocalVisibleRect returning false means the view is fully clipped, counted as zero
        // width. For 1080 px wide with 540 px shown, 0.5 is not above 0.5, so the result is false.
        val visibleRect = Rect()
        val isVisible = view.getLocalVisibleRect(visibleRect)
        val visibleWidth: Float = if (isVisible) visibleRect.width().toFloat() else 0F
        val hitRect = Rect()
        view.getHitRect(hitRect)
        val fullWidth = hitRect.width()
        return if (fullWidth == 0) {
            false
        } else (visibleWidth / fullWidth) > 0.5F
    }

    fun showImageNumberThenHide(delayMillis: Long) {
        // Does nothing while the indicator is hidden. Otherwise it replaces any pending fade with
        // one that runs after delayMillis, fades alpha to 0 over 200 ms and then sets the view
        // gone.
        if (imageNumberTextView.isVisible()) {
            hideIndicatorHandler.removeCallbacksAndMessages(null)
            hideIndicatorHandler.sendMessageDelayed(Message.obtain(hideIndicatorHandler, Runnable {
                val animator: ViewPropertyAnimator = view.findViewById<TextView>(R.id.imageNumberTextView).animate().alpha(0f)
                        .setDuration(200).setInterpolator(AccelerateInterpolator())
                animator.withEndAction { imageNumberTextView.gone() }
                animator.start()

            }), delayMillis)
        }
    }

    private val imageNumberTextView: TextView
        get() = view.findViewById(R.id.imageNumberTextView)

    private fun showImageNumber() {
        val imageNumberTextView = imageNumberTextView
        imageNumberTextView.show()
        // Alpha is reset because an earlier fade leaves it at 0.
        imageNumberTextView.alpha = 1.0f
        showImageNumberThenHide(3000)
    }

    /**
     * Fades the indicator in over 200 ms, then schedules the hide 3000 ms later; each drag start
     * restarts that countdown.
     */
    fun showImageNumberIndicator() {
        val animator: ViewPropertyAnimator = imageNumberTextView.animate().alpha(1f)
                .setDuration(200).setInterpolator(AccelerateInterpolator())
        animator.withStartAction { imageNumberTextView.show() }
        animator.withEndAction { showImageNumberThenHide(3000) }
        animator.start()
    }

    fun bindFloatingStickers(imageLayout: FrameLayout, note: NoteFeed, position: Int) {
        val capaScaleView = getCapaScaleView(imageLayout)
        val stickerData = findStickerData(note, position)
        // The container is sized only when the image has floating stickers, using the same height
        // formula as resizeImageList.
        if ((stickerData?.stickers?.floating?.size ?: 0) > 0) {
            val screenWidth = ScreenUtils2.screenWidth()
            val height = ImageHeightCalculator.calculateHeight(screenWidth, note.getImageActualRation(0), 0.75f, 2f)
            ImageLayoutHelper.applyContainerSize(note.imageList, capaScaleView, position, screenWidth, height)
        }
        // Reset always runs, so a recycled page whose image has no stickers loses the previous
        // image's stickers.
        capaScaleView.reset()

        if ((stickerData?.stickers?.floating?.size ?: 0) > 0) {
            // The size check above only passes when stickerData and its stickers are non-null.
            capaScaleView.addStickers(stickerData!!.stickers!!.floating, false)
            capaScaleView.bringToFront()
            capaScaleView.show()
        }
    }

    private fun findStickerData(noteFeed: NoteFeed, currentIndex: Int): ImageStickerData? {
        // Returns null when the note has no sticker data or the index is past the image list.
        // Otherwise it returns the first entry whose fileid matches the image's fileid.
        return if (noteFeed.imageStickerList.isEmpty() || noteFeed.imageList.size <= currentIndex) {
            null
        } else {
            val fileid = noteFeed.imageList[currentIndex].fileid
            noteFeed.imageStickerList.find { it.fileid == fileid }
        }
    }

    private fun getCapaScaleView(imagePreviewLayout: FrameLayout): CapaScaleView {
        // The found view is cached in the layout's tag so later calls skip the lookup; if the
        // lookup returns null the final cast throws.
        return ((imagePreviewLayout.tag as? CapaScaleView) ?: imagePreviewLayout.findViewById<CapaScaleView?>(R.id.photoFloatingStickerView).also {
            imagePreviewLayout.tag = it
        }) as CapaScaleView
    }

    // Toggles the floating stickers of the first visible image.
    fun refreshCurrentItem(noteFeed: NoteFeed) {
        // Tapping collapses the music bar if it is expanded or expands it otherwise. It then
        // clears the first visible page's stickers if any are shown, or binds them if none are.
        val imageListView = view.findViewById<MatrixHorizontalRecyclerView>(R.id.imageListView)

        val musicIcon = view.findViewById<WaveMusicLayoutV2>(R.id.waveMusicViewV2)
        if (musicIcon.isVisible()) {
            if (musicIcon.expandStatus) {
                musicIcon.resetIconLayout()
            } else {
                musicIcon.expand()
            }
        }

        val layoutManager = imageListView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Assumes the first visible item view is a FrameLayout; the cast throws otherwise.
        val holder = layoutManager.findViewByPosition(firstVisibleItemPosition) as FrameLayout
        val capaScaleView: CapaScaleView = getCapaScaleView(holder)

        if (capaScaleView.hasStickers()) {
            capaScaleView.reset()
        } else {
            bindFloatingStickers(capaScaleView, noteFeed, firstVisibleItemPosition)
        }
    }

    companion object

}
