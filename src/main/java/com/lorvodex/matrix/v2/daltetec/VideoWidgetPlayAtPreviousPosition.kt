/*
 * Tries to auto-play the video widget in the row just above the captured adapter position. For
 * post 4 it looks up the holder at 3; nothing happens when that holder is missing, detached, off
 * screen, or lacks a videoWidget view.
 */
package com.lorvodex.matrix.v2.daltetec

import androidx.recyclerview.widget.RecyclerView
import app.core.utils.view.ViewUtils
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget

internal class VideoWidgetPlayAtPreviousPosition(val /* captured value */ recyclerView: RecyclerView, val /* captured value */ post: Int) : () -> Unit {
    override fun invoke() {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(post - 1)
        if (viewHolder != null && viewHolder.itemView.isAttachedToWindow && ViewUtils.isVisibleOnScreen(viewHolder.itemView)) {
            viewHolder.itemView.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.tryAutoPlay()
        }
    }
}
