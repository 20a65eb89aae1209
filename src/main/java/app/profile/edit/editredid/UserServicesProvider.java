/*
 * Supplies user services from the module's provideUserServices on every get and throws a
 * NullPointerException if that returns null. The component caches the result and sets it on the
 * remote source passed to injectRepository, not on the controller.
 */
package app.profile.edit.editredid;

import com.lorvodex.matrix.profile.services.UserServices;

import app.profile.edit.editredid.EditRedIdBuilder.EditRedIdModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesProvider implements Factory<UserServices> {
  public final EditRedIdModule module;

  public UserServicesProvider(EditRedIdModule module) {
    this.module = module;
  }

  @Override
  public UserServices get() {
    return proxyProvideUserServices(module);
  }

  public static UserServicesProvider create(EditRedIdModule module) {
    return new UserServicesProvider(module);
  }

  /** Proxies {@link EditRedIdModule#provideUserServices()}. */
  public static UserServices proxyProvideUserServices(EditRedIdModule instance) {
    return Preconditions.checkNotNull(
            instance.provideUserServices(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
