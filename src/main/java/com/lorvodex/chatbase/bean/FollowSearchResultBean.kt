package com.lorvodex.chatbase.bean

/** A page of the signed-in user's followed users whose names hold a keyword, with the page to ask for next. */
class FollowSearchResultBean {
    var users: List<FollowUserBean> = ArrayList()
    var page: Int = 0
}
