package com.lorvodex.matrix.v2.follow.norneno.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.entities.WishBoardDetail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback for a mixed list. WishBoardDetail entries are matched by id alone; any other
 * item matches only an item of the same class that is also equal to it.
 */
public final class AlbumDiffCalculator extends DiffUtil.Callback {
    public final List<Object> oldList;
    public final List<Object> newList;

    public AlbumDiffCalculator(List<? extends Object> oldList, List<? extends Object> newList) {
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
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
        // For two albums, identity and content both come down to id equality. An album whose other
        // fields change under the same id is reported unchanged and is not rebound.
        if ((oldItem instanceof WishBoardDetail) && (newItem instanceof WishBoardDetail)) {
            return Intrinsics.areEqual((Object) ((WishBoardDetail) oldItem).getId(), (Object) ((WishBoardDetail) newItem).getId());
        }
        // A null element would throw here on getClass. An album set against a non-album always
        // fails the class check.
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) || !Intrinsics.areEqual(oldItem, newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        // Same rule as areItemsTheSame, so a matched pair is never reported as changed.
        if ((oldItem instanceof WishBoardDetail) && (newItem instanceof WishBoardDetail)) {
            return Intrinsics.areEqual((Object) ((WishBoardDetail) oldItem).getId(), (Object) ((WishBoardDetail) newItem).getId());
        }
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) || !Intrinsics.areEqual(oldItem, newItem)) {
            return false;
        }
        return true;
    }
}
