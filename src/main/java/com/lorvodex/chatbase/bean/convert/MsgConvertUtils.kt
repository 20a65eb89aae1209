package com.lorvodex.chatbase.bean.convert

import com.google.gson.Gson
import com.lorvodex.chatbase.bean.ChatCommandBean
import com.lorvodex.chatbase.bean.MsgContentBean
import com.lorvodex.chatbase.bean.MsgImageBean
import com.lorvodex.chatbase.bean.MsgMultiBean
import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.bean.MsgVoiceBean
import com.lorvodex.chatbase.db.entity.Message

/**
 * Stored messages to what the chat list shows. A message's content is the JSON of a MsgContentBean whose
 * content is the text (types 1 and others), or the JSON of an image (2, 7), a card (3) or a voice (9).
 */
object MsgConvertUtils {
    private val gson = Gson()

    /** A server time in milliseconds (one given in seconds is converted). */
    @JvmStatic
    fun getRealTime(time: Long): Long = if (time in 1 until 100_000_000_000L) time * 1000 else time

    /** The message as a list item (one whose content cannot be read shows no text). */
    @JvmStatic
    fun messageToMsgUIData(message: Message): MsgUIData {
        val data = getMsgUiDataContent(message.content) ?: MsgUIData()
        data.msgId = message.msgId
        data.msgUUID = message.uuid
        data.chatId = message.chatId
        data.groupId = message.groupId
        data.localChatId = message.localChatUserId
        data.localGroupChatId = message.localGroupChatId
        data.isGroupChat = message.isGroupChat
        data.senderId = message.senderId
        data.receiverId = message.receiverId
        data.creatTime = message.createTime
        data.storeId = message.storeId
        data.msgType = message.msgType
        data.pushStatus = message.pushStatus
        data.voiceState = message.voiceState
        data.hasPlayAnim = message.hasPlayAnim
        data.hasImpression = message.hasImpression
        if (message.command.isNotEmpty()) {
            data.command = try {
                gson.fromJson(message.command, ChatCommandBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return data
    }

    /** The item parts that a stored content holds (text, image, voice or card), or null if it is not readable. */
    @JvmStatic
    fun getMsgUiDataContent(content: String): MsgUIData? {
        return try {
            val bean = gson.fromJson(content, MsgContentBean::class.java) ?: return null
            val data = MsgUIData(msgType = bean.contentType)
            when (bean.contentType) {
                2, 7 -> data.imageMsg = gson.fromJson(bean.content, MsgImageBean::class.java) ?: MsgImageBean()
                3 -> data.multimsg = gson.fromJson(bean.content, MsgMultiBean::class.java) ?: MsgMultiBean()
                9 -> data.voiceMsg = gson.fromJson(bean.content, MsgVoiceBean::class.java) ?: MsgVoiceBean()
                else -> data.strMsg = bean.content
            }
            data
        } catch (e: Exception) {
            null
        }
    }

    /** A message's content as it was sent (the inverse of getMsgUiDataContent's reading): an image's, card's or voice's JSON, else the text. */
    @JvmStatic
    fun getOriginContentFromMsgUiData(data: MsgUIData): String = when (data.msgType) {
        2, 7 -> gson.toJson(data.imageMsg)
        3 -> gson.toJson(data.multimsg)
        9 -> gson.toJson(data.voiceMsg)
        else -> data.strMsg
    }
}
