/*
 * Makes a link span that opens a brand's link and logs the click against the item's first note.
 * Overriding updateDrawState without calling super drops the default link styling, so the text is
 * not underlined.
 */
package app.feed.binder2

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.feed.track.NoteTracker
import app.core.theme.color.ColorUtils
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.Brand
import com.lorvodex.xhstheme.R

class BrandLinkSpan(val brand: Brand, val item: FollowNoteSingleColumnItem, friendPostFeed: List<Any?>, string: SpannableStringBuilder) : ClickableSpan() {
    override fun onClick(widget: View) {
        Routers.build(brand.link).open(item.context)

        // Throws if the item's feed is not a BaseNoteMineZo or its noteList is empty.
        val noteId = (item.mData as BaseNoteMineZo).noteList[0].id
        NoteTracker.INSTANCE.trackIdClick(item.position, noteId)
    }

    override fun updateDrawState(ds: android.text.TextPaint) {
        // Colors the span text with the gray-level-1 theme color instead of the default link
        // color.
        ds.setColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1))
    }
}
