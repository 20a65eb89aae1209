/*
 * Reuses the parent join-user screen to pick group members as admins. initPresenter installs an
 * AddAdminPresenter and hands it the launching intent. initView retitles the shared layout and
 * sends confirm taps to that presenter. The presenter then drives the view through showEmpty,
 * showSearchEmpty and setPageSize. This screen does not page, since the list's last-item listener
 * is empty. Views are read through a per-activity id cache.
 */
package com.lorvodex.im.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.chat.group.manage.AdminPlaceholderAction;
import app.chat.group.manage.AddAdminPresenter;
import app.chat.group.manage.ShowIntentAction;

import com.lorvodex.im.R;
import com.lorvodex.widgets.recyclerviewwidget.LoadMoreRecycleView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.base.mvp.BasePresenter;
import app.core.utils.view.ViewUtils;
import app.core.widgets.toast.ToastUtils;

public final class GroupChatAddAdminActivity extends GroupChatJoinUserActivity {
    /**
     * Maps a view id to the View found for it; created on first lookup and emptied, not discarded,
     * by _$_clearFindViewByIdCache.
     */
    public HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id, otherwise calls findViewById and stores the result; a stored
     * null counts as a miss, so a missing view is looked up again on every call.
     */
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
    public void initPresenter() {
        setPresenter(new AddAdminPresenter(this, this));
        BasePresenter presenter = getPresenter();
        // The presenter is read back through getPresenter; if it is not an AddAdminPresenter, the
        // intent is never forwarded.
        if (!(presenter instanceof AddAdminPresenter)) {
            presenter = null;
        }
        AddAdminPresenter addAdminPresenter = (AddAdminPresenter) presenter;
        if (addAdminPresenter != null) {
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            // Hands the launching intent to the presenter before any user input reaches it.
            addAdminPresenter.handleAction(new ShowIntentAction(intent));
        }
    }

    @Override
    public void showEmpty() {
        // Differs from showSearchEmpty only in the tip text; both swap the list out for the empty
        // view.
        ViewUtils.show((LinearLayout) _$_findCachedViewById(R.id.emptyUserView));
        ViewUtils.hide((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView));
        TextView textView = (TextView) _$_findCachedViewById(R.id.emptyTipTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "emptyTipTextView");
        textView.setText(getString(R.string.im_group_chat_remove_user_empty));
    }

    @Override
    public void setPageSize(int type) {
        // Only type 3 shows the admin-limit toast; every other value is ignored here.
        if (type == 3) {
            ToastUtils.show(getString(R.string.im_group_chat_add_admin_max_num_limit_toast));
        }
    }

    @Override
    public void showSearchEmpty() {
        ViewUtils.show((LinearLayout) _$_findCachedViewById(R.id.emptyUserView));
        ViewUtils.hide((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView));
        TextView textView = (TextView) _$_findCachedViewById(R.id.emptyTipTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "emptyTipTextView");
        textView.setText(getString(R.string.im_group_chat_remove_user_search_empty));
    }

    @Override
    public void initView() {
        // The parent setup runs first, so the title, hint and listeners set below replace whatever
        // it configured.
        super.initView();
        ViewUtils.hide((ImageView) _$_findCachedViewById(R.id.backIv));
        ViewUtils.show((TextView) _$_findCachedViewById(R.id.back_title));
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_title");
        textView.setText(getString(R.string.im_group_chat_add_admin_title));
        AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(R.id.userSearchEditTextView);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "userSearchEditTextView");
        appCompatEditText.setHint(getString(R.string.im_search));
        ((LoadMoreRecycleView) _$_findCachedViewById(R.id.userRecyclerView)).setOnLastItemVisibleListener(AddAdminLastItemListener.INSTANCE);
        ((TextView) _$_findCachedViewById(R.id.confirmOperation)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Confirm taps become an AdminPlaceholderAction for the presenter to act on.
                GroupChatAddAdminActivity.this.getPresenter().handleAction(new AdminPlaceholderAction());
            }
        });
    }
}
