/*
 * Supplies presenters by asking the held module for a new one on each get. The component wraps it
 * in a caching provider, so only the first get through that provider reaches the module. A null
 * from the module becomes an immediate NullPointerException.
 */
package dislike.first.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<DislikeFirstPresenter> {

  private final DislikeFirstBuilder.Module module;

  public PresenterFactory(DislikeFirstBuilder.Module module) {
    this.module = module;
  }

  public static PresenterFactory create(DislikeFirstBuilder.Module module) {
    return new PresenterFactory(module);
  }

  public static DislikeFirstPresenter providePresenter(DislikeFirstBuilder.Module instance) {
    DislikeFirstPresenter presenter = instance.presenter();
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public DislikeFirstPresenter get() {
    return providePresenter(module);
  }
}
