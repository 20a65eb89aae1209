/*
 * Dagger factory that supplies FollowBoardsPresenter from FollowBoardsModule.presenter(); the
 * component wraps it in DoubleCheck, so one presenter is bound to the controller.
 */
package matrix.follow.boards.detail;

import matrix.follow.boards.detail.FollowBoardsBuilder.FollowBoardsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<FollowBoardsPresenter> {
  public final FollowBoardsModule module;

  public PresenterProvider(FollowBoardsModule module) {
    this.module = module;
  }

  @Override
  public FollowBoardsPresenter get() {
    return providePresenter(module);
  }

  public static PresenterProvider create(FollowBoardsModule module) {
    return new PresenterProvider(module);
  }

  public static FollowBoardsPresenter providePresenter(FollowBoardsModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
