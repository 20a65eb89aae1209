/*
 * Supplies the fans screen's view tree by building it with a FansBuilder that is given a
 * FansLinkerFactory as its dependency, the parent view group and this activity. It also keeps a
 * lazily created map from view id to view, so repeated lookups skip findViewById.
 */
package com.lorvodex.matrix.v2.profile.fans;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import fans.list.controller.FansBuilder;
import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class FansActivity extends XhsActivity {

    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null result is stored too, but get cannot tell it from a missing entry, so that id is
        // looked up again on every call.
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        // A new builder and dependency are created on each call, and the linker it returns is
        // handed straight back.
        return (new FansBuilder(new FansLinkerFactory())).build(parentViewGroup, this);
    }
}
