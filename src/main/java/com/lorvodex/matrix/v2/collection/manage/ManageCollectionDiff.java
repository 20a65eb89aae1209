/*
 * DiffUtil callback for the manage-collection list, whose items are CollectionMangeNoteBean notes
 * and kotlin Unit placeholders. Notes match by id and count as unchanged only when their id,
 * title, selection, collected count, likes and comment count all agree. Any two Unit entries match
 * in both checks. When the selection flag differs, getChangePayload returns DiffPayload.SELECT;
 * all other changes get DiffUtil's default payload.
 */
package com.lorvodex.matrix.v2.collection.manage;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.v2.collection.entities.CollectionMangeNoteBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ManageCollectionDiff extends DiffUtil.Callback {
    /**
     * Both lists are held by reference and read by index throughout the diff, so callers must not
     * change them while it runs.
     */
    public final List<Object> newList;
    public final List<Object> oldList;

    public ManageCollectionDiff(List<? extends Object> oldList, List<? extends Object> newList) {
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
        if ((oldItem instanceof CollectionMangeNoteBean) && (newItem instanceof CollectionMangeNoteBean)) {
            return Intrinsics.areEqual((Object) ((CollectionMangeNoteBean) oldItem).getId(), (Object) ((CollectionMangeNoteBean) newItem).getId());
        }
        // Unit entries carry no data, so every Unit pair counts as the same item, while a Unit
        // paired with a note never matches.
        if ((oldItem instanceof Unit) && (newItem instanceof Unit)) {
            return true;
        }
        return false;
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((oldItem instanceof CollectionMangeNoteBean) && (newItem instanceof CollectionMangeNoteBean)) {
            // A single differing field marks the pair as changed. Example: same id and title, with
            // likes going from 3 to 4, returns false and the note is rebound.
            if (!Intrinsics.areEqual((Object) ((CollectionMangeNoteBean) oldItem).getId(), (Object) ((CollectionMangeNoteBean) newItem).getId()) || !Intrinsics.areEqual((Object) ((CollectionMangeNoteBean) oldItem).getTitle(), (Object) ((CollectionMangeNoteBean) newItem).getTitle()) || ((CollectionMangeNoteBean) oldItem).isSelected() != ((CollectionMangeNoteBean) newItem).isSelected() || ((CollectionMangeNoteBean) oldItem).getCollectedCount() != ((CollectionMangeNoteBean) newItem).getCollectedCount() || ((CollectionMangeNoteBean) oldItem).getLikes() != ((CollectionMangeNoteBean) newItem).getLikes() || ((CollectionMangeNoteBean) oldItem).getCommentsCount() != ((CollectionMangeNoteBean) newItem).getCommentsCount() || ((CollectionMangeNoteBean) oldItem).getCommentsCount() != ((CollectionMangeNoteBean) newItem).getCommentsCount()) {
                return false;
            }
            return true;
        } else if ((oldItem instanceof Unit) && (newItem instanceof Unit)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((oldItem instanceof CollectionMangeNoteBean) && (newItem instanceof CollectionMangeNoteBean)) {
            // Selection is checked first and takes precedence even when other fields changed as
            // well. Example: selected false to true together with new likes still yields SELECT.
            if (((CollectionMangeNoteBean) oldItem).isSelected() != ((CollectionMangeNoteBean) newItem).isSelected()) {
                return DiffPayload.SELECT;
            }
            // The inherited implementation returns null, which DiffUtil treats as a request for a
            // full rebind.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Single-value marker passed through DiffUtil as the payload when a note's selection flag
     * changes.
     */
    public enum DiffPayload {
        SELECT;
    }
}
