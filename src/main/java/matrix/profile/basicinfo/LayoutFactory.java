/*
 * Supplies the refresh layout by calling getRefreshLayout on the module each time get runs, and
 * throws a NullPointerException if the module returns null. The factory keeps nothing between
 * calls; the single-instance behavior comes from the component's DoubleCheck wrapper.
 */
package matrix.profile.basicinfo;

import com.lorvodex.matrix.v2.profile.newpage.widgets.ProfilePullToZoomHeaderAndMaskRefreshLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutFactory
  implements Factory<ProfilePullToZoomHeaderAndMaskRefreshLayout>
{
  public final UserBasicInfoBuilder.UserBasicInfoModule module;
  
  public LayoutFactory(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    this.module = paramUserBasicInfoModule;
  }
  
  public static LayoutFactory create(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    return new LayoutFactory(paramUserBasicInfoModule);
  }
  
  /**
   * Static form of the provision, usable without a factory instance; get delegates to it.
   */
  public static ProfilePullToZoomHeaderAndMaskRefreshLayout proxyProvideLayout(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    return Preconditions.checkNotNull(paramUserBasicInfoModule.getRefreshLayout(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ProfilePullToZoomHeaderAndMaskRefreshLayout get()
  {
    return proxyProvideLayout(this.module);
  }
}
