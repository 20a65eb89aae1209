/*
 * Stops, rather than resets, the video widget in the row just before the given position. It acts
 * only if that row's holder exists, is attached to the window and is visible.
 */
package com.lorvodex.matrix.v2.follow

import androidx.recyclerview.widget.RecyclerView
import app.core.utils.view.ViewUtils
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget

class StopVideoTask(
    private val view: RecyclerView,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        view.findViewHolderForAdapterPosition(position - 1)?.let {
            if (it.itemView.isAttachedToWindow && ViewUtils.isViewVisible(it.itemView)) {
                it.itemView.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.stop()
            }
        }
    }
}
