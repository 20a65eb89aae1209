/*
 * Turns each click signal from a tile into a NoteClickInfo for the note captured when that tile
 * was bound.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MineZoUserNoteItemClickMapper implements Function<Unit, MineZoUserNoteItemBinder.NoteClickInfo> {
    public final RecommendNote $item;

    public MineZoUserNoteItemClickMapper(RecommendNote note) {
        this.$item = note;
    }

    @Override
    public final MineZoUserNoteItemBinder.NoteClickInfo apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new MineZoUserNoteItemBinder.NoteClickInfo(this.$item);
    }
}
