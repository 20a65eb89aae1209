/*
 * Supplies the basic info presenter by calling presenter on the module on every get, and throws a
 * NullPointerException for a null result. The factory holds no instance, so reuse of the presenter
 * depends on the component wrapping it in DoubleCheck.
 */
package matrix.profile.basicinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory
  implements Factory<UserBasicInfoPresenter>
{
  public final UserBasicInfoBuilder.UserBasicInfoModule module;
  
  public PresenterFactory(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    this.module = paramUserBasicInfoModule;
  }
  
  public static PresenterFactory create(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    return new PresenterFactory(paramUserBasicInfoModule);
  }
  
  public static UserBasicInfoPresenter proxyPresenter(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    return Preconditions.checkNotNull(paramUserBasicInfoModule.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public UserBasicInfoPresenter get()
  {
    return proxyPresenter(this.module);
  }
}
