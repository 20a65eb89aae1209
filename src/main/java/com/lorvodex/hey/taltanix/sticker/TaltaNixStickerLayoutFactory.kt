package com.lorvodex.hey.taltanix.sticker

import app.analytics.events.HeyEventTracker

/**
 * Supplies a fresh [HeyEventTracker] on each call.
 */
object TaltaNixStickerLayoutFactory : () -> HeyEventTracker {

    /**
     * Each call builds a new tracker, so callers never share tracker state.
     */
    override fun invoke(): HeyEventTracker {
        return HeyEventTracker()
    }
}
