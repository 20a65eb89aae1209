/*
 * Dagger factory that supplies an EmptyItemBinder by calling emptyItemBinder() on its
 * VideoShopBuilder.Module each time get() runs. A null from the module becomes a
 * NullPointerException with the fixed message instead of being injected.
 */
package app.ixlelor;

import app.minezo.goods.EmptyItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopConfigFactory implements Factory<EmptyItemBinder> {
    public final VideoShopBuilder.Module module;

    public ShopConfigFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public EmptyItemBinder get() {
        return provideShopConfig(this.module);
    }

    public static EmptyItemBinder provideShopConfig(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.emptyItemBinder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopConfigFactory create(VideoShopBuilder.Module module) {
        return new ShopConfigFactory(module);
    }
}
