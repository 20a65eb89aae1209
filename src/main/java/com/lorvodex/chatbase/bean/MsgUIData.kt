package com.lorvodex.chatbase.bean

/**
 * One message as the chat list shows it, made from a stored Message (MsgConvertUtils): ids and keys, sender,
 * time and store id, type, the text (strMsg) or the parsed image, voice or card, the command it carries,
 * and its send, voice and impression state. Ordered newest first (the chat list is reversed: position 0 is
 * the newest).
 */
data class MsgUIData(
        var msgId: String = "",
        var msgUUID: String = "",
        var chatId: String = "",
        var groupId: String = "",
        var localChatId: String = "",
        var localGroupChatId: String = "",
        var isGroupChat: Boolean = false,
        var senderId: String = "",
        var receiverId: String = "",
        var creatTime: Long = 0,
        var storeId: Int = 0,
        var msgType: Int = 0,
        var strMsg: String = "",
        var imageMsg: MsgImageBean = MsgImageBean(),
        var voiceMsg: MsgVoiceBean = MsgVoiceBean(),
        var multimsg: MsgMultiBean = MsgMultiBean(),
        var command: ChatCommandBean? = null,
        var pushStatus: Int = 0,
        var voiceState: Int = 1,
        var isVoiceIsPlayed: Boolean = false,
        var hasPlayAnim: Boolean = false,
        var hasImpression: Boolean = false
) : Comparable<MsgUIData> {

    /** A voice still being recorded (its placeholder) has voice state 0. */
    val isRecordEnd: Boolean
        get() = voiceState != 0

    /** Upload or send failed (push status 1). */
    val isPushFailed: Boolean
        get() = pushStatus == 1

    override fun compareTo(other: MsgUIData): Int {
        val byTime = other.creatTime.compareTo(creatTime)
        return if (byTime != 0) byTime else other.storeId.compareTo(storeId)
    }
}
