package app.core.im.util;

import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;
import com.lorvodex.entities.chat.MsgUserBean;

import java.util.List;
import java.util.Map;

import app.service.core.ServiceLocator;
import io.reactivex.schedulers.Schedulers;
import lib.common.chat.monitor.ErrorLogger;

/** Fills the IM store's gaps: the peers of chats that have no stored user are loaded from the server and kept. */
public final class ChatCacheHelper {
    private ChatCacheHelper() {
    }

    /** The group chat's unread count in the store back to 0. */
    public static void clearGroupUnread(String groupId) {
        com.lorvodex.chatbase.db.entity.GroupChat group = MsgDbManager.getInstance().getGroupChat(common.core.im.chat.ChatKeyUtils.getChatKey(groupId));
        if (group != null) {
            MsgDbManager.getInstance().markGroupChatRead(group);
        }
    }

    public static void loadMissingUsers(List<String> chatIds) {
        if (chatIds == null || chatIds.isEmpty()) {
            return;
        }
        ServiceLocator.getService(MsgServices.class).loadFriendInfo(android.text.TextUtils.join(",", chatIds))
                .subscribeOn(Schedulers.io())
                .subscribe(users -> {
                    for (Map.Entry<String, MsgUserBean> entry : users.entrySet()) {
                        MsgUserBean user = entry.getValue();
                        if (user.getId() == null || user.getId().isEmpty()) {
                            user.setId(entry.getKey());
                        }
                        MsgDbManager.getInstance().saveUser(user);
                    }
                }, ErrorLogger::logError);
    }
}
