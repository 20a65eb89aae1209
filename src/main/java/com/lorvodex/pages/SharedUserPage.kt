package com.lorvodex.pages

/** The profile of a user shared in a chat message, given the message's data. */
data class SharedUserPage(val data: Any) : Page() {
    override val url: String
        get() = "xhsdiscover://shared_user"
}
