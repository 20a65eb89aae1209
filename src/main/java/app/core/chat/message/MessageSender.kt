package app.core.chat.message

import app.core.account.AccountManager
import com.google.gson.Gson
import com.imcore.proto.message.ImMessage
import com.lorvodex.chatbase.bean.MsgContentBean
import com.lorvodex.chatbase.db.entity.Message
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.chatcore.trickle.task.SendMessageTask
import java.util.UUID

/**
 * Sends a message into a chat from outside the chat screen (the share screen): the message is stored on the
 * device as the chat screen stores its own (so the chat lists it and its row moves up), then sent over the IM
 * link, which marks it sent or failed.
 */
object MessageSender {

    /** A message of the content type to the user's 1:1 chat. */
    @JvmStatic
    fun sendMessage(senderId: String, receiverId: String, content: String, type: Int) {
        send(senderId, receiverId, content, type, false)
    }

    /** A message of the content type to the group chat. */
    @JvmStatic
    fun sendGroupMessage(senderId: String, groupId: String, content: String, groupName: String, type: Int) {
        send(senderId, groupId, content, type, true)
    }

    private fun send(senderId: String, receiverId: String, content: String, type: Int, group: Boolean) {
        val message = Message().apply {
            uuid = UUID.randomUUID().toString()
            createTime = System.currentTimeMillis()
            msgType = type
            contentType = type
            this.senderId = senderId
            this.receiverId = receiverId
            chatId = receiverId
            isGroupChat = group
            if (group) {
                groupId = receiverId
                localGroupChatId = "$receiverId@$senderId"
            } else {
                localChatUserId = "$receiverId@$senderId"
            }
            this.content = Gson().toJson(MsgContentBean().apply {
                this.content = content
                this.contentType = type
                nickname = AccountManager.getUserAccount().nickname
            })
            hasRead = true
            localMsgId = "$uuid@$senderId"
        }
        MsgDbManager.execute {
            MsgDbManager.instance().insertMessage(message)
            SendMessageTask(ImMessage.newBuilder()
                    .setUuid(message.uuid)
                    .setMessage(content)
                    .setContactName(AccountManager.getUserAccount().nickname)
                    .setMessageTime(message.createTime)
                    .setSenderId(senderId)
                    .setReceiverId(receiverId)
                    .setMessageType(type)
                    .setGroupChat(group)
                    .build()).execute()
        }
    }
}
