/*
 * Draws a guide overlay: a translucent mask with a circular hole over an anchor view, and a bubble
 * drawn below the hole that bobs up and down. setup snapshots the anchor's on-screen rect,
 * prepares the bubble and starts an endless pair of animators; their values feed translationY and
 * trigger invalidate, so draw repositions the bubble on every frame. Touch handling turns a tap
 * without drag into onGuideTouch when it lands on the anchor or the band under it, and into
 * onDismiss otherwise, and restarts the bubble's dismiss timer on every down and up.
 */
package com.lorvodex.matrix.store.hamburger.guide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.lorvodex.xhstheme.R

import kotlin.math.abs

import store.bubble.StoreBubbleView
import lib.app.utils.screen.ScreenUtils2

/**
 * Subclasses supply the anchor, the guide view and the callbacks; setup must run once those are
 * available, because draw does nothing while anchorView is null.
 */
abstract class StoreHamburgerGuideView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var anchorView: View? = null

    /**
     * Holds the anchor's global visible rect from setup, which draw uses directly as canvas
     * coordinates; anchorRectF mirrors it as floats.
     */
    private val anchorRect: Rect = Rect()
    private val anchorRectF = RectF()
    private val holePath = Path()

    private val offsetX = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        6F,
        Resources.getSystem().displayMetrics
    ).toInt()
    private val offsetY = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        15F,
        Resources.getSystem().displayMetrics
    ).toInt()

    //动画位移范围
    private val translationMax = 40
    private val translationMin = 10

    //用于做手势判断
    private var downX: Int = 0
    private var downY: Int = 0
    /**
     * Set on down and cleared once the finger moves beyond touchSlop on either axis; only an up
     * with it still set counts as a tap.
     */
    private var clickPending = false
    private var touchSlop = 0

    private val anchorVisibleRect = Rect()
    private val guideVisibleRect = Rect()

    //提示布局
    private var guideLayout: View? = null

    /**
     * Replaced by startAnimation; onDetachedFromWindow cancels whichever set is current.
     */
    private var animatorSet = AnimatorSet()

    /**
     * Current bob offset in pixels, written by the animators and read by draw.
     */
    private var translationY = 0
    private var maskColor: Int = 0

    interface GuideViewInteract {
        //锚点view 引导点击事件
        fun onGuideTouch()

        //锚点view 忽略事件
        fun onDismiss()
    }

    fun setup() {
        anchorView = getAnchorView()
        // Only a StoreBubbleView is kept; any other guide view leaves guideLayout null, so no
        // bubble is drawn and the dismiss timer is never restarted.
        guideLayout = (getGuideView() as? StoreBubbleView)?.also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.showBubble()
        }
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        maskColor = context.resources.getColor(R.color.xhsTheme_colorBlack_alpha_60)

        getAnchorView().getGlobalVisibleRect(anchorRect)
        anchorRectF.set(anchorRect)
        // The bob is centred on half the anchor height, so a 40px anchor gives values running from
        // 60 down to 30 and back.
        startAnimation(anchorRect.height() / 2)

        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun startAnimation(defaultY: Int) {
        // The down animator runs 40 to 10 above defaultY with acceleration and the up animator
        // returns with deceleration, at 500ms each, so one bob cycle lasts a second.
        val animatorDown = ValueAnimator.ofInt(defaultY + translationMax, defaultY + translationMin)
        val animatorUp = ValueAnimator.ofInt(defaultY + translationMin, defaultY + translationMax)

        animatorDown.duration = 500
        animatorDown.addUpdateListener {
            translationY = it.animatedValue as Int
            invalidate()
        }
        animatorDown.interpolator = AccelerateInterpolator()

        animatorUp.duration = 500
        animatorUp.addUpdateListener {
            translationY = it.animatedValue as Int
            invalidate()
        }
        animatorUp.interpolator = DecelerateInterpolator()

        animatorSet = AnimatorSet()
        animatorSet.playSequentially(animatorDown, animatorUp)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Restarting on end loops the pair forever; cancel also reaches onAnimationEnd,
                // which is why detach removes the listeners first.
                animatorSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        postDelayed({
            animatorSet.start()
        }, 100)
    }

    //锚点view安装位置
    abstract fun getAnchorView(): View

    //用户提示布局
    abstract fun getGuideView(): View
    //锚点布局 与提示布局 的点击回调
    abstract fun getGuideViewInteract(): GuideViewInteract

    //计算结果未被使用
    init {
        ScreenUtils2.getScreenWidth()
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            60F,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * The bubble is laid out from minus this height to 0, so its bottom edge sits exactly at the
     * translated origin.
     */
    private var guideOffset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        42F,
        Resources.getSystem().displayMetrics
    ).toInt()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (anchorView == null) return
        // countAll undoes the translation at the end, while the inner save limits the clips to the
        // mask.
        val countAll = canvas.save()
        holePath.reset()

        // The hole radius is half the anchor height plus 5px, so a 40px-tall anchor gets a 25px
        // circle.
        holePath.addCircle(anchorRectF.centerX(), anchorRect.centerY().toFloat(), anchorRect.height().toFloat() / 2 + 5, Path.Direction.CCW)
        val count = canvas.save()
        canvas.clipRect(0, 0, measuredWidth, measuredHeight)
        // DIFFERENCE keeps everything outside the circle, so drawColor paints the mask around a
        // clear hole.
        canvas.clipPath(holePath, Region.Op.DIFFERENCE)
        canvas.drawColor(maskColor)
        canvas.restoreToCount(count)

        // The vertical origin is anchor height plus bob offset plus offsetY, e.g. 40 + (30 to 60)
        // = 70 to 100px before offsetY.
        val hasTranslation = anchorRect.height().toFloat() + translationY

        canvas.translate(offsetX.toFloat(), offsetY.toFloat() + hasTranslation)
        val dymensionWrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // The bubble is measured unspecified and laid out on every frame, so it keeps its natural
        // size, and it is drawn straight onto this canvas.
        guideLayout?.measure(dymensionWrap, dymensionWrap)
        guideLayout?.layout(0, -guideOffset, guideLayout?.measuredWidth ?: 0  , 0)
        guideLayout?.draw(canvas)
        canvas.restoreToCount(countAll)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before cancel so the resulting end callback cannot restart the
        // set.
        animatorSet.removeAllListeners()
        animatorSet.cancel()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        if (action == MotionEvent.ACTION_DOWN) {
            downX = x
            downY = y
            clickPending = true
            if (guideLayout is StoreBubbleView) {
                (guideLayout as StoreBubbleView).restartDismissTimer()
            }
            // Returning true claims the gesture, so the move and up events arrive here.
            return true

        } else if (action == MotionEvent.ACTION_MOVE) {
            if (abs(x - downX) > touchSlop || abs(y - downY) > touchSlop) {
                clickPending = false
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // A drag ends with no callback and only extends the dismiss timer.
            if (!clickPending) {
                if (guideLayout is StoreBubbleView) {
                    (guideLayout as StoreBubbleView).restartDismissTimer()
                }
                return true
            }
            // The rects are re-read in screen coordinates to match rawX and rawY.
            anchorView?.getGlobalVisibleRect(anchorVisibleRect)
            guideLayout?.getGlobalVisibleRect(guideVisibleRect)
            // The hit band keeps the bubble's visible left and right but runs from the anchor
            // bottom down by 30dp plus the bubble height; e.g. bottom 500, 30dp = 90px and bubble
            // 120px give 500 to 710.
            guideVisibleRect.bottom =
                anchorVisibleRect.bottom + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30F,
                    Resources.getSystem().displayMetrics
                ).toInt() + guideVisibleRect.height()
            guideVisibleRect.top = anchorVisibleRect.bottom
            if (anchorVisibleRect.contains(x, y) || guideVisibleRect.contains(x, y)) {
                getGuideViewInteract().onGuideTouch()
            } else {
                getGuideViewInteract().onDismiss()
            }
            if (guideLayout is StoreBubbleView) {
                (guideLayout as StoreBubbleView).restartDismissTimer()
            }
            return true
        }
        // Any other action falls through to the default View handling.
        return super.onTouchEvent(event)
    }
}
