/*
 * Shows a text bubble with a pointer triangle near an anchor view, on top of the activity's
 * content frame, and hides it after 5 seconds unless the user keeps touching it. The constructor
 * inflates the layout and uses the anchor's on-screen rectangle to place the container and the
 * triangle. showBubble then sets the text, styles the bubble by type, attaches the view and starts
 * the hide timer. Every touch is intercepted. A down press inside the container emits on
 * bubbleClicks, and any touch restarts the timer. StoreBubbleHandler hides the view through a weak
 * reference when the timer fires.
 */
package store.bubble

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvodex.matrix.R
import java.lang.ref.WeakReference
import io.reactivex.subjects.PublishSubject
import app.core.utils.view.ViewUtils
import app.core.theme.color.ColorUtils

@SuppressLint("ViewConstructor")
class StoreBubbleView(context: Context,
                      attrs: AttributeSet? = null,
                      defStyle: Int = 0,
                      val content: String = "",
                      val anchorView: View,
                      val type: Int = 2,
                      val start: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * The same message code is used to post and to remove the hide message, so restarting the
     * timer affects only this bubble's pending hide.
     */
    private val messageWhat = 1
    /**
     * Filled once at construction, so the bubble does not follow the anchor if the anchor moves
     * later.
     */
    private val anchorRect = Rect()
    private val touchRect = Rect()
    /**
     * Lazy, so the handler is created on the first timer call. It holds this view only weakly.
     */
    private val handler: StoreBubbleHandler by lazy {
        StoreBubbleHandler(this)
    }

    /**
     * Emits Unit for each down press that lands inside the bubble container.
     */
    val bubbleClicks: PublishSubject<Unit> = PublishSubject.create()

    init {
        LayoutInflater.from(context).inflate(R.layout.matrix_store_bubble_view, this, true)
        anchorView.getGlobalVisibleRect(anchorRect)
        val lp = findViewById<LinearLayout>(R.id.ll_container).layoutParams as LayoutParams
        // Type 1 places the container at the top. Other types place it 7dp below the anchor's
        // bottom edge. For example, an anchor bottom of 200px at density 2 gives 214px. showBubble
        // sets the top margin again afterwards.
        lp.topMargin = if (type == 1) 0 else {
            anchorRect.bottom + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt()
        }

        val startP = findViewById<TextView>(R.id.bubble_content).layoutParams as LayoutParams
        // start is a pixel offset applied to the bubble text's left margin.
        startP.leftMargin = start

        val lpImg = findViewById<ImageView>(R.id.img_triangle).layoutParams as LayoutParams
        // Centres the triangle under the anchor, less 12dp. For example, anchor left 100px and
        // width 80px give a centre of 140px. At density 2 that is 140 − 24 = 116px.
        lpImg.leftMargin = anchorRect.left + anchorView.width / 2 - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
    }

    /**
     * Removing the pending message before posting keeps at most one hide queued, so each call
     * moves the hide to 5 seconds from now.
     */
    fun restartDismissTimer() {
        handler.removeMessages(messageWhat)
        handler.sendEmptyMessageDelayed(messageWhat, 5000)
    }

    fun showBubble() {
        // Blank content only hides the container and returns. The view is never attached and no
        // timer starts.
        if (content.isBlank()) {
            ViewUtils.hide(findViewById(R.id.ll_container))
            return
        }
        findViewById<TextView>(R.id.bubble_content).text = content
        if (type == 1) {
            ViewUtils.setTopMargin(findViewById(R.id.ll_container), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).toInt())
            findViewById<TextView>(R.id.bubble_content).background = context.getDrawable(R.drawable.matrix_tab_click_guide_white)
            findViewById<TextView>(R.id.bubble_content).setTextColor(ContextCompat.getColor(context, com.lorvodex.xhstheme.R.color.xhsTheme_colorBlack))
            findViewById<ImageView>(R.id.img_triangle).setImageResource(R.drawable.matrix_store_guide_triangle_black_night)
            findViewById<ImageView>(R.id.img_triangle).alpha = 1f
        } else {
            ViewUtils.setTopMargin(findViewById(R.id.ll_container), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt())
            findViewById<ImageView>(R.id.img_triangle).setImageDrawable(ColorUtils.getDrawable(R.drawable.matrix_store_guide_triangle_black))
            findViewById<ImageView>(R.id.img_triangle).alpha = 0.9f
        }
        (context as Activity).findViewById<View>(android.R.id.content).let { rootView ->
            (rootView as FrameLayout).addView(this@StoreBubbleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (type == 1) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP))
        }
        handler.sendEmptyMessageDelayed(messageWhat, 5000)
    }

    /**
     * Returning true sends every touch on this view and its children to onTouchEvent, so the
     * children never handle touches themselves.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        // Raw coordinates are screen-based, so the container's rectangle is compared in global
        // coordinates.
        findViewById<LinearLayout>(R.id.ll_container).getGlobalVisibleRect(touchRect)

        // Only a down press inside the container counts as a click. Returning true then claims the
        // gesture. Other events still restart the timer but return false.
        if (action == MotionEvent.ACTION_DOWN && touchRect.contains(x, y)) {
            bubbleClicks.onNext(Unit)
            restartDismissTimer()
            return true
        } else {
            restartDismissTimer()
            return false
        }
    }

    class StoreBubbleHandler(view: View) : Handler() {

        private val viewWeakReference: WeakReference<View> by lazy {
            WeakReference(view)
        }

        override fun handleMessage(message: Message) {
            // Because the reference is weak, a view that is no longer reachable elsewhere can be
            // collected before the message fires. A visible view is hidden, not removed from its
            // parent.
            viewWeakReference.get()?.let {
                if (ViewUtils.isVisible(it)) {
                    ViewUtils.hide(it)
                }
            }
        }
    }
}
