/*
 * Supplies the remote source used for profile edits by calling the module's
 * provideUpdateInfoRepository on every get, with no caching of its own. A null return is rejected
 * with a NullPointerException. Through the component's DoubleCheck wrapper, the controller gets
 * one shared source per component.
 */
package app.profile.edit.editredid;

import app.profile.edit.editredid.EditRedIdBuilder.EditRedIdModule;
import profile.editinfo.repo.EditInfoRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteSourceProvider implements Factory<EditInfoRemoteSource> {
  public final EditRedIdModule module;

  public RemoteSourceProvider(EditRedIdModule module) {
    this.module = module;
  }

  @Override
  public EditInfoRemoteSource get() {
    return proxyProvideUpdateInfoRepository(module);
  }

  public static RemoteSourceProvider create(EditRedIdModule module) {
    return new RemoteSourceProvider(module);
  }

  /** Proxies {@link EditRedIdModule#provideUpdateInfoRepository()}. */
  public static EditInfoRemoteSource proxyProvideUpdateInfoRepository(EditRedIdModule instance) {
    return Preconditions.checkNotNull(
            instance.provideUpdateInfoRepository(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
