package com.lorvodex.chatbase.bean

/** A control command a message carries (e.g. type "Animation": a heart the receiver plays once), with its info. */
data class ChatCommandBean(
    var type: String = "",
    var info: String = ""
)
