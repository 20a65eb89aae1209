/*
 * Drives the group admin list screen. handleAction sends an intent to initFromIntent, which stores
 * the group id and role, attaches an observer to the view model's admin LiveData and starts the
 * first load; a refresh action reloads for the stored id, and a tapped entry opens the add or
 * remove admin page. Each load result is turned into display items by buildItems, shown with its
 * size, and kept as adminCount for the add page. The view model is created on first use from the
 * view's activity.
 */
package app.chat.group.manage;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.viewmodel.GroupChatAdminInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import groupchat.view.MentionView;
import app.groupmanager.OperateUserItem;
import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import app.core.widgets.toast.ToastUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GroupChatAdminPresenter extends BasePresenter {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Size of the latest loaded admin list; sent as group_admin_num to the add-admin page and zero
     * before any load arrives.
     */
    public int adminCount;
    public final Context context;
    public String groupId = "";
    public String groupName;
    public String groupRole = "";
    /**
     * Admin cap, handed to the view model through setPage and checked by buildItems to drop the
     * add entry once it is reached.
     */
    public int maxAdmins = 5;
    /**
     * Creates the view model on the first getMViewModel call and reuses it after that, so the
     * view's activity is read then, not at construction.
     */
    public final Lazy mViewModel$delegate = LazyKt.lazy(new ViewModelLoader());
    public final MentionView view;

    static {
        PropertyReference1Impl propertyReference1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupChatAdminPresenter.class), "mViewModel", "getMViewModel()Lcom/lorvodex/im/ui/viewmodel/GroupChatAdminInfoViewModel;");
        Reflection.property1(propertyReference1);
        $$delegatedProperties = new KProperty[]{propertyReference1};
    }

    public GroupChatAdminPresenter(MentionView mentionView, Context context2) {
        Intrinsics.checkParameterIsNotNull(mentionView, "view");
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.view = mentionView;
        this.context = context2;
        this.groupName = "";
    }

    /** Creates the view model lazily from the view's activity. */
    private final class ViewModelLoader extends Lambda<GroupChatAdminInfoViewModel> implements Function0<GroupChatAdminInfoViewModel> {
        ViewModelLoader() {
            super(0);
        }

        @Override
        public final GroupChatAdminInfoViewModel invoke() {
            return new ViewModelProvider(getView().getActivity()).get(GroupChatAdminInfoViewModel.class);
        }
    }

    public final GroupChatAdminInfoViewModel getMViewModel() {
        Lazy lazy = this.mViewModel$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (GroupChatAdminInfoViewModel) lazy.getValue();
    }

    public final MentionView getView() {
        return this.view;
    }

    @Override
    public <T> void handleAction(Action<T> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        if (action instanceof ForwardIntentAction) {
            initFromIntent(((ForwardIntentAction) action).getIntent());
        } else if (action instanceof ClearDraftAction) {
            refreshGroup();
        } else if (action instanceof ItemAction) {
            openAdminPage(((ItemAction) action).getItem());
        }
    }

    public final void initFromIntent(Intent intent) {
        // Missing extras become empty strings, keeping groupId and groupRole non-null for the
        // routes and for buildItems.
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
        getMViewModel().setPage(this.maxAdmins);
        ((LiveData) getMViewModel().getAdminLiveData()).observe(this.view.getActivity(), new Observer<ArrayList<User>>() {
            public final void onAdminsLoaded(ArrayList<User> list) {
                // A null list changes nothing, so the shown list and adminCount keep their
                // previous values.
                if (list != null) {
                    getView().showAdminList(buildItems(list), groupName, list.size());
                    getView().setAdminCount(list.size());
                    adminCount = list.size();
                    // A group without admins has nothing to show to non-masters.
                    if (!Intrinsics.areEqual((Object) groupRole, (Object) "master") && adminCount == 0) {
                        ToastUtils.show(R.string.im_group_chat_empty_admin);
                        getView().hideMenu();
                    }
                }
            }

            @Override
            public void onChanged(ArrayList<User> list) {
                onAdminsLoaded(list);
            }
        });
        getMViewModel().loadAdminInfo(this.groupId);
    }

    public final void refreshGroup() {
        getMViewModel().loadAdminInfo(this.groupId);
    }

    /**
     * Type 1 opens the add-admin page with the current adminCount, type 2 the remove-admin page;
     * other types and non-operate items do nothing.
     */
    public final void openAdminPage(Object obj) {
        if (obj instanceof OperateUserItem) {
            int operateType = ((OperateUserItem) obj).getOperateType();
            if (operateType != 1) {
                if (operateType == 2) {
                    Routers.build("xhsdiscover://message/groupchat_remove_admin").withString("group_id", this.groupId).withString("group_role", this.groupRole).open(this.context, 110);
                    return;
                }
                return;
            }
            Routers.build("xhsdiscover://message/groupchat_add_admin").withString("group_id", this.groupId).withString("group_role", this.groupRole).withInt("group_admin_num", this.adminCount).open(this.context, 109);
        }
    }

    /**
     * Returns a new list. Example with maxAdmins 5: a master with 3 admins gets the 3 users, an
     * add entry (3 < 5) and a remove entry (3 > 0); with 5 admins the add entry is dropped; with
     * none only the add entry is left. Admin and normal roles see just the users, and any other
     * role, including a missing one, gets an empty list.
     */
    public final List<Object> buildItems(ArrayList<User> arrayList) {
        ArrayList arrayList2 = new ArrayList();
        String str = this.groupRole;
        // The hash only narrows the choice; the following equals call decides, so a role must
        // match one of the three strings exactly.
        int hashCode = str.hashCode();
        // Only the group master gets the add and remove entries.
        if (hashCode != -1081267614) {
            if (hashCode != -1039745817) {
                if (hashCode == 92668751 && str.equals("admin")) {
                    arrayList2.addAll(arrayList);
                }
            } else if (str.equals("normal")) {
                arrayList2.addAll(arrayList);
            }
        } else if (str.equals("master")) {
            arrayList2.addAll(arrayList);
            if (arrayList.size() < this.maxAdmins) {
                arrayList2.add(new OperateUserItem(1));
            }
            if (arrayList.size() > 0) {
                arrayList2.add(new OperateUserItem(2));
            }
        }
        return arrayList2;
    }
}
