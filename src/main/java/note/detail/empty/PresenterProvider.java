/*
 * Factory that obtains an EmptyPresenter from an EmptyModule, throwing NullPointerException with
 * the given message on null. Each get builds a new presenter; EmptyComponentImpl's DoubleCheck
 * keeps the first.
 */
package note.detail.empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<EmptyPresenter> {
  private final EmptyBuilder.EmptyModule module;

  public PresenterProvider(EmptyBuilder.EmptyModule module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return providePresenter(module);
  }

  public static PresenterProvider create(EmptyBuilder.EmptyModule module) {
    return new PresenterProvider(module);
  }

  public static EmptyPresenter providePresenter(EmptyBuilder.EmptyModule instance) {
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
