/*
 * Field-injection helper that writes the pull-to-zoom refresh layout straight into a
 * UserBasicInfoView's refreshLayout field, with no null check.
 */
package matrix.profile.basicinfo;

import com.lorvodex.matrix.v2.profile.newpage.basicinfo.UserBasicInfoView;
import com.lorvodex.matrix.v2.profile.newpage.widgets.ProfilePullToZoomHeaderAndMaskRefreshLayout;

public final class UserBasicInfoViewInjector {
   public static void setRefreshLayout(UserBasicInfoView view, ProfilePullToZoomHeaderAndMaskRefreshLayout refreshLayout) {
      view.refreshLayout = refreshLayout;
   }
}
