/*
 * Compares an old and a new list of feed items for RecyclerView's DiffUtil, matching NoteItemBean
 * entries by id and every other entry by runtime class. DiffUtil reads the sizes, then checks item
 * identity, then content. It asks for a payload only for pairs that are the same item but have
 * different content, and a change in the like flag yields a targeted LIKE payload.
 */
package com.lorvodex.matrix.v2.music.notes;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.entities.NoteItemBean;

import java.util.List;

import l.f0.w0.k.m.b.NoteItemBinder;

import kotlin.jvm.internal.Intrinsics;

public final class MusicNoteDiffCalculator extends DiffUtil.Callback {

    public final List<Object> newList;
    public final List<Object> oldList;

    public MusicNoteDiffCalculator(List<? extends Object> newList, List<? extends Object> oldList) {
        super();
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        // The lists are kept as passed, not copied, and the unchecked casts only widen the element
        // type for reading.
        this.newList = (List<Object>) newList;
        this.oldList = (List<Object>) oldList;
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
        Object newData = newList.get(newItemPosition);
        Object oldData = oldList.get(oldItemPosition);
        if (newData instanceof NoteItemBean && oldData instanceof NoteItemBean) {
            return Intrinsics.areEqual((Object) ((NoteItemBean) newData).getId(), (Object) ((NoteItemBean) oldData).getId());
        } else {
            // Non-note items count as the same item whenever their classes match. For example, two
            // header objects of one class map to each other whatever their fields hold.
            return Intrinsics.areEqual(newData.getClass(), oldData.getClass());
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object newData = newList.get(newItemPosition);
        Object oldData = oldList.get(oldItemPosition);
        if (newData instanceof NoteItemBean && oldData instanceof NoteItemBean) {
            // Only id, the inlikes flag and title are compared, so a note that differs in any
            // other field still counts as unchanged.
            return Intrinsics.areEqual((Object) ((NoteItemBean) newData).getId(), (Object) ((NoteItemBean) oldData).getId()) && ((NoteItemBean) newData).inlikes == ((NoteItemBean) oldData).inlikes && Intrinsics.areEqual((Object) ((NoteItemBean) newData).getTitle(), (Object) ((NoteItemBean) oldData).getTitle());
        } else {
            return Intrinsics.areEqual(newData.getClass(), oldData.getClass());
        }
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object newData = newList.get(newItemPosition);
        Object oldData = oldList.get(oldItemPosition);
        if (newData instanceof NoteItemBean && oldData instanceof NoteItemBean) {
            if (((NoteItemBean) newData).inlikes != ((NoteItemBean) oldData).inlikes) {
                return NoteItemBinder.NoteChangePayload.LIKE;
            }
            // Notes whose like flag is equal fall back to the default payload, which is null and
            // makes the adapter rebind the whole item.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
