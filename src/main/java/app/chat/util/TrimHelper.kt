package app.chat.util

/** A message's text as the chat stores and sends it: without leading and trailing blank lines and spaces. */
object TrimHelper {
    @JvmStatic
    fun trimString(text: String): String = text.trim()
}
