/*
 * Turns touches on a TextView's spans into taps and delayed long presses. On ACTION_DOWN over a
 * ClickableSpan it selects the span, records the time and posts an 800 ms check that calls
 * onLongClick on a CommentClickableSpan if the touch is still down, has not moved past the slop
 * and no newer press has started. On ACTION_UP over a span it calls onClick only if no long press
 * fired and under 800 ms passed. The fields carry state between calls and into the posted check,
 * and touches off any span go to LinkMovementMethod.
 */
package app.comment.ui

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import app.comment.ui.CommentClickableSpan as ClickSpan
import kotlin.math.abs

class ClickLinkMovement : LinkMovementMethod() {

    companion object {
        private var instance: ClickLinkMovement? = null
        /**
         * Creates the shared instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): ClickLinkMovement? {
            if (instance == null) instance = ClickLinkMovement()
            return instance
        }
    }


    private var lastClickTime: Long = 0 //上次点击的时间
    private var touchEnded = false //触摸是否已结束（抬起或取消）
    private var longPressTriggered = false//是否执行了长按
    private var downX: Int = 0//点击的坐标
    private var downY: Int = 0
    private var pressing: Boolean = false
    /**
     * -1 means not yet computed; the first onTouchEvent fills it from the view's context.
     */
    private var touchSlop = -1


    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (touchSlop == -1) {
            val configuration = ViewConfiguration.get(widget.context)
            // Keeps 30% of the system slop, truncated: a 24 px slop gives 7.
            touchSlop = (configuration.scaledTouchSlop * 0.3f).toInt()
        }
        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()
//重新设置超出滑动范围后执行长按以及点击
        if (action == MotionEvent.ACTION_MOVE &&
            (abs(x - downX) > touchSlop || abs(y - downY) > touchSlop)
        ) {
            // Clears only the long-press condition; a later UP can still tap.
            pressing = false
        }
        //当cancel时，重新赋值
        if (action == MotionEvent.ACTION_CANCEL) {
            // Ends the touch so the pending long-press check does nothing.
            touchEnded = true
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_DOWN) {
                downX = x
                downY = y
            } else {
                touchEnded = true
            }
            val widgetX = widget.totalPaddingLeft
            val widgetY = widget.totalPaddingTop
            //获得相对于文字布局的坐标
            val widgetLeft = x - widgetX + widget.scrollX
            val widgetTop = y - widgetY + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(widgetTop)
            val off = layout.getOffsetForHorizontal(line, widgetLeft.toFloat())
            //获得点击位置的span
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    touchEnded = true
                    // For example, DOWN at 1000 ms and UP at 1500 ms clicks, but UP at 1900 ms or
                    // after a long press does not.
                    if (!longPressTriggered && System.currentTimeMillis() - lastClickTime < 800) {
                        links[0].onClick(widget)
                        return false
                    }
                } else {
                    //初始化参数
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0])
                    )
                    lastClickTime = System.currentTimeMillis()
                    touchEnded = false
                    longPressTriggered = false
                    pressing = true
                    //执行延迟任务
                    val pressTime = lastClickTime
                    widget.postDelayed({
                        // A newer DOWN overwrites lastClickTime, so a check posted by an earlier
                        // press sees a mismatch and is skipped.
                        if (!touchEnded && pressing && lastClickTime == pressTime) {
                            // Plain ClickableSpans get taps only.
                            if (links[0] is ClickSpan) {
                                longPressTriggered = true
                                (links[0] as ClickSpan).onLongClick(widget)
                            }
                        }
                    }, 800.toLong())
                }
                // Any event on a span stops here, so the superclass never sees it.
                return false
            }
            // DOWN or UP off every span clears the selection before falling through.
            Selection.removeSelection(buffer) // 取消选中
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
