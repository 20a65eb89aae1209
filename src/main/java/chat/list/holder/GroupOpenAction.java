package chat.list.holder;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.db.entity.Message;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupOpenAction extends Lambda implements Function1 {
    public final GroupChat chat;
    public final MessageItemClickHandler handler;

    public GroupOpenAction(GroupChat groupChat, MessageItemClickHandler messageItemClickHandler) {
        super(1);
        this.chat = groupChat;
        this.handler = messageItemClickHandler;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Pair<Integer, ? extends Message>) (Pair) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Pair<Integer, ? extends Message> pair) {
        RouterBuilder withString = Routers.build("exampleapp://message/groupchat").withString("group_id", this.chat.getGroupId()).withString("group_name", this.chat.getGroupName()).withString("group_announcement", this.chat.getGroupAnnouncement());
        Integer first = pair.getFirst();
        RouterBuilder withInt = withString.withInt("group_chat_unread_count", first.intValue());
        String str = null;
        Message message = pair.getSecond();
        if (message != null) {
            str = message.getMsgId();
        }
        withInt.withString("group_chat_last_unread_msg_id", str).open(this.handler.getFragment().getContext());
    }
}
