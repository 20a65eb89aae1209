package chat.list.holder;

import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.manager.MsgDbManager;

import com.lorvodex.chatcore.trickle.ChatRecordUtil;
import app.core.im.util.ChatCacheHelper;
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
        ChatRecordUtil.INSTANCE.markChatRecord(this.chat.getGroupId(), false);
        ChatCacheHelper.clearGroupUnread(this.chat.getGroupId());
    }
}
