/*
 * Hosts a page: createLinker hands the activity's parent view group and the activity itself to a
 * DalteTecBuilder, whose returned linker becomes the page. A lazily created id-to-view map
 * memoizes findViewById lookups until the cache is cleared.
 */
package com.lorvodex.matrix.v2.daltetec;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import app.daltetec.DalteTecBuilder;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * 页面 hostActivity
 */

public final class DalteTecActivity extends XhsActivity {

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        // A new builder is made on every call, so no builder state carries over between linkers.
        DalteTecBuilder builder = new DalteTecBuilder();
        return builder.build(parentViewGroup,this);
    }
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
