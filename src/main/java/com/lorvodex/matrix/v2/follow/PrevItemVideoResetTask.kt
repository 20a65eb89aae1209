/*
 * Resets the video widget in the row just above the given adapter position. It acts only when that
 * row has a bound holder that is attached to the window and visible; otherwise the row is left
 * untouched.
 */
package com.lorvodex.matrix.v2.follow

import androidx.recyclerview.widget.RecyclerView
import app.core.utils.view.ViewUtils
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget

class PrevItemVideoResetTask(
    private val view: RecyclerView,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        view.findViewHolderForAdapterPosition(position - 1)?.let {
            if (it.itemView.isAttachedToWindow && ViewUtils.isViewVisible(it.itemView)) {
                it.itemView.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.reset()
            }
        }
    }
}
