/*
 * Shows a group's members in a five-column grid whose last cell is an "end" marker spanning a full
 * row. onCreate inflates the layout and runs initView, which wires the back button, adapter, grid
 * layout and spacing, then hands the launch intent to the presenter as a CaptureIntentAction.
 * Member lists arrive through the SearchView callback showSearchResults: the first list fills the
 * shared adapter data directly, and later lists are diffed against it. Item taps flow from the
 * adapter through itemClickListener to the presenter as ItemAction. Views are looked up through a
 * per-activity id cache, and the presenter is destroyed with the activity.
 */
package com.lorvodex.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.GroupChatUsersRecyclerViewAdapter;
import com.lorvodex.im.ui.view.ChatAverageItemDecoration;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.chat.group.manage.CaptureIntentAction;
import app.chat.group.manage.GroupChatMemberPresenter;
import app.chat.group.manage.ItemAction;
import groupchat.view.SearchView;
import app.groupmanager.OperateUserItem;
import lib.app.utils.screen.ScreenUtils2;

/**
 * 群成员页面
 */
public final class GroupChatMemberActivity extends BaseActivity implements SearchView {

    /**
     * Receives every action this screen dispatches (the launch intent and item taps) and is
     * released in onDestroy.
     */
    public final GroupChatMemberPresenter presenter = new GroupChatMemberPresenter(this, this);

    /**
     * Kotlin-style two-argument callback handed to the adapter; it must return Unit.INSTANCE
     * because the function type returns Unit.
     */
    public final Function2<View, Object, Unit> itemClickListener = new Function2<View, Object, Unit>() {
        @Override
        public Unit invoke(View view, Object o) {
            onItemClick(view, o);
            return Unit.INSTANCE;
        }

        // Wraps whatever object the adapter reports as tapped in an ItemAction and leaves the
        // handling to the presenter.
        public final void onItemClick(View view, Object item) {
            presenter.dispatch(new ItemAction(item));
        }
    };

