/*
 * Dagger factory that gets the presenter from the router module, calling presenter() on every get;
 * caching happens only where the component wraps it in DoubleCheck.
 */
package matrix.follow.user.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowUserPresenterProvider implements Factory<FollowUserPresenter> {
  public final FollowUserBuilder.FollowUserRouter module;

  public FollowUserPresenterProvider(FollowUserBuilder.FollowUserRouter module) {
    this.module = module;
  }

  @Override
  public FollowUserPresenter get() {
    return providePresenter(module);
  }

  public static FollowUserPresenter providePresenter(FollowUserBuilder.FollowUserRouter instance) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FollowUserPresenterProvider create(FollowUserBuilder.FollowUserRouter module) {
    return new FollowUserPresenterProvider(module);
  }
}
