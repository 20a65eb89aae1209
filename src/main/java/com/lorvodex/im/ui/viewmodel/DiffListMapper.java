/*
 * Builds a new, sorted message list from an old one and computes the RecyclerView diff between the
 * two. It returns both as a Pair, so a consumer can show the new list and dispatch the changes.
 */
package com.lorvodex.im.ui.viewmodel;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.chatbase.bean.MsgUIData;

import java.util.ArrayList;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DiffListMapper implements Function<ArrayList<MsgUIData>, Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>> {
    public static final DiffListMapper INSTANCE = new DiffListMapper();

    @Override
    public final Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> apply(ArrayList<MsgUIData> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "oldList");
        // New list is the old one without its first item
        ArrayList<MsgUIData> arrayList2 = new ArrayList<>(arrayList.subList(1, arrayList.size()));
        // Sorts by the natural order of MsgUIData. For example, a tail of [c, a] becomes [a, c].
        CollectionsKt.sort(arrayList2);
        // With detectMoves set to false, a moved item is reported as a removal and an insertion.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new ChatAdapterDiffCalculate(arrayList, arrayList2), false);
        Intrinsics.checkExpressionValueIsNotNull((Object) calculateDiff, "DiffUtil.calculateDiff(C\u2026oldList, newList), false)");
        // The result pairs the new list with its diff, so the diff always matches the list it
        // describes.
        return new Pair<>(arrayList2, calculateDiff);
    }
}
