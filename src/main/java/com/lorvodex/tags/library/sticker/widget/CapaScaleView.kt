package com.lorvodex.tags.library.sticker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvodex.tags.library.entity.ImageSticker
import com.lorvodex.tags.library.event.CapaStickerClickEvent

/**
 * The sticker layer laid over a note image: holds the image's sticker views, tells its page
 * listener of clicks on them, and knows where it is shown (its source type, 1 on the note
 * detail).
 */
class CapaScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnPageClickListener {
        fun onPageClick(event: CapaStickerClickEvent)
    }

    var sourceType = 0
        private set
    private var pageClickListener: OnPageClickListener? = null

    fun setOnPageClickListener(listener: OnPageClickListener?) {
        pageClickListener = listener
    }

    fun setSourceType(type: Int) {
        sourceType = type
    }

    /** Empties the layer: every sticker view is taken off. */
    fun reset() {
        removeAllViews()
    }

    /** Whether the layer is shown with stickers on it. */
    fun isShowing(): Boolean = visibility == VISIBLE && hasStickers()

    /** Takes the stickers off the layer (a tap on shown stickers hides them). */
    fun hide() {
        reset()
    }

    /** Whether the layer shows any sticker. */
    fun hasStickers(): Boolean = childCount > 0

    /**
     * Puts a tag for each of [stickers] on the layer, in a column at its lower left (the stickers
     * carry no place of their own); a click on a tag tells the page listener which sticker it was.
     * [animate]: the tags fade in.
     */
    fun addStickers(stickers: List<ImageSticker.FloatingSticker>, animate: Boolean) {
        if (stickers.isEmpty()) {
            return
        }
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val density = resources.displayMetrics.density
        val padding = (8 * density).toInt()
        column.setPadding(padding, padding, padding, padding)
        for (sticker in stickers) {
            val tag = TextView(context)
            tag.text = sticker.type
            tag.setOnClickListener {
                pageClickListener?.onPageClick(CapaStickerClickEvent(sticker.type, sticker.event.value.id))
            }
            column.addView(tag)
        }
        addView(column, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        if (animate) {
            column.alpha = 0f
            column.animate().alpha(1f).setDuration(200).start()
        }
    }
}
