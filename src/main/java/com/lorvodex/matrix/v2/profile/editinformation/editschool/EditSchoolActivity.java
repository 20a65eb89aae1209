/*
 * Hosts the edit-school screen by building its view linker. When the framework calls createLinker,
 * the activity passes a new dependency callback to EditSchoolBuilder and builds with the parent
 * view group and this activity. View lookups are cached by id in a map that is created on first
 * use, and clearing the cache empties the map without discarding it.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editschool;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.HashMap;

import lorvodex.lifecycle.linker.ViewLinker;
import editschool.EditSchoolBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class EditSchoolActivity extends XhsActivity {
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
    // A null result from findViewById is also stored, but because get then returns null the lookup
    // runs again on the next call.
    if (cached == null) {
      view = findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  @Override
  public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
    Intrinsics.checkParameterIsNotNull(parentViewGroup, "parentViewGroup");
    return (new EditSchoolBuilder(new EditSchoolComponentCallback())).build(parentViewGroup, this);
  }
}
