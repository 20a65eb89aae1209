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
         * Helper for calls that omit the second argument. Bit 2 of the mask means showKeyboard was omitted
         * and becomes false. A non-null last argument throws.
         */
        public static void setBottomMenuVisible$default(GroupChatView view, boolean visible, boolean showKeyboard, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 2) != 0) {
                    showKeyboard = false;
                }
                view.setBottomMenuVisible(visible, showKeyboard);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setBottomMenuVisible");
        }
    }

    void setLoading(boolean loading);

    void setInputActive(boolean enableChat);

    void setHeaderVisible(boolean showHeader);

    void setAtEnabled(boolean enableAt);

    void setQuickReplyShown(boolean show);

    void clearInput();

    void showFoldMenu(View view, ChatBottomConfig chatBottomConfig);

    void showAtUsers(GroupChatAtUsersBean groupChatAtUsersBean);

    void addMessage(MsgUIData msgUIData);

    void showGroupInfo(GroupChat groupChat);

    void updateUser(User user);

    /**
     * The pair holds the new item list and the diff result computed against the previous list.
     */
    void submitDiff(Pair<List<Object>, DiffUtil.DiffResult> pair);

    /**
     * Shows or hides the more (plus) panel, after the delay in ms.
     */
    void updateItemState(boolean show, long delay);

    /** Shows or hides the emoji panel, after the delay in ms. */
    void setPendingState(boolean show, long delay);

    /** Swaps the input row and the bottom-menu row; the second flag delays it while a panel closes. */
    void updateSendState(boolean showMenu, boolean withDelay);

    /** The menu button shown or not; the second flag also shows the menu row instead of the input row. */
    void setBottomMenuVisible(boolean visible, boolean showKeyboard);

    void setLastSeenTime(long lastSeenTime);

    void setBottomMenus(List<ChatBottomConfig> list);

    void onHeartLimitReached();

    /** The bottom panel's height (0: every panel closed). */
    void showUnreadCount(int height);

    AppCompatActivity getHostActivity();

    void showCopiedText(String content);

    void showToast(String groupRole);

    void onBottomMenuHandled();
}
