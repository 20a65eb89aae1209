/*
 * RxJava mapper that turns a revoked message's database Message entity into MsgUIData through
 * MsgConvertUtils.
 */
package app.chat.group.manage

import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils
import com.lorvodex.chatbase.db.entity.Message
import io.reactivex.functions.Function

internal object RevokedMessageToUiMapper : Function<Message, MsgUIData> {
    override fun apply(message: Message): MsgUIData {
        return MsgConvertUtils.messageToMsgUIData(message)
    }
}
