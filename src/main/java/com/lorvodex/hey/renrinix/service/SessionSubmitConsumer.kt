/*
 * Hands each PostSession to HeyRedaction.postService.sendPostSession. If postService is null, the
 * session is skipped.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.hey.renrinix.session.PostSession

import io.reactivex.functions.Consumer

object SessionSubmitConsumer : Consumer<PostSession> {
    override fun accept(session: PostSession) {
        HeyRedaction.postService?.sendPostSession(session)
    }
}
