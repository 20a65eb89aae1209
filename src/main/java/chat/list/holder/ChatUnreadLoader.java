package chat.list.holder;

import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.manager.MsgDbManager;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUnreadLoader<T, R> implements Function<Chat, Pair<Integer, Message>> {
    public final Chat chat;

    public ChatUnreadLoader(Chat chat) {
        this.chat = chat;
    }

    @Override
    public final Pair<Integer, Message> apply(Chat chat) {
        Integer num;
        Intrinsics.checkParameterIsNotNull(chat, "it");
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        Message message = null;
        if (manager != null) {
            num = manager.getChatUnreadCount(this.chat);
        } else {
            num = null;
        }
        MsgDbManager manager2 = MsgDbManager.Companion.getInstance();
        if (manager2 != null) {
            message = manager2.getChatLastUnreadMessage(this.chat);
        }
        return new Pair<>(num, message);
    }
}
