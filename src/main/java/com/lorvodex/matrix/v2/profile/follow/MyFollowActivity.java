/*
 * Hosts the my-follow screen: createLinker hands the parent view group to a MyFollowBuilder, which
 * builds the screen's content, and the activity also keeps a lazily created map that caches view
 * lookups by id.
 */
package com.lorvodex.matrix.v2.profile.follow;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import lorvodex.lifecycle.linker.ViewLinker;
import matrix.profile.follow.mine.MyFollowBuilder;

import kotlin.Unit;

/**
 * Function:  我的关注页面 Activity
 */
public final class MyFollowActivity extends XhsActivity {

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        // The builder takes Unit.INSTANCE as its argument and receives this activity along with
        // the parent group.
        return new MyFollowBuilder(Unit.INSTANCE).build(parentViewGroup, this);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        // A null result from findViewById is stored too, but get returns null for it again, so
        // that id is looked up anew on the next call.
        View view = (View) cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Stays null until the first cached lookup creates it.
     */
    public HashMap cachedViews;
}
