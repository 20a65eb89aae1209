/*
 * Resets the video widget of the row at exactly the given adapter position. A missing holder or
 * widget ends the safe-call chain silently, and no visibility check is made.
 */
package com.lorvodex.matrix.v2.follow

import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget

class ResetVideoAtPositionTask(
    private val view: RecyclerView,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        view.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.reset()
    }
}
