/*
 * Lets DiffUtil compare two interest lists where only one row, the tapped one, is treated as
 * changed. Rows are matched by equality. Among matched rows, only the one whose old position
 * equals selectedPosition is reported with different contents. getChangePayload then hands the
 * adapter InterestBinder.Action.CLICK so that row can be rebound partially.
 */
package com.lorvodex.login.interest;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.login.interest.InterestBinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectInterestITemDiff extends DiffUtil.Callback {
    public final List<Object> newList;
    public final List<Object> oldList;
    /**
     * Index into oldList, not newList, of the row to mark as changed; a value outside the list
     * marks no row.
     */
    public final int selectedPosition;

    public SelectInterestITemDiff(@NotNull List<? extends Object> newList, @NotNull List<? extends Object> oldList, int selectedPosition) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        this.newList = (List<Object>) newList;
        this.oldList = (List<Object>) oldList;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean isSelected;
        if (oldItemPosition == this.selectedPosition) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        return !isSelected;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.newList.get(newItemPosition), this.oldList.get(oldItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        boolean isSelected;
        if (oldItemPosition == this.selectedPosition) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        if (isSelected) {
            return InterestBinder.Action.CLICK;
        }
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
