package lib.app.chat.util

import android.content.Context

/**
 * Emoji in a chat text (the app's emoji are Unicode characters): whether the text is made of emoji
 * only, and how many.
 */
object CollectionEditPresenter {

    class EmojiParseResult(val isEmoji: Boolean, val emojiCount: Int)

    @JvmStatic
    fun parseText(text: String?, context: Context?): EmojiParseResult {
        val s = text?.trim() ?: ""
        var count = 0
        var i = 0
        var prev = 0
        while (i < s.length) {
            val codePoint = Character.codePointAt(s, i)
            i += Character.charCount(codePoint)
            when {
                // joiners, variation selectors and skin tones belong to the emoji before them, as does one after a joiner
                codePoint == 0x200D || codePoint in 0xFE00..0xFE0F || codePoint in 0x1F3FB..0x1F3FF -> {}
                isEmoji(codePoint) -> if (prev != 0x200D) count++
                else -> return EmojiParseResult(false, count)
            }
            prev = codePoint
        }
        return EmojiParseResult(count > 0, count)
    }

    /** A single emoji drawn from the pictograph blocks (guess: those are the ones drawn large). */
    @JvmStatic
    fun isLargeEmojiText(text: String?, context: Context?): Boolean {
        val s = text?.trim() ?: ""
        if (s.isEmpty()) return false
        val codePoint = Character.codePointAt(s, 0)
        return parseText(s, context).emojiCount == 1 && codePoint in 0x1F300..0x1FAFF
    }

    private fun isEmoji(codePoint: Int): Boolean =
            codePoint in 0x1F300..0x1FAFF || codePoint in 0x2600..0x27BF
}
