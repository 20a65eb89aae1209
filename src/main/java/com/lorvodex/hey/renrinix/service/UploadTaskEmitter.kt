/*
 * Builds an Rx source from HeyRedaction.compileQueue, which UploadQueueTask fills.
 */
package com.lorvodex.hey.renrinix.service

import app.hey.compile.CompileSession

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
// Drains the pending upload queue into the stream.
object UploadTaskEmitter : ObservableOnSubscribe<CompileSession> {
    override fun subscribe(emitter: ObservableEmitter<CompileSession>) {
        // Emits sessions in queue order until isEmpty reports true, then completes, so an empty
        // queue completes at once.
        while (!HeyRedaction.compileQueue.isEmpty()) {
            emitter.onNext(HeyRedaction.compileQueue.take())
        }
        emitter.onComplete()
    }
}
