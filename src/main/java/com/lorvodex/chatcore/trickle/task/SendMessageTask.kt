package com.lorvodex.chatcore.trickle.task

import com.imcore.proto.message.ImMessage
import com.lorvodex.chatcore.trickle.client.IMTrickleCManager
import io.reactivex.schedulers.Schedulers

/** Sends one message over the IM link off the calling thread (execute), after the messages sent before it. */
class SendMessageTask(private val message: ImMessage) {

    fun execute() {
        Schedulers.single().scheduleDirect { IMTrickleCManager.send(message) }
    }
}
