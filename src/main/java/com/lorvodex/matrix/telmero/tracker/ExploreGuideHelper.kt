package com.lorvodex.matrix.telmero.tracker

import app.core.utils.storage.KeyValueStore

/** Whether the recommend feed shows its feed guide: once on this device, the first time it is asked. */
object ExploreGuideHelper {
    private const val KEY = "explore_feed_guide_shown"

    fun shouldShowFeedGuide(): Boolean {
        val store = KeyValueStore.getDefaultKV()
        if (store.getBoolean(KEY, false)) {
            return false
        }
        store.putBoolean(KEY, true)
        return true
    }
}
