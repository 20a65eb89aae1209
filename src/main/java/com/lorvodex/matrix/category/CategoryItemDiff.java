package com.lorvodex.matrix.category;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import matrix.category.item.model.CategoryFixTabModel;
import matrix.category.item.model.CategoryFlagModel;
import matrix.category.item.model.CategoryModel;
import matrix.category.item.model.CategoryTabModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diffs two category lists. A tab that switches between the fixed and movable kinds counts as the
 * same item when the tab oids match, so it animates as a move rather than a remove plus an insert.
 */
public final class CategoryItemDiff extends DiffUtil.Callback {
    public final List<CategoryModel> newList;
    public final List<CategoryModel> oldList;
    public final boolean skipSpecial;

    public CategoryItemDiff(List<? extends CategoryModel> newList, List<? extends CategoryModel> oldList, boolean z) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        this.newList = (List<CategoryModel>) newList;
        this.oldList = (List<CategoryModel>) oldList;
        this.skipSpecial = z;
    }

    /**
     * Default-argument constructor: when bit 4 of mask is set, skipSpecial was omitted and becomes
     * false.
     */
    public CategoryItemDiff(List list, List list2, boolean z, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, list2, (mask & 4) != 0 ? false : z);
    }

    public boolean areContentsTheSame(int i, int i2) {
        CategoryModel categoryModel = this.newList.get(i2);
        // With skipSpecial, fixed-tab and flag items always report changed contents, so they are
        // rebound on every diff.
        if (this.skipSpecial && ((categoryModel instanceof CategoryFixTabModel) || (categoryModel instanceof CategoryFlagModel))) {
            return false;
        }
        return Intrinsics.areEqual(categoryModel, (CategoryModel) this.oldList.get(i));
    }

    public boolean areItemsTheSame(int i, int i2) {
        CategoryModel categoryModel = this.newList.get(i2);
        CategoryModel categoryModel2 = this.oldList.get(i);
        if ((categoryModel instanceof CategoryTabModel) && (categoryModel2 instanceof CategoryFixTabModel)) {
            return Intrinsics.areEqual(((CategoryTabModel) categoryModel).getTab().getOid(), ((CategoryFixTabModel) categoryModel2).getTab().getOid());
        } else if ((categoryModel instanceof CategoryFixTabModel) && (categoryModel2 instanceof CategoryTabModel)) {
            return Intrinsics.areEqual(((CategoryFixTabModel) categoryModel).getTab().getOid(), ((CategoryTabModel) categoryModel2).getTab().getOid());
        } else {
            // Other pairs, including two tabs of the same kind, match only when equals holds.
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
