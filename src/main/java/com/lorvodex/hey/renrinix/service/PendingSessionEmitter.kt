/*
 * Builds an Rx source from HeyRedaction.sessionQueue, which SessionQueueTask fills.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.hey.renrinix.session.PostSession

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
// Drains the pending session queue into the stream.
object PendingSessionEmitter : ObservableOnSubscribe<PostSession> {
    override fun subscribe(emitter: ObservableEmitter<PostSession>) {
        // Emits queued sessions in order until isEmpty reports true, then completes; an empty
        // queue completes at once.
        while (!HeyRedaction.sessionQueue.isEmpty()) {
            emitter.onNext(HeyRedaction.sessionQueue.take())
        }
        emitter.onComplete()
    }
}
