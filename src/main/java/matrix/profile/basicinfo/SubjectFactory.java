/*
 * Supplies the toolbar mode BehaviorSubject by calling createPageActionSubject on the module at
 * each get, and throws a NullPointerException for a null result. The controller and the component
 * getter share one subject only because the component wraps this factory in DoubleCheck; the
 * factory itself keeps no instance.
 */
package matrix.profile.basicinfo;

import app.profile.userpage.header.UserPageActionBarEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.BehaviorSubject;

public final class SubjectFactory
  implements Factory<BehaviorSubject<UserPageActionBarEvent>>
{
  public final UserBasicInfoBuilder.UserBasicInfoModule module;
  
  public SubjectFactory(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    this.module = paramUserBasicInfoModule;
  }
  
  public static SubjectFactory create(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    return new SubjectFactory(paramUserBasicInfoModule);
  }
  
  /**
   * Static entry point for the provision, callable without an instance; get delegates to it.
   */
  public static BehaviorSubject<UserPageActionBarEvent> proxyProvideSubject(UserBasicInfoBuilder.UserBasicInfoModule paramUserBasicInfoModule)
  {
    return (BehaviorSubject)Preconditions.checkNotNull(paramUserBasicInfoModule.createPageActionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public BehaviorSubject<UserPageActionBarEvent> get()
  {
    return proxyProvideSubject(this.module);
  }
}
