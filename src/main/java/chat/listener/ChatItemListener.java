/*
 * Receives tap and long-press events on a chat entry along with its position.
 */
package chat.listener;

import android.view.View;

import com.lorvodex.chatbase.db.entity.Chat;

public interface ChatItemListener {
    void onChatClick(View view, Chat msg, int position);
    void onChatLongClick(View view, Chat msg, int position);
}
