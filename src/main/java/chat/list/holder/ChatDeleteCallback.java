package chat.list.holder;

import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.manager.MsgDbManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatDeleteCallback extends Lambda implements Function1 {
    public final MsgDbManager manager;
    public final ChatItemClickListener listener;

    public ChatDeleteCallback(MsgDbManager msgDbManager, ChatItemClickListener chatItemClickListener) {
        super(1);
        this.manager = msgDbManager;
        this.listener = chatItemClickListener;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        this.manager.deleteChat((Chat) this.listener.info.getData());
    }
}
