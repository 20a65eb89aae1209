package lib.base.floating.window

/**
 * A screen over which the app's floating window can stay: it tells the window's state on it (initState), and by
 * default reaches its manager through FloatWindowManager.of and mutes the window by switching it to MUTE_SHOW
 * when it is shown.
 */
interface FloatWindowHost {
    fun initState(stateManager: FloatWindowManager): FloatWindowState

    fun getFloatWindowManager(): FloatWindowManager? = FloatWindowManager.of(this)

    fun mute() {
        val manager = getFloatWindowManager() ?: return
        if (manager.state == FloatWindowState.SHOW) {
            manager.updateState(FloatWindowState.MUTE_SHOW)
        }
    }
}
