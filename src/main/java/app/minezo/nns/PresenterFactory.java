/*
 * Supplies the FollowPresenter that the component binds to FollowController with
 * PresenterBinder.bindPresenter, obtaining it from the module's presenter() on each get().
 */
package app.minezo.nns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<FollowPresenter> {
  public final FollowBuilder.FollowModule module;

  public PresenterFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public FollowPresenter get() {
    return providePresenter(module);
  }

  public static PresenterFactory create(FollowBuilder.FollowModule module) {
    return new PresenterFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below when presenter() returns null.
   */
  public static FollowPresenter providePresenter(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
