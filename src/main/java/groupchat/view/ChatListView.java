package groupchat.view;

import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.groupmanager.ChatListItem;

/**
 * View contract used by member-picking presenters. updateSelection redraws one item's picked
 * state, and setPageSize is called when the admin limit is hit.
 */
public interface ChatListView {
    void hideProgress();

    void showEmpty();

    void showSearchEmpty();

    void restoreState(Parcelable parcelable);

    void updateSelection(ChatListItem chatListItem, boolean z);

    void setFilter(boolean z, int i2);

    AppCompatActivity getActivity();

    void hideMenu();

    void showItems(List<ChatListItem> list);

    void setInputEnabled(boolean z);

    void setPageSize(int i2);

    void showPreviews(List<ChatListItem> list);

    void setMenuEnabled(boolean z);

    void reload();
}
