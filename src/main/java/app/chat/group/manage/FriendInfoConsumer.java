/*
 * Receives user info keyed by chat id and saves the entry for this chat to the local database. A
 * missing entry or an absent database manager is skipped silently. Before saving, the bean's id is
 * overwritten with the chat id.
 */
package app.chat.group.manage;

import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.entities.chat.MsgUserBean;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class FriendInfoConsumer<T> implements Consumer<Map<String, ? extends MsgUserBean>> {
    public final Chat chat;

    public FriendInfoConsumer(Chat chat) {
        this.chat = chat;
    }

    @Override
    public final void accept(Map<String, ? extends MsgUserBean> map) {
        MsgUserBean msgUserBean = map.get(this.chat.getChatId());
        if (msgUserBean != null) {
            msgUserBean.setId(this.chat.getChatId());
            MsgDbManager manager = MsgDbManager.Companion.getInstance();
            if (manager != null) {
                manager.saveUser(msgUserBean);
            }
        }
    }
}
