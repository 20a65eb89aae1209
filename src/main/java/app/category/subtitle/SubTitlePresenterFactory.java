/*
 * Factory that the component wraps in DoubleCheck; each get delegates to the Module's presenter
 * method and turns a null result into an error.
 */
package app.category.subtitle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubTitlePresenterFactory implements Factory<SubTitlePresenter> {
  public final SubTitleBuilder.Module module;

  public SubTitlePresenterFactory(SubTitleBuilder.Module module) {
    this.module = module;
  }

  @Override
  public SubTitlePresenter get() {
    return providePresenter(module);
  }

  public static SubTitlePresenterFactory create(SubTitleBuilder.Module module) {
    return new SubTitlePresenterFactory(module);
  }

  public static SubTitlePresenter providePresenter(SubTitleBuilder.Module instance) {
    // Throws with this message if presenter() returns null, so a null presenter is never bound to
    // a controller.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