    /**
     * Field initializers run in declaration order, so itemClickListener is already set when it is
     * passed here; the adapter starts with an empty list that showSearchResults fills.
     */
    public final GroupChatUsersRecyclerViewAdapter adapter = new GroupChatUsersRecyclerViewAdapter(new ArrayList(), this.itemClickListener);
    /**
     * Map from view id to View, created on the first lookup and used only by _$_findCachedViewById
     * and _$_clearFindViewByIdCache.
     */
    public HashMap cachedViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_group_chat_member_layout);
        // Must follow setContentView, since every lookup in initView searches the inflated layout.
        initView();
    }

    public final void initView() {
        ((ImageView) _$_findCachedViewById(R.id.backIv)).setOnClickListener(view -> finish());
        RecyclerView group_chat_user_rv = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
        group_chat_user_rv.setAdapter(this.adapter);
        RecyclerView group_chat_user_rv2 = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
        // With no item animator, the updates dispatched from DiffUtil apply without change
        // animations.
        group_chat_user_rv2.setItemAnimator(null);
        RecyclerView group_chat_user_rv3 = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
        // Five columns; the span lookup and the item decoration below both assume this count of 5.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // the trailing "end" item takes a whole row
            @Override
            public int getSpanSize(int position) {
                // Positions index straight into the adapter data, so the data list must match what
                // the adapter shows; with 12 members plus "end", position 12 takes all 5 spans and
                // sits on its own row.
                if (Intrinsics.areEqual(GroupChatMemberActivity.this.adapter.getMData().get(position), "end")) {
                    return 5;
                }
                return 1;
            }
        });
        ((RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv)).addItemDecoration(new ChatAverageItemDecoration(ScreenUtils2.dp2px(15.0f), 0, 5));
        // The launch intent goes to the presenter only after the adapter is attached; the layout
        // manager is set just afterwards.
        GroupChatMemberPresenter groupChatInfoPresenter2 = this.presenter;
        Intent intent = getIntent();
        groupChatInfoPresenter2.dispatch(new CaptureIntentAction(intent));
        group_chat_user_rv3.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 103 is handled: the OK result is passed on to this
        // screen's caller and the screen closes; other results are ignored.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the framework's own teardown.
        this.presenter.destroy();
    }

    @Override
    public void showSearchResults(List<? extends Object> users, String groupName, int size) {
        TextView tv_title = (TextView) _$_findCachedViewById(R.id.tv_title);
        // The count in the title comes from the size argument, not from the length of users.
        tv_title.setText(getString(R.string.im_group_chat_member, new Object[]{Integer.valueOf(size)}));
        RecyclerView group_chat_user_rv = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
        RecyclerView.Adapter adapter2 = group_chat_user_rv.getAdapter();
        // Reattaches the shared adapter if the list has none, so the updates below are visible.
        if (adapter2 == null) {
            RecyclerView group_chat_user_rv2 = (RecyclerView) _$_findCachedViewById(R.id.group_chat_user_rv);
            group_chat_user_rv2.setAdapter(this.adapter);
        }
        // Empty data means the first load, because every fill appends "end"; it gets a full
        // refresh instead of a diff.
        if (this.adapter.getMData().isEmpty()) {
            this.adapter.getMData().addAll(users);
            this.adapter.getMData().add("end");
            this.adapter.notifyDataSetChanged();
            return;
        }
        // The diff is computed while the adapter data still holds the old list, so it must run
        // before the clear below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                // Both sizes count the trailing "end" item, which the data below appends after
                // the users.
                return GroupChatMemberActivity.this.adapter.getMData().size();
            }

            @Override
            public int getNewListSize() {
                // The extra item is the "end" marker appended after the users.
                return users.size() + 1;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = GroupChatMemberActivity.this.adapter.getMData().get(oldItemPosition);
                // New positions past the users map to the marker; with 3 users, positions 0–2 are
                // users and position 3 is "end".
                Object newItem = newItemPosition < users.size() ? users.get(newItemPosition) : "end";
                if ((oldItem instanceof User) && (newItem instanceof User)) {
                    return Intrinsics.areEqual(((User) oldItem).getUserId(), ((User) newItem).getUserId());
                }
                if ((oldItem instanceof OperateUserItem) && (newItem instanceof OperateUserItem) && ((OperateUserItem) oldItem).getOperateType() == ((OperateUserItem) newItem).getOperateType()) {
                    return true;
                }
                // Any other pair, including "end" against "end", is not treated as the same item,
                // so DiffUtil reports the marker as removed and re-inserted.
                return false;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = GroupChatMemberActivity.this.adapter.getMData().get(oldItemPosition);
                Object newItem = newItemPosition < users.size() ? users.get(newItemPosition) : "end";
                if ((oldItem instanceof User) && (newItem instanceof User)) {
                    // A member is rebound only when its avatar or nickname changes; other User
                    // fields are not compared.
                    return Intrinsics.areEqual((Object) ((User) oldItem).getAvatar(), (Object) ((User) newItem).getAvatar()) && Intrinsics.areEqual((Object) ((User) oldItem).getNickname(), (Object) ((User) newItem).getNickname());
                }
                if ((oldItem instanceof OperateUserItem) && (newItem instanceof OperateUserItem) && ((OperateUserItem) oldItem).getOperateType() == ((OperateUserItem) newItem).getOperateType()) {
                    return true;
                }
                return false;
            }
        });
        // Replaces the contents of the same list the adapter reads, then dispatches the diff, so
        // rebinding reads the new items.
        ArrayList<Object> data = this.adapter.getMData();
        data.clear();
        data.addAll(users);
        data.add("end");
        diffResult.dispatchUpdatesTo(this.adapter);
    }

    @Override
    public GroupChatMemberActivity getActivity() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * On a miss, or when a null was stored, it calls findViewById and stores the result; a stored
     * null is therefore looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * After clearing, the next lookup of each id goes back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
