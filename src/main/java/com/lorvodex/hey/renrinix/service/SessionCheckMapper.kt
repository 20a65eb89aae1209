/*
 * Rx mapping from a PostSession to whether the RedactServiceProvider service reports that session
 * as currently publishing.
 */
package com.lorvodex.hey.renrinix.service

import app.hey.notify.RedactServiceProvider
import com.lorvodex.hey.renrinix.session.PostSession
import io.reactivex.functions.Function

object SessionCheckMapper : Function<PostSession, Boolean> {
    override fun apply(session: PostSession): Boolean {
        return RedactServiceProvider.getService().isPublishing(session)
    }
}
