/*
 * Drives a map screen with a bottom sheet laid over it inside a CoordinatorLayout: it sizes the
 * map and the sheet from the screen height, forwards lifecycle events to the map view, and exposes
 * throttled click streams for the caller to subscribe to. Sheet state changes come back through
 * bottomSheetCallback, which shows or hides the search bar, rotates the back icon and animates the
 * hint strip, keeping isSheetExpanded in step. setupSheet has to run before addSheetCallback or
 * setSheetState, because both act through behavior, which is null until then, and they silently do
 * nothing while it is null. release destroys the map view and belongs at teardown.
 */
package matrix.nearby.map.di

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding3.view.attaches
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.nearby.map.widget.NearbyMapBehavior
import com.lorvodex.matrix.v2.nearby.map.widget.NearbyMapFillUpBehavior
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import kotlinx.android.synthetic.main.matrix_nearby_map_layout.view.*
import app.common.utils.display.ScreenUtils
import lorvodex.lifecycle.linker.ViewPresenter
import app.notes.widgets.MatrixLogger
import app.creator.config.TrackingPages
import app.core.theme.color.ColorUtils
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.hide
import lorvodex.utils.ext.setRightMargin
import app.core.utils.view.show
import app.core.utils.view.showIf
import com.lorvodex.utils.ext.subscribeWithProvider
import app.core.utils.view.throttleClicks

class NearbyMapSheetPresenter(view: CoordinatorLayout) : ViewPresenter<CoordinatorLayout>(view) {

    private var title = ""
    /**
     * Set true by the first drag or expand event and false on collapse, so the anticlockwise icon
     * turn plays only once per expansion; observeBackIconClicks emits its negation, and
     * setExpanded can overwrite it without any animation.
     */
    private var isSheetExpanded = false
    /**
     * Last status bar mode applied; it starts false, so a first updateStatusBar(false, ...) call
     * changes nothing.
     */
    private var isStatusBarLight = false
    /**
     * Guards showHintOnce for the lifetime of this presenter instance.
     */
    private var isFirstHintShown = false

    /**
     * CLOCK_WISE turns the back icon from 270 to 360 degrees and returns it to zero offset (used
     * on collapse); ANTI_CLOCK_WISE does the reverse (used on drag or expand).
     */
    enum class RotateDirection {
        CLOCK_WISE,
        ANTI_CLOCK_WISE
    }

    /**
     * Stays null until setupSheet runs, and stays null if no NearbyMapBehavior is attached to the
     * scroll view.
     */
    private var behavior: NearbyMapBehavior<FrameLayout>? = null


