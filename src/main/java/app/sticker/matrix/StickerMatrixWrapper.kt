/*
 * Holds one sticker's transform state: its center, size, scale, rotation and a separate
 * delete-mode scale. doMatrix rebuilds one Matrix from that state and pushes it to the image view
 * or, in subclasses, to another view. onMove and setCenter change only the center, so doMatrix
 * must follow them. A press calls setSelected(true), which animates the scale down by 5%.
 * setInTouch then snaps back or animates the scale up again, with each frame calling
 * doMatrix(true), and does nothing without a prior press.
 */
package app.sticker.matrix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.widget.ImageView
import app.device.HeyLog
import app.hey.util.MediaUtils
import app.modules.hey.widget.sticker.matrix.StickerMatrixItem
import com.lorvodex.widgets.floatlayer.anim.base.XHSGlider
import com.lorvodex.widgets.floatlayer.anim.base.XHSSkill
import lib.app.utils.screen.ScreenUtils2

/**
 * Describe: wrapper for matrix and events etc
 */
open class StickerMatrixWrapper(
    var type: Int,
    var imageView: ImageView?,
    var centerX: Float,
    var centerY: Float,
    var width: Int,
    var height: Int,
    var filePath: String,
    adjustToStandard: Boolean = false,
    val adjustToCircle: Boolean = false
) : StickerMatrixItem {
    private val tag = "StickerViewMatrixWrapper"
    var matrix = Matrix()
    var rotation = 0f
    var alpha = 255

    val baseSize = 180f
    /**
     * Without adjustToStandard the longer side is fitted to SIZE_PX: with SIZE_PX 300 and a
     * 600x400 sticker the scale is 300/600 = 0.5.
     */
    var scale: Float = if (adjustToStandard) {
        1f
    } else {
        SIZE_PX.toFloat() / height.coerceAtLeast(width)
    }
    /**
     * Scale used while inDeleteMode: the longer side becomes baseSize pixels, e.g. 180/600 = 0.3
     * for a 600x400 sticker.
     */
    var deleteScale = baseSize / height.coerceAtLeast(width)
    var inDeleteMode = false
    var animating = false
    /**
     * Holds the last setSelected flag, false after setInTouch(true) and null after
     * setInTouch(false); doMatrix clears the active flags only when it is false.
     */
    var pendingFlag: Boolean? = null
    open var matrixDirty = false
    protected var normalScale = 1f
    protected var shrunkScale = 1f
    var scaleDownActive = false
    var scaleActive = false
    var animator: ValueAnimator? = null
    var reverseAnimator: ValueAnimator? = null

    companion object MatrixDefaults {
        @JvmField
        val SIZE_PX = ScreenUtils2.dpToPx(100f)
    }

    /**
     * Runs after the property initializers above, so scale and deleteScale are already set when
     * translateX and translateY read them.
     */
    init {
        matrix.reset()
        //first call transform origin and translate coordinate
        matrix.postScale(scale, scale, 0f, 0f)
        // Scaling about the origin and then translating puts the box's center at (centerX,
        // centerY): a center of (500, 300), a 600x400 box and scale 0.5 give a translation of
        // (350, 200).
        matrix.postTranslate(translateX, translateY)
        imageView?.imageMatrix = matrix
    }

    open fun bringToFront2() {
        imageView?.bringToFront()
    }

    open val transformMatrix: Matrix
        get() = matrix

    open val translateX: Float
        get() {
            val tmpScale = if (inDeleteMode) deleteScale else scale
            return centerX - tmpScale * width / 2f
        }

    open val translateY: Float
        get() {
            val tmpScale = if (inDeleteMode) deleteScale else scale
            return centerY - tmpScale * height / 2f
        }

    fun getScaleForWidth(): Float {
        if (type == 0) return scale
        // For types other than 0, the scale is restated against the file's decoded size: scale
        // 0.5, width 600 and a 1200-pixel image give 0.25. With no size available, it falls back
        // to scale.
        val imageSize = MediaUtils.getImageSize(filePath)
        if (imageSize?.first != null) {
            return scale * width / (imageSize.first!!.toFloat())
        }
        return scale
    }

    fun getScaleForHeight(): Float {
        if (type == 0) return scale
        val imageSize = MediaUtils.getImageSize(filePath)
        if (imageSize?.second != null) {
            return scale * height / (imageSize.second!!.toFloat())
        }
        return scale
    }

    fun setCenter(x: Float, y: Float) {
        // Placing the center also enters delete mode until exitDeleteMode is called; doMatrix then
        // uses deleteScale.
        inDeleteMode = true
        centerX = x
        centerY = y
    }

    override fun onMove(dx: Float, dy: Float) {
        centerX += dx
        centerY += dy
    }

    /**
     * A finger pressed the sticker (flag true): it shrinks a little while held. A false flag only
     * records the pending state; a running press animation is never restarted.
     */
    override fun setSelected(flag: Boolean) {
        pendingFlag = flag
        if (!flag) return
        if (animating) return

        // A grow-back animation still running from an earlier release is cancelled and its end
        // value applied, so the new press starts from the resting scale, e.g. 0.5 shrinking to
        // 0.475.
        if (scaleActive) {
            reverseAnimator?.cancel()
            scale = normalScale
            scaleActive = false
            doMatrix(true)
        }
        normalScale = scale
        shrunkScale = normalScale * 0.95f
        animator = XHSGlider.glide(
            XHSSkill.XHSCirEaseIn,
            25f,
            ObjectAnimator.ofFloat(normalScale, shrunkScale)
        )
        animator?.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Frames are ignored before onAnimationStart sets the flag, and after
                // doMatrix(false) with pendingFlag false clears it.
                if (!scaleDownActive) return
                scale = animation.animatedValue as Float
                doMatrix(true)
            }
        })
        animator?.addListener(object: AnimatorListenerAdapter() {

            override fun onAnimationCancel(animation: Animator) {
                scaleDownActive = false
                animator = null
            }

            override fun onAnimationEnd(animation: Animator) {
                scaleDownActive = false
                animator = null
            }

            override fun onAnimationStart(animation: Animator) {
                scaleDownActive = true
            }
        })
        animator?.start()
        // Stays true until setInTouch handles the press; until then, further presses return early.
        animating = true
    }

    /**
     * The gesture holds the sticker with a second finger (flag true: snap back to the resting size)
     * or lets it go (false: grow back from the press).
     */
    override fun setInTouch(flag: Boolean) {
        pendingFlag = if (flag) false else null
        if (!animating) return

        // The shrink is still running, so it is cancelled. When held, scale jumps to the resting
        // value and the call ends here. On release, scale jumps to the shrunk value so the
        // grow-back below starts from there.
        if (scaleDownActive) {
            animator?.cancel()
            scale = if (flag) normalScale else shrunkScale
            scaleDownActive = false
            doMatrix(true)
            if (flag) {
                animating = false
                return
            }
        } else if (flag) {
            // already scale normal via animator and not operate in animation duration
            scale = normalScale
            doMatrix(true)
            animating = false
            return
        }
        reverseAnimator = XHSGlider.glide(
            XHSSkill.XHSCirEaseIn,
            25f,
            ObjectAnimator.ofFloat(shrunkScale, normalScale)
        )
        reverseAnimator?.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (!scaleActive) return
                scale = animation.animatedValue as Float
                doMatrix(true)
            }
        })
        reverseAnimator?.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationCancel(animation: Animator) {
                scaleActive = false
                reverseAnimator = null
            }

            override fun onAnimationEnd(animation: Animator) {
                scaleActive = false
                reverseAnimator = null
            }

            override fun onAnimationStart(animation: Animator) {
                scaleActive = true
            }
        })
        reverseAnimator?.start()
        // Cleared as soon as the grow-back starts, so the next press can cancel it through the
        // scaleActive branch.
        animating = false
    }

    open fun doMatrix(
        flag: Boolean = false
    ) {
        HeyLog.logChained(tag, "[doMatrix]")
        // A call from outside the animators while one runs with pendingFlag false stops both
        // animators from writing scale, since their update listeners check these flags.
        if (!flag && (scaleDownActive || scaleActive)) {
            if (pendingFlag == false) {
                HeyLog.logInfo("HeyMatrix", "onAnimatorLocatorScaling")
                scaleDownActive = false
                scaleActive = false
            }
        }
        val tmpScale = if (inDeleteMode) deleteScale else scale
        // Rotation pivots on the scaled box's center before translation; the final translation
        // then moves that center to (centerX, centerY).
        val p1 = tmpScale * width / 2f
        val p2 = tmpScale * height / 2f
        matrix.reset()
        //scale and rotate
        matrix.postScale(tmpScale, tmpScale)
        matrix.postRotate(rotation, p1, p2)
        // last one transform translation, so don't need adjust translation
        matrix.postTranslate(translateX, translateY)
        //set matrix
        imageView?.imageMatrix = matrix
    }

    /** A sticker from a GIF saved for this edit (type 2): its file goes when the sticker is deleted. */
    fun isTemporary(): Boolean = type == 2

    fun exitDeleteMode() {
        inDeleteMode = false
    }

}
