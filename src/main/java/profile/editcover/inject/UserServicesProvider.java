/*
 * Dagger factory for UserServices, taken from the module's userServices() on each get(); the
 * component caches the first value and injects it into the edit-cover repository through
 * injectEditRepository.
 */
package profile.editcover.inject;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesProvider implements Factory<UserServices> {
  public final EditCoverController.EditCoverModule module;

  public UserServicesProvider(EditCoverController.EditCoverModule module) {
    this.module = module;
  }

  @Override
  public UserServices get() {
    return provideUserServices(module);
  }

  public static UserServicesProvider create(EditCoverController.EditCoverModule module) {
    return new UserServicesProvider(module);
  }

  public static UserServices provideUserServices(EditCoverController.EditCoverModule instance) {
    // A null service from the module throws NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNull(instance.userServices(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
