/*
 * Dagger factory for the EditInfoRemoteSource; each get() calls createRepository() and so builds a
 * new instance, and only the DoubleCheck wrapper in EditCoverComponentImpl makes the controller
 * and the router share one.
 */
package profile.editcover.inject;

import profile.editinfo.repo.EditInfoRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory<EditInfoRemoteSource> {
  public final EditCoverController.EditCoverModule module;

  public RepositoryProvider(EditCoverController.EditCoverModule module) {
    this.module = module;
  }

  @Override
  public EditInfoRemoteSource get() {
    return provideRepository(module);
  }

  public static RepositoryProvider create(EditCoverController.EditCoverModule module) {
    return new RepositoryProvider(module);
  }

  public static EditInfoRemoteSource provideRepository(EditCoverController.EditCoverModule instance) {
    // A null result from createRepository() throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
