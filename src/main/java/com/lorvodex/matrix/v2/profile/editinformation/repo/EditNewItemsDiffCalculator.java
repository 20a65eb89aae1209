/*
 * Tells DiffUtil how the rows of the edit-profile list changed. EditCommonInfo rows are matched by
 * title. Their contents are the same when the values held by editInfo and schoolYear also match.
 * Rows of other types are matched only when they share a class and are equal. No change payload is
 * provided, so a changed row is rebound in full.
 */
package com.lorvodex.matrix.v2.profile.editinformation.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditNewItemsDiffCalculator extends DiffUtil.Callback {
  public final List<Object> oldList;
  public final List<Object> newList;

  public EditNewItemsDiffCalculator(List<? extends Object> oldList, List<? extends Object> newList) {
    this.oldList = (List<Object>) oldList;
    this.newList = (List<Object>) newList;
    Intrinsics.checkParameterIsNotNull(oldList, "mOldList");
    Intrinsics.checkParameterIsNotNull(newList, "mNewList");
  }

  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    Object oldItem = this.oldList.get(oldItemPosition);
    Object newItem = this.newList.get(newItemPosition);
    if (newItem instanceof EditCommonInfo && oldItem instanceof EditCommonInfo) {
      // Titles are compared with ==, not equals. An absent editInfo or schoolYear holder counts as
      // a null value, so two rows both lacking a holder still match on that field.
      if (((EditCommonInfo)newItem).getTitle() == ((EditCommonInfo)oldItem).getTitle() &&
        Intrinsics.areEqual(((EditCommonInfo)newItem).getEditInfo() != null ? ((EditCommonInfo)newItem).getEditInfo().getValue() : null, ((EditCommonInfo)oldItem).getEditInfo() != null ? ((EditCommonInfo)oldItem).getEditInfo().getValue() : null) && Intrinsics.areEqual(((EditCommonInfo)newItem).getSchoolYear() != null ? ((EditCommonInfo)newItem).getSchoolYear().getValue() : null, ((EditCommonInfo)oldItem).getSchoolYear() != null ? ((EditCommonInfo)oldItem).getSchoolYear().getValue() : null)) {
        return true;
      }
    } else if ((Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) && Intrinsics.areEqual(oldItem, newItem)) return true;
    return false;
  }

  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    Object oldItem = this.oldList.get(oldItemPosition);
    Object newItem = this.newList.get(newItemPosition);
    if (newItem instanceof EditCommonInfo && oldItem instanceof EditCommonInfo) {
      // When both rows are EditCommonInfo and their titles differ, the result is false without the
      // class-and-equals fallback.
      if (((EditCommonInfo)newItem).getTitle() == ((EditCommonInfo)oldItem).getTitle())
        return true;
    } else if ((Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) && Intrinsics.areEqual(oldItem, newItem)) return true;
    return false;
  }

  public int getNewListSize() {
    return this.newList.size();
  }

  public int getOldListSize() {
    return this.oldList.size();
  }
}
