package com.lorvodex.chatbase.cache

import androidx.lifecycle.ViewModel
import app.service.core.ServiceLocator
import chat.manager.MsgListServices
import com.lorvodex.chatbase.bean.postbody.ClubPostBody
import lib.common.chat.monitor.ErrorLogger
import com.lorvodex.chatbase.manager.MsgServices
import com.lorvodex.chatbase.bean.BannersBean
import com.lorvodex.chatbase.bean.convert.MessageEntityConvert
import com.lorvodex.chatbase.db.entity.Message
import com.lorvodex.chatbase.manager.MsgDbManager
import io.reactivex.Observable

/** The chat lists' server calls: deleting a chat answers with its id once the server has deleted it; the banners; a group's new messages. */
class MsgViewModel : ViewModel() {

    fun deleteChat(chatId: String, maxStoreId: Int): Observable<String> =
            ServiceLocator.getService(MsgServices::class.java).deleteChat(chatId, maxStoreId).map { chatId }

    /** The chat opened from the message list is read on the server too (sent at once; a failure is logged). */
    fun chatRead(chatId: String) {
        ServiceLocator.getService(MsgListServices::class.java).chatRead(chatId).subscribe({}, { ErrorLogger.logError(it) })
    }

    fun deleteGroupChat(groupId: String, maxStoreId: Int): Observable<String> =
            ServiceLocator.getService(MsgListServices::class.java).deleteGroupChat(groupId, maxStoreId).map { groupId }

    fun deleteChatSet(chatSetId: String): Observable<String> =
            ServiceLocator.getService(MsgListServices::class.java).deleteChatSet(chatSetId).map { chatSetId }

    fun clubRead(body: ClubPostBody): Observable<Boolean> =
            ServiceLocator.getService(MsgListServices::class.java).clubRead(body).map { true }

    /** The message list's banners. */
    fun loadBanners(): Observable<BannersBean> = ServiceLocator.getService(MsgServices::class.java).loadBanners()

    /** The group's messages from the server newer than maxStoreId, kept in the store; answers how many came. */
    fun loadGroupMessages(groupId: String, maxStoreId: Int): Observable<Int> =
            ServiceLocator.getService(MsgServices::class.java).getGroupMessages(groupId, 20, maxStoreId, 1)
                    .map { messages ->
                        messages.forEach { MsgDbManager.getInstance().insertMessage(MessageEntityConvert.convertToMsgEntity(it, Message())) }
                        messages.size
                    }
}
