/*
 * Screen that hosts the followed topics and boards pages for one user. Other code opens it through
 * Companion.start, which passes the user id as the "user_id" extra, and createLinker builds the
 * view linker for a given container through FollowTopicsAndBoardsBuilder. A lazily created map
 * caches view lookups by id.
 */
package com.lorvodex.matrix.v2.profile.follow.topics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import lorvodex.lifecycle.linker.ViewLinker;
import app.follow.lambdas.FollowTopicsAndBoardsBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FollowTopicsAndBoardsActivity extends XhsActivity {
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context makes this a no-op; a null userId is still put as the extra.
         */
        public final void start(Context context, String userId) {
            if (context != null) {
                Intent intent = new Intent(context, FollowTopicsAndBoardsActivity.class);
                intent.putExtra("user_id", userId);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        return new FollowTopicsAndBoardsBuilder(Unit.INSTANCE).build(viewGroup, this);
    }
}
