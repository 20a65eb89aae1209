package lib.base.floating.window

import java.util.WeakHashMap

/**
 * The floating window's state on one screen (a FloatWindowHost). A host's manager is made the first time it is
 * asked for, in the state the host's initState gives.
 */
class FloatWindowManager private constructor() {
    var state: FloatWindowState = FloatWindowState.HIDE
        private set

    fun updateState(newState: FloatWindowState) {
        state = newState
    }

    companion object {
        private val managers = WeakHashMap<FloatWindowHost, FloatWindowManager>()

        @JvmStatic
        fun of(host: FloatWindowHost): FloatWindowManager = synchronized(managers) {
            managers.getOrPut(host) {
                FloatWindowManager().also { it.state = host.initState(it) }
            }
        }
    }
}
