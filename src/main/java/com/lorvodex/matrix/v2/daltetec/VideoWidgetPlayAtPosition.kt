/*
 * Tries to auto-play the video widget in the row at the captured adapter position; nothing happens
 * when no holder is bound there or it has no videoWidget view.
 */
package com.lorvodex.matrix.v2.daltetec

import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget

internal class VideoWidgetPlayAtPosition(val /* captured value */ recyclerView: RecyclerView, val /* captured value */ post: Int) : () -> Unit {
    override fun invoke() {
        recyclerView.findViewHolderForAdapterPosition(post)?.itemView?.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.tryAutoPlay()
    }
}
