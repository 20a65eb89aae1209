package com.lorvodex.tags.library.sticker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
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
}
