/*
 * Supplies the row presenter by calling module.presenter() on each get() and throws
 * NullPointerException on null. Because the component memoizes it, each component has one
 * presenter.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<BoardItemPresenter> {
  public final CollectBoardBuilder.CollectBoardModule module;

  public PresenterFactory(CollectBoardBuilder.CollectBoardModule module){
    this.module = module;
  }

  public static PresenterFactory create(CollectBoardBuilder.CollectBoardModule module) {
    return new PresenterFactory(module);
  }

  public static BoardItemPresenter provideBoardPresenter(CollectBoardBuilder.CollectBoardModule module) {
    return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BoardItemPresenter get() {
    return provideBoardPresenter(module);
  }
}
