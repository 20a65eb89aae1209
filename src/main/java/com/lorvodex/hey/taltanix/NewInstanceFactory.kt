/*
 * Singleton factory; each invocation constructs and returns a fresh HeyEventTracker.
 */
package com.lorvodex.hey.taltanix

import app.analytics.events.HeyEventTracker

internal object NewInstanceFactory : ()-> HeyEventTracker {
    override fun invoke(): HeyEventTracker {
        return HeyEventTracker()
    }
}
