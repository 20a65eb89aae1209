/*
 * Supplies the module's shopGoodsLoader() to DaggerShopItemComponent. The component caches it,
 * stores it as the controller's repository and later injects its NoteDetailRepository.
 */
package app.ixlelor;

import dagger.internal.Factory;

public final class ShopGoodsLoaderFactory implements Factory<ShopGoodsLoader> {
    public final VideoShopBuilder.Module dependency;

    public ShopGoodsLoaderFactory(VideoShopBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static ShopGoodsLoaderFactory create(VideoShopBuilder.Module dependency) {
        return new ShopGoodsLoaderFactory(dependency);
    }

    public static ShopGoodsLoader provideShopGoodsLoader(VideoShopBuilder.Module dependency) {
        ShopGoodsLoader shopGoodsLoader = dependency.shopGoodsLoader();
        // A null loader fails with NullPointerException before injection continues.
        if (shopGoodsLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return shopGoodsLoader;
        }
    }

    @Override
    public ShopGoodsLoader get() {
        // Delegates to the module on each call; the DoubleCheck wrapper caches the result.
        return provideShopGoodsLoader(this.dependency);
    }
}
