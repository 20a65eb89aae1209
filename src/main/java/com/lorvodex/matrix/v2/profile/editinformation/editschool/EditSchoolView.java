/*
 * Layout root for the edit-school screen, built on LinearLayout. It keeps the same lazily created
 * id-to-view cache as the activity. All of its constructors end in the three-argument one, which
 * requires a non-null context.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editschool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditSchoolView extends LinearLayout {
  public HashMap _$_findViewCache;

  public View findCachedViewById(int id) {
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

  public EditSchoolView(Context context) {
    // Mask 6 sets bits 2 and 4, so the default constructor resolves to attrs null and defStyleAttr
    // 0.
    this(context, null, 0, 6, null);
  }

  public EditSchoolView(Context context, AttributeSet attrs) {
    // Mask 4 sets only bit 4, so the given attrs is kept and defStyleAttr becomes 0.
    this(context, attrs, 0, 4, null);
  }

  public EditSchoolView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  // Each set bit of mask makes the matching argument take its default value.
  public EditSchoolView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
}
