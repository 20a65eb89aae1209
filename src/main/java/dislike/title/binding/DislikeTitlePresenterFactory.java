/*
 * Produces a presenter by calling the module's presenter method. The component wraps this factory
 * in DoubleCheck, so get runs at most once per component.
 */
package dislike.title.binding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DislikeTitlePresenterFactory implements Factory<DislikeTitlePresenter> {
  public final DislikeTitleBuilder.DislikeTitleModule dislikeTitleModule;

  public DislikeTitlePresenterFactory(
      DislikeTitleBuilder.DislikeTitleModule dislikeTitleModuleParam) {
    this.dislikeTitleModule = dislikeTitleModuleParam;
  }

  @Override
  public DislikeTitlePresenter get() {
    return providePresenter(dislikeTitleModule);
  }

  public static DislikeTitlePresenterFactory create(
      DislikeTitleBuilder.DislikeTitleModule dislikeTitleModuleParam) {
    return new DislikeTitlePresenterFactory(dislikeTitleModuleParam);
  }

  public static DislikeTitlePresenter providePresenter(
      DislikeTitleBuilder.DislikeTitleModule instance) {
    // A null presenter from the module throws NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(
        instance.presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
