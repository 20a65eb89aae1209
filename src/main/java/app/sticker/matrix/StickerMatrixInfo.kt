package app.sticker.matrix

import android.view.View
import app.device.HeyLog
import com.lorvodex.hey.widget.sticker.matrix.IHeyMatrixView

/**
 * Sticker transform that drives a sticker view (IHeyMatrixView) instead of an ImageView; the superclass is built
 * with type 1, no image view and adjustToStandard true, so scale starts at 1.
 */
open class StickerMatrixInfo(
    val stickerView: IHeyMatrixView,
    centerX: Float,
    centerY: Float,
    width: Int,
    height: Int,
    type: String
) : StickerMatrixWrapper(1, null, centerX, centerY, width, height, "", true, true) {

    private val tag2 = "StickerViewMatrixInfo"
    val stickerType = type

    init {
        scale = 1f
        // Delete mode shrinks the longer side to baseSize: a 360x240 sticker gets 180 / 360 = 0.5.
        deleteScale = baseSize / height.coerceAtLeast(width)
        matrix.reset()
        //first call transform origin and translate coordinate
        matrix.postScale(scale, scale, 0f, 0f)
        matrix.postTranslate(translateX, translateY)
        // The superclass init runs first with a null image view, so the view's initial matrix is
        // set here.
        stickerView.setMatrix(matrix)
    }

    override fun bringToFront2() {
        (stickerView as View).bringToFront()
    }

    override fun doMatrix(flag: Boolean) {
        HeyLog.logInfo(tag2, "[doMatrix] inDeleteMode = $inDeleteMode, mDelScaleFactor = $deleteScale, mScaleFactor = $scale")
        if (!flag && (scaleDownActive || scaleActive)) {
            if (pendingFlag == false) {
                HeyLog.logInfo("HeyMatrix", "onAnimatorLocatorScaling")
                scaleDownActive = false
                scaleActive = false
            }
        }
        // Same ordering as the superclass, but the pivot uses the view's own measured size instead
        // of width and height.
        val finalScale = if (inDeleteMode) deleteScale else scale
        val p1 = finalScale * stickerView.getMatrixViewWidth() / 2f
        val p2 = finalScale * stickerView.getMatrixViewHeight() / 2f
        matrix.reset()
        //scale and rotate
        matrix.postScale(finalScale, finalScale)
        matrix.postRotate(rotation, p1, p2)
        // last one transform translation, so don't need adjust translation
        matrix.postTranslate(translateX, translateY)
        //set matrix
        stickerView.setMatrix(matrix)
    }
}
