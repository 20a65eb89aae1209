package common.core.im.chat

import app.core.account.AccountManager

/** The local key of a chat (or group) of the signed-in user, as the IM store keys its rows: "<id>@<own user id>". */
object ChatKeyUtils {

    @JvmStatic
    fun getChatKey(id: String): String = id + '@' + AccountManager.getUserAccount().userid
}
