/*
 * Hosts the manage-collection screen: createLinker passes the parent view group and this activity
 * to ManageCollectionBuilder and returns the linker it builds. Views found by id are cached in a
 * map created on first use, which _$_clearFindViewByIdCache empties.
 */
package com.lorvodex.matrix.v2.collection.manage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.HashMap;

import app.collection.manage.ManageCollectionBuilder;
import app.common.utils.display.ScreenUtils;
import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class ManageCollectionActivity extends XhsActivity {
    public HashMap _$_findViewCache;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");

        // The parent view group and this activity are the only inputs the builder gets for
        // producing the screen's linker.
        return new ManageCollectionBuilder().build((parentViewGroup), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.INSTANCE.applyTo(this);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // The map is keyed by boxed resource id; a null value, whether stored or absent, leads to
        // a new findViewById.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = ((BaseActivity) this).findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing only empties the existing map, and a map that was never created is left null.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
