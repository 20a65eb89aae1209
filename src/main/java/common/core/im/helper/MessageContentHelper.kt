package common.core.im.helper

import app.service.core.ServiceLocator
import com.lorvodex.chatbase.manager.MsgServices
import io.reactivex.Observable

/** Revokes a sent message on the IM server (a 1:1 or a group message); emits the message's id once done. */
object MessageContentHelper {

    fun fetchContent(messageId: String, isGroupChat: Boolean): Observable<String> =
            ServiceLocator.getService(MsgServices::class.java).revokeMessage(messageId, isGroupChat).map { messageId }
}
