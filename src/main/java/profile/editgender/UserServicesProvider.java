/*
 * Supplies UserServices from the module's provideUserServices. The component uses it only to
 * inject the repository's members.
 */
package profile.editgender;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesProvider implements Factory<UserServices> {
  public final EditGenderBuilder.Module module;

  public UserServicesProvider(EditGenderBuilder.Module module) {  
    this.module = module;
  }

  @Override
  public UserServices get() {  
    return provideUserServices(module);
  }

  /**
   * Rejects a null result with NullPointerException carrying the message. Because the factory is
   * wrapped in DoubleCheck, this runs at most once per component.
   */
  public static UserServices provideUserServices(EditGenderBuilder.Module instance) {  
    UserServices instance2 = instance.provideUserServices();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserServicesProvider create(EditGenderBuilder.Module module) {  
    return new UserServicesProvider(module);
  }
}
