/*
 * Lays out an eight-column grid whose cells are created only when bindEditText is called. The
 * emoji list and the column count live in the companion object.
 */
package com.lorvodex.redview.emojikeyboard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import app.core.widgets.emoji.callback.EmojiEventRelay
import com.lorvodex.redview.richtext.RichEditTextPro

/**
 * The emoji panel shown in place of the keyboard: a grid of emoji; a tap puts the emoji into the
 * bound edit text at its cursor and tells the callback.
 */
class EmoJiLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {

    init {
        columnCount = COLUMNS
    }

    fun bindEditText(emojiCallback: EmojiEventRelay<Any>, editText: RichEditTextPro) {
        // Clears the earlier cells, so binding again replaces the grid instead of adding a second
        // set.
        removeAllViews()
        // Each cell is 44dp square: at density 2, that is 88px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        for (emoji in EMOJI) {
            val item = TextView(context)
            item.text = emoji
            item.gravity = Gravity.CENTER
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            item.setOnClickListener {
                // The text goes into the edit text before the callback hears of it.
                editText.insertText(emoji)
                emojiCallback.onEmoji(emoji)
            }
            addView(item, LayoutParams().apply {
                width = size
                height = size
            })
        }
    }

    companion object {
        private const val COLUMNS = 8
        /**
         * Twenty entries over eight columns fill two rows and half of a third.
         */
        private val EMOJI = arrayOf(
                "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE0A", "\uD83D\uDE09", "\uD83D\uDE0E", "\uD83E\uDD14",
                "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE34", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764\uFE0F",
                "\uD83D\uDD25", "\uD83C\uDF89", "\uD83C\uDF39", "\u2728")
    }
}
