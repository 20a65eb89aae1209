package lib.shared.im.group

import app.service.core.ServiceLocator
import com.lorvodex.chatbase.manager.MsgServices
import io.reactivex.Observable

/** A group's members from the server, a page at a time. */
class NoteDetailView2 {
    companion object {
        private const val PAGE_SIZE = 500

        /** The page of the group's members from offset. */
        @JvmStatic
        fun fetchUsers(groupId: String, offset: Int): Observable<Any> =
                ServiceLocator.getService(MsgServices::class.java)
                        .loadGroupChatUserInfo(groupId, PAGE_SIZE.toString(), offset.toString()).map { it }
    }
}
