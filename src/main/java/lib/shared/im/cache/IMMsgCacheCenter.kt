package lib.shared.im.cache

import app.service.core.ServiceLocator
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.chatbase.manager.MsgServices
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The IM's cached chat state kept in step with the server: a group's mute. */
object IMMsgCacheCenter {

    /** Mutes (or unmutes) the group on the server, then in its local row. */
    @JvmStatic
    fun muteGroup(groupId: String, isMute: Boolean): Observable<Any> =
            ServiceLocator.getService(MsgServices::class.java).muteGroupChat(groupId, isMute)
                    .observeOn(Schedulers.io())
                    .doOnNext { MsgDbManager.getInstance().updateGroupMute(groupId, isMute) }
}
