package com.lorvodex.chatbase.bean

/** An image message's size in pixels. */
data class MsgImageSizeBean(
    var width: Int = 0,
    var height: Int = 0
)
