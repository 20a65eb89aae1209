/*
 * Handles a pick in the list dialog opened for a conversation row. It chooses the delete request
 * that matches the runtime type of the row's chat data and subscribes to it with two callbacks.
 * The success callback holds the database manager and this listener, and the error callback logs
 * through ErrorLogger. It then closes the dialog. The adapter arguments of the click are never
 * read; the row comes from the MsgItemClickInfo given at construction.
 */
package chat.list.holder;

import android.view.View;
import android.widget.AdapterView;

import lib.common.chat.monitor.ErrorLogger;
import app.core.utils.rx.RxUtils;
import app.widgets.dialog.ListDialog;
import comment.dialog.ListItemClickListener;

import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.ChatSet;
import com.lorvodex.chatbase.db.entity.CommonChat;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.manager.MsgDbManager;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItemClickListener implements ListItemClickListener {
    public final MessageItemClickHandler chatController;
    public final ListDialog dialog;
    public final MsgItemClickInfo info;

    public ChatItemClickListener(MessageItemClickHandler chatController, MsgItemClickInfo msgItemClickInfo, ListDialog listDialog) {
        this.chatController = chatController;
        this.info = msgItemClickInfo;
        this.dialog = listDialog;
    }

    // Deletes the clicked conversation through the view model, then from the local database, and closes the dialog.
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Observable deleteRequest;
        Observable deleteGroupRequest;
        MsgDbManager.Companion companion = MsgDbManager.Companion;
        MsgDbManager manager = companion.getInstance();
        // Without a database manager no request is sent at all, but the dialog below is still
        // dismissed.
        if (manager != null) {
            CommonChat commonChat = this.info.getData();
            // Types are tried in the order Chat, GroupChat, ChatSet; data of any other CommonChat
            // type sends nothing and only closes the dialog.
            if (commonChat instanceof Chat) {
                MsgViewModel msgViewModel = this.chatController.getMsgViewModel();
                // The chat id and its max store id go to the view model, and Kotlin's expression
                // check on the next line throws if the view model returned null.
                deleteRequest = msgViewModel.deleteChat(((Chat) this.info.getData()).getChatId(), ((Chat) this.info.getData()).getMaxStoreId());
                Intrinsics.checkExpressionValueIsNotNull((Object) deleteRequest, "msgViewModel.deleteChat(…tId, msg.data.maxStoreId)");
                RxUtils.subscribe(deleteRequest, this.chatController, new ChatDeleteCallback(manager, this), new DeleteChatErrorLogger(ErrorLogger.INSTANCE));
            } else if (commonChat instanceof GroupChat) {
                MsgViewModel msgViewModel2 = this.chatController.getMsgViewModel();
                deleteGroupRequest = msgViewModel2.deleteGroupChat(((GroupChat) this.info.getData()).getGroupId(), ((GroupChat) this.info.getData()).getMaxStoreId());
                Intrinsics.checkExpressionValueIsNotNull((Object) deleteGroupRequest, "msgViewModel.deleteGroup…pId, msg.data.maxStoreId)");
                RxUtils.subscribe(deleteGroupRequest, this.chatController, new DeleteGroupHandler(manager, this), new DeleteGroupErrorLogger(ErrorLogger.INSTANCE));
            } else if (commonChat instanceof ChatSet) {
                MsgViewModel msgViewModel3 = this.chatController.getMsgViewModel();
                // A chat set is deleted by its id alone, without a max store id.
                deleteRequest = msgViewModel3.deleteChatSet(((ChatSet) this.info.getData()).getChatSetId());
                Intrinsics.checkExpressionValueIsNotNull((Object) deleteRequest, "msgViewModel.deleteChatSet(msg.data.chatSetId)");
                RxUtils.subscribe(deleteRequest, this.chatController, new DeleteChatSetHandler(manager, this), new DeleteChatSetErrorLogger(ErrorLogger.INSTANCE));
            }
        }
        // Runs on every path, including when no manager exists or the data matches no branch.
        this.dialog.dismiss();
    }
}
