/*
 * DiffUtil callback comparing an old list with a new one. Seller entries are paired by id and then
 * compared field by field. Any other pair is both the same item and the same contents only when
 * the two share a class and are equal. Unlike the video-shop calculator, the constructor takes the
 * old list first.
 */
package com.lorvodex.matrix.v2.nns.shop.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IxleLorDiffCalculator extends DiffUtil.Callback {
    public final List<Object> newList;
    public final List<Object> oldList;

    public final int getNewListSize() {
        return this.newList.size();
    }

    public final int getOldListSize() {
        return this.oldList.size();
    }

    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        // Sellers are paired on id alone, so a Seller whose title changed is still the same item
        // and goes on to areContentsTheSame.
        if (oldItem instanceof NewBridgeGoods.Seller && (newItem instanceof NewBridgeGoods.Seller)) {
            return Intrinsics.areEqual(((NewBridgeGoods.Seller) oldItem).getId(), ((NewBridgeGoods.Seller) newItem).getId());
        }
        // A Seller paired with a non-Seller lands here and, since their classes differ, is never
        // the same item.
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((oldItem instanceof NewBridgeGoods.Seller) && (newItem instanceof NewBridgeGoods.Seller)) {
            // Only title, link, state and store grade are compared; a change in any other Seller
            // field leaves the row unchanged. Example: same id and title but a different state
            // gives false, so the row is rebound.
            if (Intrinsics.areEqual(((NewBridgeGoods.Seller) oldItem).getTitle(), ((NewBridgeGoods.Seller) newItem).getTitle()) && Intrinsics.areEqual(((NewBridgeGoods.Seller) oldItem).getLink(), ((NewBridgeGoods.Seller) newItem).getLink()) && ((NewBridgeGoods.Seller) oldItem).getState() == ((NewBridgeGoods.Seller) newItem).getState() && ((NewBridgeGoods.Seller) oldItem).getStoreGrade() == ((NewBridgeGoods.Seller) newItem).getStoreGrade()) {
                return true;
            }
        } else if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    public IxleLorDiffCalculator(List<? extends Object> oldList, List<? extends Object> newList) {
        super();
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
    }
}
