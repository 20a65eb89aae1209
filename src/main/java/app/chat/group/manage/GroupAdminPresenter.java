/*
 * Handles actions on a group's admin list: reloading from a returned intent, toggling a member's
 * selection, searching, and demoting the picked admins. It relies on the group id, picked ids,
 * search and refresh flags and ViewModel held by GroupChatManageUserPresenter, and passes any
 * other action to it. Demotion calls the server first, and only a non-null result updates local
 * roles, posts an event and hides the menu; errors are dropped.
 */
package app.chat.group.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.im.ui.viewmodel.GroupChatManageUserViewModel;

import org.jetbrains.annotations.NotNull;

import app.base.mvp.Action;
import groupchat.view.ChatListView;
import app.util.bus.EventBus;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import java.util.ArrayList;

public final class GroupAdminPresenter extends GroupChatManageUserPresenter {

    public GroupAdminPresenter(ChatListView rView, Context rContext) {
        super(rView, rContext);
    }

    @Override
    public <T> void onAction(@NotNull Action<T> action) {
        if (action instanceof ResultIntentAction) {
            this.handleIntentResult(((ResultIntentAction) action).getIntent());
        } else if (action instanceof ChatUserAction) {
            ((ChatUserAction) action).getUser().setPicked(
                    !((ChatUserAction) action).getUser().isPicked());
            // The pick flag has just been flipped, so this reads the new state: a newly picked
            // user is added to the ViewModel selection, otherwise removed, and the view is given
            // the same state.
            if (((ChatUserAction) action).getUser().isPicked()) {
                this.getMViewModel()
                        .addSelectedUser(((ChatUserAction) action).getUser());
            } else {
                this.getMViewModel()
                        .deselectUser(((ChatUserAction) action).getUser());
            }
            this.getView()
                    .updateSelection(((ChatUserAction) action).getUser(),
                            ((ChatUserAction) action).getUser().isPicked());
        } else if (action instanceof MemberSearchKeywordAction) {
            // 1 when the keyword is empty
            int type;
            // An empty keyword leaves search mode and reloads the full member list; any other
            // text, including whitespace, runs a search. Both paths set the refresh flag.
            if (((CharSequence) ((MemberSearchKeywordAction) action).getKeyword()).length() == 0) {
                type = 1;
            } else {
                type = 0;
            }
            if (type != 0) {
                this.setSearchMode(false);
                this.setNeedsRefresh(true);
                GroupChatManageUserViewModel.refreshGroupUsers$default(
                        this.getMViewModel()
                        , false, 1);
            } else {
                this.setSearchMode(true);
                this.setNeedsRefresh(true);
                this.getMViewModel()
                        .searchGroupUsers(((MemberSearchKeywordAction) action).getKeyword());
            }
        } else if (action instanceof ReloadListAction) {
            // ReloadListAction starts removal of the picked admins here.
            this.removeAdmins();
        } else {
            super.onAction(action);
        }
    }

    public final void removeAdmins() {
        // Read once, so the success handler demotes exactly the users sent to the server.
        final ArrayList<String> ids = this.getPickedUserIds();
        // UNBOUND ties the request to no lifecycle, so it runs to completion even after the screen
        // closes.
        Observable observable = this.getMViewModel()
                .removeGroupAdmins(
                        this.getGroupId()
                        , ids);


        Intrinsics.checkExpressionValueIsNotNull(observable, "mViewModel.removeAdminTo\u2026pId , getPickedUserIds())");
        ((ObservableSubscribeProxy) observable
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object t) {
                        // A null result changes nothing. Otherwise the same ids become "normal"
                        // locally, an updateGroupAdminInfo event with an empty bundle is posted,
                        // and the menu is hidden.
                        if (t != null) {
                            getMViewModel()
                                    .updateLocalGroupRole(GroupAdminPresenter.this
                                                    .getGroupId(),
                                            ids,
                                            "normal");
                            EventBus.post(new Event("updateGroupAdminInfo", new Bundle()));
                            GroupAdminPresenter.this.getView()
                                    .hideMenu();
                        }
                    }
                }, GroupAdminPresenter.IgnoreErrorConsumer
                        .INSTANCE);
    }

    /**
     * Extras must be read first, because loadAdminUsers uses the group id they set.
     */
    public final void handleIntentResult(Intent intent) {
        this.readIntentExtras(intent);
        this.getMViewModel()
                .loadAdminUsers(this.getGroupId());
    }

    /**
     * Shared stateless consumer that discards errors, so a failed demotion leaves the local roles
     * and the menu as they were, with nothing reported.
     */
    public static final class IgnoreErrorConsumer<T>
            implements Consumer<Throwable> {

        public static final IgnoreErrorConsumer INSTANCE;

        public final void ignoreError(@NotNull Throwable it) {
        }

        @Override
        public void accept(Throwable it) {
            ignoreError(it);
        }

        static {
            IgnoreErrorConsumer instance = new IgnoreErrorConsumer();
            INSTANCE = instance;
        }
    }
}
