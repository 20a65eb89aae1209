/*
 * Item decoration that draws group titles over a RecyclerView and keeps the current group's title
 * stuck to the top. groupPositions maps the adapter position where a group starts to an index into
 * titleList. getItemOffsets reserves header height above each group start, and onDrawOver draws
 * titles there and at the topmost child, recording each drawn rect in headerRects for
 * getHeaderIndexAt and isTouchInHeader. Header views are inflated once per group index and cached,
 * so titleList, groupPositions, currentUserId and gender must be set before the first draw.
 */
package com.lorvodex.matrix.v2.profile.fans.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

import com.lorvodex.matrix.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.account.AccountManager;
import app.core.utils.text.StringUtils;
import app.core.utils.view.ViewUtils;
import fans.list.controller.title.FansTitleBean;

import kotlin.jvm.internal.Intrinsics;

public final class FansDecoration extends ItemDecoration {

  /**
   * Indexed by group index. Every value in groupPositions must be a valid index here, or
   * getHeaderView throws.
   */
  public final ArrayList<FansTitleBean> titleList;
  /**
   * Key is the adapter position of a group's first item, and the value is that group's index.
   */
  public final HashMap<Integer, Integer> groupPositions;
  /**
   * Passed to AccountManager.isMe to choose the first-person title.
   */
  public String currentUserId;
  /**
   * 0 selects heString, 1 selects herString, and any other value selects taString.
   */
  public int gender;
  /**
   * Keyed by group index and rebuilt on every draw pass, in the RecyclerView's coordinates.
   */
  public final SparseArray<Rect> headerRects;
  /**
   * Position in the list is the group index. Slots that have not been built yet hold null.
   */
  public final ArrayList<View> headerViews;

