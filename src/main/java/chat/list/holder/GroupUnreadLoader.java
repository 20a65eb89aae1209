package chat.list.holder;

import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.manager.MsgDbManager;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GroupUnreadLoader<T, R> implements Function<GroupChat, Pair<Integer, Message>> {
    public final GroupChat chat;

    public GroupUnreadLoader(GroupChat groupChat) {
        this.chat = groupChat;
    }

    @Override
    public final Pair<Integer, Message> apply(GroupChat groupChat) {
        Integer num;
        Intrinsics.checkParameterIsNotNull(groupChat, "it");
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        Message message = null;
        if (manager != null) {
            num = manager.getGroupChatUnreadCount(this.chat);
        } else {
            num = null;
        }
        MsgDbManager manager2 = MsgDbManager.Companion.getInstance();
        if (manager2 != null) {
            message = manager2.getGroupChatLastUnreadMessage(this.chat);
        }
        return new Pair<>(num, message);
    }
}
