/*
 * Dagger factory returning the IxleLorItemAdapter from module.itemAdapter(). get() delegates to
 * the static provideItemAdapter, which throws a NullPointerException if the module yields null,
 * and create() wraps a module in a new factory.
 */
package app.ixlelor;

import app.minezo.goods.IxleLorItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopItemAdapterFactory implements Factory<IxleLorItemAdapter> {
    public final VideoShopBuilder.Module module;

    public ShopItemAdapterFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public IxleLorItemAdapter get() {
        return provideItemAdapter(this.module);
    }

    public static IxleLorItemAdapter provideItemAdapter(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.itemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopItemAdapterFactory create(VideoShopBuilder.Module module) {
        return new ShopItemAdapterFactory(module);
    }
}
