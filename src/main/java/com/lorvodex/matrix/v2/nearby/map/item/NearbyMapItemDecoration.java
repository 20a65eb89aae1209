/*
 * Adds a top gap above the first two items of a RecyclerView and no other spacing.
 */
package com.lorvodex.matrix.v2.nearby.map.item;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyMapItemDecoration extends RecyclerView.ItemDecoration {
   public int topOffset;

   public NearbyMapItemDecoration(int topOffset) {
      this.topOffset = topOffset;
   }

   /**
    * With topOffset 20, positions 0 and 1 get a top of 20 and position 2 gets 0, while left, right
    * and bottom are always 0.
    */
   public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
      Intrinsics.checkParameterIsNotNull(outRect, "outRect");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      RecyclerView.Adapter adapter = parent.getAdapter();
      // Without an adapter, or with no items, outRect is left as passed in.
      if (adapter != null) {
         Intrinsics.checkExpressionValueIsNotNull(adapter, "it");
         if (adapter.getItemCount() == 0) {
            return;
         }

         // only the first two positions get the top offset
         int top;
         if (itemPosition != 0 && itemPosition != 1) {
            top = 0;
         } else {
            top = this.topOffset;
         }

         outRect.set(0, top, 0, 0);
      }

   }
}
