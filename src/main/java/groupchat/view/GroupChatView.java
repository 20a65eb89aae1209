package groupchat.view;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.chatbase.bean.GroupChatAtUsersBean;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.entities.chat.ChatBottomConfig;

import java.util.List;

import kotlin.Pair;

/**
 * View contract for the group chat screen. Its methods handle messages, menus, tips, scrolling and
 * feedback.
 */
public interface GroupChatView {

    public static final class DefaultImpls {

        /**
         * Helper for calls that omit the second argument. Bit 2 of the mask means z2 was omitted
         * and becomes false. A non-null last argument throws.
         */
        public static void updateMenuKeyboard$default(GroupChatView GroupChatView, boolean z, boolean z2, int i2, Object obj) {
            if (obj == null) {
                if ((i2 & 2) != 0) {
                    z2 = false;
                }
                GroupChatView.updateMenuKeyboard(z, z2);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateMenuKeyboard");
        }
    }

    void setLoadingVisible(boolean z);

    void setInputEnabled(boolean z);

    void setMuted(boolean z);

    void setEmptyVisible(boolean z);

    void setMenuVisible(boolean z);

    void scrollToBottom();

    void showBottomMenu(View view, ChatBottomConfig chatBottomConfig);

    void showAtUsers(GroupChatAtUsersBean groupChatAtUsersBean);

    void insertMessage(MsgUIData msgUIData);

    void showGroupChat(GroupChat groupChat);

    void showUser(User user);

    /**
     * The pair holds the new item list and the diff result computed against the previous list.
     */
    void updateMessages(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair);

    /**
     * The boolean shows or hides the unread tip. The long is its accompanying value.
     */
    void updateUnreadTip(boolean z, long j2);

    void updateNewMessageTip(boolean z, long j2);

    void updateMenuPanel(boolean z, boolean z2);

    void updateMenuKeyboard(boolean z, boolean z2);

    void scrollToMessage(long j2);

    void showBottomConfigs(List<ChatBottomConfig> list);

    void dismissDialog();

    void scrollToPosition(int i2);

    AppCompatActivity getActivity();

    void showError(String str);

    void showToast(String str);

    void hideKeyboard();
}
