/*
 * Logs each system UI visibility change as its raw flag value under the detail activity's tag.
 */
package com.lorvodex.hey.heylist

import android.view.View
import app.device.HeyLog

object SystemUiVisibilityLogger : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        HeyLog.logChained("HeyDetailActivity", "[initData] visibility = ${visibility}")
    }
}
