/*
 * Drives a member-picking screen for a group chat. It reads the group's id, role, member count and
 * size cap from an Intent, then binds the view model's LiveData streams so that list, preview,
 * menu, input and filter state flow into the ChatListView. User input arrives as Action objects in
 * onAction, which searches, pages, toggles picks under a size cap, or sends the picked ids to join
 * the group. After a join with a non-null result it reloads the member info into the local message
 * database and posts an updateGroupInfo event. The view model is created lazily from the view's
 * activity.
 */
package app.chat.group.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.chatbase.bean.GroupChatUserInfo;
import com.lorvodex.chatbase.bean.GroupChatUserInfoBean;
import com.lorvodex.chatbase.bean.convert.UserEntityConvert;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.ui.viewmodel.GroupChatManageUserViewModel;
import groupchat.view.ChatListView;
import app.groupmanager.ChatListItem;
import app.util.bus.EventBus;
import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;

public class GroupChatManageUserPresenter extends BasePresenter {
    /**
     * Holds the Kotlin property metadata for the lazily delegated mViewModel, one entry at index
     * 0.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Creates the GroupChatManageUserViewModel on the first getMViewModel call and returns that
     * same instance afterwards.
     */
    public final Lazy mViewModelDelegate;
    /**
     * True while a non-empty member search is active; it decides whether an empty list shows the
     * search-empty state or the plain empty state.
     */
    public boolean searchMode;
    /**
     * Set when a member search or its reset starts; the next non-null user list hides the progress
     * and clears this flag.
     */
    public boolean needsRefresh;
    /**
     * Empty until readIntentExtras runs; a missing extra also leaves it empty.
     */
    public String groupId = "";
    public String groupRole = "";
    /**
     * Current member count from the intent, 0 if absent; together with userNumLimit it gives the
     * room left for picks.
     */
    public int groupUserNum;
    /**
     * Group size cap, 1000 unless the intent says otherwise; it is also passed to the view model
     * as the member page size.
     */
    public int userNumLimit = 1000;
    public final ChatListView view;
    public final Context context;

    static {
        // Builds the metadata for the delegated mViewModel property and registers it with Kotlin
        // reflection.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupChatManageUserPresenter.class), "mViewModel",
                "getMViewModel()Lcom/lorvodex/im/ui/viewmodel/GroupChatManageUserViewModel;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
        // Creates a Companion and keeps no reference to it.
        new Companion(null);
    }

    public GroupChatManageUserPresenter(ChatListView view2, Context context2) {
        // Both arguments are required; a null value throws at once from the Kotlin null check.
        Intrinsics.checkParameterIsNotNull(view2, "view");
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.view = view2;
        this.context = context2;
        // Creates the view model from the hosting activity on first use
        final class ViewModelInitializer extends Lambda<GroupChatManageUserViewModel> implements Function0<GroupChatManageUserViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final GroupChatManageUserViewModel invoke() {
                return new ViewModelProvider(GroupChatManageUserPresenter.this.getView().getActivity())
                        .get(GroupChatManageUserViewModel.class);
            }
        }
        // No view model exists yet; the first getMViewModel call runs the initializer, which needs
        // getView().getActivity() to return the hosting activity.
        this.mViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    public final boolean isNeedsRefresh() {
        return this.needsRefresh;
    }

