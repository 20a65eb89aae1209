/*
 * A horizontal slide-out drawer container. Of its two children, the first is the main content and
 * the second is a drawer placed just off the right edge. currentOffset runs from 0 (closed) to the
 * layout width (fully open) and tracks how far the drawer has slid in. Touches pass through
 * dispatchTouchEvent to onInterceptTouchEvent, which takes over once handleDrag sees a mostly
 * horizontal move past the touch slop; onTouchEvent then turns each move into moveDrawerTo. On
 * release, animateTo runs the drawer to fully open or closed, chosen by fling velocity or the
 * half-width mark, and notifyDrawerState reports the outcome to mOnSlideListener.
 */
package com.lorvodex.matrix.base.widgets.slidedrawer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.ui.slidedrawer.ChildTouchInterceptor
import app.ui.slidedrawer.SlideDrawerTouchHelper
import app.common.utils.display.ScreenUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Implements ChildTouchInterceptor so that a child can call setChildPriorHandleTouchEvent and keep
 * a drag from starting for the rest of the current gesture.
 */
open class SlideDrawerLayout : FrameLayout, ChildTouchInterceptor {

    enum class Page {
        Content,
        Drawer
    }

    private val interpolator = QuinticInterpolator

    private var mainLayout: View? = null
    private var drawerLayout: View? = null

    /**
     * Set in onLayout to this layout's own width, which is also the offset of a fully open drawer;
     * halfDrawerWidth is the snap point used on release.
     */
    private var drawerWidth = 0            //the width of drawer
    private var drawerHeight = 0           //the height of drawer
    private var halfDrawerWidth = 0        //the half of the width of drawer

    private val mTouchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var downX = 0f                            //the x of the down event
    private var downY = 0f                            //the y of the down event

    private val mMaxVelocity by lazy { ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat() }
    /**
     * Fling threshold in pixels per second: 400 dp/s scaled by density, so at density 3 a release
     * must exceed 1200 px/s to count as a fling.
     */
    private val mMinimumVelocity by lazy { 400 * context.resources.displayMetrics.density }

    private var isDragging = false                    //whether dragging drawer
    private val INVALID_POINTER_ID = -1
    /**
     * Reset to INVALID_POINTER_ID on up or cancel, and move events are ignored until the next down
     * sets it again.
     */
    private var activePointerId = INVALID_POINTER_ID  //the pointer id of the first down event

    /**True if the drawer is open.*/
    private var isDrawerOpen = false

    /**The current x of the drawer layout, from
    0 to {[drawerWidth]}.*/
    private var currentOffset = 0

    /**The x of the main layout.*/
    private var mainOffset = 0

    /**True means the child who intercept touch event after {[ACTION_DOWN]} happen,
     * and we shouldn't handle it in {[onTouchEvent]}.*/
    private var childHandlingTouch = false

