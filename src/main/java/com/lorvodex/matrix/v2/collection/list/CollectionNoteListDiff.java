/*
 * Compares an old and a new list for DiffUtil, where each list mixes NoteItemBean notes with
 * CollectionInfo entries. Notes match by id and count as unchanged only when their like count and
 * liked state agree. Any CollectionInfo matches any other CollectionInfo and is then compared
 * field by field, and every other pairing counts as different. Change payloads are left to
 * DoubleRowFeedDiffCalculator working over the same two lists.
 */
package com.lorvodex.matrix.v2.collection.list;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;
import com.lorvodex.matrix.v2.utils.DoubleRowFeedDiffCalculator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionNoteListDiff extends DiffUtil.Callback {
    /**
     * Both lists are kept by reference and indexed directly, so they must not change while
     * DiffUtil is running.
     */
    public final List<Object> newList;
    public final List<Object> oldList;

    public CollectionNoteListDiff(List<? extends Object> oldList, List<? extends Object> newList) {
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
    }

    public int getOldListSize() {
        return this.oldList.size();
    }

    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((oldItem instanceof NoteItemBean) && (newItem instanceof NoteItemBean)) {
            // Ids are compared through Intrinsics.areEqual, which treats two null ids as equal and
            // so reports the same item.
            return Intrinsics.areEqual((Object) ((NoteItemBean) oldItem).getId(), (Object) ((NoteItemBean) newItem).getId());
        }
        // Every CollectionInfo pairs with every other, so it is treated as one item whose identity
        // never changes. Example: old [infoA, note1] against new [infoB, note1] matches infoA to
        // infoB even when their ids differ. A note paired with a CollectionInfo returns false.
        if (!(oldItem instanceof CollectionInfo) || !(newItem instanceof CollectionInfo)) {
            return false;
        }
        return true;
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((oldItem instanceof NoteItemBean) && (newItem instanceof NoteItemBean)) {
            // Only likes and liked state are compared, so a note whose other fields change is
            // reported unchanged and is not rebound.
            if (((NoteItemBean) oldItem).likes == ((NoteItemBean) newItem).likes && ((NoteItemBean) oldItem).isInlikes() == ((NoteItemBean) newItem).isInlikes()) {
                return true;
            } else {
                return false;
            }
        } else if (!(oldItem instanceof CollectionInfo) || !(newItem instanceof CollectionInfo)) {
            return false;
        } else {
            // All the listed fields must match, including the user's id, image, name and verify
            // type. getUser() is dereferenced on both sides, so each CollectionInfo compared here
            // needs a user.
            if (!Intrinsics.areEqual((Object) ((CollectionInfo) oldItem).getDesc(), (Object) ((CollectionInfo) newItem).getDesc()) || !Intrinsics.areEqual((Object) ((CollectionInfo) oldItem).getId(), (Object) ((CollectionInfo) newItem).getId()) || !Intrinsics.areEqual((Object) ((CollectionInfo) oldItem).getName(), (Object) ((CollectionInfo) newItem).getName()) || ((CollectionInfo) oldItem).getNoteNum() != ((CollectionInfo) newItem).getNoteNum() || !Intrinsics.areEqual((Object) ((CollectionInfo) oldItem).getNotePostLink(), (Object) ((CollectionInfo) newItem).getNotePostLink()) || ((CollectionInfo) oldItem).getViewNum() != ((CollectionInfo) newItem).getViewNum() || !Intrinsics.areEqual((Object) ((CollectionInfo) oldItem).getUser().getId(), (Object) ((CollectionInfo) newItem).getUser().getId()) || !Intrinsics.areEqual((Object) ((CollectionInfo) oldItem).getUser().getImage(), (Object) ((CollectionInfo) newItem).getUser().getImage()) || !Intrinsics.areEqual((Object) ((CollectionInfo) oldItem).getUser().getName(), (Object) ((CollectionInfo) newItem).getUser().getName()) || ((CollectionInfo) oldItem).getUser().getRedOfficialVerifyType() != ((CollectionInfo) newItem).getUser().getRedOfficialVerifyType()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // A new calculator is built on every call over the same two lists, so the payload rules
        // come entirely from DoubleRowFeedDiffCalculator.
        return new DoubleRowFeedDiffCalculator(this.oldList, this.newList).getChangePayload(oldItemPosition, newItemPosition);
    }
}
