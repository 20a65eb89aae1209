package chat.list.holder;

import com.lorvodex.chatbase.db.entity.ChatSet;
import com.lorvodex.chatbase.manager.MsgDbManager;

import p.q_2;
import p.z.b.l_2;
import p.z.c.o_2;

/**
 * Runs after the chat-set delete succeeds and then removes that set locally.
 */
public final class DeleteChatSetHandler extends o_2 implements l_2 {
    public final MsgDbManager $manager;
    public final ChatItemClickListener this$0;

    public DeleteChatSetHandler(MsgDbManager msgDbManager, ChatItemClickListener chatItemClickListener) {
        super(1);
        this.$manager = msgDbManager;
        this.this$0 = chatItemClickListener;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return q_2.a;
    }

    public final void invoke(String str) {
        // The emitted string is ignored, and the cast to ChatSet holds only because the listener
        // subscribes this for ChatSet items.
        this.$manager.deleteChatSet((ChatSet) this.this$0.info.getData());
    }
}
