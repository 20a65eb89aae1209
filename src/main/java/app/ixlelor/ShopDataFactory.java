/*
 * Dagger factory that supplies a CouponItemBinder from the module's couponItemBinder() on each
 * get(). The static provideShopData can be called without an instance and rejects a null result
 * with a NullPointerException.
 */
package app.ixlelor;

import app.minezo.goods.CouponItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDataFactory implements Factory<CouponItemBinder> {
    public final VideoShopBuilder.Module module;

    public ShopDataFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public CouponItemBinder get() {
        return provideShopData(this.module);
    }

    public static CouponItemBinder provideShopData(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.couponItemBinder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopDataFactory create(VideoShopBuilder.Module module) {
        return new ShopDataFactory(module);
    }
}
