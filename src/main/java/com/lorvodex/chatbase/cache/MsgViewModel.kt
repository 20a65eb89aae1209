package com.lorvodex.chatbase.cache

import androidx.lifecycle.ViewModel
import app.service.core.ServiceLocator
import com.lorvodex.chatbase.manager.MsgServices
import io.reactivex.Observable

/** The chat lists' server calls: deleting a chat answers with its id once the server has deleted it. */
class MsgViewModel : ViewModel() {

    fun deleteChat(chatId: String, maxStoreId: Int): Observable<String> =
            ServiceLocator.getService(MsgServices::class.java).deleteChat(chatId, maxStoreId).map { chatId }
}
