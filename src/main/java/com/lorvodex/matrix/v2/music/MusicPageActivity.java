/*
 * Hosts the music page. createLinker builds the page's linker tree from MusicPageBuilder, passing
 * both the parent view group and this activity. The activity also keeps a lazily created
 * id-to-view cache, searched through its own findViewById.
 */
package com.lorvodex.matrix.v2.music;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.feed.track2.CollectBoardsRouter;
import app.feed.track2.MusicPageBuilder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MusicPageActivity extends XhsActivity {
    public HashMap _$_findViewCache;

    @Override
    public CollectBoardsRouter createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        MusicPageBuilder musicPageBuilder = new MusicPageBuilder(null, 1, null);
        return musicPageBuilder.build(viewGroup, this);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up id on a cache miss and stores the result. A null result is stored too, and it is
     * searched again on the next call because get returns null for it as well.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
