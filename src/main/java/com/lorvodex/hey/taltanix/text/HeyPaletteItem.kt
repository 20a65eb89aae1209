/*
 * Draws one palette swatch: a filled circle and an outlined ring, both centred in the view and
 * drawn at the same radius. Construction reads the radii, stroke width and colours from XML
 * attributes, with defaults for any that are missing, and only then configures the paints, so
 * loadAttributes must run before initPaints. animateToSelected and animateToDeselected flip
 * mCurrentItemSelected and start a 100 ms ValueAnimator whose listener writes currentRadius and
 * invalidates. onDraw then paints both circles at that radius, and currentColor exposes the fill
 * colour to callers.
 */
package com.lorvodex.hey.taltanix.text

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvodex.hey.R
import lib.app.utils.screen.ScreenUtils2

class HeyPaletteItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :  View(context, attrs, defStyleAttr) {
    //region paints
    private val mStrokePaint: Paint by lazy(StrokePaintFactory)
    /**
     * Created by the factory objects on first access; initPaints, called from init, is that first
     * access for both paints.
     */
    private val mFillPaint: Paint by lazy(FillPaintFactory)
    private val mRect: Rect by lazy(RectFactory)
    //endregion

    //region dimensions
    private var height: Int = 0
    /**
     * Taken from the measure specs in onMeasure, while onDraw centres on the laid-out size
     * instead.
     */
    private var width: Int = 0
    //endregion

    //region mutables
    private var fillRadius = 0f
    /**
     * The radius actually drawn: initPaints sets it to fillRadius, then the animation listeners
     * overwrite it every frame.
     */
    internal var currentRadius = 0f
    private var selectedFillRadius = 0f
    /**
     * Kept as Int because getDimensionPixelSize returns Int, and converted to Float when it is set
     * on the stroke paint.
     */
    private var strokeWidth = 0
    private var fillColor = 0
    private var strokeColor = 0
    //endregion

    private val defaultFillRadius = 11f
    /**
     * The radius and stroke defaults are dp values that go through ScreenUtils2.dp2px only when
     * the matching attribute is absent.
     */
    private val defaultSelectedFillRadius = 13f
    private val defaultStrokeWidth = 2f
    private val defaultFillColor = Color.BLUE
    private val defaultStrokeColor = Color.WHITE
    /**
     * Resolved in a property initializer, which runs after the View constructor has set the
     * context, so getContext() is available here.
     */
    private val defaultSelectedStrokeColor = ContextCompat.getColor(getContext(), R.color.hey_white_alpha_40)

    /**
     * Guards both animations, so repeated select or deselect calls start no duplicate animator.
     */
    var mCurrentItemSelected: Boolean = false

    /**
     * Runs after the property initializers above, so the defaults are ready for loadAttributes,
     * and initPaints then copies the loaded values into the paints.
     */
    init {
        loadAttributes(context, attrs)
        initPaints()
    }

    /**
     * The fill colour read in loadAttributes; nothing in this class changes it afterwards.
     */
    val currentColor: Int
        get() = fillColor

    fun initPaints() {
        mFillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = fillColor
        }

        mStrokePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@HeyPaletteItem.strokeWidth.toFloat()
        }

        // Starts at the unselected radius, so the first draw shows the deselected size.
        currentRadius = fillRadius
    }

    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // With a null attrs the array is still returned, so each getter below falls back to its
        // default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeyPaletteItem)

        // getDimensionPixelSize gives Int pixels, so the radii are widened to Float for drawing.
        fillRadius = typedArray.getDimensionPixelSize(R.styleable.HeyPaletteItem_hey_fill_radius, ScreenUtils2.dp2px(defaultFillRadius)).toFloat()
        selectedFillRadius = typedArray.getDimensionPixelSize(
            R.styleable.HeyPaletteItem_hey_selected_fill_radius, ScreenUtils2.dp2px(defaultSelectedFillRadius)).toFloat()
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.HeyPaletteItem_hey_stroke_width, ScreenUtils2.dp2px(defaultStrokeWidth))
        fillColor = typedArray.getColor(R.styleable.HeyPaletteItem_hey_fill_color, defaultFillColor)
        strokeColor = typedArray.getColor(R.styleable.HeyPaletteItem_hey_stroke_color, defaultStrokeColor)
        typedArray.getColor(R.styleable.HeyPaletteItem_hey_selected_stroke_color, defaultSelectedStrokeColor)

        // Returns the TypedArray to the framework; it must not be read after this call.
        typedArray.recycle()
    }

    /**
     * The animation always starts from fillRadius, not from currentRadius, so selecting during a
     * shrink makes the radius jump to the unselected size first, then grow (for example from 11 dp
     * to 13 dp by default).
     */
    fun animateToSelected() {
        if (!mCurrentItemSelected) {
            mCurrentItemSelected = true

            // The listener receives this same animator and reads animatedValue from it, which
            // requires a Float animator like this ofFloat one.
            ValueAnimator.ofFloat(fillRadius, selectedFillRadius).apply {
                addUpdateListener(FillRadiusGrowListener(this, this@HeyPaletteItem))
                duration =100
                start()
            }
        }
    }

    /**
     * Mirrors animateToSelected: only an item that is currently selected animates back, going from
     * selectedFillRadius down to fillRadius.
     */
    fun animateToDeselected() {
        if (mCurrentItemSelected) {
            mCurrentItemSelected = false

            ValueAnimator.ofFloat(selectedFillRadius, fillRadius).apply {
                addUpdateListener(FillRadiusShrinkListener(this, this@HeyPaletteItem))
                duration = 100
                start()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The centre comes from the view's laid-out size.
        val centerX = (super.getWidth() / 2).toFloat()
        val centerY = (super.getHeight() / 2).toFloat()
        // The fill is drawn first and the stroke second, so the ring covers the fill's edge; the
        // stroke is centred on the radius, half inside and half outside it.
        canvas.drawCircle(centerX, centerY, currentRadius, mFillPaint)
        canvas.drawCircle(centerX, centerY, currentRadius, mStrokePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // These are the sizes the parent's specs allow, not necessarily the final measured size.
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)

        if (isSelected) {
        }
    }

}
