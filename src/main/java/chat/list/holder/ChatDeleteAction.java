package chat.list.holder;

import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.manager.MsgDbManager;

import com.lorvodex.chatcore.trickle.ChatRecordUtil;
import io.reactivex.functions.Action;

public final class ChatDeleteAction implements Action {
    public final Chat chat;
    public final MessageItemClickHandler handler;

    public ChatDeleteAction(Chat chat, MessageItemClickHandler messageItemClickHandler, MsgItemClickInfo msgItemClickInfo) {
        this.chat = chat;
        this.handler = messageItemClickHandler;
    }

    public final void run() {
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            manager.markChatRead(this.chat);
        }
        ChatRecordUtil.INSTANCE.markChatRecord(this.chat.getChatId(), false);
        this.handler.getMsgViewModel().chatRead(this.chat.getChatId());
    }
}
