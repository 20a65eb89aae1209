package app.message.group;

import com.lorvodex.chatbase.bean.postbody.UploadGroupAnnouncementBody;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;

import app.common.chat.util.ChatIdUtil;
import app.service.core.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class AnnouncementRepository {

    public AnnouncementRepository() {
    }

    /**
     * Sends the new announcement text for the group to the server. Both arguments must be
     * non-null, or the check throws before any request is built.
     */
    public final Observable<String> updateAnnouncement(String groupId, String content) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        return ((MsgServices) ServiceLocator.getService(MsgServices.class)).updateGroupAnnouncement(new UploadGroupAnnouncementBody(groupId, content));
    }

    public final void setGroupMuted(String groupId, boolean muted) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        // Mute state is stored under the chat id derived from the group id, not under the raw
        // group id.
        MsgDbManager.Companion.getInstance().setChatMuted(ChatIdUtil.toChatId(groupId), muted);
    }
}
