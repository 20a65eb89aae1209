package com.lorvodex.chatbase.bean.convert

import app.core.account.AccountManager
import com.lorvodex.chatbase.bean.GroupChatUserInfo
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.entities.chat.MsgUserBean

/** A user the server described into the stored user (the given entity, updated in place and returned). */
object UserEntityConvert {

    @JvmStatic
    fun convertToUserEntity(bean: MsgUserBean, user: User): User {
        user.userId = bean.id ?: ""
        user.localUserId = user.userId + '@' + AccountManager.getUserAccount().userid
        user.nickname = bean.nickname ?: ""
        user.avatar = bean.avatar ?: bean.image ?: ""
        user.officialVerifyType = bean.officalVerifyType
        return user
    }

    /** A group's member the server listed into the stored member of that group. */
    @JvmStatic
    fun convertToUserEntity(info: GroupChatUserInfo, groupId: String, user: User): User {
        user.userId = info.userId
        user.groupId = groupId
        user.localUserId = info.userId + '#' + groupId + '@' + AccountManager.getUserAccount().userid
        user.nickname = info.nickname
        user.avatar = info.avatar
        user.groupRole = info.role
        user.isFriend = "both" == info.followStatus.lowercase() // follows each other, as the IM sync keeps a member
        return user
    }
}
