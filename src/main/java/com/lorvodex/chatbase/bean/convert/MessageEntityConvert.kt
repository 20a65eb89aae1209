/*
 * Copies one server message onto a stored Message, deriving the per-account chat keys that the
 * message table's queries select by and wrapping the payload in the content JSON that
 * MsgConvertUtils reads back.
 */
package com.lorvodex.chatbase.bean.convert

import app.core.account.AccountManager
import com.google.gson.Gson
import com.lorvodex.chatbase.bean.MessageBean
import com.lorvodex.chatbase.bean.MsgContentBean
import com.lorvodex.chatbase.db.entity.Message

/** A server message into its stored form (the given entity, updated in place and returned). */
object MessageEntityConvert {

    @JvmStatic
    fun convertToMsgEntity(bean: MessageBean, message: Message): Message {
        val me = AccountManager.getUserAccount().userid
        message.msgId = bean.id
        message.uuid = bean.uuid
        message.senderId = bean.senderId
        message.receiverId = bean.receiverId
        message.isGroupChat = bean.isGroupChat
        message.groupId = bean.groupId
        // A group message belongs to its group; a 1:1 message belongs to the peer, which is the
        // receiver when the signed-in user sent it and the sender otherwise.
        message.chatId = if (bean.isGroupChat) bean.groupId else if (AccountManager.isMe(bean.senderId)) bean.receiverId else bean.senderId
        // Keys end in "@" plus the signed-in user's id, so user "a" chatting with "b" gets "b@a",
        // matching the DAOs' "%@a" queries; only one of the two keys is set.
        message.localChatUserId = if (bean.isGroupChat) "" else message.chatId + '@' + me
        message.localGroupChatId = if (bean.isGroupChat) bean.groupId + '@' + me else ""
        message.localMsgId = bean.uuid + '@' + bean.senderId
        message.contentType = bean.contentType
        // A msgType of 0 falls back to the content type.
        message.msgType = if (bean.msgType != 0) bean.msgType else bean.contentType
        message.content = Gson().toJson(MsgContentBean().apply {
            content = bean.content
            contentType = bean.contentType
        })
        message.command = bean.command
        message.createTime = bean.createTime
        message.storeId = bean.storeId
        message.hasRead = bean.hasRead
        // Status 0 means sent; only 1 is shown as failed.
        message.pushStatus = 0
        return message
    }
}
