/*
 * Turns pinch gestures into a zoom level. onScale acts only in shoot modes 3 and 4 and only after
 * enableScale(true). It multiplies zoomLevel by the detector's scale factor squared, clamps the
 * result to 1–10 and passes it to mScaleEventCallback. zoomLevel persists across gestures, so each
 * pinch continues from the last level.
 */
package com.lorvodex.hey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.view.View
import app.camera.events.GestureListener
import app.device.HeyLog
import com.lorvodex.hey.heyshoot.TaltaNixActivity
import kotlin.math.max
import kotlin.math.min

/**
 *   描述： 缩放的 View
 */
class HeyShootZoomView : View, GestureListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initAttributes(context, attributeSet)
    }

    private val tag = "HeyShootZoomView"
    private var zoomLevel = 1f
    /**
     * Off until enableScale(true); while off, scale events leave zoomLevel unchanged.
     */
    private var scaleEnabled = false

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {

    }

    override fun onScale(detector: ScaleGestureDetector) {
        if (context !is TaltaNixActivity) {
            HeyLog.logError(tag, "[invoke] context is not TaltaNixActivity")
            return
        }

        //只处理拍照或录像模式
        if (((context as TaltaNixActivity)).getShootMode() != 3
            && ((context as TaltaNixActivity)).getShootMode() != 4
        ) {
            HeyLog.logError(tag, "[invoke] shoot mode is not image or video")
            return
        }

        if (!scaleEnabled) {
            return
        }
        // Squaring the factor makes zoom respond faster than the raw gesture: a factor of 1.1 at
        // level 2 gives 2 * 1.21 = 2.42.
        zoomLevel *= detector.scaleFactor * detector.scaleFactor
        HeyLog.logChained(
            tag,
            "[onScale] mScaleFactor = $zoomLevel, detector.scalefactor = ${detector.scaleFactor}"
        )
        // Example: a factor of 0.5 at level 1.5 gives 0.375, which is raised to 1; the callback
        // always receives the clamped value.
        zoomLevel = max(1.0f, min(zoomLevel, 10.0f))
        mScaleEventCallback?.invoke(zoomLevel)
    }

    fun enableScale(enable: Boolean) {
        scaleEnabled = enable
    }

    var mScaleEventCallback: ((Float) -> Unit)? = null

}
