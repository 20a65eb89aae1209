package com.lorvodex.chatbase.bean

import com.lorvodex.chatbase.db.entity.CommonChat

/** The banner the message list shows under its header: its picture (and the dark mode's) and its link. */
class BannerBean : CommonChat() {
    var id: String = ""
    var name: String = ""
    var image: String = ""
    var dark_image: String = ""
    var link: String = ""
    override var lastActivatedAt: Long = 0
}
