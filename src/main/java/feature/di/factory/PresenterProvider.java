/*
 * Supplies a BridgeGoodsPresenter by calling presenter() on the BridgeGoodsModule passed in. get()
 * delegates to the static providePresenter on each call, which throws a NullPointerException
 * rather than return a null presenter.
 */
package feature.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<BridgeGoodsPresenter> {

  public final BridgeGoodsBuilder.BridgeGoodsModule component;

  public PresenterProvider(BridgeGoodsBuilder.BridgeGoodsModule component) {
    this.component = component;
  }

  @Override
  public BridgeGoodsPresenter get() {
    return providePresenter(component);
  }

  public static PresenterProvider create(BridgeGoodsBuilder.BridgeGoodsModule component){
    return new PresenterProvider(component);
  }

  /**
   * Usable without a provider instance, given any module.
   */
  public static BridgeGoodsPresenter providePresenter(BridgeGoodsBuilder.BridgeGoodsModule instance){
    return Preconditions.checkNotNull(instance.presenter(),"Cannot return null from a non-@Nullable @Provides method");
  }

}
