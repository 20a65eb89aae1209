package app.chat.util

import app.experiment.ConfigCenter

/** The IM's remote switches (read from the config each time). */
object ImFeatureSwitch {

    /** Group members may invite others (the group screens' add entry): flag android_im_group_invite is 1. */
    @JvmStatic
    fun isGroupInvitePermitted(): Boolean =
            ConfigCenter.getConfig().getFlagValue("android_im_group_invite", Int::class) == 1

    /** The IM's debug entries (the message menu's msgid/uuid copy items): flag android_im_debug is 1. */
    @JvmStatic
    fun isDebugMode(): Boolean =
            ConfigCenter.getConfig().getFlagValue("android_im_debug", Int::class) == 1

    /** A tap on the message tab scrolls the list to the next unread chat (else to the top): flag android_im_click_unread_location is 1. */
    @JvmStatic
    fun isClickUnreadLocation(): Boolean =
            ConfigCenter.getConfig().getFlagValue("android_im_click_unread_location", Int::class) == 1

    /** The API calls also go over the IM link, to compare (the chat list's probes): flag android_im_api_via_socket is 1. */
    @JvmStatic
    fun isApiViaSocket(): Boolean =
            ConfigCenter.getConfig().getFlagValue("android_im_api_via_socket", Int::class) == 1

    /** Group chats may be created (the start-a-chat list's create-group row): flag android_im_group_chat is 1. */
    @JvmStatic
    fun isGroupChatEnabled(): Boolean =
            ConfigCenter.getConfig().getFlagValue("android_im_group_chat", Int::class) == 1
}
