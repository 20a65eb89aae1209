package com.lorvodex.pages

/** Friends found in the phone's contacts, with the counts the page shows. */
data class PhoneFriendsPage(val type: Int, val friendsCount: Int, val phoneContactsCount: Int,
                            val isFromProfile: Boolean) : Page() {
    override val url: String
        get() = "xhsdiscover://phone_friends"
}
