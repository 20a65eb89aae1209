/*
 * Fades the send button's alpha over 100 ms. It goes from 0 to 1 when isIn is true and from 1 to 0
 * otherwise.
 */
package com.lorvodex.matrix.minezo

import android.widget.TextView
import com.lorvodex.matrix.R
import ui.touch.anim.AnimatorBuilder

internal class NewNoteCommentActivityStartInputAnimationClosure(
    private val activity: NewNoteCommentActivity,
    private val isIn: Boolean
) : (AnimatorBuilder) -> Unit {
    override fun invoke(it: AnimatorBuilder) {
        it.floatValues(
            if (isIn) floatArrayOf(
                0f,
                1f
            ) else floatArrayOf(
                1f,
                0f
            )
        )
        it.duration(100)
        it.onUpdate {
            // floatValues yields Float frames, so the cast holds.
            val value = it as Float
            activity.findViewById<TextView>(R.id.mSendTV).alpha = value
        }
    }
}
