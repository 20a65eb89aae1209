/*
 * A Dagger factory for ShopPresenter: each get asks ShopModule.presenter for a presenter, which
 * builds a new one over the module's binder, and fails with a NullPointerException if null comes
 * back.
 */
package app.minezo.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<ShopPresenter> {

  public final ShopBuilder.ShopModule module;

  public PresenterProvider(ShopBuilder.ShopModule module) {

    this.module = module;
  }

  public static PresenterProvider create(ShopBuilder.ShopModule module) {
    return new PresenterProvider(module);
  }

  public static ShopPresenter providePresenter(ShopBuilder.ShopModule instance) {
    ShopPresenter presenter = instance.presenter();
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShopPresenter get() {
    return providePresenter(module);
  }
}
