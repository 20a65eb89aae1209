package com.lorvodex.pages

/** Share to chat (ShareListActivity) with the data to share: the chat's forward gives the message. */
data class SharedUserPage(val data: Any) : Page() {
    override val url: String
        get() = "xhsdiscover://shared_user"
}
