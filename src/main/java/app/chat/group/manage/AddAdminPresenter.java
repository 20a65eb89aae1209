/*
 * Drives the screen for promoting group members to admin: handleAction sends each action to intent
 * setup, pick toggling, keyword search or submission, and anything else to the superclass. Intent
 * setup reads the existing admin count and loads candidate users in ADD_ADMIN mode. Taps then
 * toggle a user's picked flag and keep the view model's selected list and the view in step, within
 * the admin cap. Submitting sends the picked ids; on a reply it marks them admin locally, posts an
 * updateGroupAdminInfo bus event and hides the menu. The admin count stays 0 until
 * handleGroupAdminIntent runs.
 */
package app.chat.group.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.im.ui.viewmodel.GroupChatManageUserViewModel;

import app.base.mvp.Action;
import groupchat.view.ChatListView;
import app.util.bus.EventBus;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddAdminPresenter extends GroupChatManageUserPresenter {
    /**
     * Existing admins, read from the "group_admin_num" extra (0 when the extra is absent);
     * subtracted from five to get how many users may still be picked.
     */
    public int adminCount;

    public final class OnAdminsAddedConsumer<T> implements Consumer<Object> {
        /**
         * Copied when the consumer is built at subscribe time, so the local role update names
         * exactly the ids that were sent, even if the picks change before the reply.
         */
        private final List<String> sentUserIds = new ArrayList<>(AddAdminPresenter.this.getPickedUserIds());

        public OnAdminsAddedConsumer() {
        }

        @Override
        public final void accept(Object obj) {
            if (obj != null) {
                AddAdminPresenter.this.getMViewModel().updateLocalGroupRole(AddAdminPresenter.this.getGroupId(), this.sentUserIds, "admin");
                EventBus.post(new Event("updateGroupAdminInfo", new Bundle()));
                AddAdminPresenter.this.getView().hideMenu();
            }
        }
    }

    public AddAdminPresenter(ChatListView chatListView, Context context) {
        super(chatListView, context);
        Intrinsics.checkParameterIsNotNull(chatListView, "rView");
        Intrinsics.checkParameterIsNotNull(context, "rContext");
    }

    public final void addAdminToGroup() {
        // Success runs OnAdminsAddedConsumer and errors go to ErrorIgnoringConsumer, so a failed
        // request changes nothing locally and leaves the picks in place.
        io.reactivex.Observable addGroupAdmins = getMViewModel().addGroupAdmins(getGroupId(), getPickedUserIds());
        Intrinsics.checkExpressionValueIsNotNull((Object) addGroupAdmins, "mViewModel.addAdminToGro\u2026pId , getPickedUserIds())");
        // The UNBOUND scope ties the subscription to no lifecycle, so it lasts until the request
        // finishes.
        Object subscribeProxy = addGroupAdmins.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((com.uber.autodispose.ObservableSubscribeProxy) subscribeProxy).subscribe(new OnAdminsAddedConsumer(), ErrorIgnoringConsumer.INSTANCE);
    }

    public final void handleGroupAdminIntent(Intent intent) {
        readIntentExtras(intent);
        this.adminCount = intent.getIntExtra("group_admin_num", 0);
        getMViewModel().loadOtherUsers(getGroupId(), GroupChatManageUserViewModel.FixedMode.ADD_ADMIN);
    }

    @Override
    public <T> void handleAction(Action<T> aVar) {
        Intrinsics.checkParameterIsNotNull(aVar, "action");
        if (aVar instanceof ShowIntentAction) {
            handleGroupAdminIntent(((ShowIntentAction) aVar).getIntent());
        } else if (aVar instanceof ChatUserAction) {
            ChatUserAction chatUserAction = (ChatUserAction) aVar;
            // At most five admins in total, counting the existing ones
            if (!chatUserAction.getUser().isPicked() && getMViewModel().getSelectedUsers().size() >= 5 - this.adminCount) {
                // Reached only when an unpicked user is tapped while the cap is full. For example,
                // adminCount 3 leaves room for 5 - 3 = 2 selections, so a third tap lands here,
                // setPageSize(3) is called and the tap is dropped. Unpicking is never blocked.
                getView().setPageSize(3);
                return;
            }
            // The flag is flipped first, and its new value then chooses add or deselect and is
            // passed to the view, so the flag, the model's list and the view agree.
            chatUserAction.getUser().setPicked(!chatUserAction.getUser().isPicked());
            if (chatUserAction.getUser().isPicked()) {
                getMViewModel().addSelectedUser(chatUserAction.getUser());
            } else {
                getMViewModel().deselectUser(chatUserAction.getUser());
            }
            getView().updateSelection(chatUserAction.getUser(), chatUserAction.getUser().isPicked());
        } else if (aVar instanceof MemberSearchKeywordAction) {
            MemberSearchKeywordAction memberSearchKeywordAction = (MemberSearchKeywordAction) aVar;
            // A non-empty keyword enters search mode; an empty one leaves it and reloads the full
            // list. Both paths mark the list for refresh.
            if (!(memberSearchKeywordAction.getKeyword().length() == 0)) {
                setSearchMode(true);
                setNeedsRefresh(true);
                getMViewModel().searchGroupUsers(memberSearchKeywordAction.getKeyword());
                return;
            }
            setSearchMode(false);
            setNeedsRefresh(true);
            getMViewModel().refreshGroupUsers(true);
        } else if (aVar instanceof AdminPlaceholderAction) {
            addAdminToGroup();
        } else {
            super.handleAction(aVar);
        }
    }
}
