package app.ixlelor;

import dagger.internal.Factory;

/**
 * Supplies the ShopGoodsLoader from the dependency. DoubleCheck in the component keeps it to one
 * instance.
 */
public final class ControllerFactory implements Factory<ShopGoodsLoader> {
    public final VideoShopBuilder.Module dependency;

    public ControllerFactory(VideoShopBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static ControllerFactory create(VideoShopBuilder.Module dependency) {
        return new ControllerFactory(dependency);
    }

    /**
     * A null loader throws right away rather than leaving the controller's repository unset.
     */
    public static ShopGoodsLoader provideController(VideoShopBuilder.Module dependency) {
        ShopGoodsLoader shopGoodsLoader = dependency.shopGoodsLoader();
        if (shopGoodsLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return shopGoodsLoader;
        }
    }

    @Override
    public ShopGoodsLoader get() {
        return provideController(this.dependency);
    }
}
