/*
 * Factory the component wraps in a caching provider to get the presenter. Each raw get asks the
 * module for a new AvatarPresenter, and a null result throws with the message shown.
 */
package editprofile.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<AvatarPresenter> {
  public final AvatarBuilder.AvatarModule module;

  public PresenterProvider(AvatarBuilder.AvatarModule module) {
    this.module = module;
  }

  public static PresenterProvider create(AvatarBuilder.AvatarModule module) {
    return new PresenterProvider(module);
  }



  public static AvatarPresenter providePresenter(AvatarBuilder.AvatarModule module) {
    return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override // javax.inject.Provider
  public AvatarPresenter get() {
    return providePresenter(module);
  }
}
