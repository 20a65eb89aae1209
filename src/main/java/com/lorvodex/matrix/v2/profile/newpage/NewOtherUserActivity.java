/*
 * Opens another user's profile from intent extras. onCreate calls parseIntent, which stores the
 * tab, note id and pinned note ids (empty when absent) and derives the user id. On success a
 * ProfilePageFragment for that user fills main_content; otherwise the activity finishes at once. A
 * missing or empty uid counts as failure, and so does one that names the signed-in account, in
 * which case the own-profile page is opened first. Every finish, by either path, first reports to
 * TrackingHelper with the current user.
 */
package com.lorvodex.matrix.v2.profile.newpage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.HashMap;

import kotlin.text.StringsKt;
import app.core.account.AccountManager;
import app.notes.widgets.ActivityStyleHelper;
import lib.app.matrix.v2.profile.newpage.entities.PageSource;
import app.tracking.TrackingHelper;

public class NewOtherUserActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    public String noteId = "";
    public String pinNoteIds = "";
    public String tab = "";
    public String userId = "";

    public int getLayoutId() {
        return R.layout.matrix_activity_mine;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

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
    public void finish() {
        // This runs before super.finish, so the report is made both for a normal close and for the
        // early finish from onCreate.
        TrackingHelper.onActivityFinish(this, AccountManager.INSTANCE.getCurrentUser());
        super.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        setHandleStatusBar(false);
        ActivityStyleHelper.INSTANCE.attach(this);
        super.onCreate(bundle);
        setContentView(getLayoutId());
        if (parseIntent()) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.main_content, ProfilePageFragment.FACTORY.newInstance(this.userId, PageSource.STANDALONE_ACTIVITY, this.tab, this.noteId, this.pinNoteIds));
            beginTransaction.commit();
            return;
        }
        finish();
    }

    /**
     * Returns true only when a usable uid names someone other than the signed-in account. The tab,
     * note id and pinned ids fields are set even when it returns false, which lets the own-profile
     * redirect reuse the tab.
     */
    public final boolean parseIntent() {
        boolean isEmpty;
        String uid = getIntent().getStringExtra("uid");
        String tab = getIntent().getStringExtra("tab");
        if (tab == null) {
            tab = "";
        }
        this.tab = tab;
        getIntent().getStringExtra("track_id");
        String noteId = getIntent().getStringExtra("note_id");
        if (noteId == null) {
            noteId = "";
        }
        this.noteId = noteId;
        String pinNoteIds = getIntent().getStringExtra("pin_note_ids");
        if (pinNoteIds == null) {
            pinNoteIds = "";
        }
        this.pinNoteIds = pinNoteIds;
        if (uid == null || uid.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            return false;
        }
        // The uid may carry a "user." prefix.
        this.userId = StringsKt.replace(uid, "user.", "", false);
        if (!AccountManager.INSTANCE.isCurrentUser(this.userId)) {
            return true;
        }
        // The current user's own profile is shown on its dedicated page instead.
        Routers.build("xhsdiscover://my_user_page").withString("tab", this.tab).open(this);
        return false;
    }
}
