/*
 * Supplies a placeholder row for a list with nothing to show. Items are Unit, so binding has no
 * data and only checks its arguments, and each holder wraps a freshly inflated empty layout that
 * is not attached to the parent.
 */
package app.minezo.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.widgets.adapter.BaseItemBinder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItemBinder extends BaseItemBinder<Unit, KotlinViewHolder> {

  @Override
  public void onBindViewHolder(KotlinViewHolder holder, Unit item) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");
  }

  @Override
  public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // Because attachToRoot is false, the list decides when the view joins the parent.
    View view = inflater.inflate(R.layout.matrix_r10_item_bridge_empty, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…dge_empty, parent, false)");
    return new KotlinViewHolder(view);
  }
}
