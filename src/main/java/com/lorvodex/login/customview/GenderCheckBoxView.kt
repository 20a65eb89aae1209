/*
 * Draws a tappable gender choice sized from its measured width: a filled circle with a gender
 * icon, a check badge at the circle's bottom and a label below. Attributes set the gender, the
 * starting check state, the text size and the background color, and the gender then picks the
 * label, icon and active color. Checking fades an overlay circle in or out through two alpha
 * animators, while the badge and label color switch at once. A touch down toggles the state and
 * notifies the listener.
 */
package com.lorvodex.login.customview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import lib.app.theme.style.TextStyler
import com.lorvodex.login.R
import com.lorvodex.login.utils.loadColor
import com.lorvodex.login.utils.loadDrawable
import com.lorvodex.login.utils.loadString
import com.lorvodex.xhstheme.R as ThemeR

class GenderCheckBoxView : View {

    enum class Gender {
        MALE, FEMALE
    }

    private lateinit var mBackgroundCirclePaint: Paint
    private lateinit var mAnimCirclePaint: Paint
    private lateinit var mDescriptionPaint: Paint

    private var gender = Gender.MALE
    private var radius: Float = 0f

    private var viewWidth = 0
    private var textHalfWidth = 0f

    private var description = "男"
    private var textSize = 14f
    /**
     * Holds a color resource id, not a color; readAttributes may replace it and initPaints
     * resolves it.
     */
    var defaultBackgroundColor = R.color.login_gender_background_default_color

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Order matters: the paints read the gender, checked state and text size that
        // readAttributes sets, so it has to run first.
        readAttributes(context, attrs)
        initPaints(context)
        initAnimators()
    }

    var checkable = true

    private fun initAnimators() {
        // Both animators change only the overlay circle's alpha over 300 ms and redraw on each
        // step.
        this.mCheckAnimator = ValueAnimator.ofInt(0, 255).also {
            it.duration = 300
        }
        this.mCheckAnimator.addUpdateListener { animation ->
            mAnimCirclePaint.alpha = animation.animatedValue as Int
            invalidate()
        }

        this.mUnCheckAnimator = ValueAnimator.ofInt(255, 0).also {
            it.duration = 300
        }
        this.mUnCheckAnimator.addUpdateListener { animation ->
            mAnimCirclePaint.alpha = animation.animatedValue as Int
            invalidate()
        }
    }

    private var activeColor = ThemeR.color.xhsTheme_colorRed
    private var inactiveTextColor = ThemeR.color.xhsTheme_colorGrayLevel3
    private var activeTextColor = ThemeR.color.xhsTheme_colorGrayLevel1

    private fun initPaints(context: Context) {
        mBackgroundCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = loadColor(defaultBackgroundColor)
        }

        mAnimCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = loadColor(activeColor)
            // A new overlay paint starts transparent when unchecked, so rebuilding the paints in
            // setGender does not show the overlay.
            if (!checked) {
                it.alpha = 0
            }
        }

        mDescriptionPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            val color = if (!checked) inactiveTextColor else activeTextColor
            it.color = loadColor(color, true)
            it.textSize = textSize
            it.typeface = TextStyler.getTypeface(context, Typeface.NORMAL)
        }
        // Half the label width, which onDraw uses to center the text under the circle; description
        // must already be set when this runs.
        textHalfWidth = mDescriptionPaint.measureText(this.description) / 2
    }

    var genderIcon: Drawable? = null
    var boxDrawable: Drawable? = null

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LoginGenderCheckBoxView)
        val genderString = styledAttributes.getString(R.styleable.LoginGenderCheckBoxView_loginGender)
        // Any value other than "male", including a missing attribute, gives FEMALE.
        this@GenderCheckBoxView.gender = if (genderString == "male") {
            Gender.MALE
        } else {
            Gender.FEMALE
        }
        this@GenderCheckBoxView.checked = styledAttributes.getBoolean(R.styleable.LoginGenderCheckBoxView_loginChecked, false)
        // getDimension returns pixels, so the fallback of 15 is 15px, not 15sp.
        this@GenderCheckBoxView.textSize = styledAttributes.getDimension(R.styleable.LoginGenderCheckBoxView_loginBottomTextSize, 15f)
        this@GenderCheckBoxView.defaultBackgroundColor = styledAttributes.getResourceId(R.styleable.LoginGenderCheckBoxView_loginDefaultBackground, R.color.login_gender_background_default_color)
        styledAttributes.recycle()

        updateGenderResources()

        boxDrawable = loadDrawable(R.drawable.login_icon_check_view_box)
        if (!this.checked) {
            boxDrawable?.alpha = 0
        }
    }

    private fun updateGenderResources() {
        description = if (gender == Gender.MALE) loadString(R.string.login_male) else loadString(R.string.login_female)
        val icon = if (gender == Gender.FEMALE) {
            R.drawable.login_icon_check_view_female_checked
        } else {
            R.drawable.login_icon_check_view_male_checked
        }
        genderIcon = loadDrawable(icon)
        activeColor = if (gender == Gender.FEMALE) {
            ThemeR.color.xhsTheme_colorRed
        } else {
            ThemeR.color.xhsTheme_colorNaviBlue
        }
    }

    fun setGender(gender: Gender) {
        this.gender = gender
        updateGenderResources()
        // Reapplies bounds to the new icon using the last measured radius, because onMeasure may
        // not run again. The paints are then rebuilt to pick up the new active color and label
        // width.
        genderIcon?.setBounds(0, 0, (radius * 2f).toInt(), (radius * 2f).toInt())
        initPaints(context)
        invalidate()
    }

    private lateinit var mCheckAnimator: ValueAnimator
    private lateinit var mUnCheckAnimator: ValueAnimator

    private var checked = false

    fun setChecked(checked: Boolean) {
        this.checked = checked
        // end() jumps the alpha to its final value, so the checks below see 0 or 255. A fade
        // starts only when the overlay is not already at its target; for example, unchecking
        // during a fade-in first snaps to 255 and then fades out.
        if (mCheckAnimator.isStarted) mCheckAnimator.end() // 停止动画
        if (mUnCheckAnimator.isStarted) mUnCheckAnimator.end() // 停止动画

        if (isChecked) {
            if (mAnimCirclePaint.alpha == 0) {
                mCheckAnimator.start()
            }
            mDescriptionPaint.color = loadColor(activeTextColor, true)

        } else {
            if (mAnimCirclePaint.alpha == 255) {
                mUnCheckAnimator.start()
            }
            mDescriptionPaint.color = loadColor(inactiveTextColor, true)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle is centered at (radius, radius), and the icon is drawn from the origin in a
        // square of side 2·radius. Example: a width of 100px gives a radius of 50, a 20px box
        // centered at (50, 100) and a text baseline at y 142.5, centered by textHalfWidth.
        canvas.translate(radius, radius)
        canvas.drawCircle(0f, 0f, radius, mBackgroundCirclePaint)
        canvas.drawCircle(0f, 0f, radius, mAnimCirclePaint)

        canvas.translate(-radius, -radius)
        // An unchecked icon is drawn at 191 of 255, about three quarters opacity.
        genderIcon?.alpha = if (isChecked) 255 else 191
        genderIcon?.draw(canvas)

        // draw bottom box
        canvas.translate(radius, radius * 2f)
        boxDrawable?.alpha = if (checked) 255 else 0
        boxDrawable?.draw(canvas)

        // draw text
        canvas.translate(0f - textHalfWidth, radius * 0.85f)
        canvas.drawText(description, 0f, 0f, mDescriptionPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        viewWidth = measuredWidth
        val viewHeight = measuredHeight

        // The radius comes from the width alone. The box is a square of side 2·radius/5, centered
        // on its drawing origin at the circle's bottom.
        radius = (viewWidth / 2).toFloat()

        genderIcon?.let {
            it.setBounds(0, 0, (radius * 2f).toInt(), (radius * 2f).toInt())
        }
        val boundRadius = (radius / 5f).toInt()
        boxDrawable?.setBounds(-boundRadius, -boundRadius, boundRadius, boundRadius)
    }

    private val isChecked: Boolean
        get() = checked

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Toggling happens on ACTION_DOWN, which returns true so the view keeps getting the
        // gesture, and ACTION_UP then reports a click. When checkable is false, the down is still
        // consumed but nothing changes.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (checkable) {
                    setChecked(!isChecked)
                    listener?.onCheckChanged(isChecked)
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                performClick()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * There is one listener, replaced by each setter call; only touches notify it, not direct
     * setChecked calls.
     */
    private var listener: OnCheckChangeListener? = null
    fun setOnCheckChangeListener(listener: OnCheckChangeListener) {
        this.listener = listener
    }

    interface OnCheckChangeListener {
        fun onCheckChanged(isChecked: Boolean)
    }
}
