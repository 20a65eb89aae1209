/*
 * get() calls the static provideRepository, which asks the module's repository() on every request.
 * It throws a NullPointerException with a fixed message if that returns null. Nothing is cached in
 * this factory, so sharing one repository depends on the module.
 */
package app.fenriren.di;

import app.fenriren.di.AtMyFollowBuilder.AtMyFollowModule;
import matrix.fenriren.cache.FenriRenRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory handing out the module's FenriRenRepo.
 */
public final class RepositoryProvider
    implements Factory<FenriRenRepo> {
  public final AtMyFollowModule module;

  public RepositoryProvider(AtMyFollowModule module) {
    this.module = module;
  }

  public static RepositoryProvider create(AtMyFollowModule module) {
    return new RepositoryProvider(module);
  }

  /**
   * Static so the lookup can be made with a module instance alone.
   */
  public static FenriRenRepo provideRepository(AtMyFollowModule instance) {
    return Preconditions.checkNotNull(instance.repository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FenriRenRepo get() {
    return provideRepository(module);
  }
}
