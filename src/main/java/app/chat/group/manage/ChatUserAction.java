/*
 * Wraps a chat list item as an action with an empty string payload; the integer constructor
 * argument is not stored.
 */
package app.chat.group.manage;

import app.base.mvp.Action;
import app.groupmanager.ChatListItem;

public final class ChatUserAction extends Action<Object> {
    public final ChatListItem user;

    public ChatUserAction(int i, ChatListItem chatListItem) {
        super("");
        this.user = chatListItem;
    }

    public final ChatListItem getUser() {
        return this.user;
    }
}
