package app.core.chat.message

/** Constants of the chat's messages. */
object MsgConstants {

    /**
     * The card types a page may share into a chat as a plain card (ShareToChatBean): the card types the chat's
     * rows show (guess: all of them but its own coupon, action and @ cards).
     */
    @JvmStatic
    fun getChannelShareTypes(): List<String> = listOf("note", "goodsDetail", "hey", "poi", "user", "event", "topic", "goodsPage")
}
