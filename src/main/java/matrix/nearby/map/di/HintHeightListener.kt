/*
 * Drives the height of bottomSheetHint from an integer animation value and moves stickerLayout up
 * in proportion. On each frame it sets the height, requests layout and then sets the sticker's
 * bottom margin.
 */
package matrix.nearby.map.di

import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.core.utils.view.ViewUtils
import com.lorvodex.matrix.R

class HintHeightListener(val layout: CoordinatorLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, for example from ValueAnimator.ofInt, or this cast
        // throws.
        val value = animation.animatedValue as Int
        layout.findViewById<LinearLayout>(R.id.bottomSheetHint).layoutParams.height = value
        layout.findViewById<LinearLayout>(R.id.bottomSheetHint).requestLayout()

        val stickerLayout = layout.findViewById<LinearLayout>(R.id.stickerLayout)
        // The sticker layout gets 20dp of bottom margin for every 12dp of hint height
        val hintStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        val marginStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
        // At a density of 2, hintStep is 24px and marginStep is 40px, so a 60px hint gives
        // 60/24*40 = 100px of margin.
        ViewUtils.setMarginBottom(stickerLayout, ((value.toFloat() / hintStep) * marginStep).toInt())
    }
}
