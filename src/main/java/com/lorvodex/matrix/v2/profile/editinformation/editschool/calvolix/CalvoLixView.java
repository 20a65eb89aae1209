/*
 * Layout root for the school-picking screen, built on LinearLayout. It gives typed access to four
 * children: the delete button, the results list, the search field and the cancel label. Each
 * getter goes through the lazily filled id-to-view cache, so only the first call for an id pays
 * for findViewById. Each getter also fails at once, with the view's id name in the error, if the
 * inflated layout lacks that view.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalvoLixView extends LinearLayout {
  public HashMap _$_findViewCache;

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

  public CalvoLixView(Context context) {
    // Mask 6 makes attrs null and defStyleAttr 0, the same defaults as in EditSchoolView.
    this(context, null, 0, 6, null);
  }

  public CalvoLixView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public CalvoLixView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  // Each set bit of mask makes the matching argument take its default value.
  public CalvoLixView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public final AppCompatImageView getDeleteView() {
    // The null check throws if deleteBtn is not in the inflated layout, so callers never receive
    // null.
    AppCompatImageView imageView = (AppCompatImageView)_$_findCachedViewById(R.id.deleteBtn);
    Intrinsics.checkExpressionValueIsNotNull(imageView, "deleteBtn");
    return imageView;
  }

  public final RecyclerView getSchoolRecycleView() {
    RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(R.id.editSchoolRecyclerView);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "editSchoolRecyclerView");
    return recyclerView;
  }


  public final AppCompatEditText getSchoolSearchView() {
    AppCompatEditText text = (AppCompatEditText)_$_findCachedViewById(R.id.searchViewEt);
    Intrinsics.checkExpressionValueIsNotNull(text, "searchViewEt");
    return text;
  }

  public final TextView getSearchCancelView() {
    // The view is cast to AppCompatTextView but returned as a plain TextView, so callers only see
    // the TextView API.
    AppCompatTextView textView = (AppCompatTextView)_$_findCachedViewById(R.id.searchCancelTv);
    Intrinsics.checkExpressionValueIsNotNull(textView, "searchCancelTv");
    return textView;
  }
}
