/*
 * Minimal view contract that exposes its host activity and displays a list of chats.
 */
package groupchat.view;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.chatbase.db.entity.Chat;

import java.util.List;

public interface ChatRecordView {
    AppCompatActivity getActivity();

    void showChats(List<Chat> list);
}
