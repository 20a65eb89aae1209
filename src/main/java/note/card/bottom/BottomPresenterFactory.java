/*
 * Dagger factory that asks BottomModule for a presenter on each get and throws a
 * NullPointerException on a null result. DaggerBottomComponent wraps it in DoubleCheck, so the
 * module is asked only once per component.
 */
package note.card.bottom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomPresenterFactory implements Factory<BottomPresenter> {
  public final BottomBuilder.BottomModule module;

  public BottomPresenterFactory(BottomBuilder.BottomModule module) {
    this.module = module;
  }

  @Override
  public BottomPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BottomPresenterFactory create(BottomBuilder.BottomModule module) {
    return new BottomPresenterFactory(module);
  }

  /**
   * Same null check as get, for callers that hold a module but no factory.
   */
  public static BottomPresenter proxyPresenter(BottomBuilder.BottomModule instance) {
    return Preconditions.checkNotNull(
        instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
