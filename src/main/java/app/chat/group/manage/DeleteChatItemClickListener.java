/*
 * Handles the delete row of a chat's long-press list dialog. It asks the presenter's MsgViewModel
 * to delete the chat up to its max store id, and on success removes the chat from the local
 * database and closes the dialog. The subscription is bound to the presenter's lifecycle through
 * AutoDispose. Failures go to ErrorLogger via LogErrorFunction and leave the dialog open.
 */
package app.chat.group.manage;

import android.view.View;
import android.widget.AdapterView;

import com.uber.autodispose.AutoDispose;
import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.manager.MsgDbManager;

import lib.common.chat.monitor.ErrorLogger;
import app.widgets.dialog.ListDialog;
import comment.dialog.ListItemClickListener;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class DeleteChatItemClickListener implements ListItemClickListener {
    public final Chat chat;
    public final ListDialog dialog;
    public final OfficialChatListPresenter presenter;

    public DeleteChatItemClickListener(ListDialog listDialog, OfficialChatListPresenter chatListPresenter2, Chat chat2) {
        this.dialog = listDialog;
        this.presenter = chatListPresenter2;
        this.chat = chat2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MsgViewModel msgViewModel = this.presenter.getMsgViewModel();
        Observable<String> deleteResult = msgViewModel.deleteChat(this.chat.getChatId(), this.chat.getMaxStoreId());
        deleteResult.as(AutoDispose.autoDisposable(this.presenter)).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                MsgDbManager manager = MsgDbManager.Companion.getInstance();
                // The local delete is skipped when no database manager instance exists, but the
                // dialog is still dismissed.
                if (manager != null) {
                    manager.deleteChat(chat);
                }
                dialog.dismiss();
            }
        }, new FunctionErrorConsumer(new LogErrorFunction(ErrorLogger.INSTANCE)));
    }
}
