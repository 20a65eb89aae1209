/*
 * Tells DiffUtil how two snapshots of a mixed list relate when the list holds albums
 * (WishBoardDetail) beside other items. Two albums are the same item when their ids are equal, and
 * unchanged only when the whole objects are equal. Any other pair must be of the same class and
 * equal for both checks. Both lists are read by position and are held as given.
 */
package com.lorvodex.matrix.v2.follow.norneno.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.entities.WishBoardDetail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumDiffCalculator extends DiffUtil.Callback {
    public final List<Object> oldList;
    public final List<Object> newList;

    public AlbumDiffCalculator(List<? extends Object> oldList, List<? extends Object> newList) {
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        // The unchecked cast lets the fields hold either list as List<Object>. Only reads are made
        // through them.
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        // For two albums, identity comes down to id equality; content is compared separately.
        if ((oldItem instanceof WishBoardDetail) && (newItem instanceof WishBoardDetail)) {
            return Intrinsics.areEqual((Object) ((WishBoardDetail) oldItem).getId(), (Object) ((WishBoardDetail) newItem).getId());
        }
        // A pair of different classes, such as an album against any other item, fails on the class
        // check before equals is tried.
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) || !Intrinsics.areEqual(oldItem, newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        // Two albums have the same contents only when the whole album is equal, not just its id.
        if ((oldItem instanceof WishBoardDetail) && (newItem instanceof WishBoardDetail)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // For any pair other than two albums this repeats areItemsTheSame, so a non-album pair
        // reported as the same item is also reported as unchanged.
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) || !Intrinsics.areEqual(oldItem, newItem)) {
            return false;
        }
        return true;
    }
}
