/*
 * DiffUtil callback over two lists of mixed items in which only SwanGoodsItems can ever match. Two
 * entries are the same item when both are goods with equal v_item_id values, and their contents
 * match when the objects are also equal.
 */
package com.lorvodex.matrix.v2.nns.shop;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.minezo.entities.SwanGoods;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoShopDiffCalculator extends DiffUtil.Callback {

    public final List<Object> newData;
    public final List<Object> old;

    public final int getNewListSize() {
        return this.newData.size();
    }

    public final int getOldListSize() {
        return this.old.size();
    }

    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object newItem = this.newData.get(newItemPosition);
        Object oldItem = this.old.get(oldItemPosition);
        // Any other pairing, even two equal non-goods entries, counts as different items, so
        // DiffUtil sees a removal and an insertion.
        if (!(newItem instanceof SwanGoods.SwanGoodsItems) || !(oldItem instanceof SwanGoods.SwanGoodsItems)) {
            return false;
        }
        // Example: old position 0 and new position 3 both hold goods with equal ids, so they are
        // paired even if other fields differ.
        return Intrinsics.areEqual(((SwanGoods.SwanGoodsItems) newItem).getV_item_id(), ((SwanGoods.SwanGoodsItems) oldItem).getV_item_id());
    }

    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents count as equal only when ids match and the items themselves are equal, so a
        // changed item with the same id is redrawn.
        return areItemsTheSame(oldItemPosition, newItemPosition)
                && Intrinsics.areEqual(this.old.get(oldItemPosition), this.newData.get(newItemPosition));
    }

    /**
     * New list comes first here, the reverse of IxleLorDiffCalculator.
     */
    public VideoShopDiffCalculator(List<? extends Object> newData, List<? extends Object> oldData) {
        Intrinsics.checkParameterIsNotNull(newData, "newData");
        Intrinsics.checkParameterIsNotNull(oldData, "oldData");
        // The lists are kept as passed, not copied, so changes made to them during a diff are seen
        // by these callbacks.
        this.newData = (List<Object>) newData;
        this.old = (List<Object>) oldData;
    }
}
