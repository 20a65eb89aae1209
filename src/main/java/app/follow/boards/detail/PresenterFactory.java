/*
 * Supplies a BoardDetailPresenter from a BoardDetailModule: get() and the static providePresenter
 * call module.presenter() and throw NullPointerException on null. BoardDetailComponentImpl wraps
 * create(module) in DoubleCheck, so the presenter is made once per component.
 */
package app.follow.boards.detail;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import app.follow.boards.detail.BoardDetailBuilder.BoardDetailModule;

public final class PresenterFactory implements Factory<BoardDetailPresenter> {
  private final BoardDetailModule module;

  public PresenterFactory(BoardDetailModule module) {
    this.module = module;
  }

  public static PresenterFactory create(BoardDetailModule module) {
    return new PresenterFactory(module);
  }

  public static BoardDetailPresenter providePresenter(BoardDetailModule instance) {
    BoardDetailPresenter result = instance.presenter();
    checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public BoardDetailPresenter get() {
    return providePresenter(module);
  }
}
