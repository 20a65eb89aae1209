/*
 * Contract through which a chat message row reports user actions to its host. Message actions
 * receive the view and the message's UI data, user taps and long presses receive a User, and
 * touches also carry x and y coordinates. Two methods take no message: one for an adapter refresh
 * and one for a bare item view.
 */
package chat.listener;

import android.view.View;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.db.entity.User;

public interface MessageActionListener {

    void onMessageReply(View view, MsgUIData msg);

    void onMessageForward(View view, MsgUIData msg);

    void onMessageRetry(View view, MsgUIData msg);

    void onMessageStatusClick(View view, MsgUIData msg);

    void onMessageResend(View view, MsgUIData msg);

    void onMessageDelete(View view, MsgUIData msg);

    void onMessageCopy(View view, MsgUIData msg);

    void onMessageRecall(View view, MsgUIData msg);

    void onMessageAvatarClick(View view, MsgUIData msg);

    /**
     * isSelect carries the selection flag for this message.
     */
    void onMessageSelect(View view, MsgUIData msg, boolean isSelect);

    void onUserLongClick(View view, User user);

    void onMessageClick(View view, MsgUIData msg);

    void onMessageReadReceipt(View view, MsgUIData msg);

    void onUserClick(View view, User user);

    void onMessageTouch(View view, MsgUIData msg, float x, float y);

    void onAdapterRefresh();

    void onItemClick(View view);
}
