/*
 * Adapts the GroupChatJoinUserActivity list screen for removing group admins. It overrides the
 * parent's hooks to install a GroupAdminPresenter and pass it the launch intent as a
 * ResultIntentAction. It also swaps the title, search hint and empty-state texts and hides the
 * back icon and search bar in favour of the back_title text. Loading more on scroll is turned off
 * with LastItemVisibleNoOp, and the confirm button dispatches a ReloadListAction.
 */
package com.lorvodex.im.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorvodex.im.R;
import com.lorvodex.widgets.recyclerviewwidget.LoadMoreRecycleView;

import java.util.HashMap;

import app.base.mvp.BasePresenter;
import app.chat.group.manage.GroupAdminPresenter;
import app.chat.group.manage.ReloadListAction;
import app.chat.group.manage.ResultIntentAction;
import app.core.utils.view.ViewUtils;

public final class GroupChatRemoveAdminActivity extends GroupChatJoinUserActivity {
    public HashMap _$_findViewCache;

    @Override
    public void initPresenter() {
        // The instanceof check guards the cast: if getPresenter returns anything other than a
        // GroupAdminPresenter, including null, the intent is not dispatched.
        setPresenter(new GroupAdminPresenter(this, this));
        BasePresenter basePresenter = getPresenter();
        if (!(basePresenter instanceof GroupAdminPresenter)) {
            basePresenter = null;
        }
        GroupAdminPresenter groupAdminPresenter = (GroupAdminPresenter) basePresenter;
        if (groupAdminPresenter != null) {
            Intent intent = getIntent();
            groupAdminPresenter.dispatch(new ResultIntentAction(intent));
        }
    }

    @Override
    public void showEmpty() {
        ViewUtils.show((LinearLayout) _$_findCachedViewById(R.id.emptyUserView));
        ViewUtils.hide((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView));
        TextView textView = (TextView) _$_findCachedViewById(R.id.emptyTipTextView);
        textView.setText(getString(R.string.im_group_chat_remove_admin_empty));
    }

    @Override
    public void showSearchEmpty() {
        ViewUtils.show((LinearLayout) _$_findCachedViewById(R.id.emptyUserView));
        ViewUtils.hide((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView));
        TextView textView = (TextView) _$_findCachedViewById(R.id.emptyTipTextView);
        textView.setText(getString(R.string.im_group_chat_remove_admin_search_empty));
    }

    @Override
    public void initView() {
        // The parent's view setup runs first, so the changes below override its defaults.
        super.initView();
        // This screen hides the back icon and search bar and shows back_title in their place.
        ViewUtils.hide((ImageView) _$_findCachedViewById(R.id.backIv));
        ViewUtils.hide((LinearLayout) _$_findCachedViewById(R.id.search_bar));
        ViewUtils.show((TextView) _$_findCachedViewById(R.id.back_title));
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
        textView.setText(getString(R.string.im_group_chat_remove_admin_title));
        AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.userSearchEditTextView);
        appCompatEditText.setHint(getString(R.string.im_search));
        ((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView)).setOnLastItemVisibleListener(LastItemVisibleNoOp.INSTANCE);
        ((TextView) _$_findCachedViewById(R.id.confirmOperation)).setOnClickListener(view -> getPresenter().dispatch(new ReloadListAction()));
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
