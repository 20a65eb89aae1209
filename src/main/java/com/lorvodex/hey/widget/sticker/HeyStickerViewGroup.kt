/*
 * Hosts stickers (image, GIF, text, location, punch and appointment views) and turns raw touches
 * into selection, move, scale, rotate, alpha and delete actions on them. Each event enters through
 * onTouch. onTouch first hit-tests stickers on finger-down, then feeds the same event to a chain
 * of gesture detectors whose listeners edit the selected sticker's scale, rotation, centre or
 * alpha, then applies the matrix, and finally clears the selection on finger-up. mStickerList is
 * both the set of live stickers and their stacking order, with the last entry on top; hit tests
 * walk it from the end and move a hit to the end. When a second finger lands away from any
 * sticker, the gestures drive a preview controller instead, whose changes reach the movement
 * listener. A tap on a text or appointment sticker hands it over through editingStickerInfo, which
 * updateTextSticker or applyLivePreview later consumes.
 */
package com.lorvodex.hey.widget.sticker

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ScaleGestureDetectorCompat
import app.post.edit.sticker.StickerItem
import taltanix.text.sticker.TaltaNixTextState
import app.camera.events.TouchListener
import app.renrinix.track.FileClearer
import com.lorvodex.hey.taltanix.sticker.livepreview.HeyLivePreviewSticker
import com.lorvodex.hey.heyshoot.TaltaNixActivity
import app.device.HeyLog
import app.ui.delete.DeleteViewWrapper
import com.lorvodex.hey.util.ext.heyLogD
import com.lorvodex.hey.util.ext.heyLogE
import com.lorvodex.hey.util.ext.heyLogW
import app.hey.util.ScaleGestureReflection.reduceMinSpan
import com.lorvodex.hey.widget.sticker.geometry.TouchPoint
import com.lorvodex.hey.widget.sticker.geometry.polygon.PolygonBuilder
import lib.common.hey.camera.gesture.detector.DragDetector as AlphaDetector
import lib.common.hey.camera.gesture.detector.MediaFrame
import lib.common.hey.camera.gesture.detector.RotateDetector
import com.lorvodex.hey.widget.sticker.gesture.StateDetector
import com.lorvodex.hey.widget.sticker.gesture.TouchDetector
import com.lorvodex.hey.widget.sticker.matrix.IHeyMatrixView
import com.lorvodex.hey.widget.sticker.matrix.LivePreviewStickerViewMatrixInfo
import com.lorvodex.hey.widget.sticker.matrix.NoOpPreviewController
import com.lorvodex.hey.widget.sticker.matrix.PreviewController
import com.lorvodex.hey.widget.sticker.matrix.PreviewControllerImpl
import app.modules.hey.widget.sticker.matrix.StickerMatrixItem as StickerMatrix
import com.lorvodex.hey.widget.sticker.matrix.StickerMovementListener
import app.sticker.matrix.StickerMatrixInfo as StickerViewMatrixInfo
import app.sticker.matrix.StickerMatrixWrapper as StickerViewMatrixWrapper
import com.lorvodex.hey.widget.sticker.matrix.TextStickerViewMatrixInfo
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.ViewUtils
import java.io.File
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Touches reach this group through TouchListener.onTouch.
 */
