/*
 * Factory for the remote source. A raw get makes a new EditInfoRemoteSource through the module,
 * and the component's caching wrapper turns that into one instance shared by the controller and
 * injectRepository. A null result throws.
 */
package editprofile.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.editinfo.repo.EditInfoRemoteSource;

public final class RepositoryProvider implements Factory<EditInfoRemoteSource> {
  public final AvatarBuilder.AvatarModule module;

  public RepositoryProvider(AvatarBuilder.AvatarModule module) {
    this.module = module;
  }

  public static RepositoryProvider create(AvatarBuilder.AvatarModule module) {
    return new RepositoryProvider(module);
  }

  public static EditInfoRemoteSource provideRepository(AvatarBuilder.AvatarModule module) {
    return Preconditions.checkNotNull(module.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override // javax.inject.Provider
  public EditInfoRemoteSource get() {
    return provideRepository(module);
  }
}
