/*
 * A full-screen dimmed overlay that shows a white feedback list popup, with a triangle arrow
 * pointing at an anchor view, placed below the anchor or above it when there is not enough room
 * below. Callers chain the setters before the view is attached, because onAttachedToWindow
 * positions the popup using anchorView, interact and convertView. Tapping an item that has a
 * sub-list swaps the flipper to the second list, animating its height and Y position; onDismiss
 * swaps back the same way. The back key, or a tap outside the first list, asks interact to
 * dismiss, and the optional exit animation reports its end through exitListener.
 */
package com.lorvodex.matrix.telmero.hide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.display.ScreenUtils
import app.impression.ImpressionUtils
import app.ui.shape.ColorRectDrawer
import l.f0.j0.m.e.callbacks.DismissListener
import l.f0.j0.m.e.callbacks.FeedbackListener
import feedback.types.FeedBackBean
import app.core.theme.color.ColorUtils
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider
import com.lorvodex.matrix.telmero.hide.itembinder.FeedBackItemBinder
import com.lorvodex.matrix.telmero.hide.itembinder.FeedBackSimpleBinder
import com.lorvodex.matrix.telmero.hide.itembinder.FeedBackTitleBinder
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.widgets.recyclerviewwidget.RVUtils
import kotlin.math.abs

/**
 * Serves as the item listener (FeedbackListener) for every binder and as the DismissListener that
 * returns from the second list to the first.
 */
class TelmeRoBackView constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FeedbackListener, DismissListener {

