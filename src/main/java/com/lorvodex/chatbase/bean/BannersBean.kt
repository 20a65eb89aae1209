package com.lorvodex.chatbase.bean

/** The message list's banners, as the server lists them. */
class BannersBean {
    var banners: List<BannerBean> = emptyList()
}
