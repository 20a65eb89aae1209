/*
 * View contract with progress, empty and list-refresh hooks, input and menu toggles, and a member
 * list update.
 */
package groupchat.view;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public interface ChatMenuView {
    void hideProgress();

    void showEmpty();

    void refreshList();

    AppCompatActivity getActivity();

    void setInputEnabled(boolean enabled);

    void setMenuEnabled(boolean enabled);

    void updateMembers(List<? extends Object> list);
}
