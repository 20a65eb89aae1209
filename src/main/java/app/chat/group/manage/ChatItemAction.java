/*
 * Action carrying a chat entity; the chat is required and exposed through getChat.
 */
package app.chat.group.manage;

import com.lorvodex.chatbase.db.entity.Chat;
import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ChatItemAction extends Action<Chat> {
    public final Chat chat;

    public ChatItemAction(Chat chat2) {
        super(chat2);
        // A null chat throws here, after the superclass constructor has already received it.
        Intrinsics.checkParameterIsNotNull(chat2, "chat");
        this.chat = chat2;
    }

    public final Chat getChat() {
        return this.chat;
    }
}
