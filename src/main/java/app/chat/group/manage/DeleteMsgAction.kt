/*
 * Callback that ignores its string argument and deletes the wrapped message from the local
 * database.
 */
package app.chat.group.manage

import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.manager.MsgDbManager

internal class DeleteMsgAction(
    private val msgUIData: MsgUIData
) : (String) -> Unit {
    /**
     * The message is located by its local chat id, local group chat id and message id.
     */
    override fun invoke(s: String) {
        MsgDbManager.getInstance().deleteMsg(
            msgUIData.localChatId,
            msgUIData.localGroupChatId,
            msgUIData.msgId,
            0
        )
    }
}
