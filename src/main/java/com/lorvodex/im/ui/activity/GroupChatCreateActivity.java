/*
 * Reuses the parent join-user screen to pick members for a new group. initPresenter installs a
 * GroupChatCreatePresenter and passes it the launching intent as a ShareIntentAction. initView
 * keeps the parent's setup and rewires confirm to send a ConfirmCreateGroupAction. Views are read
 * through a lazy per-activity id cache.
 */
package com.lorvodex.im.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import app.chat.group.manage.ConfirmCreateGroupAction;
import app.chat.group.manage.GroupChatCreatePresenter;
import app.chat.group.manage.ShareIntentAction;

import com.lorvodex.im.R;

import java.util.HashMap;

import app.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChatCreateActivity extends GroupChatJoinUserActivity {
    /**
     * Id-to-View map, created on first lookup.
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
    public void initPresenter() {
        setPresenter(new GroupChatCreatePresenter(this, this));
        BasePresenter presenter = getPresenter();
        // The intent is forwarded only if the presenter read back is a GroupChatCreatePresenter.
        if (!(presenter instanceof GroupChatCreatePresenter)) {
            presenter = null;
        }
        GroupChatCreatePresenter groupChatCreatePresenter = (GroupChatCreatePresenter) presenter;
        if (groupChatCreatePresenter != null) {
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            groupChatCreatePresenter.handleAction(new ShareIntentAction(intent));
        }
    }

    @Override
    public void initView() {
        // The parent setup runs first, and the listener set below replaces any the parent put on
        // confirm.
        super.initView();
        ((TextView) _$_findCachedViewById(R.id.confirmOperation)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupChatCreateActivity.this.getPresenter().handleAction(new ConfirmCreateGroupAction());
            }
        });
    }
}
