package com.lorvodex.chatbase.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Who a group message @-mentions, as the member picker returns it: everyone, or the picked members. */
@Parcelize
class GroupChatAtUsersBean(
    var atAllUsers: Boolean = false,
    var atUsersList: ArrayList<GroupChatAtUserBean>? = null
) : Parcelable

/** One @-mentioned member. */
@Parcelize
class GroupChatAtUserBean(
    var userId: String = "",
    var nickname: String = ""
) : Parcelable
