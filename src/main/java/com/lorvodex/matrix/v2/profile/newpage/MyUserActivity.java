/*
 * Shows the signed-in account's own profile as a standalone screen: onCreate reads the optional
 * "tab" and "note_id" extras, turning a missing one into an empty string, and puts a
 * ProfilePageFragment for the current account's user id into main_content.
 */
package com.lorvodex.matrix.v2.profile.newpage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.lorvodex.matrix.R;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.HashMap;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.notes.widgets.ActivityStyleHelper;
import lib.app.matrix.v2.profile.newpage.entities.PageSource;

public final class MyUserActivity extends BaseActivity {
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Each id is looked up once and then kept in the map. A null result is stored too, but it
     * fails the null check, so a missing id is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        setHandleStatusBar(false);
        ActivityStyleHelper.INSTANCE.attach(this);
        super.onCreate(bundle);
        setContentView(R.layout.matrix_activity_mine);
        String tab = getIntent().getStringExtra("tab");
        if (tab == null) {
            tab = "";
        }
        String noteId = getIntent().getStringExtra("note_id");
        if (noteId == null) {
            noteId = "";
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // Mask 16 has only the pinned-ids bit set. The trailing null therefore becomes an empty
        // string, while tab and noteId pass through as read.
        beginTransaction.replace(R.id.main_content, ProfilePageFragment.Factory.newInstance$default(ProfilePageFragment.FACTORY, AccountManager.INSTANCE.getUserAccount().getUserid(), PageSource.STANDALONE_ACTIVITY, tab, noteId, null, 16, null));
        beginTransaction.commit();
    }
}
