package app.core.widgets.emoji.callback

/** Told of each emoji the emoji panel puts into its edit text (the emoji's text). */
fun interface EmojiEventRelay<T> {
    fun onEmoji(emoji: T)
}
