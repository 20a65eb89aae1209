/*
 * RxJava mapper that turns a database Message entity into MsgUIData through MsgConvertUtils, for
 * use in a stream's map step.
 */
package app.chat.group.manage

import com.lorvodex.chatbase.bean.MsgUIData
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils
import com.lorvodex.chatbase.db.entity.Message
import io.reactivex.functions.Function

internal object MessageToUiMapper : Function<Message, MsgUIData> {
    override fun apply(message: Message): MsgUIData {
        return MsgConvertUtils.messageToMsgUIData(message)
    }
}
