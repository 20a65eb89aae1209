package com.lorvodex.hey.renrinix.service

import app.hey.compile.CompileSession

import o.a.t
import o.a.u

// Drains the pending upload queue into the stream.
object UploadTaskEmitter : u<CompileSession> {
    /**
     * Same drain-then-complete rule as the session queue, applied to compile sessions.
     */
    override fun subscribe(emitter: t<CompileSession>) {
        while (!HeyRedaction.compileQueue.isEmpty()) {
            // take() blocks if the queue empties between the check and this call.
            emitter.onNext(HeyRedaction.compileQueue.take())
        }
        emitter.onComplete()
    }
}
