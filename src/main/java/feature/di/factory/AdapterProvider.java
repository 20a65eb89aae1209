/*
 * Supplies a MultiTypeAdapter by calling adapter() on the BridgeGoodsModule fixed at construction,
 * so each get() asks the module again. The static provideAdapter does the work for both paths and
 * throws a NullPointerException with the given message if the module returns null.
 */
package feature.di.factory;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {

  public final BridgeGoodsBuilder.BridgeGoodsModule component;

  public AdapterProvider(BridgeGoodsBuilder.BridgeGoodsModule component) {
    this.component = component;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(component);
  }

  /**
   * Returns a new provider each call, so two providers made from the same module share no state
   * beyond it.
   */
  public static AdapterProvider create(BridgeGoodsBuilder.BridgeGoodsModule component){
    return new AdapterProvider(component);
  }

  public static MultiTypeAdapter provideAdapter(BridgeGoodsBuilder.BridgeGoodsModule instance){
    return Preconditions.checkNotNull(instance.adapter(),"Cannot return null from a non-@Nullable @Provides method");
  }

}
