/*
 * Adapts the GroupChatJoinUserActivity list screen for removing members from a group. It overrides
 * the parent's hooks to install a GroupMemberPresenter and pass it the launch intent as a
 * PickImageIntentAction. It also sets the member-removal title, search hint and empty-state texts.
 * Loading more on scroll is turned off with LastItemVisibleNoOp, and the confirm button dispatches
 * a RefreshStateAction.
 */
package com.lorvodex.im.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorvodex.im.R;
import com.lorvodex.widgets.recyclerviewwidget.LoadMoreRecycleView;

import java.util.HashMap;

import app.base.mvp.BasePresenter;
import app.chat.group.manage.GroupMemberPresenter;
import app.chat.group.manage.PickImageIntentAction;
import app.chat.group.manage.RefreshStateAction;
import app.core.utils.view.ViewUtils;

public final class GroupChatRemoveUserActivity extends GroupChatJoinUserActivity {
    public HashMap _$_findViewCache;

    @Override
    public void initPresenter() {
        // When getPresenter does not return a GroupMemberPresenter, including null, the cast
        // yields null and no intent action is sent.
        setPresenter(new GroupMemberPresenter(this, this));
        BasePresenter basePresenter = getPresenter();
        if (!(basePresenter instanceof GroupMemberPresenter)) {
            basePresenter = null;
        }
        GroupMemberPresenter groupMemberPresenter = (GroupMemberPresenter) basePresenter;
        if (groupMemberPresenter != null) {
            Intent intent = getIntent();
            groupMemberPresenter.dispatch(new PickImageIntentAction(intent));
        }
    }

    @Override
    public void showEmpty() {
        ViewUtils.show((LinearLayout) _$_findCachedViewById(R.id.emptyUserView));
        ViewUtils.hide((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView));
        TextView textView = (TextView) _$_findCachedViewById(R.id.emptyTipTextView);
        textView.setText(getString(R.string.im_group_chat_remove_user_empty));
    }

    @Override
    public void showSearchEmpty() {
        ViewUtils.show((LinearLayout) _$_findCachedViewById(R.id.emptyUserView));
        ViewUtils.hide((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView));
        TextView textView = (TextView) _$_findCachedViewById(R.id.emptyTipTextView);
        textView.setText(getString(R.string.im_group_chat_remove_user_search_empty));
    }

    @Override
    public void initView() {
        // Keeps the parent's view setup, including its back icon and search bar, and changes only
        // texts and listeners.
        super.initView();
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
        textView.setText(getString(R.string.im_group_chat_remove_user));
        AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.userSearchEditTextView);
        appCompatEditText.setHint(getString(R.string.im_search_member));
        ((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView)).setOnLastItemVisibleListener(LastItemVisibleNoOp.INSTANCE);
        ((TextView) _$_findCachedViewById(R.id.confirmOperation)).setOnClickListener(view -> getPresenter().dispatch(new RefreshStateAction()));
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
