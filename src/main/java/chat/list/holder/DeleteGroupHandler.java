/*
 * Success callback for a group-chat delete request. Invoking it deletes the clicked group chat
 * from the local database via the captured MsgDbManager and returns Unit.
 */
package chat.list.holder;

import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.manager.MsgDbManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteGroupHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MsgDbManager $manager;
    public final ChatItemClickListener this$0;

    public DeleteGroupHandler(MsgDbManager msgDbManager, ChatItemClickListener chatItemClickListener) {
        super(1);
        this.$manager = msgDbManager;
        this.this$0 = chatItemClickListener;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke2(obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(Object obj) {
        // Whatever the request emitted is ignored. The GroupChat cast relies on the listener
        // creating this handler only in its GroupChat branch.
        this.$manager.deleteGroupChat((GroupChat) this.this$0.info.getData());
    }
}
