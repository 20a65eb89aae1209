/*
 * Supplies the module's user services to the Dagger graph. get calls provideUserServices through
 * the static method on every call, and the component injects the result into the remote source.
 */
package edit.nickname.inject;

import com.lorvodex.matrix.profile.services.UserServices;

@SuppressWarnings("all")
public final class ServicesProvider implements dagger.internal.Factory<UserServices> {
  public final EditNickNameBuilder.Module module;

  public ServicesProvider(EditNickNameBuilder.Module module) {
    this.module = module;
  }

  public static ServicesProvider create(EditNickNameBuilder.Module module) {
    return new ServicesProvider(module);
  }

  public static UserServices provideServices(EditNickNameBuilder.Module instance) {
    UserServices services = instance.provideUserServices();
    // A null services object throws NullPointerException here instead of being injected.
    dagger.internal.Preconditions.checkNotNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  @Override 
  public UserServices get() {
    return provideServices(module);
  }
}
