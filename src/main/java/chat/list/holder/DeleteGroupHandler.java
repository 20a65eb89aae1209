package chat.list.holder;

import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.manager.MsgDbManager;

import p.q_2;
import p.z.b.l_2;
import p.z.c.o_2;

/**
 * Runs after the server-side group delete succeeds, then removes the same group from the local
 * database.
 */
public final class DeleteGroupHandler extends o_2 implements l_2<Object, q_2> {
    public final MsgDbManager $manager;
    public final ChatItemClickListener this$0;

    public DeleteGroupHandler(MsgDbManager msgDbManager, ChatItemClickListener chatItemClickListener) {
        super(1);
        this.$manager = msgDbManager;
        this.this$0 = chatItemClickListener;
    }

    @Override
    public q_2 invoke(Object obj) {
        invoke2(obj);
        return q_2.a;
    }

    public final void invoke2(Object obj) {
        // Reads the listener's current info and casts it to GroupChat, so it is only valid when
        // the clicked item was a group chat.
        this.$manager.deleteGroupChat((GroupChat) this.this$0.info.getData());
    }
}
