/*
 * Hands Dagger a SubCommentLoadMorePresenter from SubCommentLoadMoreModule.presenter(), which
 * builds a new presenter on every call; DaggerSubCommentComponent wraps this factory in
 * DoubleCheck to keep just one.
 */
package notedetail.subcommentloadmore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<SubCommentLoadMorePresenter> {
  private final SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module;

  public PresenterFactory(SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module) {
    this.module = module;
  }

  @Override
  public SubCommentLoadMorePresenter get() {
    return providePresenter(module);
  }

  public static PresenterFactory create(SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module) {
    return new PresenterFactory(module);
  }

  public static SubCommentLoadMorePresenter providePresenter(SubCommentLoadMoreBuilder.SubCommentLoadMoreModule instance) {
    // A null from presenter() fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
