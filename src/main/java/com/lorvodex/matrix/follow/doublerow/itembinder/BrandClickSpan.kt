/*
 * Makes brand text in a feed clickable. A tap opens the brand's link through Routers and tracks
 * the click, and the text is drawn in a theme gray.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.minezo.entities.Brand
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.xhstheme.R
import app.feed.track.NoteTracker
import app.core.theme.color.ColorUtils

class BrandClickSpan(text: String,
                     private val brand: Brand,
                     index: Int,
                     builder: SpannableStringBuilder,
                     private val feed: FriendPostFeed,
                     private val holder: AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder) : ClickableSpan() {
    override fun onClick(widget: View) {
        Routers.build(brand.link).open(holder.getContext())
        // Tracks the first note's id, so feed.noteList must not be empty or this throws.
        NoteTracker.trackIdClick(holder.adapterPosition, feed.noteList[0].id)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Only the color is set, because super is not called. ClickableSpan's default link color
        // and underline are therefore not applied.
        ds.color = ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1)
    }


}
