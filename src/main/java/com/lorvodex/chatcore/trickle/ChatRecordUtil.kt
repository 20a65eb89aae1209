package com.lorvodex.chatcore.trickle

import app.core.utils.storage.KeyValueStore

/** Whether the signed-in user has a chat record with a peer (kept on the device; cleared when the chat is cleared). */
object ChatRecordUtil {
    fun markChatRecord(chatId: String, hasRecord: Boolean) {
        KeyValueStore.getDefault().putBoolean("chat_record_$chatId", hasRecord)
    }
}
