/*
 * Opens the PoiInfo link through Routers when the view is tapped, using the holder's item view
 * context.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import android.view.View
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.minezo.entities.PoiInfo

internal class PoiClickListener(private val info: PoiInfo,
                               private val holder: AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder) : View.OnClickListener {
    override fun onClick(it: View) {
        Routers.build(info.link).open(holder.itemView.context)
    }
}
