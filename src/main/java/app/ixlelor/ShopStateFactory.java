/*
 * Dagger factory returning the PurchaseGoodsAdapter produced by module.purchaseGoodsAdapter().
 * Nothing is cached here, so each get() asks the module again, and a null answer fails with a
 * NullPointerException and the fixed message.
 */
package app.ixlelor;

import app.minezo.goods.PurchaseGoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopStateFactory implements Factory<PurchaseGoodsAdapter> {
    public final VideoShopBuilder.Module module;

    public ShopStateFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public PurchaseGoodsAdapter get() {
        return provideShopState(this.module);
    }

    public static PurchaseGoodsAdapter provideShopState(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.purchaseGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopStateFactory create(VideoShopBuilder.Module module) {
        return new ShopStateFactory(module);
    }
}
