/*
 * View contract for group details: a title, two enable toggles, a details bean, a member list and
 * count, hiding the menu, and access to the host activity.
 */
package groupchat.view;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.chatbase.bean.GroupChatInfoBean;

import java.util.List;

public interface GroupInfoView {
    void setTitle(String groupRole);

    void setAdminEnabled(boolean silenced);

    void setMuteEnabled(boolean showMoreUsers);

    void showGroupDetails(GroupChatInfoBean groupChatInfoBean);

    AppCompatActivity getActivity();

    void hideMenu();

    void showMembers(List<? extends Object> list);

    void setMemberCount(int adminCount);
}
