/*
 * Applies view state to the profile page: the refresh spinner's position, colors and enabled flag,
 * the tab strip's width, text colors and visibility, the tab background, and the over-scroll mode.
 * Every method looks up its widget through getView().findCachedViewById, so the presenter keeps no
 * widget references of its own. The two observe methods return streams taken from the page view:
 * app bar offset changes and the swipe layout's refresh events. applyThemeColors does the same
 * work as applyTabTextColors followed by applyRefreshColors.
 */
package app.profile.followuser.di;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.matrix.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvodex.matrix.v2.profile.newpage.widgets.ProfilePullToZoomHeaderAndMaskRefreshLayout;
import com.lorvodex.matrix.v2.profile.newpage.ProfilePageView;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;
import app.profile.followuser.di.utils.ProfileUtils;
import app.refresh.RefreshesKt;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;

public final class ProfilePageRenderer
  extends ViewPresenter<ProfilePageView>
{
  public ProfilePageRenderer(ProfilePageView paramProfilePageView)
  {
    super(paramProfilePageView);
  }
  
  public final void setTabBackground(Drawable paramDrawable)
  {
    FrameLayout localFrameLayout = (FrameLayout)getView().findCachedViewById(R.id.xyTabLayoutContainer);
    localFrameLayout.setBackground(paramDrawable);
  }
  
  public final void updateOverScrollForUser(UserInfo paramUserInfo)
  {
    ((ProfilePullToZoomHeaderAndMaskRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout)).setIsOnlyOverScrollEnable(ProfileUtils.isMe(paramUserInfo) ^ true);
  }
  
  public final Observable<Integer> observeAppBarOffset()
  {
    return getView().getAppBarLayoutOffsetChanges();
  }
  
  public final Observable<Unit> observeRefreshEvents()
  {
    return RefreshesKt.refreshes((SwipeRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout));
  }
  
  public final void setRefreshEnabled(boolean paramBoolean)
  {
    SwipeRefreshLayout localSwipeRefreshLayout = (SwipeRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout);
    localSwipeRefreshLayout.setEnabled(paramBoolean);
  }
  
  public final void setLoading(boolean paramBoolean)
  {
    SwipeRefreshLayout localSwipeRefreshLayout = (SwipeRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout);
    localSwipeRefreshLayout.setRefreshing(paramBoolean);
  }
  
  // Each tab gets a fixed width of 72dp.
  public final void setTabWidth(List<Pair<Long, String>> paramList)
  {
    // Converts 72dp to pixels with the system display metrics and truncates to int before
    // multiplying. At density 2.0 one tab is 144 px, three tabs give a strip width of 432 px, and
    // an empty list gives 0.
    int i = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72.0F, Resources.getSystem().getDisplayMetrics());
    TabLayout localTabLayout = (TabLayout)getView().findCachedViewById(R.id.xyTabLayout);
    // Only the layout params are changed, so the new width takes effect on the tab strip's next
    // layout pass.
    localTabLayout.getLayoutParams().width = (paramList.size() * i);
  }
  
  // The refresh spinner travels from the given offset down by 64dp.
  public final void showRefreshAt(int paramInt)
  {
    // Colors are reapplied every time the spinner is positioned.
    applyRefreshColors();
    SwipeRefreshLayout localSwipeRefreshLayout = (SwipeRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout);
    if (localSwipeRefreshLayout != null) {
      // Passing false keeps the spinner unscaled. The end offset is the start plus 64dp; for
      // example, an offset of 100 at density 3.0 gives an end of 100 + 192 = 292 px.
      localSwipeRefreshLayout.setProgressViewOffset(false, paramInt, paramInt + (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, Resources.getSystem().getDisplayMetrics()));
    }
  }
  
  public final void applyRefreshColors()
  {
    SwipeRefreshLayout localSwipeRefreshLayout = (SwipeRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout);
    if (localSwipeRefreshLayout != null) {
      // Red is passed as a resource id for the layout to resolve, while the background below is
      // resolved first to a color int through ColorUtils.
      localSwipeRefreshLayout.setColorSchemeResources(new int[] { com.lorvodex.xhstheme.R.color.xhsTheme_colorRed });
    }
    localSwipeRefreshLayout = (SwipeRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout);
    if (localSwipeRefreshLayout != null) {
      localSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
    }
  }
  
  public final void applyTabTextColors()
  {
    // setTabTextColors takes the unselected color first and the selected color second. Unselected
    // tabs therefore show gray level 3 and the selected tab shows gray level 1.
    int j = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3);
    int i = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1);
    TabLayout localTabLayout = (TabLayout)getView().findCachedViewById(R.id.xyTabLayout);
    if (localTabLayout != null) {
      localTabLayout.setTabTextColors(j, i);
    }
  }
  
  public final void applyThemeColors()
  {
    int i = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3);
    int j = ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1);
    Object localObject = (TabLayout)getView().findCachedViewById(R.id.xyTabLayout);
    if (localObject != null) {
      ((TabLayout)localObject).setTabTextColors(i, j);
    }
    localObject = (SwipeRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout);
    if (localObject != null) {
      ((SwipeRefreshLayout)localObject).setColorSchemeResources(new int[] { com.lorvodex.xhstheme.R.color.xhsTheme_colorRed });
    }
    localObject = (SwipeRefreshLayout)getView().findCachedViewById(R.id.swipeRefreshLayout);
    if (localObject != null) {
      ((SwipeRefreshLayout)localObject).setProgressBackgroundColorSchemeColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
    }
  }
  
  public final void hideTabBar()
  {
    // The divider is hidden and shown together with the tab strip in both of these methods.
    ViewUtils.hide((TabLayout)getView().findCachedViewById(R.id.xyTabLayout));
    ViewUtils.hide(getView().findCachedViewById(R.id.matrix_profile_new_page_divider_xytab));
  }
  
  public final void showTabBar()
  {
    ViewUtils.show((TabLayout)getView().findCachedViewById(R.id.xyTabLayout));
    ViewUtils.show(getView().findCachedViewById(R.id.matrix_profile_new_page_divider_xytab));
  }
}
