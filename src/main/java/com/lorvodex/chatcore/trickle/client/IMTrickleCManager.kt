package com.lorvodex.chatcore.trickle.client

import com.google.gson.annotations.SerializedName
import com.imcore.proto.message.ImMessage
import com.lorvodex.chatbase.db.entity.Message
import com.lorvodex.chatbase.manager.MsgDbManager
import app.service.core.ServiceLocator
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The IM connection client ("trickle" link): sends chat messages to the IM server and hands on what the
 * server answers. msgSubject carries the messages of the local store that the link changed (a sent one
 * acknowledged, with its server id, or one whose upload failed: MsgDbManager.updatePushStatus), revokeSubject the revoked ones; chats filter them for themselves.
 * status() is the link's state (1 connecting, 2 connected, 0 disconnected).
 * Guess: the link is reached through the IM server's HTTP API (TrickleServices), one request per message.
 */
object IMTrickleCManager {

    @JvmField
    val msgSubject: PublishSubject<Message> = PublishSubject.create()

    @JvmField
    val revokeSubject: PublishSubject<Message> = PublishSubject.create()

    private val statusSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(2)

    @JvmStatic
    fun status(): Observable<Int> = statusSubject

    /**
     * Sends one message; on the server's answer the stored message gets its server id and store id and is
     * marked sent (push status 0), else failed (1), and goes out on msgSubject either way.
     */
    @JvmStatic
    fun send(msg: ImMessage) {
        val request = SendRequest(msg.uuid, msg.message, msg.contactName, msg.messageTime, msg.senderId,
                msg.receiverId, msg.messageType, msg.isGroupChat,
                msg.content?.let { "{\"type\":\"${it.type}\",\"info\":${com.google.gson.Gson().toJson(it.info)}}" } ?: "")
        val db = MsgDbManager.instance()
        var refused = false // the server answered it with a refusal: the link is up
        val answer = try {
            ServiceLocator.getService(TrickleServices::class.java).send(request).blockingFirst()
        } catch (e: Exception) {
            refused = e is com.lorvodex.skynet.utils.ServerError
            null
        }
        val stored = db.database().messageDataCacheDao().getMsgByUUID(msg.uuid) ?: return
        if (answer != null) {
            stored.msgId = answer.id
            if (answer.storeId > 0) stored.storeId = answer.storeId
            stored.pushStatus = 0
        } else {
            stored.pushStatus = 1
        }
        db.database().messageDataCacheDao().update(stored)
        if (answer != null) {
            synchronized(MsgDbManager::class.java) { if (stored.isGroupChat) db.updateGroupChat(stored) else db.updateChat(stored) }
        }
        statusSubject.onNext(if (answer != null || refused) 2 else 0)
        msgSubject.onNext(stored)
    }

    /** One message as the link sends it. */
    class SendRequest(
            val uuid: String,
            val message: String,
            @SerializedName("contact_name") val contactName: String,
            @SerializedName("message_time") val messageTime: Long,
            @SerializedName("sender_id") val senderId: String,
            @SerializedName("receiver_id") val receiverId: String,
            @SerializedName("message_type") val messageType: Int,
            @SerializedName("is_group_chat") val isGroupChat: Boolean,
            val command: String)

    /** The server's acknowledgement: the message's id and store id. */
    class SendAnswer {
        var id: String = ""
        @SerializedName("store_id")
        var storeId: Int = 0
    }

    interface TrickleServices {
        @POST("api/im/v1/messages/send")
        fun send(@Body request: SendRequest): Observable<SendAnswer>
    }
}
