/*
 * Handles a member picker with a pick-all entry. SendIntentAction reads the group from an intent
 * and loads the other users; ChatUserAction toggles one user or the pick-all flag, keeping at most
 * 20 selected; MemberSearchKeywordAction switches between search and the full list; EmptyAction
 * collects the pick-all flag and selected users into a GroupChatAtUsersBean handed back to the
 * view through restoreState. Other actions go to the parent presenter.
 */
package app.chat.group.manage;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.lorvodex.chatbase.bean.FollowUserBean;
import com.lorvodex.chatbase.bean.GroupChatAtUserBean;
import com.lorvodex.chatbase.bean.GroupChatAtUsersBean;
import com.lorvodex.im.ui.viewmodel.GroupChatManageUserViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import groupchat.view.ChatListView;
import app.groupmanager.ChatListItem;
import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class GroupChatManagePresenter extends GroupChatManageUserPresenter {
    public GroupChatManagePresenter(ChatListView chatListView, Context context) {
        super(chatListView, context);
        Intrinsics.checkParameterIsNotNull(chatListView, "rView");
        Intrinsics.checkParameterIsNotNull(context, "rContext");
    }

    @Override
    public <T> void handleAction(Action<T> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        if (action instanceof SendIntentAction) {
            handleIntent(((SendIntentAction) action).getIntent());
        } else if (action instanceof ChatUserAction) {
            ChatUserAction chatUserAction = (ChatUserAction) action;
            // The pick-all row is recognised by its id; toggling it flips the view model's
            // pick-all flag and leaves the selected list alone.
            if (Intrinsics.areEqual((Object) chatUserAction.getUser().getId(), (Object) "pick_all")) {
                chatUserAction.getUser().setPicked(!chatUserAction.getUser().isPicked());
                getMViewModel().setPickAll(chatUserAction.getUser().isPicked());
                getView().updateSelection(chatUserAction.getUser(), chatUserAction.getUser().isPicked());
            } else if (chatUserAction.getUser().isPicked() || getMViewModel().getSelectedUsers().size() < 20) {
                chatUserAction.getUser().setPicked(!chatUserAction.getUser().isPicked());
                if (chatUserAction.getUser().isPicked()) {
                    getMViewModel().addSelectedUser(chatUserAction.getUser());
                } else {
                    getMViewModel().deselectUser(chatUserAction.getUser());
                }
                getView().updateSelection(chatUserAction.getUser(), chatUserAction.getUser().isPicked());
            } else {
                // At the cap the user is left unchanged and the view only gets setPageSize(1).
                getView().setPageSize(1);
            }
        } else if (action instanceof MemberSearchKeywordAction) {
            MemberSearchKeywordAction memberSearchKeywordAction = (MemberSearchKeywordAction) action;
            // An empty keyword leaves search mode and reloads the full member list; both paths set
            // the refresh flag first.
            if (memberSearchKeywordAction.getKeyword().length() == 0) {
                setSearchMode(false);
                setNeedsRefresh(true);
                GroupChatManageUserViewModel.refreshGroupUsers$default(getMViewModel(), false, 1);
                return;
            }
            setSearchMode(true);
            setNeedsRefresh(true);
            getMViewModel().searchGroupUsers(memberSearchKeywordAction.getKeyword());
        } else if (action instanceof EmptyAction) {
            GroupChatAtUsersBean groupChatAtUsersBean = new GroupChatAtUsersBean();
            // Pick-all reads as false when the LiveData holds no value yet.
            Boolean bool = (Boolean) ((LiveData) getMViewModel().getPickAll()).getValue();
            boolean z = false;
            if (bool != null) {
                z = bool.booleanValue();
            }
            groupChatAtUsersBean.setAtAllUsers(z);
            groupChatAtUsersBean.setAtUsersList(new ArrayList());
            // Each selected user contributes only its id and nickname, in selection-list order.
            Iterator it = getMViewModel().getSelectedUsers().iterator();
            while (it.hasNext()) {
                FollowUserBean followUserBean = (ChatListItem) it.next();
                ArrayList atUsersList = groupChatAtUsersBean.getAtUsersList();
                if (atUsersList != null) {
                    GroupChatAtUserBean groupChatAtUserBean = new GroupChatAtUserBean();
                    groupChatAtUserBean.setUserId(followUserBean.getId());
                    groupChatAtUserBean.setNickname(followUserBean.getNickname());
                    atUsersList.add(groupChatAtUserBean);
                }
            }
            getView().restoreState(groupChatAtUsersBean);
        } else {
            super.handleAction(action);
        }
    }

    public final void handleIntent(Intent intent) {
        // Extras are read first, so the load uses the id and role from this intent.
        readIntentExtras(intent);
        getMViewModel().loadOtherUsersWithPickAll(getGroupId(), getGroupRole());
    }
}
