/*
 * Factory that asks a LoadMoreModule for a presenter: get goes through providePresenter, which
 * throws NullPointerException with the given message on null. Each call builds a new presenter;
 * LoadMoreComponentImpl wraps this factory in DoubleCheck to keep just one.
 */
package app.notedetail.loadmore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadMorePresenterProvider implements Factory<LoadMorePresenter> {
  private final LoadMoreBuilder.LoadMoreModule module;

  public LoadMorePresenterProvider(LoadMoreBuilder.LoadMoreModule module) {
    this.module = module;
  }

  @Override
  public LoadMorePresenter get() {
    return providePresenter(module);
  }

  public static LoadMorePresenterProvider create(LoadMoreBuilder.LoadMoreModule module) {
    return new LoadMorePresenterProvider(module);
  }

  public static LoadMorePresenter providePresenter(LoadMoreBuilder.LoadMoreModule instance) {
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
