/*
 * Binds image URL strings to circular icons in a RecyclerView so each icon after the first
 * overlaps the one before it. onCreateViewHolder inflates the item layout and the holder looks up
 * the image view once. onBindViewHolder loads the URL and sets the row's left margin from its
 * adapter position.
 */
package com.lorvodex.matrix.v2.nns.campaign.item

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.matrix.R
import com.lorvodex.widgets.XYImageView
import app.core.widgets.adapter.BaseItemBinder
import app.core.image.ImageRequest
import app.core.image.ImageShape

class CampaignIconViewBinder: BaseItemBinder<String, CampaignIconViewBinder.ColorNumberViewHolder>()  {
    inner class ColorNumberViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val iconView: XYImageView = itemView.findViewById<XYImageView>(R.id.colorIv)

        fun getIconView(): XYImageView {
            return iconView
        }
    }

    /**
     * Both branches set the margin because holders are recycled, and a holder that last showed a
     * later position would otherwise keep its negative margin at position 0.
     */
    override fun onBindViewHolder(holder: ColorNumberViewHolder, item: String) {
        val icon = holder.getIconView()

        icon.loadImage(ImageRequest(item, shape = ImageShape.CIRCLE))

        // Every icon after the first overlaps the previous one by 5dp
        if (holder.adapterPosition != 0) {
            val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            val dimension = -5f
            val system = Resources.getSystem()
            // Converts -5dp to pixels with the system display metrics, then truncates; at density
            // 2.0 this gives -5 × 2 = -10px.
            lp.leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, system.displayMetrics).toInt()
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = 0
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ColorNumberViewHolder {
        val itemView = inflater.inflate(R.layout.matrix_nns_campaign_icon, parent, false)
        return ColorNumberViewHolder(itemView)
    }
}
