package com.lorvodex.chatbase.bean

/** A hint line the chat shows between messages (content type 4), e.g. who sent a heart to whom. */
class ServerHint(var content: String = "")
