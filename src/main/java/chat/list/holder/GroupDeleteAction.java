package chat.list.holder;

import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.manager.MsgDbManager;

import chatbase.record.ChatRecordUtil;
import chatbase.utils.ChatCacheHelper;
import io.reactivex.functions.Action;

public final class GroupDeleteAction implements Action {
    public final GroupChat chat;

    public GroupDeleteAction(GroupChat groupChat) {
        this.chat = groupChat;
    }

    public final void run() {
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            manager.markGroupChatRead(this.chat);
        }
        ChatRecordUtil.Companion.clearRecord(this.chat.getGroupId(), true);
        ChatCacheHelper.clearGroupUnread(this.chat.getGroupId());
    }
}
