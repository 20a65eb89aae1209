/*
 * Passes each CompileSession to HeyRedaction.postService.enqueueCompile. If postService is null,
 * it is skipped.
 */
package com.lorvodex.hey.renrinix.service

import app.hey.compile.CompileSession

import io.reactivex.functions.Consumer

object UploadTaskConsumer : Consumer<CompileSession> {
    override fun accept(compileSession: CompileSession) {
        HeyRedaction.postService?.enqueueCompile(compileSession)
    }
}