class HeyStickerViewGroup(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    TouchListener {
    private val tag = "HeyStickerViewGroup"
    /**
     * Screen size is read once here and used by the scale clamp and the background-tap band, while
     * relocateStickers and the add methods query ScreenUtils2 afresh.
     */
    private var screenHeight = ScreenUtils2.screenHeight()
    private var screenWidth = ScreenUtils2.screenWidth()

    /**
     * This listener runs inside onTouch before handlePointerUp, so on the finger-up that completes
     * a tap, touchedSticker still holds the sticker picked on the matching finger-down.
     */
    private val tapListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                this@HeyStickerViewGroup.heyLogD("[onSingleTapUp]")
                // A tap on a text sticker saves its matrix and detaches its view before calling
                // the edit callback. updateTextSticker later reads that state to place the edited
                // copy.
                if (touchedSticker != null && touchedSticker is TextStickerViewMatrixInfo) {
                    editingStickerInfo = touchedSticker as TextStickerViewMatrixInfo
                    (editingStickerInfo as TextStickerViewMatrixInfo).also {
                        it.saveMatrix(it.sticker.getMMatrix())
                        // If the view has no ViewGroup parent, nothing is removed and the edit
                        // callback is not called, although editingStickerInfo has already been
                        // set.
                        val parent = (it.sticker as? View)?.parent as? ViewGroup
                        if (parent != null) {
                            parent.removeView(it.sticker as? View)
                            it.editCallback(it.textState)
                        }
                    }
                } else if (touchedSticker != null && touchedSticker is LivePreviewStickerViewMatrixInfo) {
                    editingStickerInfo =
                        touchedSticker as LivePreviewStickerViewMatrixInfo
                    (editingStickerInfo as LivePreviewStickerViewMatrixInfo).also {
                        // Unlike the text path, the appointment view is only hidden, not removed,
                        // so applyLivePreview can show this same view again with the new date and
                        // style.
                        it.saveMatrix(it.sticker.getMMatrix())
                        (it.sticker as? View)?.let { view ->
                            ViewUtils.hide(view)
                        }
                        it.callback.invoke((it.sticker as HeyLivePreviewSticker).date)
                    }
                } else if (touchedSticker == null) {
                    // 点击了空白区域，即点击了背景
                    if (context is TaltaNixActivity && context.isEditFragmentShown()) {
                        val point = getTouchPoint(this@HeyStickerViewGroup, e)
                        // Background taps count only in the middle 80% of the height. With
                        // screenHeight 2000, y must lie strictly between 200 and 1800. The y is
                        // relative to this view but is compared with the screen height.
                        if (point.second > screenHeight * 0.1f && point.second < screenHeight * 0.9f) {
                            mBackgroundClickEvent?.invoke()
                        }
                    }
                }

                return super.onSingleTapUp(e)
            }
        }

    /**
     * StateDetector drives isScaling, which gates MoveListener and onSettle.
     */
    private val stateDetector = StateDetector(context, StateListener())
    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())
    private val rotateDetector = RotateDetector(context, RotateListener())
    private val moveDetector = MediaFrame(context, MoveListener())
    private val alphaDetector = AlphaDetector(context, AlphaListener())
    private val touchDetector = TouchDetector(context, TouchActionListener())
    private val gestureDetector = GestureDetector(context, tapListener)
    /**
     * Shows and sizes the delete target used while dragging. touchEnabled decides whether bounds
     * for it are handed out.
     */
    private val boundsCalculator = DeleteViewWrapper(context)
    /**
     * It stays the NoOp controller until initPreviewController swaps in a real one, so preview
     * calls below need no null checks.
     */
    private var previewController: PreviewController = NoOpPreviewController
    /**
     * Holds the live stickers in stacking order, with index 0 at the bottom and the last entry on
     * top. Hit tests walk from the end and move a hit to the end, keeping list order in step with
     * bringToFront2.
     */
    val mStickerList: MutableList<StickerMatrix> = ArrayList()

    /**
     * Holds the sticker selected by the current gesture. The hit tests set it on finger-down, and
     * it is cleared on the last finger-up or when the remaining finger leaves it.
     */
    private var touchedSticker: StickerMatrix? = null
    private var isScaling = false

    // 正在编辑的贴纸
    var editingStickerInfo: StickerViewMatrixInfo? = null
        private set

    // 位置贴纸
    private var locationStickerInfo: StickerViewMatrixInfo? = null

    // 惩罚贴纸
    private var punchStickerInfo: StickerViewMatrixInfo? = null

    // 直播贴纸
    var livePreviewStickerInfo: StickerViewMatrixInfo? = null
        private set

    private var movementListener: StickerMovementListener? = null

    /**
     * It is off by default. While it is false, onBoundsRequested returns null and onGestureStart
     * does nothing, so no delete target appears.
     */
    private var touchEnabled = false
    /**
     * consumedTouch is set when a hit test selects a sticker, and onTouch returns it on the shoot
     * layout. skipNextTouch carries it past the reset on finger-up, so that final event still
     * returns true.
     */
    private var consumedTouch = false
    private var skipNextTouch = false
    /**
     * Fired for background taps while the edit fragment is shown. mCheckinStickerRemoveEvent fires
     * when the location sticker is removed through onRelease.
     */
    var mBackgroundClickEvent: (() -> Unit)? = null
    var mCheckinStickerRemoveEvent: (() -> Unit)? = null

    /**
     * These are geometry helpers for hit testing. They map a sticker's corners through its matrix,
     * enlarge the corners if the sticker is tiny, and test a point against the resulting
     * quadrilateral.
     */
    companion object RegionHelper {
        /**
         * 检测是否在贴纸区域内
         */
        private fun isInRegion(width: Int, height: Int, matrix: Matrix, event: TouchPoint): Boolean {
            // Corners come from getRegionCorners, already enlarged for tiny stickers, so a very
            // small sticker still offers a finger-sized hit area.
            val corners = getRegionCorners(width, height, matrix)
            HeyLog.logInfo("HeyStickerViewGroup", "[checkEventInRegion]. points = $corners")
            var points = ArrayList<TouchPoint>()
            points.add(TouchPoint(corners[0], corners[1]))
            points.add(TouchPoint(corners[2], corners[3]))
            points.add(TouchPoint(corners[4], corners[5]))
            points.add(TouchPoint(corners[6], corners[7]))
            // Corners are added in top-left, top-right, bottom-right, bottom-left order, so the
            // polygon edges follow the sticker outline instead of crossing it.
            val inTouch = containsPoint(event, points)
            return inTouch
        }

        /**
         * Works like isInRegion, but shifts the origin right by the view's start margin before
         * mapping and also returns the mapped corners. vp must implement IHeyMatrixView or the
         * cast throws.
         */
        private fun checkViewInRegion(
            vp: View?,
            width: Int,
            height: Int,
            matrix: Matrix,
            event: TouchPoint
        ): Pair<Boolean, FloatArray> {
            val points = expandRegion(
                (vp as IHeyMatrixView).getMatrixViewStartMargin().toFloat(),
                0f, width, height, matrix
            )
            HeyLog.logInfo("HeyStickerViewGroup", "[checkEventInRegion]. points = $points, event:$event")
            val pointsList = ArrayList<TouchPoint>()
            pointsList.add(TouchPoint(points[0], points[1]))
            pointsList.add(TouchPoint(points[2], points[3]))
            pointsList.add(TouchPoint(points[4], points[5]))
            pointsList.add(TouchPoint(points[6], points[7]))
            val inTouch = containsPoint(event, pointsList)
            return Pair(inTouch, points)
        }


        private fun containsPoint(event: TouchPoint, pointsList: List<TouchPoint>): Boolean {
            // The polygon is rebuilt on every call from the mapped corners, and the vertex order
            // given decides its shape.
            val polygonBuilder = PolygonBuilder()
            for (point in pointsList) {
                polygonBuilder.add(point)
            }
            return polygonBuilder.build().contains(event)
        }

        /**
         * 从起点开始计算经过矩阵变化后的贴纸四个角，过小时放大到36dp
         */
        fun expandRegion(startX: Float, startY: Float, width: Int, height: Int, matrix: Matrix): FloatArray {
            // Corners start at (startX, startY) in TL, TR, BR, BL order. The size test takes the
            // longer of the mapped top edge and right edge, and the matrix is rebuilt only when
            // both are under 36dp.
            val points = FloatArray(8)
            points[0] = startX
            points[1] = startY
            points[2] = startX + width
            points[3] = startY
            points[4] = startX + width
            points[5] = startY + height
            points[6] = startX
            points[7] = startY + height

            val result = FloatArray(8)
            matrix.mapPoints(result, points)
            val maxLength = max(
                distance(result[0], result[1], result[2], result[3]),
                distance(result[2], result[3], result[4], result[5])
            )
            val expandEdge = ScreenUtils2.dpToPx(36f)
            if (maxLength >= expandEdge) {
                return result
            }
            // newScale makes the longer side exactly 36dp. With 36dp = 108px, a 60x20 sticker gets
            // 108/60 = 1.8, which maps it to 108x36 px.
            val newScale =
                if (width > height) expandEdge * 1.0f / width else expandEdge * 1.0f / height

            // Only the MSCALE_X and MSCALE_Y entries are replaced. Translation, skew and
            // perspective entries are copied unchanged from the sticker's matrix.
            val values = FloatArray(9)
            matrix.getValues(values)
            heyLogW("expand the region: before MSCALUE_X:${values[Matrix.MSCALE_X]}, MSCALE_Y:${values[Matrix.MSCALE_Y]}")
            values[Matrix.MSCALE_X] = newScale
            values[Matrix.MSCALE_Y] = newScale
            val newMatrix = Matrix()
            newMatrix.setValues(values)
            newMatrix.getValues(values)
            heyLogW("expand the region: after MSCALUE_X:${values[Matrix.MSCALE_X]}, MSCALE_Y:${values[Matrix.MSCALE_Y]}")
            val newPoints = FloatArray(8)
            newMatrix.mapPoints(newPoints, points)

            heyLogW(
                "expand the region: old points -> ${
                    result.contentToString()
                }, \n new points -> ${newPoints.contentToString()}"
            )

            return newPoints
        }

        /**
         * 获取经过矩阵变化后的贴纸大小，要求左上，右上，右下，左下的顺序
         */
        private fun getRegionCorners(width: Int, height: Int, matrix: Matrix): FloatArray {
            // Uses the same corner mapping and 36dp enlargement as expandRegion, but starts from
            // the origin (0, 0).
            val points = FloatArray(8)
            points[0] = 0f
            points[1] = 0f
            points[2] = width.toFloat()
            points[3] = 0f
            points[4] = width.toFloat()
            points[5] = height.toFloat()
            points[6] = 0f
            points[7] = height.toFloat()

            val result = FloatArray(8)
            matrix.mapPoints(result, points)
            val maxLength = max(
                distance(result[0], result[1], result[2], result[3]),
                distance(result[2], result[3], result[4], result[5])
            )
            // 小于36dp，就把矩阵转换的源点的大小设置为36dp*36dp
            val expandEdge = ScreenUtils2.dpToPx(36f)
            HeyLog.logInfo("HeyStickerViewGroup", "[expandRegionIfSmall] left = {${result[0]}, ${result[1]}}, top = {${result[2]}, ${result[3]}}," + "  right = {${result[4]}, ${result[5]}}, bottom = {${result[6]}, ${result[7]}}")
            if (maxLength >= expandEdge) {
                return result
            }
            var newScale =
                if (width > height) expandEdge * 1.0f / width else expandEdge * 1.0f / height

            val values = FloatArray(9)
            matrix.getValues(values)
            heyLogW("expand the region: before MSCALUE_X:${values[Matrix.MSCALE_X]}, MSCALE_Y:${values[Matrix.MSCALE_Y]}")
            values[Matrix.MSCALE_X] = newScale
            values[Matrix.MSCALE_Y] = newScale
            val newMatrix = Matrix()
            newMatrix.setValues(values)
            newMatrix.getValues(values)
            heyLogW("expand the region: after MSCALUE_X:${values[Matrix.MSCALE_X]}, MSCALE_Y:${values[Matrix.MSCALE_Y]}")
            val newPoints = FloatArray(8)
            newMatrix.mapPoints(newPoints, points)

            heyLogW(
                "expand the region: old points -> ${
                    result.contentToString()
                }, \n new points -> ${newPoints.contentToString()}"
            )

            return newPoints
        }

        /**
         * Returns the Euclidean distance between two points; taking abs before squaring does not
         * change the result.
         */
        private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Double {
            return ((abs(x2 - x1).toDouble().pow(2.toDouble())) + (abs(y2 - y1).toDouble().pow(
                2.toDouble()
            ))).pow(
                0.5.toDouble()
            )
        }

        /**
         * Without index, the pointer index comes from bits 8 and up of the action, where
         * MotionEvent stores the index of the pointer going down or up. For ACTION_DOWN and
         * ACTION_UP that index is 0. The returned coordinates are in the event's own view space.
         */
        fun getTouchPoint(
            target: View, event: MotionEvent, index: Int? = null
        ): Pair<Float, Float> {
            val pointerIndex = index ?: (event.getAction() shr 8)
            val location = IntArray(2)
            target.getLocationInWindow(location)
            return Pair(event.getX(pointerIndex), event.getY(pointerIndex))
        }

    }

    /**
     * reduceMinSpan is applied to the scale detector before any touch arrives. Quick scale
     * (double-tap then drag) is switched off so that a tap-drag cannot reach onScale. The property
     * setter exists from KITKAT, and older versions go through the compat helper.
     */
    init {
        reduceMinSpan(scaleDetector)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            scaleDetector.isQuickScaleEnabled = false
        } else {
            ScaleGestureDetectorCompat.setQuickScaleEnabled(scaleDetector, false)
        }
    }

    /**
     * The steps run in a fixed order. Selection comes first, so the detectors act on the sticker
     * hit by this finger-down. The detectors come next, then doMatrix applies their changes within
     * the same event, then touchDetector runs. handlePointerUp comes last, so every earlier step
     * still sees touchedSticker on the lifting event.
     */
    override fun onTouch(event: MotionEvent): Boolean {
        handlePointerEvent(event)
        stateDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        rotateDetector.handleTouch(event)
        moveDetector.handleTouch(event)
        alphaDetector.handleTouch(event)

        // The scale, rotation and alpha listeners only write fields; this call pushes those fields
        // into the view once per event.
        if (touchedSticker != null && touchedSticker is StickerViewMatrixWrapper) {
            (touchedSticker as StickerViewMatrixWrapper).doMatrix()
        }
        previewController.refresh()
        touchDetector.onTouchEvent(event)

        handlePointerUp(event)

        // On the shoot layout, the return value tells the caller whether this view kept the event.
        // Trace: a finger-down on a sticker sets consumedTouch, so the following moves return
        // true. On finger-up, handlePointerUp arms skipNextTouch and clears consumedTouch, so this
        // branch still returns true and disarms it. A touch that hit no sticker returns false
        // throughout. Outside the shoot layout, every event is kept.
        if (context is TaltaNixActivity && (context as TaltaNixActivity).isShootLayoutVisible()) {
            HeyLog.logDebug(tag, "[onTouchEvent] shoot")
            if (skipNextTouch) {
                skipNextTouch = false
                return true
            }
            return consumedTouch
        } else {
            HeyLog.logDebug(tag, "[onTouchEvent] edit")
            return true
        }
    }

    /**
     * Marks the appointment sticker as the one being edited, so a following applyLivePreview acts
     * on it, the same state a tap on it leaves.
     */
    fun commitLivePreview() {
        editingStickerInfo = livePreviewStickerInfo
    }

    /**
     * Each side falls back to defWidth when the image reports no positive intrinsic size. The
     * wrapper is centred on this view's current measured size, and scaleType MATRIX lets the image
     * be placed by an image matrix rather than by layout.
     */
    fun addImageSticker(filePath: String, defWidth: Int) {
        val imageView = AppCompatImageView(context)
        imageView.setImageURI(Uri.fromFile(File(filePath)))
        imageView.scaleType = ImageView.ScaleType.MATRIX
        val height = imageView.drawable.intrinsicHeight.takeIf { it > 0 } ?: defWidth
        val width = imageView.drawable.intrinsicWidth.takeIf { it > 0 } ?: defWidth
        val stickerMatrix = StickerViewMatrixWrapper(
            1,
            imageView,
            this.measuredWidth.toFloat() / 2,
            this.measuredHeight.toFloat() / 2,
            width,
            height,
            filePath
        )
        // The new sticker goes to the end of the list and is added as the last child, so it starts
        // on top for both hit tests and drawing.
        mStickerList.add(stickerMatrix)
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Same as addImageSticker, but the image is decoded through GifDrawable and the wrapper gets 2
     * where addImageSticker passes 1. GifDrawable(filePath) throws if the file cannot be read as a
     * GIF.
     */
    fun addGifSticker(filePath: String, defWidth: Int, defHeight: Int) {
        val gifDrawable = GifDrawable(filePath)

        val gifImageView: ImageView = GifImageView(context)
        gifImageView.setImageDrawable(gifDrawable)
        gifImageView.scaleType = ImageView.ScaleType.MATRIX
        val height = gifImageView.drawable.intrinsicHeight.takeIf { it > 0 } ?: defHeight
        val width = gifImageView.drawable.intrinsicWidth.takeIf { it > 0 } ?: defWidth

        val stickerMatrix = StickerViewMatrixWrapper(
            2,
            gifImageView,
            this.measuredWidth.toFloat() / 2,
            this.measuredHeight.toFloat() / 2,
            width,
            height,
            filePath
        )
        mStickerList.add(stickerMatrix)
        addView(gifImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Acts only when the sticker being edited is an appointment view; any other editing sticker,
     * or none, leaves state untouched. It reverses the hide done in tapListener and ends the edit
     * by clearing editingStickerInfo.
     */
    fun applyLivePreview(date: Date?, playbackStyle: String?) {
        if (editingStickerInfo?.stickerView is HeyLivePreviewSticker) {
            val preview = editingStickerInfo?.stickerView as HeyLivePreviewSticker
            ViewUtils.show(preview)
            preview.updateDate(date)
            preview.showTheme(playbackStyle)
            editingStickerInfo = null
        }
    }

    /**
     * At most one location sticker exists: the previous one is taken out of the list and off the
     * view before the new one is added on top.
     */
    fun addLocationSticker(sticker: StickerItem) {
        locationStickerInfo?.let {
            if (mStickerList.contains(it)) {
                mStickerList.remove(it)
                removeView(it.stickerView as View)
            }
        }
        val view = sticker as View
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its wanted size, and layout
        // sizes it to that before the dimensions are read.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Odd sizes are rounded up to even, so 101x57 becomes 102x58 and half of each side is a
        // whole number. The sticker starts at the screen centre.
        val stickWidth = if (view.measuredWidth % 2 == 1) view.measuredWidth + 1 else view.measuredWidth
        val stickHeight = if (view.measuredHeight % 2 == 1) view.measuredHeight + 1 else view.measuredHeight

        locationStickerInfo = StickerViewMatrixInfo(
            sticker, ScreenUtils2.screenWidth() / 2f, ScreenUtils2.screenHeight() / 2f, stickWidth, stickHeight, "location"
        )
        locationStickerInfo?.let {
            mStickerList.add(it)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * 添加惩罚表情
     */
    fun addPunchSticker(sticker: StickerItem, showAtCenter: Boolean = false) {
        punchStickerInfo?.let {
            if (mStickerList.contains(it)) {
                mStickerList.remove(it)
                removeView(it.stickerView as View)
            }
        }
        val view = sticker as View
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val stickWidth = if (view.measuredWidth % 2 == 1) view.measuredWidth + 1 else view.measuredWidth
        val stickHeight = if (view.measuredHeight % 2 == 1) view.measuredHeight + 1 else view.measuredHeight

        punchStickerInfo = StickerViewMatrixInfo(
            sticker, ScreenUtils2.screenWidth() / 2f, ScreenUtils2.screenHeight() / 2f, stickWidth, stickHeight, "punch"
        )
        // showAtCenter ends up in matrixDirty. reset keeps any wrapper whose matrixDirty is true,
        // so this flag also decides whether the sticker outlives reset.
        punchStickerInfo?.matrixDirty = showAtCenter
        punchStickerInfo?.let {
            mStickerList.add(it)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Text stickers are never replaced; each call adds another one on top with the tag "user".
     */
    fun addTextSticker(
        sticker: IHeyMatrixView, textStickerData: TaltaNixTextState, editCallback: ((TaltaNixTextState) -> Unit)
    ) {
        val view = sticker as View
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val stickWidth = if (view.measuredWidth % 2 == 1) view.measuredWidth + 1 else view.measuredWidth
        val stickHeight = if (view.measuredHeight % 2 == 1) view.measuredHeight + 1 else view.measuredHeight

        val matrixInfo = TextStickerViewMatrixInfo(
            sticker,
            ScreenUtils2.screenWidth() / 2f,
            ScreenUtils2.screenHeight() / 2f,
            stickWidth,
            stickHeight,
            "user",
            textStickerData,
            editCallback
        )
        mStickerList.add(matrixInfo)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Only one appointment sticker exists at a time, and the previous one is removed first.
     * editCallback receives the view's date when the sticker is tapped.
     */
    fun addAppointmentSticker(sticker: IHeyMatrixView, editCallback: ((Date) -> Unit)) {
        livePreviewStickerInfo?.let {
            if (mStickerList.contains(it)) {
                mStickerList.remove(it)
                removeView(it.stickerView as View)
            }
        }
        val view = sticker as View
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val stickWidth = if (view.measuredWidth % 2 == 1) view.measuredWidth + 1 else view.measuredWidth
        val stickHeight = if (view.measuredHeight % 2 == 1) view.measuredHeight + 1 else view.measuredHeight

        livePreviewStickerInfo = LivePreviewStickerViewMatrixInfo(
            sticker,
            ScreenUtils2.screenWidth() / 2f,
            ScreenUtils2.screenHeight() / 2f,
            stickWidth,
            stickHeight,
            "appointment",
            editCallback
        )

        livePreviewStickerInfo?.let {
            mStickerList.add(it)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun setTouchEnabled(enabled: Boolean) {
        this.touchEnabled = enabled
    }

    /**
     * Called with the edited copy after a text-sticker tap. The new info first gets default
     * centred placement. If a tap left editingStickerInfo set, the old entry leaves the list and
     * its scale, rotation and centre carry over to the new one.
     */
    fun updateTextSticker(
        sticker: IHeyMatrixView, textStickerData: TaltaNixTextState, editCallback: ((TaltaNixTextState) -> Unit)
    ) {
        val view = sticker as View
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val stickWidth = if (view.measuredWidth % 2 == 1) view.measuredWidth + 1 else view.measuredWidth
        val stickHeight = if (view.measuredHeight % 2 == 1) view.measuredHeight + 1 else view.measuredHeight

        val matrixInfo = TextStickerViewMatrixInfo(
            sticker,
            ScreenUtils2.screenWidth() / 2f,
            ScreenUtils2.screenHeight() / 2f,
            stickWidth,
            stickHeight,
            "user",
            textStickerData,
            editCallback
        )
        mStickerList.add(matrixInfo)
        editingStickerInfo?.let { editing ->
            if (mStickerList.contains(editing)) {
                mStickerList.remove(editing)
            }
            // The pivot is the centre of the old view after scaling from the origin and before
            // translation: a 200x100 view at scale 1.5 rotates about (150, 75). The size comes
            // from the old view, not the new one.
            val left = editing.stickerView.getMatrixViewWidth() * editing.scale / 2
            val top = editing.stickerView.getMatrixViewHeight() * editing.scale / 2

            val translatedMatrix = Matrix()
            translatedMatrix.reset()
            // The matrix is built as scale, then rotation about that pivot, then translation by
            // the old sticker's translateX and translateY.
            translatedMatrix.postScale(editing.scale, editing.scale)
            translatedMatrix.postRotate(editing.rotation, left, top)
            translatedMatrix.postTranslate(editing.translateX, editing.translateY)

            matrixInfo.scale = editing.scale
            matrixInfo.rotation = editing.rotation
            matrixInfo.centerX = editing.centerX
            matrixInfo.centerY = editing.centerY
            matrixInfo.matrix = translatedMatrix
            sticker.setMatrix(translatedMatrix)

            // Clearing ends the edit, so a later call adds a plain centred sticker instead of
            // taking over a saved placement.
            editingStickerInfo = null
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 重新计算贴纸在屏幕上的位置
     */
    fun relocateStickers(isLandScape: Boolean) {
        HeyLog.logInfo(tag, "[reLocateStickers]")
        // Rescales only vertical centres, between a 16:9 height derived from the width and the
        // real screen height. Portrait example: a width of 1080 gives a target of 1920 and a base
        // of screen height 2340, so the ratio is about 0.82 and centreY 1170 becomes about 960.
        // Landscape swaps the roles. Only wrappers move, and doMatrix applies each change.
        var baseSize = ScreenUtils2.screenWidth() * 16 / 9
        val targetSize: Float
        if (isLandScape) {
            targetSize = ScreenUtils2.screenHeight() * 1f
        } else {
            targetSize = baseSize * 1f
            baseSize = ScreenUtils2.screenHeight()
        }
        val ratio = targetSize / baseSize
        mStickerList.forEach {
            if (it is StickerViewMatrixWrapper) {
                it.centerY = it.centerY * ratio
                it.doMatrix()
            }
        }
    }

    /**
     * Recycles the bitmap of every wrapper whose image view holds a BitmapDrawable.
     */
    fun recycleBitmaps() {
        mStickerList.asSequence().filter { it is StickerViewMatrixWrapper }.map { it as StickerViewMatrixWrapper }
            .filter { it.imageView != null }.map { it.imageView?.drawable }
            .filter { it is BitmapDrawable }.map { it as BitmapDrawable }
            .toList().map {
                it.bitmap.recycle()
            }
        mStickerList.asSequence().filter { it is StickerViewMatrixWrapper }.map { it as StickerViewMatrixWrapper }
            .filter { it.imageView?.drawable is AnimationDrawable }.map { it.imageView?.drawable }
            .map { it as AnimationDrawable }
            .map { it.start() }
    }

    /**
     * Clears the edit, appointment and location references, then removes stickers from the list
     * and from their parents. An iterator is used so entries can be dropped during the walk.
     * Wrappers with matrixDirty are skipped and stay on screen.
     */
    fun reset() {
        HeyLog.logInfo(tag, "[reset]")
        editingStickerInfo = null
        livePreviewStickerInfo = null
        locationStickerInfo = null
        val iterator = mStickerList.iterator()
        while (iterator.hasNext()) {
            val sticker = iterator.next()
            if (sticker is StickerViewMatrixWrapper && sticker.matrixDirty) {
                continue
            }
            // Entries of this type are detached through stickerView; the remaining wrappers are
            // detached through imageView.
            if (sticker is StickerViewMatrixInfo) {
                iterator.remove()
                val tempSticker = sticker.stickerView as View
                val parent = tempSticker.parent
                if (parent is ViewGroup) {
                    parent.removeView(tempSticker)
                }
                continue
            }
            if (sticker is StickerViewMatrixWrapper) {
                iterator.remove()
                val imageView = sticker.imageView
                val parent = imageView?.parent
                if (parent is ViewGroup) {
                    sticker.imageView?.let { parent.removeView(it) }
                }
            }
        }

    }

    /**
     * A sticker is selected only on the first or second finger-down, and only when nothing is
     * selected yet and no preview is running. Touches with more than two fingers are ignored.
     */
    private fun handlePointerEvent(event: MotionEvent?) {
        event ?: return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 按一个手指时，定位到单个sticker
                if (event.pointerCount > 2) {
                    return
                }
                if (touchedSticker != null) {
                    if (event.pointerCount == 2 && event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                        touchedSticker?.setInTouch(true)
                    }
                    return
                }
                if (previewController.isActive()) {
                    return
                }
                locateSingleSticker(event)
                if (touchedSticker != null) {
                    return
                }
            }
            // 如果按到2个手指，则判断2个点的中点是否在某个sticker中，直接定位
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount > 2) {
                    return
                }
                if (touchedSticker != null) {
                    if (event.pointerCount == 2 && event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                        touchedSticker?.setInTouch(true)
                    }
                    return
                }
                if (previewController.isActive()) {
                    return
                }
                handleTwoFingerDown(event)
                if (touchedSticker != null) {
                    return
                }
            }
        }
        // This point is reached on a second finger-down only when nothing was selected and the
        // midpoint hit no sticker, so that two-finger gesture drives the preview instead.
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN && !previewController.isActive()) {
            previewController.start()
        }
    }

    /**
     * Replaces whatever controller is set, logging an error when it was not the NoOp one. The new
     * controller reports translate, centre, scale and rotation through
     * movementListener.onMatrixChanged.
     */
    fun initPreviewController() {
        if (previewController !is NoOpPreviewController) {
            heyLogE("重复设置Preview或之前的未销毁")
        }
        previewController = PreviewControllerImpl { translate: Float, centerX: Float, centerY: Float, scale: Float, rotation: Float ->
            movementListener?.onMatrixChanged(translate, centerX, centerY, scale, rotation)
        }
    }

    /**
     * ACTION_UP ends the gesture: it deselects the sticker, arms skipNextTouch if a sticker had
     * been hit, and stops the preview.
     */
    private fun handlePointerUp(event: MotionEvent?) {
        event ?: return
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                touchedSticker?.setInTouch(false)
                touchedSticker = null
                if (consumedTouch) skipNextTouch = true
                consumedTouch = false
                previewController.stop()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // 松开一个手指时，如果还按着第二个手指，则要判断这个手指是否在这个sticker区域中，如果不在，则关闭编辑
                if (event.pointerCount != 2) {
                    return
                }
                previewController.stop()
                if (touchedSticker == null) {
                    return
                }
                val point = getTouchPoint(this, event, 1 - (event.action.shr(8)))
                touchedSticker?.let { sticker ->
                    val inTouch = if (sticker is StickerViewMatrixWrapper) {
                        RegionHelper.isInRegion(sticker.width, sticker.height, sticker.transformMatrix, TouchPoint(point.first, point.second))
                    } else {
                        false
                    }
                    if (!inTouch) {
                        touchedSticker?.setInTouch(false)
                        touchedSticker = null
                    }
                }
            }
        }
    }

    /**
     * 收到了2个手指时，检查2个点的中点是否在某一个sticker的区域内：
     * 1. 如果在多个sticker中都有，则取越top的
     * 2. 如果都不在，则忽略这次Down事件
     */
    private fun handleTwoFingerDown(event: MotionEvent) {
        // The midpoint of the two fingers is the hit point: fingers at (100, 400) and (300, 600)
        // test (200, 500). Only wrappers count, checked topmost first.
        if (event.pointerCount != 2) {
            return
        }
        val point1 = getTouchPoint(this, event, 0)
        val point2 = getTouchPoint(this, event, 1)
        val downX = (point1.first + point2.first) / 2
        val downY = (point1.second + point2.second) / 2
        val reversedIndex = mStickerList.size - 1
        for (i in reversedIndex downTo 0) {
            val sticker = mStickerList[i]
            if (sticker is StickerViewMatrixWrapper) {
                val inTouch = RegionHelper.isInRegion(
                    sticker.width,
                    sticker.height,
                    sticker.transformMatrix,
                    TouchPoint(downX, downY)
                )
                if (inTouch) {
                    touchedSticker = sticker
                    consumedTouch = true
                    // A hit below the top is raised both on screen and in the list, so the next
                    // hit test sees it first.
                    if (mStickerList.size > 1 && i < mStickerList.size - 1) {
                        sticker.bringToFront2()
                        mStickerList.remove(sticker)
                        mStickerList.add(sticker)
                    }
                    sticker.setInTouch(true)
                    return
                }
            }
        }
    }

    /**
     * 收到了1个手指时，检查是否在某一个sticker的区域中
     */
    private fun locateSingleSticker(event: MotionEvent) {
        // Walks from the topmost entry down and stops at the first hit. StickerViewMatrixInfo
        // entries use checkViewInRegion, which offsets the origin by the view's start margin, and
        // other wrappers use isInRegion from (0, 0). A hit is selected, marks the touch as
        // consumed and is raised to the top.
        val reversedIndex = mStickerList.size - 1
        for (i in reversedIndex downTo 0) {
            val tempSticker = mStickerList[i]
            if (tempSticker is StickerViewMatrixInfo) {
                val point1 = getTouchPoint(this@HeyStickerViewGroup, event)
                val ret = checkViewInRegion(
                    tempSticker.stickerView as View,
                    tempSticker.width,
                    tempSticker.height,
                    tempSticker.transformMatrix,
                    TouchPoint(point1.first, point1.second)
                )
                HeyLog.logInfo(tag, "[singleLocateSticker] V2 inTouch = ${ret.first}, width = ${tempSticker.width}, height = ${tempSticker.height}")
                if (ret.first) {
                    consumedTouch = true
                    touchedSticker = tempSticker
                    if (mStickerList.size > 1 && i < mStickerList.size - 1) {
                        tempSticker.bringToFront2()
                        mStickerList.remove(tempSticker)
                        mStickerList.add(tempSticker)
                    }
                    tempSticker.setSelected(true)
                    return
                }
            } else if (tempSticker is StickerViewMatrixWrapper) {
                val point1 = getTouchPoint(this@HeyStickerViewGroup, event)
                val inTouch = RegionHelper.isInRegion(
                    tempSticker.width,
                    tempSticker.height,
                    tempSticker.transformMatrix,
                    TouchPoint(point1.first, point1.second)
                )
                HeyLog.logInfo(tag, "[singleLocateSticker] inTouch = $inTouch")
                if (inTouch) {
                    touchedSticker = tempSticker
                    consumedTouch = true
                    if (mStickerList.size > 1 && i < mStickerList.size - 1) {
                        tempSticker.bringToFront2()
                        mStickerList.remove(tempSticker)
                        mStickerList.add(tempSticker)
                    }
                    tempSticker.setSelected(true)
                    return
                }
            }
        }
    }

    fun setMovementListener(movementListener: StickerMovementListener) {
        this.movementListener = movementListener
    }

    /**
     * isScaling is true between this detector's start and end callbacks, and MoveListener and
     * onSettle do nothing outside that window.
     */
    private inner class StateListener : StateDetector.Listener {
        override fun onScalingStart() {
            isScaling = true
        }

        override fun onScalingEnd() {
            isScaling = false
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * The raw factor is multiplied in first, then the scale is clamped. Appointment views are
         * bounded by 0.5 and min(screenWidth/width, 1.2); others by 0.3 and screenWidth/width.
         * Example: width 540 on a 1080 screen caps at 2.0, so 1.8 × 1.25 = 2.25 becomes 2.0. If
         * the upper bound falls below the lower, the lower wins: width 4000 gives 0.27, so the
         * result is 0.3. The preview gets the unclamped factor.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (touchedSticker != null && touchedSticker is StickerViewMatrixWrapper) {
                val tempSticker = touchedSticker as StickerViewMatrixWrapper
                tempSticker.scale = tempSticker.scale * detector.scaleFactor
                HeyLog.logDebug(tag, "[onScale] mScaleFactor = ${tempSticker.scale}")
                val newScale = when (tempSticker) {
                    is LivePreviewStickerViewMatrixInfo -> {
                        HeyLog.logDebug(tag, "[onScale] 直播贴纸")
                        val maxScale = min(
                            screenWidth * 1f / tempSticker.width,
                            1.2f
                        )
                        max(0.5f, min(tempSticker.scale, maxScale))
                    }
                    else -> {
                        // 增大贴纸但宽度不能超过屏幕宽度
                        val maxScale = screenWidth * 1f / tempSticker.width
                        max(0.3f, min(tempSticker.scale, maxScale))
                    }
                }
                tempSticker.scale = newScale
            }
            HeyLog.logDebug(tag, "[onScale] ivTouchLocator = $touchedSticker")
            previewController.onScale(detector.scaleFactor)
            return true
        }
    }

    private inner class RotateListener : RotateDetector.SimpleListener() {
        /**
         * The angle is subtracted from the sticker's rotation and passed unchanged to the preview
         * controller.
         */
        override fun onRotate(detector: RotateDetector): Boolean {
            if (touchedSticker != null && touchedSticker is StickerViewMatrixWrapper) {
                val tempSticker = touchedSticker as StickerViewMatrixWrapper
                tempSticker.rotation = (tempSticker.rotation - detector.angle())
            }
            previewController.onRotate(detector.angle())
            return true
        }
    }

    private inner class MoveListener : MediaFrame.SimpleListener() {
        /**
         * Without isScaling, the event is consumed but nothing moves. With it, the detector's
         * current point goes to the selected sticker of any kind and to the preview controller.
         */
        override fun onMove(detector: MediaFrame): Boolean {
            if (!isScaling) {
                return true
            }
            if (touchedSticker != null) {
                val point = detector.currentPoint()
                touchedSticker?.onMove(point.x, point.y)
            }
            val point = detector.currentPoint()
            previewController.onMove(point.x, point.y)
            return true
        }
    }

    private inner class AlphaListener : AlphaDetector.SimpleListener() {
        /**
         * The delta is truncated to Int, added, then clamped to 0..255: alpha 250 with delta 10.7
         * becomes 260 and is cut to 255.
         */
        override fun onDrag(detector: AlphaDetector): Boolean {
            if (touchedSticker != null && touchedSticker is StickerViewMatrixWrapper) {
                val tempSticker = touchedSticker as StickerViewMatrixWrapper
                tempSticker.alpha = tempSticker.alpha + detector.delta().toInt()
                if (tempSticker.alpha > 255) {
                    tempSticker.alpha = 255
                } else if (tempSticker.alpha < 0) {
                    tempSticker.alpha = 0
                }
            }
            previewController.onAlpha(detector.delta().toInt())
            return true
        }
    }

    /**
     * TouchDetector runs before handlePointerUp in onTouch, so touchedSticker is still set while
     * these callbacks handle the final finger-up.
     */
    private inner class TouchActionListener : TouchDetector.Listener {

        override fun onRawTouch(event: MotionEvent) {
        }

        /**
         * Dragging a wrapper sets its centre to the finger position and enlarges the delete
         * target.
         */
        override fun onDrag(x: Float, y: Float) {
            if (touchedSticker !is StickerViewMatrixWrapper) {
                return
            }
            boundsCalculator.scaleUp()
            val tempSticker = touchedSticker as StickerViewMatrixWrapper
            tempSticker.setCenter(x, y)
        }

        /**
         * Reports a new pointer count to the movement listener only when no sticker is selected,
         * no preview runs, the shoot layout is hidden and a listener exists. It returns whether
         * the count was reported.
         */
        override fun onPointerDown(pointerCount: Int): Boolean {
            if (touchedSticker != null || previewController.isActive()) {
                return false
            }

            // 拍摄页不允许多指手势操作预览
            if (context is TaltaNixActivity && (context as TaltaNixActivity).isShootLayoutVisible()) {
                return false
            }
            val listener = movementListener ?: return false
            listener.onPointerChanged(pointerCount)
            return true
        }

        /**
         * With a preview running, one pointer notifies the listener and returns true, while more
         * pointers return false. Otherwise a selected wrapper is required. With one finger still
         * inside that sticker the call returns false, so the listener hears only about moves
         * outside it.
         */
        override fun onPointerMove(pointerCount: Int, event: MotionEvent): Boolean {
            if (previewController.isActive()) {
                if (pointerCount > 1) {
                    return false
                }
                movementListener?.onPreviewChanged(previewController.isActive())
                return true
            }

            if (touchedSticker !is StickerViewMatrixWrapper) {
                return false
            }

            if (pointerCount == 1) {
                val point = getTouchPoint(this@HeyStickerViewGroup, event, if (event.pointerCount > 1) 1 - (event.action.shr(8)) else 0)
                val stickerTouched = touchedSticker?.let { sticker ->
                    if (sticker is StickerViewMatrixWrapper) RegionHelper.isInRegion(
                        sticker.width,
                        sticker.height,
                        sticker.transformMatrix,
                        TouchPoint(point.first, point.second)
                    ) else false
                }
                if (stickerTouched == true) {
                    return false
                }
            }
            movementListener?.onPreviewChanged(previewController.isActive())
            return true
        }

        /**
         * Handles deletion of the selected wrapper: the delete target is hidden, the view removed
         * and the list entry dropped. The location-removal callback fires when it was the location
         * sticker, and temporary files are cleared through FileClearer. The removed view is
         * imageView when set, otherwise the stickerView of a StickerViewMatrixInfo.
         */
        override fun onRelease(): Boolean {
            if (touchedSticker !is StickerViewMatrixWrapper) {
                return false
            }
            boundsCalculator.hideDelete()
            val tempSticker = touchedSticker as StickerViewMatrixWrapper
            removeView(tempSticker.imageView ?: (tempSticker as StickerViewMatrixInfo).stickerView as View)
            if (mStickerList.contains(tempSticker)) {
                mStickerList.remove(tempSticker)
            }
            if (locationStickerInfo == tempSticker) {
                mCheckinStickerRemoveEvent?.invoke()
            }
            if (tempSticker.isTemporary()) {
                FileClearer.clearFiles(arrayListOf(tempSticker.filePath))
            }
            movementListener?.onPreviewChanged(previewController.isActive())
            return true
        }

        /**
         * Undoes the enlargement done by onDrag and takes the sticker out of delete mode.
         */
        override fun onCancel() {
            if (touchedSticker !is StickerViewMatrixWrapper) {
                return
            }
            boundsCalculator.scaleDown()
            (touchedSticker as StickerViewMatrixWrapper).exitDeleteMode()
        }

        /**
         * Returns the delete target's bounds, or null when no wrapper is selected or touch is
         * disabled.
         */
        override fun onBoundsRequested(): FloatArray? {
            if (touchedSticker !is StickerViewMatrixWrapper) return null
            if (!touchEnabled) return null
            return boundsCalculator.showDelete(
                context,
                this@HeyStickerViewGroup,
                measuredWidth,
                measuredHeight
            )
        }

        override fun onGestureStart() {
            if (!touchEnabled) return
            boundsCalculator.getDeleteView()
        }

        /**
         * Reports the editing state only inside a scaling window, and only when a sticker is
         * selected or a preview is running.
         */
        override fun onSettle(): Boolean {
            if (!isScaling) {
                return false
            }

            if (touchedSticker == null && !previewController.isActive()) {
                return false
            }
            movementListener?.onEditingChanged(previewController.isActive())
            return true
        }
    }
}
