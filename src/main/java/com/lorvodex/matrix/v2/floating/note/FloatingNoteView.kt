/*
 * Gives access to this view's back button, guide tips and tips animation by calling findViewById
 * on every access. When the view is attached to a window, it adds top padding equal to the status
 * bar height to the guide tips. It also pulls the rounded container's first child up by that same
 * height using a negative top margin.
 */
package com.lorvodex.matrix.v2.floating.note

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.widgets.TopRoundedFrameLayout
import app.core.utils.view.clicks
import app.common.utils.display.ScreenUtils

class FloatingNoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    val self get() = this

    /**
     * Each read does a fresh lookup and calls clicks() again, so the layout must already contain
     * backBtn.
     */
    val backClicks get() = findViewById<FrameLayout>(R.id.backBtn).clicks()

    val guideTipsClicks get() = guideTips.clicks()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        guideTips.setPadding(0, ScreenUtils.statusBarHeight(), 0, 0)
        val roundedContainer = findViewById<TopRoundedFrameLayout>(R.id.roundedContainer)
        // Only the first child is shifted, and only when the container has a child.
        if (roundedContainer.childCount > 0) {
            // 负数表现向上移动
            (roundedContainer.getChildAt(0).layoutParams as ViewGroup.MarginLayoutParams).topMargin = -ScreenUtils.statusBarHeight()
        }
    }

    /**
     * Looked up on every access rather than cached, like guideTips, which guideTipsClicks and
     * onAttachedToWindow read.
     */
    val tips: LottieAnimationView get() = findViewById(R.id.tips)
    val guideTips: LinearLayout get() = findViewById(R.id.guideTips)
}
