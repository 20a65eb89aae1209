/*
 * Factory that asks the FollowModule for a FansItemPresenter on each get and throws a
 * NullPointerException if the module returns null. FollowComponentImpl wraps it in DoubleCheck, so
 * get runs once per component.
 */
package fans.follow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowPresenterProvider implements Factory<FansItemPresenter> {
  public final FollowBuilder.FollowModule module;

  public FollowPresenterProvider(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  public static FollowPresenterProvider create(FollowBuilder.FollowModule module) {
    return new FollowPresenterProvider(module);
  }

  public static FansItemPresenter providePresenter(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FansItemPresenter get() {
    return providePresenter(module);
  }
}
