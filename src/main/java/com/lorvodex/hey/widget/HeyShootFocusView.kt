/*
 * Draws a tap-to-focus ring. onScroll accepts a touch point only in shoot modes 3 and 4, at most
 * once per 300 ms. It stores the point, reports it divided by the screen size through
 * mClickEventCallback, and arms the animation. onDraw then keeps itself running by calling
 * invalidate each frame: the first frame draws the full ring and stamps startTimestamp, later
 * frames size the ring by elapsed time, and after 400 ms animating is cleared so the next draw
 * paints nothing. touchX, touchY, animating and startTimestamp are the state the two methods
 * share.
 */
package com.lorvodex.hey.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.camera.events.ScrollListener
import app.device.HeyLog
import lib.app.utils.screen.ScreenUtils2
import com.lorvodex.hey.heyshoot.TaltaNixActivity

/**
 * 描述:  上层的 View
 * 1. 点击展示焦点。
 * 2. 焦点框由大变小的动画。
 *
 */
class HeyShootFocusView : View, ScrollListener {

    /**
     * Both shorter constructors delegate to the three-argument one, so initPaint runs on every
     * construction path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initPaint(context, attributeSet)
    }

    private var touchX: Float = 0f
    private var touchY: Float = 0f
    /**
     * Full ring radius of 60 dp; the animation draws it at fractions that fall from 1.0 to 0.4 and
     * then rise to 0.5.
     */
    private var radius = ScreenUtils2.dpToPx(60f).toFloat()

    private var animating: Boolean = false

    private val tag = "HeyShootFocusView"
    private var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Zero means the timeline has not started; onDraw stamps it with elapsedRealtime on the first
     * frame after a tap.
     */
    private var startTimestamp: Long = 0L
    //0.4s
    private val maxDuration: Int = 400
    //0.15s
    private val expandDuration: Int = 150
    //0.1s
    private val shrinkDuration: Int = 100

    /**
     * Wall-clock time of the last accepted tap; starting at zero lets the first tap through.
     */
    private var lastTapTime: Long = 0L

    private val screenWidth = ScreenUtils2.getScreenWidth()
    private val screenHeight = ScreenUtils2.getScreenHeight()

    /**
     * Receives the tap position as fractions of screen width and height.
     */
    var mClickEventCallback: ((Float, Float) -> Unit)? = null

    override fun onScroll(x: Float, y: Float) {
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

        HeyLog.logInfo(tag, "[initView] mSingleTapUpEventCallback x = $x, y = $y")

        // Tap spacing uses wall-clock time, while the animation runs on elapsedRealtime; the two
        // clocks are never compared with each other.
        val timestamp = System.currentTimeMillis()
        if (timestamp - lastTapTime > 300) {
            HeyLog.logInfo(tag, "[onClick] bigger than 300ms")
            touchX = x

            touchY = y

            // Setting animating and invalidating starts the draw loop in onDraw. startTimestamp is
            // reset here, so every accepted tap starts a new timeline.
            startTimestamp = 0L
            animating = true

            invalidate()

            // Example: a tap at x = 540 on a 1080 px wide screen gives xx = 0.5; view coordinates
            // are divided by the full screen size.
            val xx = (touchX) / screenWidth
            val yy = (touchY) / screenHeight

            // Only accepted taps move lastTapTime, so taps at 0, 200 and 400 ms are accepted,
            // rejected and accepted.
            lastTapTime = timestamp

            mClickEventCallback?.invoke(xx, yy)

        } else {
            HeyLog.logInfo(tag, "[onClick] less than 300ms")
        }
    }


    private fun initPaint(context: Context, attributeSet: AttributeSet?) {
        paint?.color = ContextCompat.getColor(context, com.lorvodex.hey.R.color.hey_white_alpha_80)
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = ScreenUtils2.dpToPx(1.5f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        HeyLog.logInfo(tag, "[onDraw]")
        if (animating) {
            //增加动画效果
            val timestamp = SystemClock.elapsedRealtime()
            val currentTimestampe = timestamp - startTimestamp
            HeyLog.logInfo(
                tag,
                "[onDraw] timestamp = $timestamp, currenttimestampe = $startTimestamp"
            )
            // On the first frame after a tap, draw at full radius and start the clock, so elapsed
            // time counts from the first drawn frame rather than from the tap.
            if (startTimestamp == 0L) {
                paint?.apply {
                    canvas.drawCircle(touchX, touchY, radius, this)
                }
                startTimestamp = timestamp

                invalidate()
            } else {
                // Phases: shrink over 0–150 ms, grow over 150–250 ms, hold at half radius until
                // 400 ms.
                if (currentTimestampe <= maxDuration) {
                    if (currentTimestampe <= expandDuration) {
                        //收缩圆形
                        //0 ~ 0.6
                        val paintRatio = 0.6f * currentTimestampe / expandDuration
                        paint?.apply {


                            canvas.drawCircle(
                                touchX,
                                touchY,
                                radius * (1f - paintRatio),
                                this
                            )
                        }
                    } else if (currentTimestampe <= (expandDuration + shrinkDuration)) {
                        //0.4 ~ 0.5
                        val paintRatio =
                            0.1f * (currentTimestampe - (expandDuration)) / shrinkDuration + 0.4f
                        paint?.apply {

                            canvas.drawCircle(
                                touchX,
                                touchY,
                                radius * paintRatio,
                                this
                            )
                        }
                    } else {
                        //需要focus一段时间
                        paint?.apply {

                            canvas.drawCircle(touchX, touchY, radius * 0.5f, this)
                        }
                    }
                    HeyLog.logInfo(
                        tag,
                        "[onDraw] alpha = " + alpha + ", timestamp = " + timestamp + ", currenttimestamp = " + startTimestamp
                    )
                    // Requests the next frame, which is what keeps the animation advancing.
                    invalidate()
                } else {
                    //invisible
                    animating = false
                    invalidate()
                }
            }


        } else {
            // Resetting here leaves the view ready for the next tap even if onScroll's reset is
            // skipped.
            startTimestamp = 0L
            HeyLog.logInfo(tag, "[onDraw] invisible")
        }
    }

}
