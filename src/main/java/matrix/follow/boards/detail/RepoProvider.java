/*
 * Dagger factory that supplies the FollowBoardsRepo from FollowBoardsModule.repo(); the same
 * cached repo goes to the controller and to repo().
 */
package matrix.follow.boards.detail;

import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo;

import matrix.follow.boards.detail.FollowBoardsBuilder.FollowBoardsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoProvider implements Factory<FollowBoardsRepo> {
  public final FollowBoardsModule module;

  public RepoProvider(FollowBoardsModule module) {
    this.module = module;
  }

  @Override
  public FollowBoardsRepo get() {
    return provideRepo(module);
  }

  public static RepoProvider create(FollowBoardsModule module) {
    return new RepoProvider(module);
  }

  public static FollowBoardsRepo provideRepo(FollowBoardsModule instance) {
    // A null repo from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.repo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
