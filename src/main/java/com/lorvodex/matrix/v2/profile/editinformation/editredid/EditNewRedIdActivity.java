/*
 * Hosts the RedId editing screen. createLinker passes the parent view group and this activity to
 * EditRedIdBuilder with an empty dependency object. onCreate sets the enter animation, and finish
 * sets the exit animation that mirrors it. Views are found by id through a map that is created on
 * first use.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editredid;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;
import app.profile.edit.editredid.EditRedIdBuilder;
import app.common.utils.display.ScreenUtils;

public final class EditNewRedIdActivity extends XhsActivity {
    // cache of views looked up by id
    public HashMap _$_findViewCache;

    /**
     * Handed to EditRedIdBuilder as its dependency; it adds no members.
     */
    public static final class EditNewRedIdComponent implements EditRedIdBuilder.EditRedIdDependency {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
    
    @Override
    public View _$_findCachedViewById(int i2) {
        // Created lazily, so the clear method above is a no-op until a lookup has run.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(Integer.valueOf(i2));
        // A null from findViewById is stored but still fails this test, so the search repeats for
        // a missing id.
        if (view == null) {
            view = findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }
    
    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        // Throws before the builder runs if the parent is null.
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        return new EditRedIdBuilder((EditRedIdBuilder.EditRedIdDependency)new EditNewRedIdComponent()).build(viewGroup, this);
    }
    
    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish() so the exit resource takes effect; 0 means no enter
        // animation for the screen shown next.
        overridePendingTransition(0, R.anim.widgets_anim_dialog_exit_formbottom);
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // widgets_anim_hold is the exit resource for the screen being covered while this one
        // enters.
        ScreenUtils.INSTANCE.setup(this);
        overridePendingTransition(R.anim.widgets_anim_dialog_enter_formbottom, R.anim.widgets_anim_hold);
    }
}
