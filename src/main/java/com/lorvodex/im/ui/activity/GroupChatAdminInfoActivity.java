/*
 * Shows a group's admins in a five-column grid and turns user input into actions for a
 * GroupChatAdminPresenter, which calls back through showAdminList, setAdminCount and hideMenu.
 * onCreate inflates the layout, then initView sets up the grid and sends the launching intent to
 * the presenter. Item taps become ItemAction, and a RESULT_OK return for request code 109 or 110
 * becomes ClearDraftAction. showAdminList fills the adapter directly the first time and later
 * replaces its data through a DiffUtil result. The presenter is destroyed in onDestroy.
 */
package com.lorvodex.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.group.manage.ClearDraftAction;
import app.chat.group.manage.ForwardIntentAction;
import app.chat.group.manage.GroupChatAdminPresenter;
import app.chat.group.manage.ItemAction;

import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.GroupChatUsersRecyclerViewAdapter;
import com.lorvodex.im.ui.view.ChatAverageItemDecoration;
import com.lorvodex.xhstheme.arch.BaseActivity;

import groupchat.view.MentionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.groupmanager.OperateUserItem;
import app.common.utils.display.ScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupChatAdminInfoActivity extends BaseActivity implements MentionView {
    /**
     * Built when the activity object is constructed, before onCreate, so it exists for every
     * callback that follows.
     */
    public final GroupChatAdminPresenter presenter = new GroupChatAdminPresenter(this, this);
    /**
     * Passed to the adapter; each tap on an item is turned into an ItemAction carrying that item.
     */
    public final Function2<View, Object, Unit> itemClickListener;
    /**
     * Starts with an empty list; its mData is the single list read by the grid, the DiffUtil
     * callback and the span lookup.
     */
    public final GroupChatUsersRecyclerViewAdapter userAdapter;
    public HashMap viewCache;

    static {
        // Creates a Companion and discards it; the class holds no state.
        new Companion(null);
    }

    /**
     * The listener is assigned before the adapter because the adapter constructor takes it.
     */
    public GroupChatAdminInfoActivity() {
        final class ItemClickLambda extends Lambda<Unit> implements Function2<View, Object, Unit> {
            public ItemClickLambda() {
                super(2);
            }

            public final void onItemClick(View view, Object item) {
                // The tapped view is unused, but a null view or item makes these checks throw.
                Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(item, "item");
                GroupChatAdminInfoActivity.access$getPresenter$p(GroupChatAdminInfoActivity.this).handleAction(new ItemAction(item));
            }

            @Override
            public Unit invoke(View view, Object item) {
                onItemClick(view, item);
                return Unit.INSTANCE;
            }
        }
        this.itemClickListener = new ItemClickLambda();
        this.userAdapter = new GroupChatUsersRecyclerViewAdapter(new ArrayList<>(), this.itemClickListener);
    }

    /**
     * Static accessors that the nested callbacks below use to reach the presenter and adapter.
     */
    public static final GroupChatAdminPresenter access$getPresenter$p(GroupChatAdminInfoActivity activity) {
        return activity.presenter;
    }

    public static final GroupChatUsersRecyclerViewAdapter access$getUserAdapter$p(GroupChatAdminInfoActivity activity) {
        return activity.userAdapter;
    }

    /**
     * Only defers to the base finish.
     */
    @Override
    public void finish() {
        super.finish();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same lazy id cache as the other screens: a hit returns the stored View, and a miss or a
     * stored null falls back to findViewById.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void showAdminList(final List<? extends Object> users, String groupName, int count) {
        // groupName and count must be non-null, but neither is used for display here.
        Intrinsics.checkParameterIsNotNull(users, "users");
        Intrinsics.checkParameterIsNotNull(groupName, "groupName");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "group_chat_user_rv");
        // Attaches the adapter only if the list has none yet.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "group_chat_user_rv");
            recyclerView2.setAdapter(this.userAdapter);
        }
        // First fill: with an empty adapter the users are copied in with a full refresh and no
        // diff, so an empty users list also leaves the grid empty.
        if (this.userAdapter.getMData().isEmpty()) {
            this.userAdapter.getMData().addAll(users);
            this.userAdapter.notifyDataSetChanged();
            return;
        }
        // The diff must be computed before mData is replaced, because the callback reads the old
        // list from mData; clearing first would make the old size 0.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = GroupChatAdminInfoActivity.access$getUserAdapter$p(GroupChatAdminInfoActivity.this).getMData().get(oldItemPosition);
                Intrinsics.checkExpressionValueIsNotNull(oldItem, "userAdapter.mData[oldItemPosition]");
                Object newItem = users.get(newItemPosition);
                // Contents match when two Users share avatar and nickname, or two OperateUserItems
                // share an operate type; mixed or other types never match. For example, the same
                // userId with a new nickname is the same item with changed contents, so it is
                // rebound rather than moved.
                if (oldItem instanceof User && newItem instanceof User) {
                    User oldUser = (User) oldItem;
                    User newUser = (User) newItem;
                    if (Intrinsics.areEqual(oldUser.getAvatar(), newUser.getAvatar())
                            && Intrinsics.areEqual(oldUser.getNickname(), newUser.getNickname())) {
                        return true;
                    }
                } else {
                    if (!(oldItem instanceof OperateUserItem) || !(newItem instanceof OperateUserItem)) {
                        return false;
                    }
                    if (((OperateUserItem) oldItem).getOperateType() == ((OperateUserItem) newItem).getOperateType()) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = GroupChatAdminInfoActivity.access$getUserAdapter$p(GroupChatAdminInfoActivity.this).getMData().get(oldItemPosition);
                Intrinsics.checkExpressionValueIsNotNull(oldItem, "userAdapter.mData[oldItemPosition]");
                Object newItem = users.get(newItemPosition);
                if (oldItem instanceof User && newItem instanceof User) {
                    // Users are the same item when their userIds are equal. OperateUserItems match
                    // on operate type. Anything else, such as the "end" string, never matches, so
                    // it is treated as removed and reinserted.
                    return Intrinsics.areEqual(((User) oldItem).getUserId(), ((User) newItem).getUserId());
                }
                return oldItem instanceof OperateUserItem
                        && newItem instanceof OperateUserItem
                        && ((OperateUserItem) oldItem).getOperateType() == ((OperateUserItem) newItem).getOperateType();
            }

            @Override
            public int getNewListSize() {
                return users.size();
            }

            @Override
            public int getOldListSize() {
                return GroupChatAdminInfoActivity.access$getUserAdapter$p(GroupChatAdminInfoActivity.this).getMData().size();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(o\u2026         }\n            })");
        // The list is swapped before dispatching, so the adapter binds the new users when the
        // updates arrive.
        ArrayList mData = this.userAdapter.getMData();
        mData.clear();
        mData.addAll(users);
        diffResult.dispatchUpdatesTo(this.userAdapter);
    }

    @Override
    public GroupChatAdminInfoActivity getActivity() {
        return this;
    }

    @Override
    public void hideMenu() {
        // The caller receives RESULT_OK before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    public final void initView() {
        ((ImageView) _$_findCachedViewById(R.id.backIv)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupChatAdminInfoActivity.this.finish();
            }
        });
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_title");
        textView.setText(getString(R.string.im_group_chat_manage_admin_name));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "group_chat_user_rv");
        // Attached here already, so the null-adapter check in showAdminList normally finds it set.
        recyclerView.setAdapter(this.userAdapter);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "group_chat_user_rv");
        // With no item animator, the DiffUtil updates apply without change animations.
        recyclerView2.setItemAnimator(null);
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "group_chat_user_rv");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        // The "end" item spans the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span lookup reads the same mData by position, so it must stay in step with
                // the adapter; "end" takes all 5 columns, and every other entry takes one.
                if (Intrinsics.areEqual(GroupChatAdminInfoActivity.access$getUserAdapter$p(GroupChatAdminInfoActivity.this).getMData().get(position), "end")) {
                    return 5;
                }
                return 1;
            }
        });
        ((RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv)).addItemDecoration(new ChatAverageItemDecoration(ScreenUtils.dp2px(15.0f), 0, 5));
        recyclerView3.setLayoutManager(gridLayoutManager);
        GroupChatAdminPresenter groupChatAdminPresenter = this.presenter;
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // The intent goes to the presenter last, once the grid is fully configured for its
        // callbacks.
        groupChatAdminPresenter.handleAction(new ForwardIntentAction(intent));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both request codes clear the draft only on RESULT_OK; any other code or result does
        // nothing.
        if (requestCode != 109) {
            if (requestCode == 110 && resultCode == RESULT_OK) {
                this.presenter.handleAction(new ClearDraftAction());
            }
        } else if (resultCode == RESULT_OK) {
            this.presenter.handleAction(new ClearDraftAction());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initView, because every cached lookup reads from it.
        setContentView(R.layout.im_group_chat_admin_layout);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown.
        this.presenter.destroy();
    }

    @Override
    public void setAdminCount(int count) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.group_chat_admin_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "group_chat_admin_title");
        // The admin count is formatted into the header text.
        textView.setText(getString(R.string.im_group_chat_manage_admin_count, new Object[]{Integer.valueOf(count)}));
    }
}
