/*
 * Darkens the whole view except a rounded cutout over an item's root layout, and draws a guide
 * image above or below that cutout that bobs in an endless animation loop. All visual setup
 * happens in init, and only when itemView carries the root-layout tag; otherwise nothing is drawn,
 * yet taps are still reported to the listener. init calls getResourceId and getGuideType before
 * any subclass property initializers run. Taps are told apart from drags by the touch slop.
 */
package app.explore.guide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.lorvodex.matrix.R

abstract class CardGuideView(
    context: Context,
    var itemView: View?,
    private val listener: GuideListener?
) : View(context) {
    enum class GuideType { UP_GUIDE, DOWN_GUIDE }

    interface GuideListener {
        fun onTargetTap()
        fun onOutsideTap()
    }

    private val maskColor = context.resources.getColor(R.color.matrix_explore_mask)
    private lateinit var mRootLayout: View
    /**
     * Captured once in init, so the cutout and the image do not follow the item if it moves later.
     */
    private val targetRect = Rect()
    private val highlightRect = RectF()
    private val highlightPath = Path()

    private lateinit var mGuideDrawable: Drawable
    /**
     * Vertical image offset in pixels. The animators keep it between -40 and -10 for UP_GUIDE and
     * between 10 and 40 for DOWN_GUIDE.
     */
    private var translationY: Int = 0
    private var animatorSet: AnimatorSet? = null

    private val touchSlop: Int
    private var downX = 0
    private var downY = 0
    private var isTapCandidate = false
    private val clickRect = Rect()

    abstract fun getResourceId(): Int
    abstract fun getGuideType(): GuideType

    init {
        val rootLayout = itemView?.getTag(com.lorvodex.redview.R.id.red_view_explore_root_layout) as? View
        if (rootLayout != null) {
            mRootLayout = rootLayout
            val drawable = context.resources.getDrawable(getResourceId(), null)
            this.mGuideDrawable = scaleDrawable(drawable)
            translationY = if (getGuideType() === GuideType.UP_GUIDE) -40
            else 40
            // draw uses these global coordinates in this view's own space, so they line up with
            // the item only when this view sits at the window origin.
            rootLayout.getGlobalVisibleRect(targetRect)
            highlightRect.set(targetRect)

            startGuideAnimation()
            // 关闭硬件加速
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        // Set outside the tag check so tap detection works even when no guide is drawn.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Scales uniformly to the root layout's measured width, e.g. a 300x120 image becomes 900x360
     * for a 900 px root, so the root must already be measured.
     */
    private fun scaleDrawable(drawable: Drawable): Drawable {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (!::mRootLayout.isInitialized) {
            return drawable
        }
        val newWidth = mRootLayout.measuredWidth
        val bitmap = drawableToBitmap(drawable, width, height)
        val matrix = Matrix()
        val scale = 1.0f * newWidth / width
        matrix.postScale(scale, scale)
        val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        return BitmapDrawable(context.resources, scaledBitmap)
    }

    private fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        // Drawables that report OPAQUE get RGB_565, which has no alpha channel; all others get
        // ARGB_8888 to keep transparency.
        val bitmap = Bitmap.createBitmap(
            width, height,
            if (drawable.opacity != PixelFormat.OPAQUE)
                Bitmap.Config.ARGB_8888
            else
                Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Each cycle moves the image 30 px toward the item over 500 ms with acceleration, then back
     * over 500 ms with deceleration, e.g. -40 to -10 and back for UP_GUIDE.
     */
    private fun startGuideAnimation() {
        val animator1: ValueAnimator =
            if (getGuideType() === GuideType.UP_GUIDE) ValueAnimator.ofInt(-40, -10)
            else ValueAnimator.ofInt(40, 10)
        animator1.setDuration(500)
        animator1.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                translationY = animation.getAnimatedValue() as Int
                invalidate()
            }
        })
        animator1.setInterpolator(AccelerateInterpolator())

        val animator2: ValueAnimator =
            if (getGuideType() === GuideType.UP_GUIDE) ValueAnimator.ofInt(-10, -40)
            else ValueAnimator.ofInt(10, 40)
        animator2.setDuration(500)
        animator2.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                translationY = animation.getAnimatedValue() as Int
                invalidate()
            }
        })
        animator2.setInterpolator(DecelerateInterpolator())

        animatorSet = AnimatorSet()
        animatorSet?.playSequentially(animator1, animator2)
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Restarting on end makes the set loop forever until onDetachedFromWindow removes this
            // listener.
            override fun onAnimationEnd(animation: Animator) {
                animatorSet?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        this.postDelayed(Runnable { animatorSet?.start() }, 100)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!::mRootLayout.isInitialized) return
        val targetTop = targetRect.top
        val targetLeft = targetRect.left

        val save = canvas.save()
        highlightPath.reset()
        highlightPath.addRoundRect(
            highlightRect,
            arrowSize.toFloat(), arrowSize.toFloat(), Path.Direction.CW
        )
        // 高亮区域以外绘制遮罩
        val count = canvas.save()
        // The clip is the view's measured area minus the highlight path, so drawColor fills only
        // outside the rounded item area.
        canvas.clipRect(0, 0, getMeasuredWidth(), getMeasuredHeight())
        canvas.clipPath(highlightPath, Region.Op.DIFFERENCE)
        canvas.drawColor(maskColor)
        canvas.restoreToCount(count)

        canvas.translate(targetLeft.toFloat(), targetTop.toFloat())
        val dst = mGuideDrawable
        val height = dst.getIntrinsicHeight()
        val width = dst.getIntrinsicWidth()

        // The bounds run from -height to 0, so the origin marks the image's bottom edge. For
        // DOWN_GUIDE with item height 200, image height 100 and offset 40, the image spans 240 to
        // 340 below the item top.
        if (getGuideType() === GuideType.UP_GUIDE) {
            canvas.translate(0f, translationY.toFloat())
        } else {
            canvas.translate(0f, targetRect.height() + translationY + height.toFloat())
        }
        val guideMaxWidth = mRootLayout.measuredWidth
        // An item that starts left of guideMaxWidth gets the image flush with its left edge;
        // otherwise the image ends guideMaxWidth to the right of the item's left.
        if (targetLeft < guideMaxWidth) {
            dst.setBounds(0, -height, width, 0)
        } else {
            dst.setBounds(guideMaxWidth - width, -height, guideMaxWidth, 0)
        }
        dst.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed first because cancel reports onAnimationEnd, which would otherwise
        // restart the set.
        if (animatorSet != null) {
            animatorSet!!.removeAllListeners()
            animatorSet!!.cancel()
        }

        // After this, ACTION_UP cannot refresh clickRect and tests against whatever it last held.
        itemView = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.getActionMasked()
        val currentX = event.getRawX().toInt()
        val currentY = event.getRawY().toInt()

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downX = currentX
                downY = currentY
                isTapCandidate = true
                return true
            }
            MotionEvent.ACTION_MOVE -> if (Math.abs(currentX - downX) > touchSlop ||
                Math.abs(currentY - downY) > touchSlop
            ) {
                // Once the pointer passes the slop, the gesture stays a non-tap until the next
                // ACTION_DOWN.
                isTapCandidate = false
            }
            MotionEvent.ACTION_UP -> {
                if (!isTapCandidate) return true
                itemView?.getGlobalVisibleRect(clickRect)
                if (clickRect.contains(currentX, currentY)) {
                    listener?.onTargetTap()
                    return true
                } else {
                    listener?.onOutsideTap()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /**
         * Four dp converted with the system display metrics, e.g. 12 px at density 3. It is used
         * as both corner radii of the cutout.
         */
        val arrowSize: Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f,
                Resources.getSystem().getDisplayMetrics()
            ).toInt()
    }
}
