package com.lorvodex.chatbase.bean

/** Who a group message @-mentions, as the member picker returns it: everyone, or the picked members. */
class GroupChatAtUsersBean {
    var atAllUsers: Boolean = false
    var atUsersList: ArrayList<GroupChatAtUserBean>? = null
}

/** One @-mentioned member. */
class GroupChatAtUserBean {
    var userId: String = ""
    var nickname: String = ""
}
