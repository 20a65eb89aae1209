package com.lorvodex.chatbase.bean

/** A voice message: its link (file:// while local), the local recording, its length in ms. */
data class MsgVoiceBean(var link: String = "", var localPath: String = "", var duration: Long = 0)