    private val cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
    )
    /** 箭头距离 anchorView 的底部/顶部位置 */
    private val arrowMargin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
    /**
     * Used only in the fit check, as extra room that must remain below the popup before it is
     * allowed to open downwards.
     */
    private val gapSpacing =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
    /** 箭头宽度 */
    private val triangleWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics).toInt()
    /** 箭头高度 */
    private val triangleHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, Resources.getSystem().displayMetrics).toInt()

    /** anchorView 的 X 位移偏移量 */
    var horizontalOffset = 0
    /** anchorView 的 Y 位移偏移量 */
    var verticalOffset = 0

    /**
     * Movement beyond this many pixels in either axis, between down and up, stops the gesture from
     * counting as a tap.
     */
    private var touchSlop: Int
    /**
     * Reused on each ACTION_UP instead of allocating a new Rect.
     */
    private val globalRect = Rect()
    private var downX = 0
    private var downY = 0
    /**
     * True from ACTION_DOWN until movement passes touchSlop; only a pending tap on ACTION_UP can
     * dismiss the popup.
     */
    private var tapPending = false

    /** 是否需要进场动画 */
    private var enterAnimated = false
    /** 是否需要退场动画 */
    private var exitAnimated = false

    /**
     * When true, popup placement uses a fixed height of three 60-unit rows, and the second list
     * shows no title row.
     */
    private var compactLayout = false
    private lateinit var exitListener: ExitAnimationEndListener

    val feedBackAdapter = MultiTypeAdapter()
    val secondAdapter = MultiTypeAdapter()

    private lateinit var interact: FeedBackViewInteract
    private lateinit var anchorView: View
    private lateinit var convertView: View
    /**
     * Pixel height of the second list, set in onFeedback and used as the start height when
     * returning to the first list.
     */
    private var contentHeight = 0
    /**
     * Estimated first-list height of 75dp per item, used for the first placement and when
     * returning from the second list.
     */
    private var listHeight = 0

    /**
     * A single shared AnimatorSet, so the isRunning check in playExitAnimation can see an exit
     * animation that is already playing.
     */
    private val exitAnimator = AnimatorSet()

    init {
        LayoutInflater.from(context).inflate(R.layout.matrix_explore_feed_back_layout, this)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        initOverlay()
        initBackground()
        initTriangle()
        prepareEnterAnimation()

        // The first list uses one binder for every row; the second list picks its binder per row.
        setupRecyclerView(findViewById(R.id.feedBackRecyclerView), feedBackAdapter, true)
        setupRecyclerView(findViewById(R.id.secondRecyclerView), secondAdapter, false)
    }

    fun setAnchorView(view: View): TelmeRoBackView {
        anchorView = view
        return this
    }

    fun setExitListener(listener: ExitAnimationEndListener): TelmeRoBackView {
        exitListener = listener
        return this
    }

    fun setInteract(feedBackViewInteract: FeedBackViewInteract): TelmeRoBackView {
        interact = feedBackViewInteract
        return this
    }

    /**
     * For example, at density 3 each row counts as 225px, so four items give a listHeight of 900.
     */
    fun setFeedBackList(list: List<FeedBackBean>): TelmeRoBackView {
        feedBackAdapter.items = list
        feedBackAdapter.notifyDataSetChanged()
        listHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75f, Resources.getSystem().displayMetrics).toInt() *
                    list.size
        return this
    }

    fun setCompactLayout(value: Boolean): TelmeRoBackView {
        compactLayout = value
        return this
    }

    /**
     * 用于 dismiss 后的恢复
     */
    override fun onDismiss() {
        // Reverses onFeedback: shrinks or grows from the second list's height back to listHeight,
        // keeps the popup on the same side of the anchor, and slides the first list back in from
        // the left.
        animateContentHeight(contentHeight, listHeight)
        positionPopup(true, listHeight)

        findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).inAnimation =
            AnimationUtils.loadAnimation(context, R.anim.matrix_left_in)
        findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).showPrevious()
    }

    /**
     * 用于上下边界的位置调整
     */
    private fun animateContentY(y: Float) {
        // Starts from the flipper's current y, so a move that begins while another is still
        // running continues from wherever the content is.
        val animator: ValueAnimator =
            ValueAnimator.ofFloat(findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).y, y)
        animator.addUpdateListener {
            findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).y = it.animatedValue as Float
        }
        animator.duration = 300
        animator.start()
    }

    private fun animateContentHeight(from: Int, to: Int) {
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener {
                // Writes the layout params again on every frame, which makes the flipper lay
                // itself out at each intermediate height.
                val lp = findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).layoutParams
                lp.height = it.animatedValue as Int
                findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).layoutParams = lp
            }
            duration = 300
        }.start()
    }

    override fun onFeedback(position: Int, feedBackBean: FeedBackBean) {
        // An item with no sub-items is final and goes straight to interact; only items with
        // sub-items open the second list.
        if (feedBackBean.feedBackAgainstList.isEmpty()) {
            interact.onFeedBackSelected(position, feedBackBean)
            return
        }

        // 内容切换
        secondAdapter.items = feedBackBean.feedBackAgainstList
        secondAdapter.notifyDataSetChanged()

        // 48dp for the first row plus 60dp for each further row; with three sub-items at density 3
        // this gives 144 + 180 × 2 = 504px.
        contentHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics
        ).toInt() +
                (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics
                )
                    .toInt()) * (feedBackBean.feedBackAgainstList.size - 1)

        animateContentHeight(listHeight, contentHeight)
        positionPopup(true, contentHeight)

        findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).setInAnimation(
            AnimationUtils.loadAnimation(context, R.anim.matrix_profile_right_in)
        )
        findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).showNext()
    }

    /**
     * Registers the binders, then adds a 1px divider that is drawn above the first row but not
     * after the last.
     */
    private fun setupRecyclerView(view: RecyclerView, adapter: MultiTypeAdapter, singleType: Boolean) {
        view.adapter = adapter
        if (singleType) {
            adapter.register(FeedBackBean::class.java, FeedBackItemBinder(this))
        } else {
            adapter
                .register(FeedBackBean::class)
                .to(
                    FeedBackSimpleBinder(this),
                    FeedBackTitleBinder(this)
                )
                .withLinker { index, _ ->
                    if (index == 0 && !compactLayout) {
                        FeedBackTitleBinder::class
                    } else {
                        FeedBackSimpleBinder::class
                    }
                }
        }
        RVUtils.initRecyclerView(view)
        view.addItemDecoration(
            RVLinearDivider.Builder().apply {
                setShowFirstDivider(true)
                setShowLastDivider(false)
                setStartPadding(0)
                setColorDrawer(object : ColorRectDrawer(
                    ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel5)
                ) {
                    override fun draw(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int, position: Int) {
                        // First-list dividers are inset by dimension_15 from the given left edge.
                        // Second-list dividers start at x = 0 for row 0 and at a fixed x of
                        // dimension_15 for later rows, ignoring left.
                        super.draw(
                            canvas,
                            (if (singleType) left + resources.getDimension(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_15) else if (position == 0) 0f else resources.getDimension(
                                com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_15
                            )).toInt(), top, right, bottom, position
                        )
                    }
                })
                setStartPadding(0)
                setDividerSize(1)
            }.build()
        )

        // With no item animator, the rows swapped in by notifyDataSetChanged appear without change
        // animations.
        view.itemAnimator = null
    }

    /**
     * With dismiss = true, for a later content swap, the popup stays on its current side, read
     * from the triangle's gravity, and slides there. With dismiss = false, for the first
     * placement, it picks a side from the screen height and may shift the anchor.
     */
    private fun positionPopup(dismiss: Boolean, height: Int) {
        val location = IntArray(2)
        // Measures the triangle before positioning it.
        findViewById<TriangleView>(R.id.triangleView).measure(0, 0)

        anchorView.getLocationOnScreen(location)
        var popupHeight = height.toFloat()
        if (compactLayout) {
            popupHeight =
                resources.getDimension(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_60) * 3
        }
        // Only the triangle is moved horizontally, to the anchor's left edge plus
        // horizontalOffset; the content's x is not changed here.
        findViewById<TriangleView>(R.id.triangleView).x = horizontalOffset.toFloat() + location[0]
        if (dismiss) {
            if (findViewById<TriangleView>(R.id.triangleView).gravity == Gravity.BOTTOM) {
                // 顶部显示
                positionAbove(location, popupHeight, true)
            } else {
                positionBelow(location, true)
            }
        } else {
            interact.onPopupShow()
            convertView.let {
                // When convertView passes the visibility check, the anchor is shifted by half of
                // convertView's hidden height before the side is chosen.
                if (ImpressionUtils.isViewVisible(it, 1f)) {
                    val windowRectCopy = Rect()
                    val visiblePercent =
                        if (it.getLocalVisibleRect(windowRectCopy)) windowRectCopy.height() else 0

                    val viewRect = Rect()
                    it.getHitRect(viewRect)

                    // For example, a 600px hit rect with 400px visible gives a distance of 100.
                    // When getLocalVisibleRect returns false, the visible height counts as 0, so
                    // distance is half the full height.
                    val distance = viewRect.height() / 2f - visiblePercent / 2f
                    // Opens above when the bottom of the anchor, plus arrowMargin, the popup, the
                    // arrow overlap and gapSpacing, would pass the screen height. At density 3, an
                    // anchor at 1800 with height 200 and a 900px popup gives 1800 + 200 + 15 + 900
                    // + 31 + 30 = 2976, so a 2340px screen places it above.
                    if (location[1] + anchorView.height + arrowMargin + popupHeight + (triangleHeight - 2.0f) + gapSpacing > ScreenUtils.getScreenHeight()
                    ) {
                        // Above, the distance is subtracted from the current translation; below,
                        // the translation is replaced by the distance. The anchor's location is
                        // then read again so the placement uses its moved position.
                        anchorView.translationY = anchorView.translationY - distance
                        anchorView.getLocationOnScreen(location)
                        positionAbove(location, popupHeight, false)
                    } else {
                        anchorView.translationY = distance
                        anchorView.getLocationOnScreen(location)
                        positionBelow(location, false)
                    }
                } else {
                    if (location[1] + anchorView.height + arrowMargin + popupHeight + (triangleHeight - 2.0f) + gapSpacing > ScreenUtils.getScreenHeight()
                    ) {
                        // 顶部显示
                        positionAbove(location, popupHeight, false)
                    } else {
                        // 底部显示
                        positionBelow(location, false)
                    }
                }
            }
        }
    }

    /**
     * Places the content so its bottom sits arrowMargin plus (triangleHeight − 2) above the
     * anchor's top. For the numbers above (top 1800, popup 900), the content y is 1800 − 15 − 900
     * − 31 = 854, and the triangle, with gravity BOTTOM, goes at 1800 − 15 − 33 − 2 = 1750.
     */
    private fun positionAbove(location: IntArray, popupHeight: Float, animation: Boolean) {
        if (animation) {
            animateContentY(
                location[1] + verticalOffset.toFloat() - arrowMargin - popupHeight - (triangleHeight - 2.0f)
            )
        } else {
            findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).y =
                location[1] + verticalOffset.toFloat() - arrowMargin - popupHeight - (triangleHeight - 2.0f)
        }
        findViewById<TriangleView>(R.id.triangleView).y =
            location[1] + verticalOffset.toFloat() - arrowMargin - triangleHeight - 2.0f
        findViewById<TriangleView>(R.id.triangleView).setGravity(Gravity.BOTTOM)
    }

    /**
     * The triangle sits arrowMargin below the anchor's bottom, and the content starts
     * triangleHeight − 2 below that, so it overlaps the arrow's last 2px.
     */
    private fun positionBelow(location: IntArray, animation: Boolean) {
        if (animation) {
            animateContentY(
                (location[1] + verticalOffset.toFloat()) + arrowMargin + (anchorView.height) + (triangleHeight - 2.0f)
            )
        } else {
            findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).y =
                (location[1] + verticalOffset.toFloat()) + arrowMargin + (anchorView.height) + (triangleHeight - 2.0f)
        }
        findViewById<TriangleView>(R.id.triangleView).y =
            (location[1] + verticalOffset.toFloat()) + arrowMargin + (anchorView.height)
        findViewById<TriangleView>(R.id.triangleView).setGravity(Gravity.TOP)
    }

    fun setConvertView(view: View): TelmeRoBackView {
        convertView = view
        return this
    }

    fun setEnterAnimated(value: Boolean): TelmeRoBackView {
        enterAnimated = value

        return this
    }

    /**
     * Does nothing unless setEnterAnimated(true) was called before attach. It scales and fades the
     * popup in from the triangle's position over 200ms.
     */
    private fun playEnterAnimation() {
        if (!enterAnimated) {
            return
        }

        findViewById<FrameLayout>(R.id.rootPopupLayout).pivotX =
            findViewById<TriangleView>(R.id.triangleView).x
        findViewById<FrameLayout>(R.id.rootPopupLayout).pivotY =
            findViewById<TriangleView>(R.id.triangleView).y

        val alphaEnterAnimator = ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.rootPopupLayout), "alpha", 0f, 1f)
        val scaleEnterXAnimator =
            ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.rootPopupLayout), "scaleX", 0f, 1f)
        val scaleEnterYAnimator =
            ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.rootPopupLayout), "scaleY", 0f, 1f)

        AnimatorSet().apply {
            playTogether(alphaEnterAnimator, scaleEnterXAnimator, scaleEnterYAnimator)
            duration = 200
        }.start()
    }

    interface ExitAnimationEndListener {
        fun onExitAnimationEnd()
    }

    fun setExitAnimated(value: Boolean): TelmeRoBackView {
        exitAnimated = value
        return this
    }

    /**
     * Does nothing unless setExitAnimated(true) was called, or while an exit animation is already
     * running. The pivot is the triangle's position, so the popup shrinks towards the arrow.
     */
    fun playExitAnimation() {
        if (!exitAnimated) {
            return
        }

        if (exitAnimator.isRunning) {
            return
        }

        findViewById<FrameLayout>(R.id.rootPopupLayout).pivotX =
            findViewById<TriangleView>(R.id.triangleView).x
        findViewById<FrameLayout>(R.id.rootPopupLayout).pivotY =
            findViewById<TriangleView>(R.id.triangleView).y

        val alphaExitAnimator = ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.rootPopupLayout), "alpha", 1f, 0f)
        val scaleExitXAnimator =
            ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.rootPopupLayout), "scaleX", 1f, 0f)
        val scaleExitYAnimator =
            ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.rootPopupLayout), "scaleY", 1f, 0f)

        exitAnimator.apply {
            playTogether(alphaExitAnimator, scaleExitXAnimator, scaleExitYAnimator)
            // exitListener is lateinit, so it must be set before this animation ends.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    exitListener.onExitAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            duration = 200
        }.start()
    }

    private fun initBackground() {
        val shape = GradientDrawable()
        shape.cornerRadius = cornerRadius
        shape.setColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite))
        findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).background = shape
    }

    private fun initOverlay() {
        // The overlay itself fills the screen with a translucent dark colour behind the popup.
        setBackgroundColor(resources.getColor(R.color.matrix_7f000000))
        isFocusable = true
        isFocusableInTouchMode = true
        // The overlay takes focus so that its key listener receives the back key.
        requestFocus()
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key release triggers the dismiss request and is consumed; the key press
                // falls through as unhandled.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    interact.onDismiss()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun initTriangle() {
        // Sizes the arrow to 23 × 11 dp and colours it white to match the content background.
        val lp = findViewById<TriangleView>(R.id.triangleView).layoutParams as FrameLayout.LayoutParams
        lp.width = triangleWidth
        lp.height = triangleHeight
        findViewById<TriangleView>(R.id.triangleView).layoutParams = lp
        findViewById<TriangleView>(R.id.triangleView).setColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite))
    }

    fun isExitAnimated(): Boolean = exitAnimated

    private fun prepareEnterAnimation() {
        if (enterAnimated) {
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
    }

    /**
     * Placement needs the attached layout and screen position, so it runs here first, then the
     * enter animation starts from the triangle's position.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        positionPopup(false, listHeight)
        playEnterAnimation()
    }

    /**
     * Stops any automatic flipping when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<ContentViewFlipper>(R.id.feedBackContentLayout).stopFlipping()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked

        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                tapPending = true
                // Consumes the down event so this view keeps receiving the rest of the gesture.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if ((abs(x - downX) > touchSlop) || (abs(y - downY) > touchSlop)) {
                    tapPending = false
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap inside the first list goes to the default handling; a tap anywhere else
                // asks interact to dismiss. A gesture that moved past touchSlop is consumed
                // without doing anything.
                if (tapPending) {
                    findViewById<RecyclerView>(R.id.feedBackRecyclerView).getGlobalVisibleRect(globalRect)

                    if (globalRect.contains(x, y)) {
                        return super.onTouchEvent(event)
                    } else {
                        interact.onDismiss()
                        return true
                    }
                }
                return true
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Callbacks to the owner: a final item choice, a dismiss request from the back key or an
     * outside tap, and onPopupShow, which is called during the first placement after attach.
     */
    interface FeedBackViewInteract {
        fun onFeedBackSelected(position: Int, feedBackBean: FeedBackBean)

        fun onDismiss()

        fun onPopupShow()
    }

}
