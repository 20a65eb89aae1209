/*
 * Factory for user services. The module reads them from the UserServicesProvider in
 * app.contacts.upload, not from this same-named class. The component caches the result and writes
 * it into the repository, and a null result throws.
 */
package editprofile.avatar;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesProvider implements Factory<UserServices> {
  public final AvatarBuilder.AvatarModule module;

  public UserServicesProvider(AvatarBuilder.AvatarModule module) {
    this.module = module;
  }

  public static UserServicesProvider create(AvatarBuilder.AvatarModule module) {
    return new UserServicesProvider(module);
  }

  public static UserServices provideUserServices(AvatarBuilder.AvatarModule module) {
    return Preconditions.checkNotNull(module.createUserServices(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override // javax.inject.Provider
  public UserServices get() {
    return provideUserServices(module);
  }
}
