/*
 * A callback that ignores its Unit argument and shows the note feed's debug info, using the
 * holder's item view context.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import com.lorvodex.matrix.minezo.entities.NoteFeed
import app.matrix.debug.DebugTool

internal class LogDebugInfoAction(private val holder: AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder,
                                  private val feed: NoteFeed) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        DebugTool.showDebugInfo(holder.itemView.context, feed.debugInfo)
    }
}
