/*
 * Carries a long-pressed chat row and its view to ChatListPresenter, which opens the delete dialog
 * for it. The chat is also handed to Action as the payload.
 */
package app.chat.group.manage;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvodex.chatbase.db.entity.Chat;

import org.jetbrains.annotations.NotNull;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLongPressAction extends Action<Chat> {

    public final Chat chat;
    public final View itemView;

    /**
     * Both arguments are null-checked only after super has received the chat.
     */
    public ChatLongPressAction(@NonNull final View itemView, @NonNull final Chat chat) {
        super(chat);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(chat, "chat");
        this.itemView = itemView;
        this.chat = chat;
    }

    @NotNull
    public final Chat getChat() {
        return chat;
    }

    @NotNull
    public final View getItemView() {
        return itemView;
    }
}
