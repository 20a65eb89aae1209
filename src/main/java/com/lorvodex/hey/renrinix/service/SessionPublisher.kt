/*
 * Maps each PostSession to Unit by calling HeyRedaction.publishHey with false as the second
 * argument.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.hey.renrinix.session.PostSession

import app.hey.redact.RedactService

import io.reactivex.functions.Function

object SessionPublisher : Function<PostSession, Unit> {
    override fun apply(session: PostSession) {
        HeyRedaction.publishHey(session, false)
    }
}
