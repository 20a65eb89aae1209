/*
 * Factory wrapped in DoubleCheck by TitleComponentImpl; each get delegates to the Module's
 * presenter method.
 */
package app.category.title;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitlePresenterFactory implements Factory<TitlePresenter> {
  public final TitleBuilder.Module module;

  public TitlePresenterFactory(TitleBuilder.Module module) {
    this.module = module;
  }

  @Override
  public TitlePresenter get() {
    return providePresenter(module);
  }

  public static TitlePresenterFactory create(TitleBuilder.Module module) {
    return new TitlePresenterFactory(module);
  }

  public static TitlePresenter providePresenter(TitleBuilder.Module instance) {
    // Throws with this message when presenter() yields null.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
