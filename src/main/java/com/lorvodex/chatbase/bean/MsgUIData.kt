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
        /** The server's hint for a message it refused (push status 5000-5999). */
        var hintMsg: String = ""
) : Comparable<MsgUIData>, android.os.Parcelable {

    /** Whether the row was seen: the chat writes it to the store as rows show, so it is no part of equality (one message
     * read before and after that write is one row). */
    var hasImpression: Boolean = false

    /** The time label shown above a message: "HH:mm" today, else "yyyy-MM-dd HH:mm" (guess: the format). */
    val showTime: String
        get() {
            val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
            val date = java.util.Date(creatTime)
            return if (day.format(date) == day.format(java.util.Date())) java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(date)
            else java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(date)
        }

    /** A voice still being recorded (its placeholder) has voice state 0. */
    val isRecordEnd: Boolean
        get() = voiceState != 0

    /** Upload or send failed (push status 1). */
    val isPushFailed: Boolean
        get() = pushStatus == 1

    /** A message handed on in an Intent (a forwarded message to the share screen) travels as its JSON. */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(com.google.gson.Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<MsgUIData> {
            override fun createFromParcel(source: android.os.Parcel): MsgUIData =
                    com.google.gson.Gson().fromJson(source.readString(), MsgUIData::class.java)

            override fun newArray(size: Int): Array<MsgUIData?> = arrayOfNulls(size)
        }
    }

    override fun compareTo(other: MsgUIData): Int {
        val byTime = other.creatTime.compareTo(creatTime)
        return if (byTime != 0) byTime else other.storeId.compareTo(storeId)
    }
}
