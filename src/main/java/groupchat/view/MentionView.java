/*
 * View contract that shows an admin list with group name and count, and can hide the menu.
 */
package groupchat.view;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public interface MentionView {
    void showAdminList(List<? extends Object> list, String groupName, int count);

    AppCompatActivity getActivity();

    void hideMenu();

    void setAdminCount(int count);
}