  /**
   * 在列表上方绘制分组标题
   */
  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, State state) {
    Intrinsics.checkParameterIsNotNull(c, "c");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    super.onDrawOver(c, parent, state);
    // Clearing before drawing makes hit tests see only the headers drawn in this pass.
    this.headerRects.clear();
    int childCount = parent.getChildCount();
    // Returning here keeps getHeaderView from indexing an empty list.
    if(titleList.isEmpty()){
      return;
    }
    for(int i = 0; i < childCount; ++i){

      View childView = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(childView);
      // -1 is RecyclerView.NO_POSITION, returned for children that have no adapter position, and
      // those are skipped.
      if (position != -1) {
        // Group starts get their own title, and the topmost child (i == 0) gets its group's title
        // as the sticky header.
        if (this.groupPositions.keySet().contains(position) || i == 0) {
          View headerView;
          if (this.groupPositions.keySet().contains(position)) {
            Integer headerViewPosition = this.groupPositions.get(position);
            if (headerViewPosition == null) {
              headerViewPosition = 0;
            }
            headerView = this.getHeaderView(parent, headerViewPosition);
          } else {
            // With groupPositions {0→0, 5→1} and the top child at position 7, this draws group 1's
            // title.
            headerView = this.getHeaderView(parent, this.getGroupIndex(position));
          }
          c.save();
          Intrinsics.checkExpressionValueIsNotNull(childView, "childView");
          int left = childView.getLeft();
          int top = this.getHeaderOffset(parent, childView, headerView, i);
          c.translate((float)left, (float)top);
          headerView.draw(c);
          c.restore();
          // For a group start, getGroupIndex returns that position's own group. A later rect for
          // the same group replaces an earlier one.
          this.headerRects.put(this.getGroupIndex(position), new Rect(left, top, left + headerView.getWidth(), top + headerView.getHeight()));
        }
      }
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
    Intrinsics.checkParameterIsNotNull(outRect, "outRect");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    super.getItemOffsets(outRect, view, parent, state);
    // May be -1 for a view being removed, and then no space is reserved unless -1 is a key.
    int pos = parent.getChildAdapterPosition(view);
    int headerHeight = 0;
    if(this.groupPositions.keySet().contains(pos)){
      Integer headerViewPosition = this.groupPositions.get(pos);
      if (headerViewPosition == null) {
        headerViewPosition = 0;
      }
      // The header's measured height is reserved above the group's first item so the drawn title
      // does not cover it.
      headerHeight = this.getHeaderView(parent, headerViewPosition).getHeight();
    }
    outRect.set(0, headerHeight, 0, 0);
  }

  /**
   * Finds the largest key not exceeding position, whatever the key order. It returns that key's
   * group index, or 0 if the key has no mapping. For example, with keys 0 then 5 visited and
   * position 7, the result is group of key 5.
   */
  public final int getGroupIndex(int position) {
    // Starting at 0 means a position that comes before every key falls back to key 0's mapping,
    // and negative keys never win the max.
    int groupIndex = 0;

    for (Integer key : this.groupPositions.keySet()) {
      Intrinsics.checkExpressionValueIsNotNull(key, "key");
      if (Intrinsics.compare(position, key.intValue()) < 0) {
        continue;
      }
      groupIndex = Math.max(groupIndex, key);
    }

    // groupIndex holds a key up to here. This lookup turns it into the group index.
    Integer groupIndexInteger = this.groupPositions.get(groupIndex);
    if(groupIndexInteger != null){
      return groupIndexInteger;
    }
    return 0;
  }

  /**
   * 返回包含该点的标题所属分组，没有时返回 -1
   */
  public final int getHeaderIndexAt(int x, int y) {
    // Only the rects from the last onDrawOver are tested, and the first one containing the point
    // wins.
    int size = this.headerRects.size();
    for (int i = 0; i < size; ++i) {
      Rect rect = this.headerRects.get(this.headerRects.keyAt(i));
      Intrinsics.checkExpressionValueIsNotNull(rect, "mHeaderRects.get(mHeaderRects.keyAt(i))");
      if (rect.contains(x, y)) {
        return this.headerRects.keyAt(i);
      }
    }
    return -1;
  }

  /**
   * headerView 绘制时的纵向偏移
   */
  public final int getHeaderOffset(RecyclerView parent, View childView, View headerView, int index) {
    int headerHeight = headerView.getHeight();
    int offsetY = (int)childView.getY();
    // Only the topmost, sticky header can be pushed up by the next group's header.
    if (index == 0) {
      int childCount = parent.getChildCount();
      // The scan stops at the first later child that starts a group, since only the nearest one
      // can collide.
      for (int i = 1; i < childCount; i++) {
        int viewAdapterPosition = parent.getChildAdapterPosition(parent.getChildAt(i));
        if (this.groupPositions.keySet().contains(viewAdapterPosition)) {
          View nextView = parent.getChildAt(i);
          Intrinsics.checkExpressionValueIsNotNull(nextView, "nextView");
          float nextChildOffsetY = nextView.getY();
          Integer headerViewPostion = this.groupPositions.get(viewAdapterPosition);
          if (headerViewPostion == null) {
            headerViewPostion = 0;
          }
          // With both headers 40 high and the next child at y=60, offset = 60-80 = -20, so the
          // sticky header spans -20..20 and ends where the next header (20..60) begins.
          float currentHeaderBottom = (float)(headerHeight + this.getHeaderView(parent, headerViewPostion).getHeight());
          float offset = nextChildOffsetY - currentHeaderBottom;
          if (offset < 0) {
            return (int)offset;
          }
          break;
        }
      }
    }

    // The header sits its own height above the child, clamped at 0. A child at y=100 with a
    // 40-high header gives 60, and a top child at y=-30 gives 0, which keeps it stuck at the top.
    return Math.max(0, offsetY - headerHeight);
  }

  /**
   * 构造 headerView(获取视图后做了缓存)
   */
  public final View getHeaderView(RecyclerView parent, int groupPos) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    View headerView;
    // Titles are built lazily and stored at groupPos, padding the cache with empty slots as
    // needed. A built title keeps its text, so later changes to gender,
    // currentUserId or counts do not reach it.
    if (this.headerViews.size() < groupPos + 1 || this.headerViews.get(groupPos) == null) {
      // Throws IndexOutOfBoundsException when groupPos is beyond titleList.
      Object o = this.titleList.get(groupPos);
      Intrinsics.checkExpressionValueIsNotNull(o, "titleList[groupPos]");

      FansTitleBean fansTitleBean = (FansTitleBean)o;
      // The parent is passed only to get layout params, which the measure step below reads. The
      // view is never attached.
      headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.matrix_me_fans_title, parent, false);

      String title;
      String mySelfString = "我";
      String herString = "她";
      String heString = "他";
      String taString = "TA";
      // Above 3, the iron-fans title is shown with the count appended, so a count of 5 gives the
      // title followed by "(5)", and the image and collapsed label are shown.
      if(fansTitleBean.getCount() > 3){
        if (AccountManager.INSTANCE.isMe(currentUserId)) {
          String itemText = StringUtils.getString(R.string.matrix_profile_user_iron_fans_title, new Object[]{mySelfString});
          title = itemText + '(' + fansTitleBean.getCount() + ')';
        } else {
          switch(gender){
            case 0:
              title = StringUtils.getString(R.string.matrix_profile_user_iron_fans_title, new Object[]{heString }) + '(' + fansTitleBean.getCount() + ')';
              break;
            case 1:
              title = StringUtils.getString(R.string.matrix_profile_user_iron_fans_title, new Object[]{herString}) + '(' + fansTitleBean.getCount() + ')';
              break;
            default:
              title = StringUtils.getString(R.string.matrix_profile_user_iron_fans_title, new Object[]{taString}) + '(' + fansTitleBean.getCount() + ')';
          }
        }
        TextView categoryTv = headerView.findViewById(R.id.fansCategoryTV);
        Intrinsics.checkExpressionValueIsNotNull(categoryTv, "headerView.fansCategoryTV");
        categoryTv.setText(title);
        ViewUtils.show((ImageView)headerView.findViewById(R.id.titleImage));
        ViewUtils.show((TextView)headerView.findViewById(R.id.collapsedTV));
      }
      else{
        // At 3 or below, isSyteLix chooses between the plain fans title with the image hidden and
        // the iron-fans title with the image shown. Neither has a count, and the collapsed label
        // and arrow are hidden.
        if (!fansTitleBean.isSyteLix()) {
          ViewUtils.hide((ImageView)headerView.findViewById(R.id.titleImage));
          if (AccountManager.INSTANCE.isMe(currentUserId)) {
            title = StringUtils.getString(R.string.matrix_profile_user_fans_title, new Object[]{mySelfString});
          } else {
            switch(gender){
              case 0:
                title = StringUtils.getString(R.string.matrix_profile_user_fans_title, new Object[]{heString});
                break;
              case 1:
                title = StringUtils.getString(R.string.matrix_profile_user_fans_title, new Object[]{herString});
                break;
              default:
                title = StringUtils.getString(R.string.matrix_profile_user_fans_title, new Object[]{taString});
            }
          }
        } else {
          ViewUtils.show((ImageView)headerView.findViewById(R.id.titleImage));
          if (AccountManager.INSTANCE.isMe(currentUserId)) {
            title = StringUtils.getString(R.string.matrix_profile_user_iron_fans_title, new Object[]{mySelfString});
          } else {
            switch(gender){
              case 0:
                title = StringUtils.getString(R.string.matrix_profile_user_iron_fans_title, new Object[]{heString});
                break;
              case 1:
                title = StringUtils.getString(R.string.matrix_profile_user_iron_fans_title, new Object[]{herString});
                break;
              default:
                title = StringUtils.getString(R.string.matrix_profile_user_iron_fans_title, new Object[]{taString});
            }
          }
        }
        TextView categoryTv = headerView.findViewById(R.id.fansCategoryTV);
        Intrinsics.checkExpressionValueIsNotNull(categoryTv, "headerView.fansCategoryTV");
        categoryTv.setText(title);
        ViewUtils.hide((TextView)headerView.findViewById(R.id.collapsedTV));
        ViewUtils.hide((ImageView)headerView.findViewById(R.id.downArrow));
      }

      // These are MeasureSpec.EXACTLY for the parent's width and UNSPECIFIED for its height, so
      // the header fills the width and takes its own height.
      int width = MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824);
      int height = MeasureSpec.makeMeasureSpec(parent.getHeight(), 0);
      // getChildMeasureSpec subtracts the parent's padding and applies the header's own layout
      // params.
      int matchWidth = ViewGroup.getChildMeasureSpec(width, parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
      int matchHeight = ViewGroup.getChildMeasureSpec(height, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);
      headerView.measure(matchWidth, matchHeight);
      // The view is never attached, so it needs manual measure and layout. Without them getHeight
      // is 0, no space is reserved and nothing is drawn.
      headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
      // set throws for an index at or past the size, so the list is padded with nulls first.
      while (this.headerViews.size() < groupPos + 1) {
        this.headerViews.add(null);
      }
      this.headerViews.set(groupPos, headerView);
    } else {
      Object o = this.headerViews.get(groupPos);
      Intrinsics.checkExpressionValueIsNotNull(o, "headerViews[groupPos]");
      headerView = (View)o;
    }
    return headerView;
  }

  /**
   * A null view gives false.
   */
  public final boolean isTouchInHeader(View view, int x, int y) {
    if(view != null){
      int mHeaderViewCount = this.headerRects.size();
      for(int i = 0; i < mHeaderViewCount; ++i){

        Rect mHeaderRects= this.headerRects.get(this.headerRects.keyAt(i));
        // The point must also fall inside a box of the view's size, offset by the view's left and
        // top within the header. For a header rect at (0,100) and a view at left 300, top 10, 48
        // by 24, that box is (300,110) to (348,134).
        if(mHeaderRects.contains(x, y)){
          Rect touchRect = new Rect();
          touchRect.set(mHeaderRects.left + view.getLeft(), mHeaderRects.top + view.getTop(),
                  mHeaderRects.left + view.getLeft() + view.getWidth(), mHeaderRects.top + view.getTop() + view.getHeight());
          return touchRect.contains(x, y);
        }
      }
    }

    return false;
  }

    /**
     * Returns the live list, which callers fill directly to supply titles.
     */
    public final ArrayList<FansTitleBean> getTitleList() {
        return titleList;
    }

    /**
     * Also returned live, so callers fill the group mapping in place.
     */
    public final HashMap<Integer, Integer> getGroupPositions() {
        return groupPositions;
    }

    /**
     * Titles that are already built keep their text, so this only affects headers inflated
     * afterwards.
     */
    public final void setCurrentUserId(String currentUserId) {
        Intrinsics.checkParameterIsNotNull(currentUserId, "<set-?>");
        this.currentUserId = currentUserId;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * All collections start empty, so nothing is drawn or offset until groupPositions and
     * titleList are filled.
     */
    public FansDecoration() {
        titleList = new ArrayList();
        groupPositions = new HashMap();
        currentUserId = "";
        headerRects = new SparseArray();
        headerViews = new ArrayList();
    }
}