    /**
     * Registered in setupSheet, so it drives the search bar, back icon and hint strip for every
     * sheet state change; onSlide is left empty.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Dragging hides the hint strip straight away, even when the drag starts from the
                // collapsed state.
                BottomSheetBehavior.STATE_DRAGGING -> {
                    view.searchLayout.show()
                    animateBottomHint(false)
                    if (!isSheetExpanded) {
                        animateBackIcon(RotateDirection.ANTI_CLOCK_WISE)
                        isSheetExpanded = true
                    }
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_EXPANDED -> {
                    view.searchLayout.show()
                    if (!isSheetExpanded) {
                        animateBackIcon(RotateDirection.ANTI_CLOCK_WISE)
                        isSheetExpanded = true
                    }
                }
                // Collapse is not guarded by isSheetExpanded, so every COLLAPSED event replays the
                // clockwise turn, which always starts at 270 degrees whatever the icon's current
                // angle.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    view.searchLayout.hide()
                    animateBackIcon(RotateDirection.CLOCK_WISE)
                    animateBottomHint(true)
                    isSheetExpanded = false
                }
                else -> {
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Both branches pair a rotation with a 2dp horizontal shift (6px on a density-3 screen) that
     * run together; the returned set is ignored by the callers here.
     */
    private fun animateBackIcon(direction: RotateDirection): AnimatorSet {
        view.backIv.clearAnimation()
        val animators = when (direction) {
            RotateDirection.CLOCK_WISE -> {
                val rotate = ObjectAnimator.ofFloat(view.backIv, "rotation", 270f, 360f)
                val translate = ObjectAnimator.ofFloat(
                    view.backIv,
                    "translationX",
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics),
                    0f
                )
                AnimatorSet().apply { playTogether(rotate, translate) }
            }
            RotateDirection.ANTI_CLOCK_WISE -> {
                val rotate = ObjectAnimator.ofFloat(view.backIv, "rotation", 360f, 270f)
                val translate = ObjectAnimator.ofFloat(
                    view.backIv,
                    "translationX",
                    0f,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
                )
                AnimatorSet().apply { playTogether(rotate, translate) }
            }
        }
        // The set's duration replaces each child's, so rotation and shift both take 100 ms.
        animators.duration = 100
        animators.start()
        return animators
    }

    /**
     * show the map region and bind the map view to the lifecycle
     */
    fun bindMapRegionEvents(
        obtainLatitude: Double, obtainLongitude: Double,
        defaultLatitude: Double, defaultLongitude: Double, lifecycle: Subject<LifecycleEvent>
    ): Disposable {
        // Centers the map at once, then forwards only RESUME, PAUSE and START; destroy is not
        // forwarded and is left to release, and stream errors go to MatrixLogger.logError.
        val mapView = view.redMapView

        //show defaults
        mapView.showLocation(obtainLatitude, obtainLongitude, defaultLatitude, defaultLongitude)

        //add lifecycle
        return lifecycle.subscribeWithProvider(this, {
            when (it) {
                LifecycleEvent.ON_RESUME -> {
                    mapView.onResume()
                }
                LifecycleEvent.ON_PAUSE -> {
                    mapView.onPause()
                }
                LifecycleEvent.ON_START -> {
                    mapView.onStart()
                }
                else -> {
                }
            }
        }, MatrixLogger::logError)
    }

    /**
     * map view & peek sheet view setup
     */
    fun setupSheet(
        obtainLatitude: Double,
        obtainLongitude: Double,
        defaultLatitude: Double,
        defaultLongitude: Double,
        lifecycle: Subject<LifecycleEvent>
    ): View {

        //bind lifecycle events to map view
        bindMapRegionEvents(obtainLatitude, obtainLongitude, defaultLatitude, defaultLongitude, lifecycle)

        //initialize sheet view & behavior
        view.nestedScrollView.minimumHeight = (ScreenUtils2.getScreenHeight() * 0.74).toInt()
        // If the behavior lookup returns null, nothing in this block runs: no callback is added
        // and the map keeps its layout height.
        behavior = NearbyMapBehavior.from(view.nestedScrollView)?.apply {
            addBottomSheetCallback(bottomSheetCallback)

            // Example: screen height 2000px, status bar 60px, peek height 300px gives offset 1760;
            // on a density-3 screen the map height becomes 1760 + 36 = 1796px, i.e. 12dp past the
            // offset.
            val offset = ScreenUtils2.getScreenHeight() + ScreenUtils.getStatusBarHeight(view.context) - peekHeight

            val mapFillUpBehavior = NearbyMapFillUpBehavior.from(view.redMapView)
            mapFillUpBehavior?.offset = offset
            view.redMapView.layoutParams.height = offset +
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        }

        //regular expand sheet events
        view.stickerLayout.throttleClicks().filter { behavior?.currentState() == BottomSheetBehavior.STATE_COLLAPSED }
            .subscribeWithProvider(this) { behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED }

        //sheet main background
        val ic1 =
            ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite)
        val ic2 =
            ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel7)

        // Top-to-bottom gradient from white to the gray level-7 theme color; the layout is
        // returned so the caller can keep working with it.
        val gd = GradientDrawable()
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        gd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gd.colors = intArrayOf(ic1, ic2)
        val background = view.gradientLayout as View
        background.background = gd

        return background
    }

    /**
     * observe back button clicks
     */
    fun observeBackIconClicks() = view.backIv.throttleClicks().map { !isSheetExpanded }

    /**
     * observe top icon clicks
     */
    fun observeTopIconClicks() = view.topIv.throttleClicks()

    /**
     * observe search button clicks
     */
    fun observeSearchClicks() = view.searchLayout.throttleClicks()

    /**
     * observe locate icon clicks
     */
    fun observeLocateClicks() = view.locateIv.throttleClicks()

    /**
     * add map click cb
     */
    fun setMapClickListener(listener: BaiduMap.OnMapClickListener) =
        view.redMapView.map?.setOnMapClickListener(listener)

    /**
     * mark custom location
     */
    fun setLocationMarker(lat: Double, lng: Double) {
        view.redMapView.setLocationMarker(lat, lng)
    }

    /**
     * move map status
     */
    fun moveMapToLocation(latitude: Float, longitude: Float, highlight: Boolean = false) {
        // The Float arguments are widened to Double, so the target keeps only Float precision;
        // zoom is fixed at 15.
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        val status = MapStatus.Builder().target(latLng).zoom(15f).build()
        // When map is null the camera does not move, yet the locate icon below is still updated.
        view.redMapView.map?.setMapStatus(MapStatusUpdateFactory.newMapStatus(status))
        updateLocateIcon(highlight)
    }

    /**
     * add bottom sheet callback
     */
    fun addSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        // Adds to, rather than replaces, the internal bottomSheetCallback.
        behavior?.addBottomSheetCallback(callback)
    }

    /**
     * observe when the view is attached
     */
    fun attachObservable() = view.attaches()

    /**
     * toggle sheet state
     */
    fun setSheetState(expanded: Boolean) {
        // Expanding means half-expanded, never fully expanded; only collapsing shows topIv, while
        // expanding leaves it as it is.
        behavior?.state = if (expanded) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        if (!expanded) {
            view.topIv.show()
        }
    }

    /**
     * update status bar color
     */
    fun updateStatusBar(light: Boolean, window: Window) {
        // Returning early here keeps repeated calls from restarting the 100 ms color fade.
        if (light == isStatusBarLight) {
            return
        }

        isStatusBarLight = light

        if (light) {
            val anim1 = ObjectAnimator.ofArgb(window, "statusBarColor", ColorUtils.getColor(R.color.xhsTheme_colorWhitePatch1_alpha_0), ColorUtils.getColor(R.color.xhsTheme_colorWhite))
            anim1.duration = 100
            anim1.start()
        } else {
            val anim1 = ObjectAnimator.ofArgb(window, "statusBarColor", ColorUtils.getColor(R.color.xhsTheme_colorWhite), ColorUtils.getColor(R.color.xhsTheme_colorWhitePatch1_alpha_0))
            anim1.duration = 100
            anim1.start()
        }

        // The top icon is visible only while the status bar is in its light mode.
        view.topIv.showIf(light)
    }

    /**
     * toggle scroller
     */
    fun setScrollerEnabled(enabled: Boolean) {
        getScroller().isEnabled = enabled
    }

    /**
     * The nested scroll view also serves as the sheet, so disabling it through setScrollerEnabled
     * affects the sheet's own scrolling view.
     */
    fun getScroller(): FrameLayout {
        return view.nestedScrollView
    }

    /**
     * title view
     */
    fun setTitle(newTitle: String) {
        // Kept so getTitle can return it; the default title from getDefaultTitle is never stored
        // here unless the caller passes it in.
        title = newTitle
        view.mapListTitle.text = title
    }

    fun getDefaultTitle(): String {
        return TrackingPages.getDefaultSource()
    }

    /**
     * update load more state
     */
    fun updateLoadMoreState(isEmpty: Boolean) {
        // An empty result hides the load-more icon and switches the tint text to the no-note
        // string.
        view.loadMoreIcon.showIf(!isEmpty)
        view.tintTv.text = view.resources.getString(if (isEmpty) R.string.matrix_nmp_no_note else R.string.matrix_nmp_localfeed_note)
    }

    fun getTitle(): String {
        return title
    }

    fun getRecyclerView(): RecyclerView {
        return view.recyclerView;
    }

    /**
     * Plays the banner at most once per presenter; later calls do nothing.
     */
    fun showHintOnce() {
        if (!isFirstHintShown) {
            playHintBannerAnimation()
            isFirstHintShown = true
        }
    }

    /**
     * Skips only when alpha already equals the target, so a call arriving mid-fade, at alpha 0.5
     * for example, starts a new animation from the current height and alpha.
     */
    fun animateBottomHint(willShow: Boolean) {
        if (willShow && view.bottomSheetHint.alpha == 1f) {
            return
        }
        if (!willShow && view.bottomSheetHint.alpha == 0f) {
            return
        }

        val targetHeight = if (willShow) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        } else {
            0
        }
        // Animates the hint height between its current value and 12dp (or 0), passing each value
        // to HintHeightListener.
        val anim1 = ValueAnimator.ofInt(view.bottomSheetHint.height, targetHeight).setDuration(100)
        anim1.addUpdateListener(HintHeightListener(this.view))

        val anim2 = ObjectAnimator.ofFloat(view.bottomSheetHint, "alpha", view.bottomSheetHint.alpha, if (willShow) 1f else 0f)
        // The set's 300 ms replaces the 100 ms given to anim1, so height and alpha both change
        // over 300 ms.
        val set = AnimatorSet().apply { duration = 300 }
        set.playTogether(anim1, anim2)
        set.start()
    }

    fun setLocateSelected(selected: Boolean) = updateLocateIcon(selected)

    /**
     * Changes only the flag: no sheet state change and no icon animation.
     */
    fun setExpanded(expanded: Boolean) {
        isSheetExpanded = expanded
    }

    /**
     * Destroys the map view; the lifecycle forwarding in bindMapRegionEvents never does this.
     */
    fun release() = view.redMapView.onDestroy()

    private fun updateLocateIcon(highlight: Boolean) {
        // Blue marker art when highlighted, grey otherwise; shared by moveMapToLocation and
        // setLocateSelected.
        view.locateIv.setImageResource(if (highlight) R.drawable.matrix_map_positioning_blue_shadow else R.drawable.matrix_map_positioning_grey_shadow)
    }

    private fun playHintBannerAnimation() {

        // An UNSPECIFIED spec for both dimensions lets the banner measure its natural size,
        // whatever its parent allows.
        val size = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.hintBannerTv.text = "👀 试试点击地图中的城市"

        view.hintBannerTv.measure(size, size)

        // The negative right margin equals the measured width, the same distance the slide below
        // moves the banner.
        view.hintBannerTv.setRightMargin(-view.hintBannerTv.measuredWidth)

        val animationSet = AnimatorSet()
        val startAt = view.hintBannerTv.translationX
        // Sequence: slide left by the width in 400 ms, hold for 3000 ms (anim2 starts and ends at
        // the same value), then slide back in 400 ms. With a 300px width and startAt 0 it goes 0 →
        // -300, holds, then returns to 0, 3.8 s in all.
        val anim1 = ObjectAnimator.ofFloat(view.hintBannerTv, "translationX", startAt, startAt - view.hintBannerTv.measuredWidth).setDuration(400L)
        val anim2 = ObjectAnimator.ofFloat(
            view.hintBannerTv,
            "translationX",
            startAt - view.hintBannerTv.measuredWidth.toFloat(),
            startAt - view.hintBannerTv.measuredWidth
        ).setDuration(3000L)
        val anim3 = ObjectAnimator.ofFloat(view.hintBannerTv, "translationX", startAt - view.hintBannerTv.measuredWidth, startAt).setDuration(400L)
        animationSet.playSequentially(anim1, anim2, anim3)
        animationSet.start()
    }
}
