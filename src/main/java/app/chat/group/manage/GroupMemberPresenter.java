/*
 * Handles actions on a group's member list: loading members by role from an intent, toggling
 * selection, searching, and removing the picked members after a confirmation dialog. Group id,
 * role, picked ids and the search and refresh flags live in GroupChatManageUserPresenter, which
 * also receives every other action. Removal calls quitGroupByAdmin, and only a non-null result
 * marks each removed user "invalid" in the local database, posts updateGroupInfo and hides the
 * menu; errors are silently dropped.
 */
package app.chat.group.manage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.viewmodel.GroupChatManageUserViewModel;
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;

import app.base.mvp.Action;
import groupchat.view.ChatListView;
import app.util.bus.EventBus;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class GroupMemberPresenter extends GroupChatManageUserPresenter {

    public GroupMemberPresenter(ChatListView rView, Context rContext) {
        super(rView, rContext);
    }

    @Override
    public <T> void onAction(@NotNull Action<T> action) {
        if (action instanceof PickImageIntentAction) {
            // PickImageIntentAction carries the intent whose extras set up this presenter.
            this.handleIntentResult(((PickImageIntentAction) action).getIntent());
        } else if (action instanceof ChatUserAction) {
            ((ChatUserAction) action).getUser()
                    .setPicked(
                            !((ChatUserAction) action).getUser().isPicked());
            // Flip-then-read: an unpicked user becomes picked, is added to the selection and shown
            // as selected, and a second tap reverses all three.
            if (((ChatUserAction) action).getUser().isPicked()) {
                this
                        .getMViewModel().addSelectedUser(((ChatUserAction) action).getUser());
            } else {
                this.getMViewModel().deselectUser(((ChatUserAction) action).getUser());
            }
            this.getView().updateSelection(((ChatUserAction) action).getUser(),
                    ((ChatUserAction) action).getUser().isPicked());
        } else if (action instanceof MemberSearchKeywordAction) {
            // 1 when the keyword is empty
            int type;
            // Whitespace-only keywords count as non-empty and still trigger a search.
            if (((CharSequence) ((MemberSearchKeywordAction) action).getKeyword()).length() == 0) {
                type = 1;
            } else {
                type = 0;
            }
            if (type == 0) {
                this.setSearchMode(true);
                this.setNeedsRefresh(true);
                this.getMViewModel()
                        .searchGroupUsers(((MemberSearchKeywordAction) action).getKeyword());
            } else {
                this.setSearchMode(false);
                this.setNeedsRefresh(true);
                GroupChatManageUserViewModel.refreshGroupUsers$default(
                        this.getMViewModel()
                        , false, 1);
            }
        } else if (action instanceof RefreshStateAction) {
            // RefreshStateAction only opens a confirmation; removal runs on the positive button
            // alone.
            DMCAlertDialogBuilder builder
                    = new DMCAlertDialogBuilder(this.getContext());
            builder.setMessage(R.string.im_group_chat_remove_user_confirm_content);
            builder.setPositiveButton(R.string.im_btn_confirm,
                    new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            // Captured once at confirmation, so the success handler updates
                            // exactly the ids sent to the server.
                            final ArrayList<String> ids = GroupMemberPresenter.this.getPickedUserIds();
                            Observable observable = GroupMemberPresenter.this.getMViewModel()
                                    .quitGroupByAdmin(
                                            GroupMemberPresenter.this.getGroupId(),
                                            ids);
                            Intrinsics.checkExpressionValueIsNotNull(observable, "mViewModel.removeUsersFromGroup(mGroupId, ids)");
                            ((ObservableSubscribeProxy) observable
                                    .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public final void accept(Object t) {
                                            if (t != null) {
                                                // Each id is updated on its own, fetching the
                                                // manager each time. Without a manager the role
                                                // updates are skipped, but the event and the menu
                                                // hiding still happen.
                                                Iterator<String> iterator = ids.iterator();
                                                while (iterator.hasNext()) {
                                                    String teamId = iterator.next();
                                                    MsgDbManager manager = MsgDbManager.Companion.getInstance();
                                                    if (manager != null) {
                                                        manager.updateGroupUserRole(GroupMemberPresenter.this
                                                                        .getGroupId(), teamId,
                                                                "invalid");
                                                    }
                                                }

                                                EventBus.post(new Event("updateGroupInfo",
                                                        new Bundle()));
                                                GroupMemberPresenter.this.getView()
                                                        .hideMenu();
                                            }
                                        }
                                    }, GroupMemberPresenter.IgnoreRemoveErrorConsumer
                                            .INSTANCE);
                        }
                    });

            // Cancel uses a shared listener that does nothing itself.
            builder.setNegativeButton(R.string.im_btn_cancel,
                    GroupMemberPresenter.CancelClickListener.INSTANCE);
            builder.create().show();
        } else {
            super.onAction(action);
        }
    }

    /**
     * Users whose role equals "admin" load the other members in ADMIN_DELETE mode. Any other role,
     * including null, calls loadOtherUsers with the mode left at its default.
     */
    public final void handleIntentResult(Intent intent) {
        this.readIntentExtras(intent);
        if (Intrinsics.areEqual((Object) this.getGroupRole(), (Object) "admin")) {
            this.getMViewModel()
                    .loadOtherUsers(this.getGroupId(),
                            GroupChatManageUserViewModel.FixedMode.ADMIN_DELETE);
        } else {
            GroupChatManageUserViewModel
                    .loadOtherUsers$default(this.getMViewModel(), this.getGroupId(), null, 2);
        }

    }

    /**
     * Stateless shared cancel listener with an empty onClick.
     */
    public static final class CancelClickListener
            implements DialogInterface.OnClickListener {

        public static final GroupMemberPresenter.CancelClickListener INSTANCE;

        public final void onClick(@NotNull DialogInterface dialog, int which) {
        }

        static {
            GroupMemberPresenter.CancelClickListener instance = new GroupMemberPresenter.CancelClickListener();
            INSTANCE = instance;
        }
    }

    /**
     * Drops removal errors, leaving local roles and the menu unchanged.
     */
    public static final class IgnoreRemoveErrorConsumer<T>
            implements Consumer<Throwable> {

        public static final GroupMemberPresenter.IgnoreRemoveErrorConsumer INSTANCE;

        public final void ignoreError(@NotNull Throwable it) {
        }

        @Override
        public void accept(Throwable it) {
            ignoreError(it);
        }

        static {
            GroupMemberPresenter.IgnoreRemoveErrorConsumer instance = new GroupMemberPresenter.IgnoreRemoveErrorConsumer();
            INSTANCE = instance;
        }
    }
}
