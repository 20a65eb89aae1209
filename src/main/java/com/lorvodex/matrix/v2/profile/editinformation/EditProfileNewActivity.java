/*
 * Hosts the profile editing page: createLinker reads the isBrandAccount intent flag and passes it,
 * with the parent view group and this activity, to an EditNewProfileBuilder created around a
 * ProfileLinkerCallback. findViewById results are memoized in a lazily created map.
 */
package com.lorvodex.matrix.v2.profile.editinformation;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import app.profile.edit.EditNewProfileBuilder;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * 页面hostactivity
 */

public final class EditProfileNewActivity extends XhsActivity {
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        if(_$_findViewCache != null) {
            _$_findViewCache.clear();
        }

    }
    @Override
    public View _$_findCachedViewById(int id) {
        if(_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View)_$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = findViewById(id);
            _$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        // A missing extra reads as false, so the page is built as a non-brand account unless the
        // launcher sets the flag.
        boolean isBrandAccount = getIntent().getBooleanExtra("isBrandAccount", false);
        EditNewProfileBuilder builder = new EditNewProfileBuilder(new ProfileLinkerCallback());
        return builder.build(parentViewGroup,this,isBrandAccount);
    }
}
