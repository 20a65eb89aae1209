/*
 * Creates an EngageBarPresenter by calling presenter() on the stored module each time get() runs,
 * and turns a null result into a NullPointerException; DaggerEngageBarComponent wraps it in
 * DoubleCheck, so only the first call reaches the module.
 */
package app.notedetail.engage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EngageBarPresenter from the module's presenter method.
 */
@SuppressWarnings("all")
public final class ProvidePresenterFactory implements Factory<EngageBarPresenter> {
  public final EngageBarBuilder.EngageBarModule module;

  public ProvidePresenterFactory(EngageBarBuilder.EngageBarModule module) {
    this.module = module;
  }

  @Override
  public EngageBarPresenter get() {
    return providePresenter(module);
  }

  /**
   * create and the constructor do the same thing; both only keep the module.
   */
  public static ProvidePresenterFactory create(EngageBarBuilder.EngageBarModule module) {
    return new ProvidePresenterFactory(module);
  }

  public static EngageBarPresenter providePresenter(EngageBarBuilder.EngageBarModule instance) {
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
