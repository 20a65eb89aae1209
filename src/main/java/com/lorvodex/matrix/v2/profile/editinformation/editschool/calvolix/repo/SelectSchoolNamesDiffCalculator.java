/*
 * Tells DiffUtil how a list of school search results changed between two searches. SchoolName rows
 * are matched by name alone. A row whose keyword changed keeps its identity but gets the SEARCH
 * payload, so the binder can redraw only what depends on the keyword. Rows of any other type are
 * matched only when they share a class and are equal.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix.repo;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import profile.editschool.selectschool.inject.SchoolItemBinder;
import app.profile.editinfo.state.SchoolName;

import kotlin.jvm.internal.Intrinsics;

public final class SelectSchoolNamesDiffCalculator extends DiffUtil.Callback {
  public final List<Object> oldList;
  public final List<Object> newList;

  public SelectSchoolNamesDiffCalculator(List<? extends Object> oldList, List<? extends Object> newList) {
    // Both lists are stored as given through unchecked casts, before the null checks.
    this.oldList = (List<Object>) oldList;
    this.newList = (List<Object>) newList;
    Intrinsics.checkParameterIsNotNull(oldList, "mOldList");
    Intrinsics.checkParameterIsNotNull(newList, "mNewList");
  }

  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    Object oldItem = this.oldList.get(oldItemPosition);
    Object newItem = this.newList.get(newItemPosition);
    // If only one side is a SchoolName, the else branch compares classes, finds them different and
    // returns false.
    if (newItem instanceof SchoolName && oldItem instanceof SchoolName) {
      if (Intrinsics.areEqual(((SchoolName)newItem).getName(), ((SchoolName)oldItem).getName()) &&
        Intrinsics.areEqual(((SchoolName)newItem).getKeyword(), ((SchoolName)oldItem).getKeyword()))
        return true;
    } else if ((Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) && Intrinsics.areEqual(oldItem, newItem)) return true;
    return false;
  }

  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    Object oldItem = this.oldList.get(oldItemPosition);
    Object newItem = this.newList.get(newItemPosition);
    // Example: old name "Alpha" with keyword "Al" and new name "Alpha" with keyword "Alp" are the
    // same item, but their contents differ.
    if (newItem instanceof SchoolName && oldItem instanceof SchoolName)
      return Intrinsics.areEqual(((SchoolName)newItem).getName(), ((SchoolName)oldItem).getName());
    if ((Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) && Intrinsics.areEqual(oldItem, newItem)) return true;
    return false;
  }

  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    Object oldItem = this.oldList.get(oldItemPosition);
    Object newItem = this.newList.get(newItemPosition);
    // In that example the keywords differ, so the SEARCH payload is returned.
    if ((oldItem instanceof SchoolName && newItem instanceof SchoolName) &&
      !Intrinsics.areEqual(((SchoolName)oldItem).getKeyword(), ((SchoolName)newItem).getKeyword()))
      return SchoolItemBinder.SchoolItemPayload.SEARCH;

    // A null payload makes DiffUtil rebind the changed row in full.
    return null;
  }

  public int getNewListSize() {
    return this.newList.size();
  }

  public int getOldListSize() {
    return this.oldList.size();
  }
}
