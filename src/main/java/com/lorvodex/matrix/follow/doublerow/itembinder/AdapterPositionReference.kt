/*
 * Exposes a holder's adapter position as a function, read fresh on each call.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

class AdapterPositionReference(private val holder: AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder) : Function0<Int> {
    override fun invoke() = holder.adapterPosition
}
