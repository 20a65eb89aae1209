/*
 * Hosts the create-collection screen: createLinker hands the parent view group and this activity
 * to CreateCollectionBuilder, and the linker it returns drives the screen. The activity adds its
 * own enter and exit transitions around that. Child views found by id are kept in a map that is
 * created on first use and can be emptied again.
 */
package com.lorvodex.matrix.v2.collection.create;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.HashMap;

import app.collection.edit.CreateCollectionBuilder;
import app.common.utils.display.ScreenUtils;
import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCollectionActivity extends XhsActivity {
    public HashMap _$_findViewCache;

    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
        // The first resource is the enter animation for this activity and the second is the
        // animation for the activity it is covering.
        overridePendingTransition(R.anim.widgets_anim_dialog_enter_formbottom, R.anim.widgets_anim_hold);
        return new CreateCollectionBuilder().build((parentViewGroup), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.INSTANCE.applyTo(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Has to follow super.finish() to replace the default transition; the 0 gives the activity
        // being revealed no animation while this one plays its exit animation.
        overridePendingTransition(0, R.anim.widgets_anim_dialog_exit_formbottom);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup, so an activity that never looks up a view never
        // allocates it.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A stored null reads the same as a missing key, so an id that was not found is searched
        // again on every later call.
        if (view == null) {
            view = ((BaseActivity) this).findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
