/*
 * Shows a tap-to-act bubble as a full-size overlay on top of a host view, with its triangle
 * pointer placed under an anchor view. The constructor measures the anchor on screen and fills the
 * text and icon by `type`, which also sets the container's left margin. It then converts the
 * anchor's screen position into margins relative to the host. Every touch is taken by this
 * overlay. A press inside the bubble runs `callback` and emits on `clicks`, and a press anywhere
 * else runs `dismissCallback`.
 */
package app.explore.guide

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.app.common.rx.bindLifecycle
import app.core.utils.view.throttleClicks
import app.theme.DarkModeUtils
import com.app.ui.utils.setCornerRadius
import com.uber.autodispose.ScopeProvider
import com.lorvodex.matrix.R
import com.lorvodex.xhstheme.R.color
import io.reactivex.subjects.PublishSubject

@SuppressLint("ViewConstructor")
class ClickGuideView(
    val anchorView: View,
    val hostView: ViewGroup,
    val type: String,
    val screenWidth: Int,
    val content: String,
    val emojiDrawable: Drawable?,
    val callback: (() -> Unit)?,
    val dismissCallback: (() -> Unit)?,
) : FrameLayout(anchorView.context) {

    /**
     * Reused for two rects: first the anchor's screen rect, then the host's screen rect, which
     * overwrites it.
     */
    private var anchorRect = Rect()

    /**
     * Screen x of the triangle pointer: the anchor's left edge plus 16dp.
     */
    private var triangleX = 0
    /**
     * Left margin of the bubble container, set by `bindContent` only for "follow_feed" and
     * "nearby_feed"; any other type leaves it 0.
     */
    private var triangleMargin = 0

    private val touchRect = Rect()

    /**
     * Emits once for each press that lands inside the bubble container; being a PublishSubject, it
     * gives late subscribers no earlier emissions.
     */
    val clicks = PublishSubject.create<Unit>()


    init {
        inflate(context, R.layout.matrix_tab_click_guide, this)
        anchorView.getGlobalVisibleRect(anchorRect)
        // Example: anchor left 100px at density 3 gives 100 + 48 = 148.
        triangleX = anchorRect.left + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f,
            Resources.getSystem().displayMetrics
        ).toInt()
        bindContent()
        val containerLayout = findViewById<LinearLayout>(R.id.ll_container)
        val containerLayoutParams = containerLayout.layoutParams as LayoutParams
        // Screen y of the anchor's bottom plus a 3.5dp gap; example: bottom 300px at density 2
        // gives 307.
        containerLayoutParams.topMargin = anchorRect.bottom + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3.5f,
            Resources.getSystem().displayMetrics
        ).toInt()
        hostView.getGlobalVisibleRect(anchorRect)
        // Subtracts the host's screen top so the margin is relative to the host; example: 307 - 80
        // = 227.
        containerLayoutParams.topMargin -= anchorRect.top
        containerLayoutParams.leftMargin = triangleMargin
        val img = findViewById<ImageView>(R.id.img_triangle)
        val imgParams = img.layoutParams as ViewGroup.MarginLayoutParams
        // The triangle sits inside the container, so it is offset by the container's own margin to
        // land at `triangleX`; example: 148 - 45 (15dp at density 3) = 103.
        imgParams.leftMargin = triangleX - triangleMargin
        throttleClicks().bindLifecycle(ScopeProvider.UNBOUND) { callback?.invoke() }
    }

    // Crops the drawable's bitmap to a circle
    private fun toCircleBitmap(drawable: Drawable): Bitmap {
        // Throws ClassCastException unless the drawable is a BitmapDrawable.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val width = bitmap.width
        val paint = Paint().apply {
            isAntiAlias = true
        }
        // The output is a width×width square, so only the top-left square of a non-square bitmap
        // is kept; example: 100×150 gives a 100×100 result.
        val output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        Canvas(output).run {
            drawCircle(width.toFloat() / 2, width.toFloat() / 2,
                width.toFloat() / 2, paint)
            // SRC_IN keeps bitmap pixels only where the circle was already drawn, so the result is
            // a round crop.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            drawBitmap(bitmap, 0f, 0f, paint)
        }
        return output
    }

    // Makes the text up to the first space bold
    private fun makeBoldTitle(s: String): SpannableString =
        SpannableString(s).apply {
            // If the string has no space (or starts with one), no part of it is made bold.
            if (s.indexOf(' ') > 0) setSpan(StyleSpan(Typeface.BOLD),
                0, s.indexOf(' '),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /**
     * Sets the text color for dark or light mode, the text, and the per-type icon and corner
     * radius, and computes `triangleMargin`.
     */
    private fun bindContent() {
        // A spec with no size limit, so measuring reports the text view's natural width.
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        with(findViewById<TextView>(R.id.tv_click_guide_content)) {
            setTextColor(resources.getColor(
                if (DarkModeUtils.isDarkMode()) color.xhsTheme_colorWhite
                else color.xhsTheme_colorGrayLevel1))
            // An empty `content` falls back to the string resource.
            text = if (content.isNotEmpty()) content
            else resources.getString(R.string.matrix_localfeed_bubble_content)
            when(type) {
                "follow_feed" -> {
                    if (emojiDrawable != null) {
                        // The emoji is cropped to a circle and scaled to a 20dp square as the left
                        // compound drawable.
                        val d = BitmapDrawable(toCircleBitmap(emojiDrawable)).apply {
                            val size = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 20f,
                                Resources.getSystem().displayMetrics).toInt()
                            setBounds(0, 0, size, size)
                        }
                        // With an emoji the corner radius is 8dp; without one it is 15dp.
                        setCornerRadius(TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 8f,
                            Resources.getSystem().displayMetrics).toInt())
                        setCompoundDrawables(d, null, null, null)
                    } else {
                        setCornerRadius(TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 15f,
                            Resources.getSystem().displayMetrics).toInt())
                    }
                    triangleMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 15f,
                        Resources.getSystem().displayMetrics).toInt()
                    // Applied to the text already set, so an empty content keeps the fallback
                    // string.
                    text = makeBoldTitle(text.toString())
                }
                "nearby_feed" -> {
                    val drawable = this@ClickGuideView.resources.getDrawable(R.drawable.matrix_tab_applaud).apply {
                        // Bounds (0, -1dp, 18dp, 18dp) give an 18dp-wide, 19dp-tall icon that
                        // starts 1dp above the text line.
                        setBounds(0, -TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f,
                            Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 18f,
                                Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 18f,
                                Resources.getSystem().displayMetrics).toInt())
                    }
                    setCompoundDrawables(drawable, null, null, null)
                    // Measured now, before any layout, so `measuredWidth` includes the icon and
                    // text for the margin below.
                    measure(unspecified, unspecified)
                    val paddings = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 23f,
                        Resources.getSystem().displayMetrics).toInt()
                    val rightMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f,
                        Resources.getSystem().displayMetrics).toInt()
                    // Puts the bubble's right edge 10dp from the screen edge, with 23dp added to
                    // the text width; example at density 3: 1080 - 30 - (600 + 69) = 381, and it
                    // goes negative for very wide text.
                    triangleMargin = screenWidth - rightMargin - (measuredWidth + paddings)
                }
            }
        }
    }

    // Keeps every touch for this view so children never receive it
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true routes every event to this view's `onTouchEvent`.
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // Raw coordinates are screen coordinates, which match the global rect checked below.
            val y = event.rawY.toInt()
            val x = event.rawX.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    with(findViewById<LinearLayout>(R.id.ll_container)) {
                        getGlobalVisibleRect(touchRect)
                        if (touchRect.contains(x, y)) {
                            // `callback` runs before `clicks` emits.
                            callback?.invoke()
                            clicks.onNext(Unit)
                            return true
                        }
                    }
                    // A press outside the bubble dismisses, and returning false means this view
                    // gets no further events of that gesture.
                    dismissCallback?.invoke()
                    return false
                }
                else -> return false
            }
        } else {
            return false
        }
    }
}