    /**Constructor for inflaters.*/
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)


    /**
     * True only strictly between the ends: with a width of 1080, offsets 1 through 1079 count,
     * while 0 and 1080 do not.
     */
    fun isPartiallyOpen(): Boolean {
        return drawerWidth > currentOffset && currentOffset >= 1
    }

    private val mNestedChildCompat by lazy { SlideDrawerTouchHelper(this, 0) }

    /**
     * Decides only whether a drag starts, comparing the current point with the down point; once
     * isDragging is set, later calls change nothing until the next down or up resets it.
     */
    private fun handleDrag(x: Float, y: Float) {
        //Already handle by childs? Give up!
        if (childHandlingTouch) {
            return
        }

        val diffX = abs(x - downX)
        val diffY = abs(y - downY)

        //Avoid triggering horizontal swipe when user is scrolling vertically
        if (!isDragging && diffX > mTouchSlop && diffX > diffY) {
            //The event begin
            isDragging = true
            // Reports a start only when leaving an end: LEFT when a closed drawer is pulled
            // leftward, RIGHT when an open one is pushed rightward.
            if (currentOffset == 0 && x < downX) {

                mOnSlideListener?.onSlideStart(Direction.LEFT)
            } else if (currentOffset == drawerWidth && x > downX) {

                mOnSlideListener?.onSlideStart(Direction.RIGHT)
            }
            invalidate()
        }
    }

    /**
     * Animates currentOffset to targetX, calling moveDrawerTo on each frame and notifyDrawerState
     * when it finishes.
     */
    private fun animateTo(targetX: Int) {
        //The event begin
        if (currentOffset == 0 && targetX == drawerWidth) {

            mOnSlideListener?.onSlideStart(Direction.LEFT)
        } else if (currentOffset == drawerWidth && targetX == 0) {

            mOnSlideListener?.onSlideStart(Direction.RIGHT)
        }

        // Listeners are removed before cancel because cancel also triggers onAnimationEnd, which
        // would otherwise report a state for the abandoned run.
        this.animator?.removeAllListeners()
        this.animator?.cancel()
        // No animation is needed when the drawer is already at the target, but listeners are still
        // told the final state.
        if (currentOffset == targetX) {
            notifyDrawerState()
            return
        }
        val animator = ValueAnimator.ofInt(this.currentOffset, targetX)
        animator.addUpdateListener(mAnimationUpdateListener)
        animator.addListener(mAnimationListener)
        animator.interpolator = interpolator
        animator.duration = animationDuration.toLong()
        this.animator = animator
        this.animator?.start()
    }

    /**
     * The tracker is created on first use and freed by releaseVelocityTracker on up or cancel, so
     * each gesture starts with fresh samples.
     */
    private fun trackVelocity(event: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
    }

    /**
     * Content closes the drawer (offset 0) and Drawer opens it fully (offset drawerWidth), both
     * animated.
     */
    fun scrollToPage(page: Page) {
        when (page) {
            Page.Content -> animateTo(0)
            Page.Drawer -> animateTo(drawerWidth)
        }
    }


    /**
     * Returns false unless there are exactly two children. Once both are cached it returns
     * immediately, so the lookup runs only once.
     */
    private fun ensureChildViews(): Boolean {
        if (childCount != 2) {
            return false
        }
        if (mainLayout != null && drawerLayout != null) {
            return true
        }

        val mainView = getChildAt(0) ?: throw Resources.NotFoundException("SlideDrawerLayout must have a child view which id is main layout!")
        mainLayout = mainView

        val drawer = getChildAt(1) ?: throw Resources.NotFoundException("SlideDrawerLayout must have a child view which id is drawer layout!")
        drawerLayout = drawer

        // A drawer with no layout params gets full height and screen width.
        if (drawerLayout?.layoutParams == null) {
            drawerLayout?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                width = ScreenUtils.getScreenWidth()
            }
        }
        return true
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        ensureChildViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancel still runs onAnimationEnd, so listeners get the state at the offset where the
        // animation stopped.
        animator?.cancel()
    }

    private fun updatePointerAfterUp(event: MotionEvent) {
        val pointIndex = event.actionIndex
        if (event.getPointerId(pointIndex) == activePointerId) {
            // If the lifted pointer was the active one, tracking switches to the other of the
            // first two pointers: index 1 when index 0 lifted, otherwise index 0.
            val newPointerIndex = if (pointIndex == 0) 1 else 0
            activePointerId = event.getPointerId(newPointerIndex)
        }
    }

    /**
     * Steals the gesture from the children once a horizontal drag begins, or straight away on a
     * down that lands during an animation.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        if (!ensureChildViews()) {
            return super.onInterceptTouchEvent(event)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                activePointerId = INVALID_POINTER_ID
                isDragging = false

                // if the content slide half out. slide out if it is, slide in if it isn't.
                if (currentOffset > halfDrawerWidth) {
                    animateTo(drawerWidth)
                } else {
                    animateTo(0)
                }
                childHandlingTouch = false
            }

            MotionEvent.ACTION_POINTER_UP -> {
                updatePointerAfterUp(event)
            }

            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                val pointIndex = event.findPointerIndex(activePointerId)
                if (pointIndex < 0) {
                    return false
                }
                isDragging = false
                downX = event.getX(pointIndex)
                downY = event.getY(pointIndex)
                // Touching a moving drawer stops it where it is and claims the gesture at once, so
                // the user can keep dragging from that spot.
                if (isAnimating) {
                    animator?.cancel()
                    isDragging = true
                    return true
                }
                childHandlingTouch = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == INVALID_POINTER_ID) {
                    return false
                }
                val pointIndex = event.findPointerIndex(activePointerId)
                if (pointIndex < 0) {
                    return false
                }
                handleDrag(event.getX(pointIndex), event.getY(pointIndex))
            }
        }

        // Once dragging, every later event goes to this layout's onTouchEvent rather than the
        // children.
        return isDragging || super.onInterceptTouchEvent(event)
    }

    /**
     * Shifts the children directly without a relayout. The drawer always moves by the full
     * difference, while the main layout moves by that difference scaled by mScrollCoefficient.
     */
    private fun moveDrawerTo(value: Int) {
        if (!ensureChildViews()) {
            return
        }

        mOnSlideListener?.onMoveBegin()    //the move event begin

        val dx = currentOffset - value    //the offset of x in coordinate system of [android.view.View]

        // With a coefficient of 0.5, moving from 100 to 300 gives dx = -200 and dxScroll = -100.
        // At value 0 the main layout goes back exactly to left 0, which undoes rounding drift.
        val dxScroll = when {
            mScrollCoefficient == 1f -> dx
            mScrollCoefficient == 0f -> 0
            value <= 0 -> -mainLayout!!.left
            else -> (dx * mScrollCoefficient).roundToInt()
        }

        mainLayout!!.let { view ->
            var dxTemp = dxScroll
            // Keeps the main layout's left edge at 0 or less, so it never slides right of its
            // resting position.
            if ((view.left + dxScroll) > 0) {
                dxTemp = -view.left
            }

            if (dxTemp != 0) {
                ViewCompat.offsetLeftAndRight(view, dxTemp)
            }
            drawerLayout!!.let { d ->
                ViewCompat.offsetLeftAndRight(d, dx)
            }
            currentOffset = value
            // Stored as a positive number so onLayout can put the main layout back at the same
            // place.
            mainOffset = -view.left
        }
    }


    /**
     * Re-places both children from the stored offsets so that a relayout during or after a drag
     * does not snap them back.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!ensureChildViews()) {
            return
        }

        drawerWidth = r - l
        drawerHeight = b - t
        halfDrawerWidth = drawerWidth / 2

        //first make sure to legit value for offset
        var drawerOffset = drawerWidth
        // Clamps the offset into 0..drawerWidth before using it.
        if (currentOffset < drawerWidth) {
            drawerOffset = currentOffset
            if (drawerOffset <= 0) {
                drawerOffset = 0
            }
        }

        var mainOffset = drawerWidth
        if (this.mainOffset < drawerWidth) {
            mainOffset = this.mainOffset
            if (mainOffset <= 0) {
                mainOffset = 0
            }
        }

        mainLayout?.layout(-mainOffset, 0, drawerWidth - mainOffset, drawerHeight)
        drawerLayout?.let { d ->
            val w = drawerWidth
            // The drawer's left edge is width minus offset: with width 1080 and offset 540, it
            // spans 540 to 1620.
            d.layout(w - drawerOffset, 0, w.times(2) - drawerOffset, drawerHeight)
        }
    }

    private val mAnimationListener by lazy {
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                notifyDrawerState()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        if (!ensureChildViews()) {
            return super.onTouchEvent(event)
        }

        // Down events are not fed to the tracker, so velocity comes from the moves and the final
        // up.
        if (event.actionMasked != MotionEvent.ACTION_DOWN) {
            //Track the velocity
            trackVelocity(event)
        }

        //Handle the event, such as drawer open or close
        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isDragging = false
                velocityTracker?.computeCurrentVelocity(1000, mMaxVelocity)
                // Velocity is read for the tracked pointer in pixels per second, capped at the
                // system maximum fling velocity.
                val xVelocity = velocityTracker?.getXVelocity(activePointerId) ?: 0.0f
                // A fast swipe right (positive velocity) closes the drawer and a fast swipe left
                // opens it, whatever the current offset.
                if (abs(xVelocity) > mMinimumVelocity) {//is fling, deal with it
                    if (xVelocity > 0) {
                        animateTo(0)
                    } else {
                        animateTo(drawerWidth)
                    }
                } else {//not fling, deal with it
                    if (currentOffset > halfDrawerWidth) {
                        animateTo(drawerWidth)
                    } else {
                        animateTo(0)
                    }
                }
                activePointerId = INVALID_POINTER_ID
                releaseVelocityTracker()
                childHandlingTouch = false
            }

            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                val pointIndex = event.findPointerIndex(activePointerId)
                if (pointIndex < 0) {
                    return false
                }
                isDragging = false
                downX = event.getX(pointIndex)
                downY = event.getY(pointIndex)
                // Same as in interception: a running animation stops and dragging continues from
                // the current offset.
                if (isAnimating) {
                    animator?.cancel()
                    isDragging = true
                }
                childHandlingTouch = false
                // Claiming the down makes sure this view receives the rest of the gesture.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == INVALID_POINTER_ID) {
                    return false
                }
                val pointIndex = event.findPointerIndex(activePointerId)
                if (pointIndex < 0) {
                    return false
                }
                val x = event.getX(pointIndex)
                val y = event.getY(pointIndex)
                //handle the touch event of drawer layout
                handleDrag(x, y)
                if (isDragging) {

                    // Moving the finger left raises the offset. From offset 200 and downX 500, x =
                    // 450 gives 250. The result is truncated and clamped to 0..drawerWidth, and
                    // downX then moves to x, so each step is measured from the last point.
                    val dx = x - downX
                    val newOffset = currentOffset - dx

                    var targetX = newOffset.toInt()
                    if (targetX > drawerWidth) {
                        targetX = drawerWidth
                    }
                    if (targetX < 0) {
                        targetX = 0
                    }
                    moveDrawerTo(targetX)
                    downX = x
                    downY = y
                }

            }

            MotionEvent.ACTION_POINTER_UP -> {
                updatePointerAfterUp(event)
                // The anchor moves to the new active pointer so that the next move does not jump
                // by the distance between the two fingers.
                if (isDragging) {
                    if (activePointerId == INVALID_POINTER_ID) {
                        return false
                    }
                    val pointIndex = event.findPointerIndex(activePointerId)
                    if (pointIndex < 0) {
                        return false
                    }
                    downX = event.getX(pointIndex)
                    downY = event.getY(pointIndex)
                }
            }
        }
        // Outside a drag, the default handling decides whether the event is consumed.
        return isDragging || super.onTouchEvent(event)
    }

    fun isDrawerOpenState(): Boolean {
        return isDrawerOpen
    }

    private fun notifyDrawerState() {
        // Any offset below drawerWidth counts as closed. onSlideEnd fires on every call, while the
        // opened and closed callbacks fire only when isDrawerOpen actually changes.
        if (currentOffset < drawerWidth) {
            mOnSlideListener?.onSlideEnd(Direction.LEFT)
            if (isDrawerOpen) {
                isDrawerOpen = false
                mOnSlideListener?.onDrawerClosed()
            }
        } else {
            mOnSlideListener?.onSlideEnd(Direction.RIGHT)
            if (!isDrawerOpen) {
                isDrawerOpen = true
                mOnSlideListener?.onDrawerOpened()
            }
        }
    }

    private fun releaseVelocityTracker() {
        velocityTracker?.let {
            it.clear()
            it.recycle()
            velocityTracker = null
        }
    }

    /**
     * The direction is ignored: horizontal scrolling is reported in both directions only while the
     * drawer is partly open.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return isPartiallyOpen()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!ensureChildViews()) {
            return super.dispatchTouchEvent(ev)
        }
        // Every event goes to the helper before normal dispatch, including when the layout is
        // disabled.
        mNestedChildCompat.onTouchEvent(ev)
        // an exception thrown while dispatching is passed on to the caller
        var result = true
        try {
            result = super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            throw e
        }

        // Runs after the children have seen the event, and only while the drawer is partly or
        // fully open.
        if (isPartiallyOpen() || currentOffset == drawerWidth) {
            mNestedChildCompat.notifyChildPriorHandleTouchEvent(true)
        }

        return result
    }

    //Animation Code

    private val animationDuration = 350

    /**
     * Frames give integer offsets because the animator is built with ofInt.
     */
    private val mAnimationUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            moveDrawerTo(animatedValue)
        }
    }

    /**The {[ValueAnimator]} used when animating the drawer open/closed.*/
    private var animator: ValueAnimator? = null

    /**Drawer is animating when we want to turn the page.*/
    private val isAnimating get() = animator?.isRunning ?: false

    /**@see {[VelocityTracker]}*/
    private var velocityTracker: VelocityTracker? = null

    /**The [Interpolator] used when animating the drawer open/closed.*/
    object QuinticInterpolator : Interpolator {
        /**
         * Ease-out curve: t = 0 gives 0, t = 0.5 gives 0.96875 and t = 1 gives 1, so most of the
         * travel happens early.
         */
        override fun getInterpolation(t: Float): Float {
            val f = t - 1.0f
            return f * f * f * f * f + 1.0f
        }
    }


    //public code

    var mScrollCoefficient: Float = 1f
        set(value) {
            // Clamped to 0..1: at 1 the main layout moves with the drawer, and at 0 it stays put.
            field = if (value > 1) {
                1f
            } else if (value < 0) {
                0f
            } else {
                value
            }
        }

    /**
     * Gets onMoveBegin on every moveDrawerTo step, including each animation frame.
     */
    var mOnSlideListener: OnSlideListener? = null

    /**
     * The flag is cleared again on each down, up and cancel, so it only lasts for one gesture.
     */
    override fun setChildPriorHandleTouchEvent(isHandle: Boolean) {
        childHandlingTouch = isHandle
    }

    interface OnSlideListener {
        fun onMoveBegin()
        fun onSlideStart(direction: Direction)
        fun onSlideEnd(direction: Direction)

        fun onDrawerOpened()
        fun onDrawerClosed()

    }

    enum class Direction {
        LEFT,
        RIGHT
    }

}
