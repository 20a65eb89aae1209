/*
 * Hosts the nearby map screen: createLinker hands the parent view group and this activity to a
 * nearby map builder, which assembles the linker around an empty dependency object. onCreate runs
 * the base setup before initializing the screen utilities with this activity. View lookups by id
 * go through a lazily created id-to-view map.
 */
package com.lorvodex.matrix.v2.nearby.map;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import lorvodex.lifecycle.linker.ViewLinker;
import app.common.utils.display.ScreenUtils;
import matrix.nearby.map.di.NearbyMapBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyMapNewActivity extends XhsActivity {
    public HashMap cachedViews;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is built on first lookup, so clearing before any lookup does nothing.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A null result is stored too, but it never counts as a hit, so a missing id is looked up
        // again.
        view = findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new NearbyMapBuilder(new NearbyMapNewActivity$LinkerCallback()).build(viewGroup, this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScreenUtils.INSTANCE.setup(this);
    }
}
