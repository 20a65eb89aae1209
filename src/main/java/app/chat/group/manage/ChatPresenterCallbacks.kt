package app.chat.group.manage

import com.imcore.proto.message.MessageCommand
import app.base.mvp.Action
import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData

/** Record permission refused after the chat asked for it: nothing more (the chat showed its toast before asking). */
internal object RecordPermissionDeniedAction : (Array<String>) -> Unit {
    override fun invoke(denied: Array<String>) {
    }
}

/** Sends a message already in the store over the IM link (content, and the command it carries). */
class PushMsgInnerAction(val msg: MsgUIData, val content: String, val command: MessageCommand?) : Action<MsgUIData>(msg)

/** A tap on a card message's link. */
class MultiMsgLinkAction(val view: View, val data: MsgUIData) : Action<MsgUIData>(data)
