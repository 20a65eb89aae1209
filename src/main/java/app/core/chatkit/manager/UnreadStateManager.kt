package app.core.chatkit.manager

/**
 * Whether the message list is on screen and the app in the foreground, as the message page reports them.
 */
object UnreadStateManager {
    @Volatile
    var visible = false
        private set

    @Volatile
    var foreground = false
        private set

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun onForeground() {
        foreground = true
    }

    fun onBackground() {
        foreground = false
    }
}
