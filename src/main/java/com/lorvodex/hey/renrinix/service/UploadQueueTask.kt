/*
 * Task that adds one CompileSession to HeyRedaction.compileQueue, then calls submitPending.
 * Queueing first lets any drain this starts include the session.
 */
package com.lorvodex.hey.renrinix.service

import app.hey.compile.CompileSession

import lib.core.utils.async.executor.task.DownloadTask

class UploadQueueTask(
    private val compileSession: CompileSession,
    tag: String
) : DownloadTask(tag) {
    override fun execute() {
        HeyRedaction.compileQueue.put(compileSession)
        HeyRedaction.submitPending()
    }
}
