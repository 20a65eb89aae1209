/*
 * Task that adds one PostSession to HeyRedaction.sessionQueue and then calls submitPending. The
 * put comes first so that any drain this starts can include the session.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.hey.renrinix.session.PostSession

import lib.core.utils.async.executor.task.DownloadTask

class SessionQueueTask(
    private val session: PostSession,
    tag: String
) : DownloadTask(tag) {
    override fun execute() {
        HeyRedaction.sessionQueue.put(session)
        HeyRedaction.submitPending()
    }
}
