/*
 * Two-argument callback that records a non-null id with PostErrorRecorder, then always throws.
 */
package com.lorvodex.hey.renrinix.service

import app.core.hey.post.service.PostErrorRecorder

object ThrowingErrorHandler : (String?, String) -> Unit {
    override fun invoke(id: String?, error: String) {
        // A null id skips recording, but the exception below is still thrown.
        if (id != null) {
            PostErrorRecorder.record(id)
        }
        throw IllegalArgumentException(error)
    }
}
