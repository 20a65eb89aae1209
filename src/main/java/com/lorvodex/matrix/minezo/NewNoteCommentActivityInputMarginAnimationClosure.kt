/*
 * Builds the animation that moves the end margin of commentInputLayout. When isIn is true it runs
 * from 10dp to 72dp; otherwise it runs the other way. Each run lasts 100 ms.
 */
package com.lorvodex.matrix.minezo

import android.content.res.Resources
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvodex.matrix.R
import ui.touch.anim.AnimatorBuilder

internal class NewNoteCommentActivityInputMarginAnimationClosure(
    private val activity: NewNoteCommentActivity,
    private val isIn: Boolean
) : (AnimatorBuilder) -> Unit {
    override fun invoke(it: AnimatorBuilder) {
        // Dp are turned into pixels with the system display metrics, then truncated; at density
        // 2.0 this gives 20 px and 144 px.
        it.intValues(
            if (isIn) intArrayOf(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, Resources.getSystem().displayMetrics).toInt()
            ) else intArrayOf(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
            )
        )
        it.duration(100)
        it.onUpdate {
            // The params are read, changed and assigned back on every frame, because assigning
            // layoutParams requests a new layout.
            val lp = activity.findViewById<ConstraintLayout>(R.id.commentInputLayout).layoutParams
                    as ConstraintLayout.LayoutParams
            // intValues yields Int frames, so the cast holds.
            lp.marginEnd = it as Int
            activity.findViewById<ConstraintLayout>(R.id.commentInputLayout).layoutParams = lp
        }
    }
}
