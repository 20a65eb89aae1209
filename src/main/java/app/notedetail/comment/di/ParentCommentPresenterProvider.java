/*
 * Dagger factory that asks a ParentCommentModule for a presenter. The component wraps it in
 * DoubleCheck, so presenter() runs at most once per component.
 */
package app.notedetail.comment.di;

import app.notedetail.comment.di.ParentCommentBuilder.ParentCommentModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentCommentPresenterProvider implements Factory<ParentCommentPresenter> {
  public final ParentCommentModule module;

  public ParentCommentPresenterProvider(ParentCommentModule module) {
    this.module = module;
  }

  @Override
  public ParentCommentPresenter get() {
    // Delegates to the static proxy, so direct callers and the factory share one null check.
    return proxyPresenter(module);
  }

  public static ParentCommentPresenterProvider create(ParentCommentModule module) {
    return new ParentCommentPresenterProvider(module);
  }

  public static ParentCommentPresenter proxyPresenter(ParentCommentModule instance) {
    // presenter() builds a new ParentCommentPresenter over the module's binder each time, so
    // calling this proxy directly bypasses the component's caching.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
