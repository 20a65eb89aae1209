/*
 * Lets the user pick group members to mention, building on the parent join-user screen.
 * initPresenter installs a GroupChatManagePresenter and sends it the launching intent. The
 * presenter calls updateSelection, setFilter, setPageSize and showEmpty to update the view.
 * updateSelection keeps the "pick_all" entry and individual picks mutually exclusive. initData and
 * onExit set the enter and exit transitions, and confirm taps become an EmptyAction.
 */
package com.lorvodex.im.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.chat.group.manage.EmptyAction;
import app.chat.group.manage.GroupChatManagePresenter;
import app.chat.group.manage.SendIntentAction;

import com.lorvodex.chatbase.bean.FollowUserBean;
import com.lorvodex.im.R;
import com.lorvodex.widgets.recyclerviewwidget.LoadMoreRecycleView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.groupmanager.ChatListItem;
import app.core.utils.view.ViewUtils;
import app.core.widgets.toast.ToastUtils;
import app.base.mvp.BasePresenter;

public final class GroupChatAtUserActivity extends GroupChatJoinUserActivity {
    /**
     * Lazy id-to-View cache, same rules as the other screens.
     */
    public HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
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
    public void onExit() {
        // Exit transition uses the fade-in and bottom-out pair.
        overridePendingTransition(R.anim.im_chat_fade_in, R.anim.im_chat_bottom_out);
    }

    @Override
    public void initData() {
        // Enter transition uses the bottom-in and fade-out pair.
        overridePendingTransition(R.anim.im_chat_bottom_in, R.anim.im_chat_fade_out);
    }

    @Override
    public void initPresenter() {
        setPresenter(new GroupChatManagePresenter(this, this));
        BasePresenter presenter = getPresenter();
        if (!(presenter instanceof GroupChatManagePresenter)) {
            presenter = null;
        }
        GroupChatManagePresenter groupChatManagePresenter = (GroupChatManagePresenter) presenter;
        if (groupChatManagePresenter != null) {
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            // The launching intent reaches the presenter only if the stored presenter is a
            // GroupChatManagePresenter.
            groupChatManagePresenter.handleAction(new SendIntentAction(intent));
        }
    }

    @Override
    public void showEmpty() {
        ViewUtils.show((LinearLayout) _$_findCachedViewById(R.id.emptyUserView));
        ViewUtils.hide((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView));
        TextView textView = (TextView) _$_findCachedViewById(R.id.emptyTipTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "emptyTipTextView");
        textView.setText(getString(R.string.im_group_chat_remove_user_empty));
    }

    @Override
    public void updateSelection(ChatListItem chatListItem, boolean picked) {
        Intrinsics.checkParameterIsNotNull(chatListItem, "user");
        boolean pickAll = false;
        // Every entry is cast to FollowUserBean, so any other ChatListItem type makes this throw a
        // ClassCastException.
        if (Intrinsics.areEqual(((FollowUserBean) chatListItem).getId(), "pick_all") && picked) {
            pickAll = true;
        }
        // Entries matching the toggled id take its state. Picking someone unpicks a picked
        // "pick_all" entry, and picking "pick_all" unpicks every other picked entry. Example: with
        // users A and B picked, picking "pick_all" clears both. Unpicking someone sets an
        // already-picked "pick_all" to true again, which leaves it picked. indexOf returns the
        // first equal entry's position for the refresh.
        for (ChatListItem item : getUserAdapter().getMData()) {
            if (Intrinsics.areEqual(((FollowUserBean) item).getId(), ((FollowUserBean) chatListItem).getId())) {
                item.setPicked(picked);
                getUserAdapter().notifyItemChanged(getUserAdapter().getMData().indexOf(item));
            } else {
                if (Intrinsics.areEqual(((FollowUserBean) item).getId(), "pick_all") && item.isPicked()) {
                    item.setPicked(!picked);
                    getUserAdapter().notifyItemChanged(getUserAdapter().getMData().indexOf(item));
                }
                if (pickAll && item.isPicked()) {
                    item.setPicked(!picked);
                    getUserAdapter().notifyItemChanged(getUserAdapter().getMData().indexOf(item));
                }
            }
        }
    }

    @Override
    public void setPageSize(int type) {
        // Only type 1 shows the toast, with a limit of 20 formatted into its text.
        if (type == 1) {
            ToastUtils.show(getString(R.string.im_group_chat_at_user_max_num_limit_toast, new Object[]{Integer.valueOf(20)}));
        }
    }

    @Override
    public void setFilter(boolean picked, int count) {
        // The parent filter logic runs first. The bottom bar, the picked list and the all-picked
        // label then follow picked, and the confirm button shows count.
        super.setFilter(picked, count);
        ViewUtils.showIf$default((RelativeLayout) _$_findCachedViewById(R.id.bottomPickedUserRl), picked, null, 2, null);
        TextView textView = (TextView) _$_findCachedViewById(R.id.confirmOperation);
        Intrinsics.checkExpressionValueIsNotNull(textView, "confirmOperation");
        textView.setText(getString(R.string.im_group_chat_manage_user_done, new Object[]{Integer.valueOf(count)}));
        ViewUtils.setVisible(_$_findCachedViewById(R.id.bottomUserRecyclerView), picked);
        ViewUtils.showIf$default((TextView) _$_findCachedViewById(R.id.bottomAllUserPickedTv), picked, null, 2, null);
    }

    @Override
    public void initView() {
        super.initView();
        ViewUtils.hide((ImageView) _$_findCachedViewById(R.id.backIv));
        ViewUtils.show((TextView) _$_findCachedViewById(R.id.back_title));
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_title");
        textView.setText(getString(R.string.im_group_chat_at_user));
        AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.userSearchEditTextView);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "userSearchEditTextView");
        appCompatEditText.setHint(getString(R.string.im_search));
        ((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView)).setOnLastItemVisibleListener(AtUserLastItemListener.INSTANCE);
        ((TextView) _$_findCachedViewById(R.id.confirmOperation)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Confirm taps send an EmptyAction to the presenter.
                GroupChatAtUserActivity.this.getPresenter().handleAction(new EmptyAction());
            }
        });
    }
}
