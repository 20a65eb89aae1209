/*
 * Dagger factory that supplies the BoardServiceHolder from FollowBoardsModule.boardsModel(); the
 * component later hands it to the repo through injectRepo.
 */
package matrix.follow.boards.detail;

import profile.repo.BoardServiceHolder;
import matrix.follow.boards.detail.FollowBoardsBuilder.FollowBoardsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoardServiceHolderProvider implements Factory<BoardServiceHolder> {
  public final FollowBoardsModule module;

  public BoardServiceHolderProvider(FollowBoardsModule module) {
    this.module = module;
  }

  @Override
  public BoardServiceHolder get() {
    return provideBoardServiceHolder(module);
  }

  public static BoardServiceHolderProvider create(FollowBoardsModule module) {
    return new BoardServiceHolderProvider(module);
  }

  public static BoardServiceHolder provideBoardServiceHolder(FollowBoardsModule instance) {
    // A null from boardsModel() is rejected here with a NullPointerException rather than returned.
    return Preconditions.checkNotNull(instance.boardsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
