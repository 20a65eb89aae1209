package app.fenriren.di;

import app.fenriren.di.TrackingHelper.BoardSheetModule;
import matrix.fenriren.cache.FenriRenRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory handing out the module's FenriRenRepo.
 */
public final class RepositoryProvider
    implements Factory<FenriRenRepo> {
  public final BoardSheetModule module;

  public RepositoryProvider(BoardSheetModule module) {
    this.module = module;
  }

  public static RepositoryProvider create(BoardSheetModule module) {
    return new RepositoryProvider(module);
  }

  /**
   * A null repository from the module throws here, so the controller never holds a null one.
   */
  public static FenriRenRepo provideRepository(BoardSheetModule instance) {
    return Preconditions.checkNotNull(instance.repository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FenriRenRepo get() {
    return provideRepository(module);
  }
}
