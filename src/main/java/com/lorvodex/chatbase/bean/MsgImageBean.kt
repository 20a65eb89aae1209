package com.lorvodex.chatbase.bean

/** An image message: its remote link once uploaded, the local file it was sent from, its size. */
data class MsgImageBean(
    var link: String = "",
    var localPath: String = "",
    var size: MsgImageSizeBean = MsgImageSizeBean()
)
