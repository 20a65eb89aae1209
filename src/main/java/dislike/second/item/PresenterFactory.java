/*
 * Supplies presenters by asking the held module for a new one on each get. The component wraps it
 * in a caching provider, so only the first get through that provider reaches the module. A null
 * from the module becomes an immediate NullPointerException instead of a later failure.
 */
package dislike.second.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<DislikeSecondPresenter> {

  private final DislikeSecondBuilder.Module module;

  public PresenterFactory(DislikeSecondBuilder.Module module) {
    this.module = module;
  }

  public static PresenterFactory create(DislikeSecondBuilder.Module module) {
    return new PresenterFactory(module);
  }

  public static DislikeSecondPresenter providePresenter(DislikeSecondBuilder.Module instance) {
    DislikeSecondPresenter presenter = instance.presenter();
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public DislikeSecondPresenter get() {
    return providePresenter(module);
  }
}
