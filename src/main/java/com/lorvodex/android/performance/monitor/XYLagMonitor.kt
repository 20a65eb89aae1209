package com.lorvodex.android.performance.monitor

/**
 * The app's main-thread lag monitor, one for the app. Written from its callers: the feeds start it while a
 * feed page is shown and stop it when the page goes (the monitor's measuring itself is not in the files).
 */
class XYLagMonitor private constructor() {

    fun startMonitor() {
    }

    fun stopMonitor() {
    }

    companion object {
        private val instance = XYLagMonitor()

        @JvmStatic
        fun getInstance(): XYLagMonitor = instance
    }
}
