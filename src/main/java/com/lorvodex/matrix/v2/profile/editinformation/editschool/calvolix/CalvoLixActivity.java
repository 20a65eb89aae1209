/*
 * Hosts the school-picking screen, which opens and closes like a sheet from the bottom. onCreate
 * slides this screen in from the bottom while the screen underneath holds still. finish slides it
 * back out to the bottom with no enter animation for the screen that returns. The linker is built
 * with CalvoLixBuilder in the same way as in the edit-school activity.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;

import java.util.HashMap;

import lorvodex.lifecycle.linker.ViewLinker;
import calvolix.CalvoLixBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class CalvoLixActivity extends XhsActivity {
  public HashMap _$_findViewCache;

  @Override
  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }
  }

  @Override
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View cached = (View) this._$_findViewCache.get(Integer.valueOf(id));
    View view = cached;
    if (cached == null) {
      view = findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  @Override
  public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
    Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");

    return (new CalvoLixBuilder(new CalvoLixComponentCallback())).build(parentViewGroup, this);
  }

  @Override
  public void finish() {
    super.finish();
    // The transition has to be overridden after super.finish(), otherwise it is not applied to
    // this exit.
    overridePendingTransition(0, R.anim.widgets_anim_dialog_exit_formbottom);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate so that the sheet enter animation replaces the default
    // opening transition.
    overridePendingTransition(R.anim.widgets_anim_dialog_enter_formbottom, R.anim.widgets_anim_hold);
  }
}
