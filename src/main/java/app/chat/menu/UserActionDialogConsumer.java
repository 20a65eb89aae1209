/*
 * Receives the loaded chat user on the main thread and shows a list dialog of actions for them. It
 * also holds the context, chat id and disposal scope that DialogItemClickListener reads when an
 * action is chosen.
 */
package app.chat.menu;

import android.content.Context;

import app.widgets.dialog.ListDialog;

import com.uber.autodispose.ScopeProvider;
import com.lorvodex.chatbase.db.entity.User;

import io.reactivex.functions.Consumer;

public final class UserActionDialogConsumer<T> implements Consumer<User> {
    public final Context context;
    public final String chatId;
    public final ScopeProvider scopeProvider;

    public UserActionDialogConsumer(Context context, String chatId, ScopeProvider scopeProvider) {
        this.context = context;
        this.chatId = chatId;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final void accept(User user) {
        String blockOption;
        String muteOption;
        String[] items;
        // A null user shows nothing.
        if (user != null) {
            // Friends get four items: profile, a mute toggle, a block toggle and report. Other
            // users get three items, with no mute toggle. Each toggle label reflects the current
            // flag; for example, a muted friend sees the label that calls setUserMute(false).
            if (user.isFriend()) {
                String[] friendItems = new String[4];
                friendItems[0] = "查看个人主页";
                if (user.isMute()) {
                    muteOption = "关闭免打扰";
                } else {
                    muteOption = "开启免打扰";
                }
                friendItems[1] = muteOption;
                if (user.isBlock()) {
                    blockOption = "解除屏蔽";
                } else {
                    blockOption = "屏蔽消息";
                }
                friendItems[2] = blockOption;
                friendItems[3] = "举报";
                items = friendItems;
            } else {
                String[] strangerItems = new String[3];
                strangerItems[0] = "查看个人主页";
                if (user.isBlock()) {
                    blockOption = "解除屏蔽";
                } else {
                    blockOption = "屏蔽消息";
                }
                strangerItems[1] = blockOption;
                strangerItems[2] = "举报";
                items = strangerItems;
            }
            // Passes the same items array to the dialog and to the listener, because the listener
            // acts on the text at the tapped position.
            ListDialog dialog = new ListDialog(this.context, items, null);
            dialog.setItemPadding(10);
            // Passes this consumer so the listener can use its chat id, context and scope.
            dialog.setOnItemClickListener(new DialogItemClickListener(user, items, dialog, this));
            dialog.setCancelButtonVisible(false);
            dialog.show();
        }
    }
}
