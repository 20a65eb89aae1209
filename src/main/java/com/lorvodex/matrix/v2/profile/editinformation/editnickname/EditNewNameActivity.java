/*
 * Hosts the nickname editing screen. createLinker hands the parent view group and this activity to
 * EditNickNameBuilder. onCreate sets a custom enter animation, and finish sets the matching exit
 * animation. Views are found by id through a map that is created lazily and then kept.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editnickname;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;
import edit.nickname.inject.EditNickNameBuilder;
import app.common.utils.display.ScreenUtils;

public final class EditNewNameActivity extends XhsActivity {
    // cache of views looked up by id
    public HashMap _$_findViewCache;

    /**
     * Passed to the builder as its dependency; it declares no members of its own.
     */
    public final static class EditNewNameComponent implements EditNickNameBuilder.Dependency {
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
        // The map only exists after the first lookup, so clearing before then does nothing.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(Integer.valueOf(i2));
        // A missing view is stored as null, which this test still treats as absent, so that id is
        // searched again on each call.
        if (view == null) {
            view = findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }
    
    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // Fails fast on a null parent, then returns whatever linker the builder makes for this
        // activity.
        return new EditNickNameBuilder((EditNickNameBuilder.Dependency)new EditNewNameComponent()).build(viewGroup, this);
    }
    
    @Override
    public void finish() {
        super.finish();
        // Has to follow super.finish() for the exit resource to apply; 0 gives the revealed screen
        // no enter animation.
        overridePendingTransition(0, R.anim.widgets_anim_dialog_exit_formbottom);
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScreenUtils.INSTANCE.setup(this);
        overridePendingTransition(R.anim.widgets_anim_dialog_enter_formbottom, R.anim.widgets_anim_hold);
    }
}
