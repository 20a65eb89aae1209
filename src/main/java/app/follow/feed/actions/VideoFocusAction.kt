package app.follow.feed.actions

/**
 * Item payload of the follow feed's video cards: the card has the focus (true: its video time shows) or lost it
 * (written from its callers: DislikePresenter sends it, MineZoController reads hasFocus()).
 */
class VideoFocusAction(private val focus: Boolean) {
    fun hasFocus(): Boolean = focus
}
