/*
 * Sets the shared UploadSwitch.enabled flag to false, then publishes the session through
 * HeyRedaction.publishHey with false. Nothing here turns the flag back on.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.hey.renrinix.session.PostSession

import app.renrinix.track.UploadSwitch
import app.hey.redact.RedactService

import io.reactivex.functions.Function

object SessionPublisherAlt : Function<PostSession, Unit> {
    override fun apply(session: PostSession) {
        UploadSwitch.enabled = false
        HeyRedaction.publishHey(session, false)
    }
}
