/*
 * Wraps two group-announcement operations: sending new announcement text to the server through the
 * message service found by ServiceLocator, and storing in the local message database whether a
 * group's announcement is read. The two methods share no state, so they can be called in any
 * order.
 */
package app.message.group;

import com.lorvodex.chatbase.bean.postbody.UploadGroupAnnouncementBody;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;

import common.core.im.chat.ChatKeyUtils;
import app.service.core.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class AnnouncementRepository {

    public AnnouncementRepository() {
    }

    /**
     * Both arguments are null-checked first. The Observable comes straight from the service, so
     * the caller subscribes to it and handles its result and errors.
     */
    public final Observable<String> updateAnnouncement(String groupId, String content) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        Intrinsics.checkParameterIsNotNull(content, "content");
        return ServiceLocator.getService(MsgServices.class).updateGroupAnnouncement(new UploadGroupAnnouncementBody(groupId, content));
    }

    /**
     * Stores whatever flag is passed, true or false, under the chat key derived from groupId
     * rather than under the raw id.
     */
    public final void prepare(String groupId, boolean read) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        // The group's announcement counts as read (the chat's announcement bar shows an unread one).
        MsgDbManager.Companion.getInstance().setAnnouncementRead(ChatKeyUtils.getChatKey(groupId), read);
    }
}
