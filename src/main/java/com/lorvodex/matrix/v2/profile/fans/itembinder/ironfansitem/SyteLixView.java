/*
 * Linear layout with the same default-argument constructor chain and id-to-view cache as the fans
 * screen view, and no other behaviour.
 */
package com.lorvodex.matrix.v2.profile.fans.itembinder.ironfansitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SyteLixView extends LinearLayout {

  public HashMap viewCache;

  public SyteLixView(Context context) {
    this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
  }

  public SyteLixView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
  }

  public SyteLixView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  /**
   * The two-argument constructor passes 4, so only defStyle falls back to 0 and the given
   * attributeSet is kept.
   */
  public SyteLixView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
    // mask 标记哪些参数使用默认值
    this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
  }

  /**
   * The map is created on first use. A null result is stored but still looked up again next time,
   * because get returns null either way.
   */
  public View _$_findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View v = (View) viewCache.get(id);
    if (v == null) {
      v = findViewById(id);
      viewCache.put(id, v);
    }

    return v;
  }

}
