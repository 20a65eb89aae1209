/*
 * Extends the shared member-picking presenter with the confirm step of creating a chat. On
 * ConfirmCreateGroupAction one picked user leads straight to a direct chat; otherwise the view
 * model creates a group from the picked ids, and on success the group info is saved locally, a
 * background load of the group's users is started to save them too, a success event is posted, the
 * menu is hidden and the new group chat opens. Errors from both streams are swallowed by the two
 * ignorer consumers, and every other action goes to the parent presenter.
 */
package app.chat.group.manage;

import android.content.Context;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.GroupChatInfoBean;
import com.lorvodex.chatbase.bean.GroupChatUserInfoBean;
import com.lorvodex.chatbase.manager.MsgDbManager;

import groupchat.view.ChatListView;
import app.util.bus.EventBus;
import app.base.mvp.Action;
import app.utils.rx.RxSchedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class GroupChatCreatePresenter extends GroupChatManageUserPresenter {
    public GroupChatCreatePresenter(ChatListView chatListView, Context context) {
        super(chatListView, context);
        Intrinsics.checkParameterIsNotNull(chatListView, "rView");
        Intrinsics.checkParameterIsNotNull(context, "rContext");
    }

    @Override
    public <T> void handleAction(Action<T> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        if (action instanceof ConfirmCreateGroupAction) {
            // A single picked user opens a direct chat instead of creating a group.
            if (getPickedUserIds().size() == 1) {
                // Posts the same success event as the group path, then hides the menu before
                // navigating.
                EventBus.post(new Event("successCreateGroup"));
                getView().hideMenu();
                Routers.build("xhsdiscover://message/chat").withString("userId", getPickedUserIds().get(0)).withString("nickname", "").open(getContext());
                return;
            }
            Observable createGroupChat = getMViewModel().createGroupChat(getPickedUserIds());
            Intrinsics.checkExpressionValueIsNotNull(createGroupChat, "mViewModel.createGroupWi…Users(getPickedUserIds())");
            // With the UNBOUND scope the subscription is tied to no lifecycle and lives until the
            // stream ends.
            ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
            Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");
            Object autoDisposable = createGroupChat.as(AutoDispose.autoDisposable(scopeProvider));
            Intrinsics.checkExpressionValueIsNotNull(autoDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) autoDisposable).subscribe(new Consumer<GroupChatInfoBean>() {
                @Override
                public final void accept(final GroupChatInfoBean groupChatInfoBean) {
                    // Saving is skipped when no database manager instance is available; the steps
                    // below still run.
                    MsgDbManager manager = MsgDbManager.Companion.getInstance();
                    if (manager != null) {
                        String groupId = groupChatInfoBean.getGroupId();
                        Intrinsics.checkExpressionValueIsNotNull(groupChatInfoBean, "this");
                        manager.saveGroupInfo(groupId, groupChatInfoBean);
                    }
                    // Users are fetched on a background scheduler and delivered on the main
                    // thread.
                    Observable loadGroupUsers = getMViewModel().loadGroupUserInfo(groupChatInfoBean.getGroupId()).subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkExpressionValueIsNotNull(loadGroupUsers, "mViewModel.loadRemoteGro…dSchedulers.mainThread())");
                    ScopeProvider unboundScope = ScopeProvider.UNBOUND;
                    Intrinsics.checkExpressionValueIsNotNull(unboundScope, "ScopeProvider.UNBOUND");
                    Object usersDisposable = loadGroupUsers.as(AutoDispose.autoDisposable(unboundScope));
                    Intrinsics.checkExpressionValueIsNotNull(usersDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
                    ((ObservableSubscribeProxy) usersDisposable).subscribe(new Consumer<GroupChatUserInfoBean>() {
                        @Override
                        public final void accept(GroupChatUserInfoBean groupChatUserInfoBean) {
                            MsgDbManager dbManager = MsgDbManager.Companion.getInstance();
                            if (dbManager != null) {
                                // The user list is converted with convertToUsers for the new group
                                // id before it is saved.
                                dbManager.saveUsers(groupChatInfoBean.getGroupId(), convertToUsers(groupChatInfoBean.getGroupId(), groupChatUserInfoBean.getUserInfos()));
                            }
                        }
                    }, LoadUserInfoErrorIgnorer.INSTANCE);
                    // Runs right after the user load is started, without waiting for it, so the
                    // chat opens even if that load fails or is still running.
                    EventBus.post(new Event("successCreateGroup"));
                    getView().hideMenu();
                    // The chat page gets id, name, role and announcement straight from the create
                    // response.
                    Routers.build("xhsdiscover://message/groupchat").withString("group_id", groupChatInfoBean.getGroupId()).withString("group_name", groupChatInfoBean.getGroupName()).withString("group_role", groupChatInfoBean.getRole()).withString("group_announcement", groupChatInfoBean.getAnnouncement()).open(getContext());
                }
            }, CreateGroupErrorIgnorer.INSTANCE);
        } else {
            super.handleAction(action);
        }
    }
}
