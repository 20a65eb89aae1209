/*
 * Tells DiffUtil how two versions of the dislike list line up, where the list mixes DislikeBean
 * reason items and DislikeTitleBean headings. Items count as the same only when both are the same
 * one of these two types and their identifying fields match; content equality reuses that test.
 */
package com.lorvodex.matrix.v2.dislike;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import java.util.List;

import note.detail.comment.DislikeTitleBean;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeItemDiff extends DiffUtil.Callback {
    public final List<Object> newList;
    public final List<Object> oldList;

    /**
     * Content is judged by the same fields as identity, so a matched pair is never reported as
     * changed.
     */
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return this.areItemsTheSame(oldPosition, newPosition);
    }

    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.get(oldPosition);
        Object newItem = this.newList.get(newPosition);
        boolean same;
        if (oldItem instanceof DislikeBean && newItem instanceof DislikeBean) {
            String oldId = ((DislikeBean) oldItem).getId();
            // Two reason items match on both id and name; areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(oldId, ((DislikeBean) newItem).getId()) || !Intrinsics.areEqual(((DislikeBean) oldItem).getName(), ((DislikeBean) newItem).getName())) {
                same = false;
                return same;
            }
        } else {
            // A reason against a heading, or any other type, never matches.
            if (!(oldItem instanceof DislikeTitleBean) || !(newItem instanceof DislikeTitleBean)) {
                same = false;
                return same;
            }

            String oldName = ((DislikeTitleBean) oldItem).getName().toString();
            // Headings compare the string form of their names and their level; a null name throws
            // here.
            if (!Intrinsics.areEqual(oldName, ((DislikeTitleBean) newItem).getName().toString()) || ((DislikeTitleBean) oldItem).getLevel() != ((DislikeTitleBean) newItem).getLevel()) {
                same = false;
                return same;
            }
        }

        same = true;

        return same;
    }

    public DislikeItemDiff(List<? extends Object> mOldList, List<? extends Object> mNewList) {
        super();
        Intrinsics.checkParameterIsNotNull(mOldList, "mOldList");
        Intrinsics.checkParameterIsNotNull(mNewList, "mNewList");
        this.oldList = (List<Object>) mOldList;
        this.newList = (List<Object>) mNewList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

}
