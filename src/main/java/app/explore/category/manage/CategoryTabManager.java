/*
 * Keeps the model behind a category-editing list: a flat list of CategoryModel items laid out as a
 * header at 0, then the selected tabs, then a divider item, then the recommended tabs, or a toggle
 * item when there are none. buildTabItems must run first, because it fills items, snapshots
 * originSelectTabs and sets dividerIndex and recommendStartIndex. Each later change copies items,
 * edits the copy and diffs it against the old list with DiffUtil. It then swaps the copy in and
 * updates both tab lists and both indices to match. Calls that change nothing return the current
 * items with a null diff. saveCategories uploads the selected order when it differs from the
 * snapshot.
 */
package app.explore.category.manage;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.category.CategoryItemDiff;
import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;
import com.lorvodex.matrix.telmero.model.ExploreService;
import com.lorvodex.net.api.XhsApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import matrix.category.item.model.CategoryFixTabModel;
import matrix.category.item.model.CategoryFlagModel;
import matrix.category.item.model.CategoryModel;
import matrix.category.item.model.CategoryStateModel;
import matrix.category.item.model.CategoryTabModel;
import matrix.category.item.model.CategoryToggleModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryTabManager {

  /**
   * Data
   */
  public final List<FeedCategoriesBean.Category> selectTabs;
  public final List<FeedCategoriesBean.Category> recommendTabs;
  /**
   * Copy of selectTabs taken in buildTabItems; saveCategories compares against it to decide
   * whether anything changed.
   */
  public final List<FeedCategoriesBean.Category> originSelectTabs;
  /**
   * After buildTabItems, each change replaces this list with an edited copy, so the old list can
   * serve as the previous state in the diff.
   */
  public List<CategoryModel> items;

  /**
   * Guards enterEditMode and exitEditMode, so a repeated call returns a null diff instead of
   * building a new list.
   */
  public boolean isEditing;
  // index of the first recommend item in the list
  public int recommendStartIndex;
  // index of the item between the selected and the recommend tabs
  public int dividerIndex;

  /**
   * Stores the caller's list objects themselves, so selecting and unselecting move Category
   * entries between the caller's own lists.
   */
  public CategoryTabManager(
          List<FeedCategoriesBean.Category> selectTabList,
          List<FeedCategoriesBean.Category> recommendTabList) {
    Intrinsics.checkParameterIsNotNull(selectTabList, "selectTabList");
    Intrinsics.checkParameterIsNotNull(recommendTabList, "recommendTabList");
    this.selectTabs = selectTabList;
    this.recommendTabs = recommendTabList;
    this.items = new ArrayList<>();
    this.originSelectTabs = new ArrayList<>();
  }

  /**
   * Copies the list, clears the edit flag on each item and diffs the copy against the previous
   * list; when not editing, it returns the current list and a null diff.
   */
  public final Pair<List<CategoryModel>, DiffUtil.DiffResult> exitEditMode() {
    if (isEditing) {
      List<CategoryModel> newItems = new ArrayList<>();
      newItems.addAll(this.items);
      this.isEditing = false;
      for (CategoryModel item : newItems) item.setEdit(false);
      Pair<List<CategoryModel>, Object> pair = new Pair<>(newItems,
              (Object) DiffUtil.calculateDiff(new CategoryItemDiff(newItems, this.items, true), true));
      this.items = newItems;
      return (Pair<List<CategoryModel>, DiffUtil.DiffResult>) ((Object) pair);
    }
    return new Pair<>(this.items, (DiffUtil.DiffResult) null);
  }

  /**
   * Moves a selected tab during a drag. The target slot must hold a non-fixed CategoryFixTabModel,
   * otherwise nothing changes. The start slot is not checked here, so callers check it with
   * isDraggable.
   */
  public final Pair<List<CategoryModel>, DiffUtil.DiffResult> moveTab(int startIndex, int endIndex) {
    Pair<List<CategoryModel>, DiffUtil.DiffResult> pair;
    List<CategoryModel> newItems = new ArrayList<>();
    newItems.addAll(this.items);
    CategoryModel endModel = newItems.get(endIndex);
    if (!(endModel instanceof CategoryFixTabModel) || ((CategoryFixTabModel) endModel).isFix()) {
      return new Pair<>(this.items, (DiffUtil.DiffResult) null);
    }
    // Removing and then inserting gives the dragged item the target position: moving 1 to 3 on
    // [h,a,b,c] yields [h,b,c,a].
    newItems.add(endIndex, newItems.remove(startIndex));
    pair = new Pair<>(newItems,
            DiffUtil.calculateDiff(new CategoryItemDiff(newItems, this.items, false, 4, null),
                    true));
    this.items = newItems;
    // list positions are one ahead of selectTabs because of the header item
    FeedCategoriesBean.Category tab = this.selectTabs.remove(startIndex - 1);
    this.selectTabs.add(endIndex - 1, tab);
    return pair;
  }

  /**
   * True only when the item is a CategoryFixTabModel whose isFix is false, which keeps fixed tabs
   * in place.
   */
  public final boolean isDraggable(int index) {
    CategoryModel item = this.items.get(index);
    return (item instanceof CategoryFixTabModel) && !((CategoryFixTabModel) item).isFix();
  }

  /**
   * Mirror of exitEditMode that sets the edit flag on every item.
   */
  public final Pair<List<CategoryModel>, DiffUtil.DiffResult> enterEditMode() {
    if (!isEditing) {
      List<CategoryModel> newItems = new ArrayList<>();
      newItems.addAll(this.items);
      this.isEditing = true;
      for (CategoryModel item : newItems) item.setEdit(true);
      Pair<List<CategoryModel>, Object> pair = new Pair<>(newItems,
              (Object) DiffUtil.calculateDiff(new CategoryItemDiff(newItems, this.items, true), true));
      this.items = newItems;
      return (Pair<List<CategoryModel>, DiffUtil.DiffResult>) ((Object) pair);
    }
    return new Pair<>(this.items, (DiffUtil.DiffResult) null);
  }

  /**
   * Moves the recommended tab at list position index to the end of the selected tabs; a position
   * that does not hold a CategoryTabModel returns unchanged.
   */
  public final Pair<List<CategoryModel>, DiffUtil.DiffResult> selectTab(int index) {
    Pair<List<CategoryModel>, DiffUtil.DiffResult> pair;
    List<CategoryModel> newItems = new ArrayList<>();
    newItems.addAll(this.items);
    CategoryModel item = newItems.get(index);
    if (item instanceof CategoryTabModel) {
      // the last recommend tab is taken, so the empty placeholder is shown afterwards
      boolean isFirst = this.recommendTabs.size() == 1;
      // The tab is rewrapped as a non-fixed CategoryFixTabModel that keeps its edit flag. It is
      // then inserted at dividerIndex, ahead of the divider, so it becomes the last selected tab.
      // With 3 selected tabs (dividerIndex 4) and index 6, the new tab lands at 4 and the divider
      // shifts to 5.
      newItems.remove(item);
      newItems.add(
              index,
              new CategoryFixTabModel(((CategoryTabModel) item).getTab(), false, item.isEdit(), 2, null));

      newItems.add(this.dividerIndex, newItems.remove(index));
      if (isFirst) newItems.add(new CategoryToggleModel(false, 1, null));
      pair = new Pair<>(newItems,
              DiffUtil.calculateDiff(new CategoryItemDiff(newItems, this.items, false, 4, null),
                      true));
      this.items = newItems;
      // Recommend slot i maps to recommendTabs index i - dividerIndex - 1, using the old
      // dividerIndex: index 6 with dividerIndex 4 gives 1. Both indices then move up by one to
      // follow the shifted divider.
      FeedCategoriesBean.Category tab = this.recommendTabs.remove(index - this.dividerIndex - 1);
      this.selectTabs.add(tab);
      ++this.dividerIndex;
      ++this.recommendStartIndex;
      return pair;
    }
    return new Pair<>(this.items, (DiffUtil.DiffResult) null);
  }

  /**
   * Builds the initial list and must run once before any other call, because it appends to items
   * and originSelectTabs without clearing them.
   */
  public final List<CategoryModel> buildTabItems() {
    originSelectTabs.addAll(selectTabs);
    this.items.add(new CategoryFlagModel(false, 1, null));
    for (FeedCategoriesBean.Category tab : this.selectTabs) {
      this.items.add(new CategoryFixTabModel(tab, tab.getFix(), false, 4, null));
    }
    this.items.add(new CategoryStateModel(false, 1, null));
    if (this.recommendTabs.isEmpty()) {
      this.items.add(new CategoryToggleModel(false, 1, null));
    } else {
      for (FeedCategoriesBean.Category tab : this.recommendTabs) {
        this.items.add(new CategoryTabModel(tab, false, 2, null));
      }
    }
    // A header plus n selected tabs puts the divider at n + 1 and the first recommend item right
    // after it; with 3 selected tabs these are 4 and 5.
    this.dividerIndex = this.selectTabs.size() + 1;
    this.recommendStartIndex = this.dividerIndex + 1;
    return this.items;
  }

  /**
   * Moves a selected tab back to the end of the recommended tabs. Indices past the list or past
   * the last selected tab return unchanged. So does any slot not holding a CategoryFixTabModel,
   * such as the header at 0.
   */
  public final Pair<List<CategoryModel>, DiffUtil.DiffResult> unselectTab(int index) {
    Pair<List<CategoryModel>, DiffUtil.DiffResult> pair;
    if ((index >= this.items.size()) || (index > this.selectTabs.size())) {
      return new Pair<>(this.items, (DiffUtil.DiffResult) null);
    }
    List<CategoryModel> newItems = new ArrayList<>();
    newItems.addAll(this.items);
    CategoryModel item = newItems.get(index);
    if (item instanceof CategoryFixTabModel) {
      // When no recommended tabs are left, the toggle sits at recommendStartIndex and is dropped
      // before the tab is appended in its place.
      if (newItems.size() > this.recommendStartIndex) {
        CategoryModel recModel = newItems.get(this.recommendStartIndex);
        if (recModel instanceof CategoryToggleModel) {
          newItems.remove(recModel);
        }
      }
      newItems.remove(item);
      newItems.add(index,
              new CategoryTabModel(((CategoryFixTabModel) item).getTab(), item.isEdit()));
      // Appending puts the tab last among the recommended items. selectTabs loses entry index - 1
      // because of the header, and both indices drop by one.
      newItems.add(newItems.remove(index));
      pair = new Pair<>(newItems,
              DiffUtil.calculateDiff(new CategoryItemDiff(newItems, this.items, false, 4, null),
                      true));
      this.items = newItems;
      FeedCategoriesBean.Category tab = this.selectTabs.remove(index - 1);
      this.recommendTabs.add(tab);
      --this.dividerIndex;
      --this.recommendStartIndex;
      return pair;
    }
    return new Pair<>(this.items, (DiffUtil.DiffResult) null);
  }

  public final int getSelectedCount() {
    return this.selectTabs.size();
  }

  /**
   * Returns null when the selected tabs match the snapshot by oid, in order, so callers must check
   * for null before subscribing. The same tabs in a new order still count as a change.
   */
  public final io.reactivex.Completable saveCategories() throws JSONException {
    boolean isChange = false;
    if (originSelectTabs.size() != selectTabs.size()) {
      isChange = true;
    } else {
      int size = originSelectTabs.size();
      for (int i = 0; i < size; i++) {
        if (!Intrinsics.areEqual(originSelectTabs.get(i).getOid(), selectTabs.get(i).getOid())) {
          isChange = true;
          break;
        }
      }
    }
    if (isChange == false) {
      return null;
    }
    // The request carries one field, data, holding a JSON array of oid and name pairs in selected
    // order, such as [{"oid":"a","name":"A"}].
    Map<String, String> jsonMap = new HashMap<>();
    JSONArray jsonArray = new JSONArray();
    for (FeedCategoriesBean.Category tab : selectTabs) {
      JSONObject itemJsonObj = new JSONObject();
      itemJsonObj.put("oid", tab.getOid());
      itemJsonObj.put("name", tab.getTitle());
      jsonArray.put(itemJsonObj);
    }
    String value = jsonArray.toString();
    Intrinsics.checkExpressionValueIsNotNull(value, "jsonArray.toString()");
    jsonMap.put("data", value);
    return XhsApi.Companion.getService(ExploreService.class)
            .uploadCategories(jsonMap);
  }
}
