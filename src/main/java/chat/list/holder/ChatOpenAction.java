package chat.list.holder;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.Message;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatOpenAction extends Lambda implements Function1 {
    public final Chat chat;
    public final MessageItemClickHandler handler;

    public ChatOpenAction(Chat chat, MessageItemClickHandler messageItemClickHandler, MsgItemClickInfo msgItemClickInfo) {
        super(1);
        this.chat = chat;
        this.handler = messageItemClickHandler;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Pair<Integer, ? extends Message>) (Pair) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Pair<Integer, ? extends Message> pair) {
        RouterBuilder build = Routers.build("exampleapp://message/chat");
        build.withString("userId", this.chat.getChatId()).withString("nickname", this.chat.getNickname()).withInt("chat_unread_count", pair.getFirst().intValue()).withString("chat_last_unread_uuid", pair.getSecond() != null ? pair.getSecond().getUuid() : null).open(this.handler.getFragment().getContext());
    }
}
