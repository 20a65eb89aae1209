/*
 * Dagger factory that asks a SubCommentModule for a presenter. Inside DaggerSubCommentComponent it
 * is wrapped in DoubleCheck, so a single presenter serves every injection.
 */
package app.notedetail.comment.di;

import app.notedetail.comment.di.SubCommentBuilder.SubCommentModule;
import subcomment.SubCommentPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubCommentPresenterProvider implements Factory<SubCommentPresenter> {
  public final SubCommentModule module;

  public SubCommentPresenterProvider(SubCommentModule module) {
    this.module = module;
  }

  @Override
  public SubCommentPresenter get() {
    // Delegates to the static proxy, which performs the null check.
    return proxyPresenter(module);
  }

  public static SubCommentPresenterProvider create(SubCommentModule module) {
    return new SubCommentPresenterProvider(module);
  }

  public static SubCommentPresenter proxyPresenter(SubCommentModule instance) {
    // The module creates a new SubCommentPresenter on each presenter() call, so only the
    // DoubleCheck wrapper ensures reuse.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
