/*
 * Drives the group member list: an intent action fills the group's id, role, name and counts, then
 * a lazily built view model loads the members and an observer pushes them to the SearchView.
 * Invite and remove entries are appended according to the role, and a tap on one opens the
 * matching route. The intent action has to come first, since loading and routing both read the
 * fields it sets.
 */
package app.chat.group.manage;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.viewmodel.GroupChatInfoViewModel;
import groupchat.view.SearchView;
import app.groupmanager.OperateUserItem;
import app.chat.util.ImFeatureSwitch;
import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import app.core.widgets.toast.ToastUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the group info member list; it adds invite and remove entries according to the
 * caller's role.
 */
public final class GroupChatMemberPresenter extends BasePresenter {
    /**
     * Holds the property metadata Kotlin keeps for the delegated mViewModel property;
     * getMViewModel reads its only entry.
     */
    public static final KProperty[] $$delegatedProperties;
    public final Lazy mViewModelDelegate;
    /**
     * The group fields start empty and the counts at 0 and 1000 until readIntentExtras overwrites
     * them from the intent.
     */
    public String groupId = "";
    public String groupRole = "";
    public String groupName = "";
    public int userNum;
    public int userNumLimit = 1000;
    public final SearchView view;
    public final Context context;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupChatMemberPresenter.class), "mViewModel",
                "getMViewModel()Lcom/lorvodex/im/ui/viewmodel/GroupChatInfoViewModel;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    public GroupChatMemberPresenter(SearchView searchView, Context context2) {
        Intrinsics.checkParameterIsNotNull(searchView, "view");
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.view = searchView;
        this.context = context2;
        // Creates the view model from the hosting activity on first use
        final class ViewModelInitializer extends Lambda<GroupChatInfoViewModel> implements Function0<GroupChatInfoViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final GroupChatInfoViewModel invoke() {
                return new ViewModelProvider(GroupChatMemberPresenter.this.getView().getActivity())
                        .get(GroupChatInfoViewModel.class);
            }
        }
        // The view model is created on the first call to getMViewModel and then reused, so the
        // view's activity must be available by then.
        this.mViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    public final GroupChatInfoViewModel getMViewModel() {
        Lazy lazy = this.mViewModelDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (GroupChatInfoViewModel) lazy.getValue();
    }

    @Override
    public <T> void onAction(Action<T> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Actions of any other type are ignored.
        if (action instanceof CaptureIntentAction) {
            // This also starts the member load and observation, so it must come before any
            // ItemAction for routes to carry the real group id.
            readIntentExtras(((CaptureIntentAction) action).getIntent());
        } else if (action instanceof ItemAction) {
            routeOperation(((ItemAction) action).getItem());
        }
    }

    public final void readIntentExtras(Intent intent) {
        String stringExtra = intent.getStringExtra("group_id");
        // A missing string extra becomes empty text rather than null, so later equals and route
        // calls get a non-null value.
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.groupId = stringExtra;
        String stringExtra2 = intent.getStringExtra("group_role");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.groupRole = stringExtra2;
        String stringExtra3 = intent.getStringExtra("group_name");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.groupName = stringExtra3;
        // Missing counts default to 0 members and a limit of 1000.
        this.userNum = intent.getIntExtra("group_user_num", 0);
        this.userNumLimit = intent.getIntExtra("group_user_num_limit", 1000);
        // The member limit doubles as the page size so that one page can hold the whole group.
        getMViewModel().setPageSize(this.userNumLimit);
        // The observer follows the activity's lifecycle; a null list is skipped, and otherwise the
        // view gets the display list, the group name and the count of members alone, without the
        // added entries.
        getMViewModel().getUsersLiveData().observe(this.view.getActivity(), new Observer<ArrayList<User>>() {
            @Override
            public void onChanged(ArrayList<User> list) {
                if (list != null) {
                    getView().showSearchResults(access$buildDisplayList(GroupChatMemberPresenter.this, list),
                            access$getGroupName$p(GroupChatMemberPresenter.this), list.size());
                }
            }
        });
        // Loads the group's members using the view model's default for its second argument.
        GroupChatInfoViewModel.loadUsers$default(getMViewModel(), this.groupId, 0, 2, null);
    }

    /**
     * These static accessors let the anonymous observer reach the presenter's state.
     */
    public static final String access$getGroupName$p(GroupChatMemberPresenter groupChatInfoPresenter2) {
        return groupChatInfoPresenter2.groupName;
    }

    public static final List access$buildDisplayList(GroupChatMemberPresenter groupChatInfoPresenter2, ArrayList arrayList) {
        return groupChatInfoPresenter2.buildDisplayList(arrayList);
    }

    /**
     * Roles other than master, admin or normal yield an empty list, so no members are shown.
     */
    public final List<Object> buildDisplayList(ArrayList<User> arrayList) {
        // An empty role, the default before the intent is read, leaves this list empty.
        ArrayList<Object> arrayList2 = new ArrayList<>();
        String str = this.groupRole;
        // Switch on the role: "master" and "admin" may also remove users, "normal" may only invite
        int hashCode = str.hashCode();
        // The hash only narrows the choice; each branch still compares the string, so only the
        // exact role names match.
        if (hashCode != -1081267614) {
            if (hashCode == -1039745817) {
                if (str.equals("normal")) {
                    // For normal with three members the list holds four items when invite is
                    // permitted, otherwise the three users alone.
                    arrayList2.addAll(arrayList);
                    if (ImFeatureSwitch.INSTANCE.isGroupInvitePermitted()) {
                        // Item 1 is invite and item 2 is remove. Normal members get only invite,
                        // and only when the feature switch permits it.
                        arrayList2.add(new OperateUserItem(1));
                        return arrayList2;
                    }
                }
                return arrayList2;
            }
            if (hashCode != 92668751) {
                return arrayList2;
            }
            if (!str.equals("admin")) {
                return arrayList2;
            }
        } else if (!str.equals("master")) {
            return arrayList2;
        }
        // Reached only for master or admin. With three members and invite permitted the list holds
        // 3 users, invite and remove, five items; with invite off it holds four.
        arrayList2.addAll(arrayList);
        if (ImFeatureSwitch.INSTANCE.isGroupInvitePermitted()) {
            arrayList2.add(new OperateUserItem(1));
        }
        arrayList2.add(new OperateUserItem(2));
        return arrayList2;
    }

    /**
     * Invite is blocked with a toast once userNum reaches userNumLimit. Both routes open with
     * request code 103 so that the result returns to the caller.
     */
    public final void routeOperation(Object obj) {
        if (obj instanceof OperateUserItem) {
            // Anything other than an OperateUserItem, and any type besides 1 and 2, does nothing.
            int operateType = ((OperateUserItem) obj).getOperateType();
            if (operateType != 1) {
                if (operateType == 2) {
                    // Remove passes only the id and role, not the member counts.
                    Routers.build("exampleapp://message/groupchat_remove_user").withString("group_id", this.groupId).withString("group_role", this.groupRole).open(this.context, 103);
                }
            } else if (this.userNumLimit <= this.userNum) {
                ToastUtils.show(R.string.im_group_chat_max_user_num_limit_toast);
            } else {
                Routers.build("exampleapp://message/groupchat_join_user").withString("group_id", this.groupId).withString("group_role", this.groupRole).withInt("group_user_num", this.userNum).withInt("group_user_num_limit", this.userNumLimit).open(this.context, 103);
            }
        }
    }

    /**
     * Returns the SearchView given at construction, which also supplies the activity for the view
     * model and observer.
     */
    public final SearchView getView() {
        return this.view;
    }
}
