package app.chat.util

import com.lorvodex.im.R

/** A group chat's name as lists show it (with its member count) and the picture a group without one shows. */
object GroupChatUtils {

    /** The group's name followed by its member count, as the chat's title shows it: "name(12)" (unnamed: "Group chat(12)"). */
    @JvmStatic
    fun formatGroupName(name: String, userNum: Int): String = if (name.isBlank())
        com.lorvodex.utils.XYUtilsCenter.getApp().getString(R.string.im_group_chat_undefine_name, userNum) else "$name($userNum)"

    /** The placeholder picture of a group that has none (guess: one shape for every group). */
    @JvmStatic
    fun getGroupAvatarRes(groupId: String): Int = R.drawable.im_group_chat_avatar_placeholder
}
