package com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationdetail;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import matrix.profile.location.EditLocationDetailBuilder;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Screen for picking the country, province and city of the profile's region: hosts the screen that EditLocationDetailBuilder builds (opened by EditInfoNavigator, which reads its result).
 */
public final class EditLocationDetailActivity extends XhsActivity {
    // cache of views looked up by id
    public HashMap<Integer, View> _$_findViewCache;

    /** The screen needs nothing from its host. */
    public static final class Component implements EditLocationDetailBuilder.Dependency {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new EditLocationDetailBuilder(new Component()).build(viewGroup, this);
    }
}
