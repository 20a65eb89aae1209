/*
 * Compares an old and a new list of category models for RecyclerView's DiffUtil. DiffUtil reads
 * both sizes, then asks for each pair of positions whether the two entries are the same item and,
 * if so, whether their contents match. Tab entries of the two tab model kinds are matched across
 * kinds by the tab oid. skipSpecial forces fixed-tab and flag entries to count as changed, so they
 * always get rebound.
 */
package com.lorvodex.matrix.category;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import matrix.category.item.model.CategoryFixTabModel;
import matrix.category.item.model.CategoryFlagModel;
import matrix.category.item.model.CategoryModel;
import matrix.category.item.model.CategoryTabModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemDiff extends DiffUtil.Callback {
    public final List<CategoryModel> newList;
    public final List<CategoryModel> oldList;
    public final boolean skipSpecial;

    public CategoryItemDiff(List<? extends CategoryModel> newList, List<? extends CategoryModel> oldList, boolean skipSpecial) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        this.newList = (List<CategoryModel>) newList;
        this.oldList = (List<CategoryModel>) oldList;
        this.skipSpecial = skipSpecial;
    }

    public CategoryItemDiff(List newList, List oldList, boolean skipSpecial, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of mask marks skipSpecial as omitted, so a call such as (new, old, true, 4, null)
        // still builds with skipSpecial false.
        this(newList, oldList, (mask & 4) != 0 ? false : skipSpecial);
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CategoryModel categoryModel = this.newList.get(newItemPosition);
        // Only the new entry's type is checked: with skipSpecial set, a fixed-tab or flag entry in
        // the new list never compares equal, even to an identical old entry.
        if (this.skipSpecial && ((categoryModel instanceof CategoryFixTabModel) || (categoryModel instanceof CategoryFlagModel))) {
            return false;
        }
        return Intrinsics.areEqual(categoryModel, (CategoryModel) this.oldList.get(oldItemPosition));
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        CategoryModel categoryModel = this.newList.get(newItemPosition);
        CategoryModel categoryModel2 = this.oldList.get(oldItemPosition);
        // A CategoryTabModel and a CategoryFixTabModel whose tabs share an oid count as one item,
        // so a switch of kind is reported as a change rather than a removal plus an insertion.
        if ((categoryModel instanceof CategoryTabModel) && (categoryModel2 instanceof CategoryFixTabModel)) {
            return Intrinsics.areEqual(((CategoryTabModel) categoryModel).getTab().getOid(), ((CategoryFixTabModel) categoryModel2).getTab().getOid());
        } else if ((categoryModel instanceof CategoryFixTabModel) && (categoryModel2 instanceof CategoryTabModel)) {
            return Intrinsics.areEqual(((CategoryFixTabModel) categoryModel).getTab().getOid(), ((CategoryTabModel) categoryModel2).getTab().getOid());
        } else {
            // Any other pairing, including two entries of the same tab kind, falls back to plain
            // equality.
            return Intrinsics.areEqual(categoryModel, categoryModel2);
        }
    }

    public int getNewListSize() {
        return this.newList.size();
    }

    public int getOldListSize() {
        return this.oldList.size();
    }
}
