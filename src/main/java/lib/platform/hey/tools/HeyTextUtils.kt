package lib.platform.hey.tools

/**
 * Text helpers of the hey editor.
 */
object HeyTextUtils {
    /**
     * The texts of the user's text stickers as one text (what the music recommendation reads):
     * blank ones dropped, the rest in order, one space between them.
     */
    @JvmStatic
    fun joinTexts(texts: List<String>): String {
        return texts.map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
    }
}
