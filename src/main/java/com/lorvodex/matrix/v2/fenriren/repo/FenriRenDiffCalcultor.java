package com.lorvodex.matrix.v2.fenriren.repo;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import matrix.atfollow.bean.AtFollowBean;

/**
 * The diff between the "@ my follows" list shown and the one loaded: a row is the same user in the same group
 * (recent or followed); its contents are the same when name, description and avatar are.
 */
public final class FenriRenDiffCalcultor extends DiffUtil.Callback {
    private final List<?> oldList;
    private final List<?> newList;

    public FenriRenDiffCalcultor(List<?> oldList, List<?> newList) {
        this.oldList = oldList;
        this.newList = newList;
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
        if (oldItem instanceof AtFollowBean && newItem instanceof AtFollowBean) {
            AtFollowBean a = (AtFollowBean) oldItem;
            AtFollowBean b = (AtFollowBean) newItem;
            return Intrinsics.areEqual(a.getUserid(), b.getUserid()) && a.getRecentContact() == b.getRecentContact();
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
