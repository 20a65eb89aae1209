/*
 * Success callback for a chat-set delete request. When invoked, it removes the clicked chat set
 * from the local database through the MsgDbManager captured at construction.
 */
package chat.list.holder;

import com.lorvodex.chatbase.db.entity.ChatSet;
import com.lorvodex.chatbase.manager.MsgDbManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteChatSetHandler extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // The emitted string is not used. The cast holds because the listener builds this handler
        // only in its ChatSet branch.
        this.$manager.deleteChatSet((ChatSet) this.this$0.info.getData());
    }
}
