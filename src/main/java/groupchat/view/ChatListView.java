/*
 * View contract for a selectable chat user list. A presenter drives loading, empty and
 * search-empty states, per-item selection updates, list and preview display, menu and input
 * enabling, and page-size changes. AddAdminPresenter calls updateSelection, setPageSize and
 * hideMenu.
 */
package groupchat.view;

import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.groupmanager.ChatListItem;

public interface ChatListView {
    void hideProgress();

    void showEmpty();

    void showSearchEmpty();

    void restoreState(Parcelable parcelable);

    void updateSelection(ChatListItem chatListItem, boolean isSelected);

    void setFilter(boolean sortReverse, int viewType);

    AppCompatActivity getActivity();

    void hideMenu();

    void showItems(List<ChatListItem> list);

    void setInputEnabled(boolean isEnabled);

    void setPageSize(int limitType);

    void showPreviews(List<ChatListItem> list);

    void setMenuEnabled(boolean isEnabled);

    void reload();
}