    public final void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /**
     * Returns the lazily created view model; the metadata lookup has no effect on the result.
     */
    public final GroupChatManageUserViewModel getMViewModel() {
        Lazy lazy = this.mViewModelDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (GroupChatManageUserViewModel) lazy.getValue();
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getGroupRole() {
        return this.groupRole;
    }

    public final ChatListView getView() {
        return this.view;
    }

    public final boolean isSearchMode() {
        return this.searchMode;
    }

    public final void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Must run before any search, pick or join, since those read groupId, groupUserNum and
     * userNumLimit. Missing string extras become empty strings, a missing count becomes 0 and a
     * missing cap becomes 1000. Each observer below uses the view's activity as its lifecycle
     * owner, so it receives updates only while that activity is active.
     */
    public final void readIntentExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        String stringExtra = intent.getStringExtra("group_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.groupId = stringExtra;
        String stringExtra2 = intent.getStringExtra("group_role");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.groupRole = stringExtra2;
        this.groupUserNum = intent.getIntExtra("group_user_num", 0);
        this.userNumLimit = intent.getIntExtra("group_user_num_limit", 1000);
        // The member page size follows the group cap; for example it is 500 when the intent
        // carries group_user_num_limit=500.
        getMViewModel().setMemberPageSize(this.userNumLimit);
        getMViewModel().getUserList().observe(this.view.getActivity(), new Observer<ArrayList<ChatListItem>>() {
            @Override
            public void onChanged(ArrayList<ChatListItem> list) {
                // A null list is ignored; otherwise the items are shown first, and then the
                // progress and empty states are settled.
                if (list != null) {
                    getView().showItems(list);
                    // Only the first list after a search or a reset hides the progress; later
                    // lists leave it alone.
                    if (isNeedsRefresh()) {
                        getView().hideProgress();
                        setNeedsRefresh(false);
                    }
                    // An empty list shows the search-empty state in search mode and the plain
                    // empty state otherwise; a non-empty list shows neither.
                    if (isSearchMode() && list.isEmpty()) {
                        getView().showSearchEmpty();
                        return;
                    }
                    if (!isSearchMode() && list.isEmpty()) {
                        getView().showEmpty();
                    }
                }
            }
        });
        getMViewModel().getPickedUserList().observe(this.view.getActivity(), new Observer<ArrayList<ChatListItem>>() {
            @Override
            public void onChanged(ArrayList<ChatListItem> list) {
                if (list != null) {
                    // Picked users are shown as previews each time the picked list changes.
                    getView().showPreviews(list);
                }
            }
        });
        getMViewModel().getNoMore().observe(this.view.getActivity(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean empty) {
                if (empty != null) {
                    // The noMore flag is passed straight through as the menu's enabled state.
                    getView().setMenuEnabled(empty);
                }
            }
        });
        getMViewModel().getLoading().observe(this.view.getActivity(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loading) {
                if (loading != null) {
                    // The loading flag is passed as-is to setInputEnabled.
                    getView().setInputEnabled(loading.booleanValue());
                }
            }
        });
        getMViewModel().getPickAll().observe(this.view.getActivity(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean selectAll) {
                if (selectAll != null) {
                    // The select-all state goes to the filter together with the view model's group
                    // user count.
                    getView().setFilter(selectAll.booleanValue(), getMViewModel().getGroupUserCount());
                }
            }
        });
    }

    public final void onIntentReceived(Intent intent) {
        // Reads the extras first, so that loadFriends gets the new groupId rather than the
        // previous or empty one.
        readIntentExtras(intent);
        getMViewModel().loadFriends(this.groupId);
    }

    @Override
    public <T> void onAction(Action<T> action) {
        // Dispatches on the action's class. The first chain, the ChatUserAction check and the last
        // chain are separate ifs, so each action is tested against all three.
        Intrinsics.checkParameterIsNotNull(action, "action");
        if (action instanceof DismissAction) {
            // A dismiss reloads the view.
            this.view.reload();
        } else if (action instanceof UserClickAction) {
            // Clicking a user removes it from the view model's selection and shows it as unpicked
            // in the view.
            getMViewModel().deselectUser(((UserClickAction) action).getUser());
            this.view.updateSelection(((UserClickAction) action).getUser(), false);
        } else if (action instanceof KeywordAction) {
            // An empty keyword pages the plain friend list; any other keyword pages the search
            // results for that keyword.
            if (((KeywordAction) action).getKeyword().length() == 0) {
                getMViewModel().loadMoreFriends();
                return;
            }
            getMViewModel().loadMoreSearchResults(((KeywordAction) action).getKeyword());
        } else if (action instanceof MemberSearchKeywordAction) {
            // Clearing the member search leaves search mode and refreshes the full list;
            // needsRefresh makes the next list hide the progress.
            if (((MemberSearchKeywordAction) action).getKeyword().length() == 0) {
                this.searchMode = false;
                this.needsRefresh = true;
                getMViewModel().refreshFriends();
                return;
            }
            // A non-empty keyword enters search mode, so an empty result shows the search-empty
            // state.
            this.searchMode = true;
            this.needsRefresh = true;
            getMViewModel().searchUsers(((MemberSearchKeywordAction) action).getKeyword());
        }
        if (action instanceof ChatUserAction) {
            // Fixed users are never toggled and cause no view update.
            if (((ChatUserAction) action).getUser().isFixed()) {
                return;
            }
            // At most 20 users per pick, and no more than the group has room for
            if (((ChatUserAction) action).getUser().isPicked() || (getMViewModel().getSelectedUsers().size() < 20 && getMViewModel().getSelectedUsers().size() < this.userNumLimit - this.groupUserNum)) {
                ((ChatUserAction) action).getUser().setPicked(!((ChatUserAction) action).getUser().isPicked());
                // The user's new picked flag decides whether it is added to or removed from the
                // view model's selection.
                if (((ChatUserAction) action).getUser().isPicked()) {
                    getMViewModel().addSelectedUser(((ChatUserAction) action).getUser());
                } else {
                    getMViewModel().deselectUser(((ChatUserAction) action).getUser());
                }
                // The view is given the new state, so a newly picked user is marked and an
                // unpicked one is cleared.
                this.view.updateSelection(((ChatUserAction) action).getUser(), ((ChatUserAction) action).getUser().isPicked());
                return;
            } else if (((ChatUserAction) action).getUser().isPicked() || getMViewModel().getSelectedUsers().size() < 20) {
                this.view.setPageSize(2);
                return;
            } else {
                this.view.setPageSize(1);
                return;
            }
        }
        if (action instanceof UserPlaceholderAction) {
            // Sends the ids of all selected users to the view model's join call for this group.
            Observable addUsersObservable = getMViewModel().joinGroupByAdmin(this.groupId, getPickedUserIds());
            // UNBOUND ties the subscription to no lifecycle, so it runs until the stream ends.
            ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
            Object addUsersProxy = addUsersObservable.as(AutoDispose.autoDisposable(scopeProvider));
            ((ObservableSubscribeProxy) addUsersProxy).subscribe(new Consumer<Object>() {
                @Override
                public final void accept(Object result) {
                    // A null result skips the member reload, the event and hiding the menu.
                    if (result != null) {
                        // The reloaded member info is observed on the main thread.
                        Observable loadObservable = getMViewModel().loadGroupUserInfo(getGroupId()).observeOn(AndroidSchedulers.mainThread());
                        ScopeProvider loadScopeProvider = ScopeProvider.UNBOUND;
                        Object loadProxy = loadObservable.as(AutoDispose.autoDisposable(loadScopeProvider));
                        ((ObservableSubscribeProxy) loadProxy).subscribe(new Consumer<GroupChatUserInfoBean>() {
                            @Override
                            public final void accept(GroupChatUserInfoBean bean) {
                                // With no database manager instance, the fetched members are not
                                // stored.
                                MsgDbManager manager = MsgDbManager.Companion.getInstance();
                                if (manager != null) {
                                    String currentGroupId = getGroupId();
                                    // Stores the group's members as User entities tagged with this
                                    // group id.
                                    manager.saveUsers(currentGroupId, convertToUsers(getGroupId(), bean.getUserInfos()));
                                }
                            }
                        }, AddUsersLoadErrorConsumer.INSTANCE);
                        // These steps run right after the member reload is subscribed, without
                        // waiting for it to finish.
                        EventBus.post(new Event("updateGroupInfo", new Bundle()));
                        getView().hideMenu();
                    }
                }
            }, AddUsersErrorConsumer.INSTANCE);
        } else if (action instanceof ShareIntentAction) {
            // Treats a share intent like a new launch: it reads the extras and loads the friends
            // again.
            onIntentReceived(((ShareIntentAction) action).getIntent());
        }
    }

    /**
     * Builds one new User for each member info, in list order, each tagged with the group id str.
     * An empty list gives an empty result, and a null list throws NullPointerException.
     */
    public final ArrayList<User> convertToUsers(String str, ArrayList<GroupChatUserInfo> arrayList) {
        ArrayList<User> arrayList2 = new ArrayList<>();
        Iterator<GroupChatUserInfo> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(UserEntityConvert.convertToUserEntity(it.next(), str, new User()));
        }
        return arrayList2;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Collects the id of each selected user in the order getSelectedUsers returns them; with none
     * selected it returns an empty list.
     */
    public final ArrayList<String> getPickedUserIds() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (ChatListItem id : getMViewModel().getSelectedUsers()) {
            arrayList.add(id.getId());
        }
        return arrayList;
    }

    /**
     * Has no members; only the static initializer creates an instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
