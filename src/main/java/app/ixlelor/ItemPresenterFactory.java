/*
 * Wraps the module's sellerAdapter() as a Dagger Factory. DaggerShopItemComponent caches the
 * result and stores it in the controller's videoShopItemBinder.
 */
package app.ixlelor;

import app.minezo.goods.SellerAdapter;
import dagger.internal.Factory;

/**
 * Supplies the SellerAdapter from a VideoShopBuilder.Module.
 */
public final class ItemPresenterFactory implements Factory<SellerAdapter> {
    public final VideoShopBuilder.Module dependency;

    public ItemPresenterFactory(VideoShopBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static ItemPresenterFactory create(VideoShopBuilder.Module dependency) {
        return new ItemPresenterFactory(dependency);
    }

    /**
     * Each call asks the module again; the DoubleCheck wrapper in the component is what makes the
     * adapter a single instance.
     */
    public static SellerAdapter provideItemPresenter(VideoShopBuilder.Module dependency) {
        SellerAdapter sellerAdapter = dependency.sellerAdapter();
        // A null adapter is rejected with NullPointerException before it can reach the controller.
        if (sellerAdapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return sellerAdapter;
        }
    }

    @Override
    public SellerAdapter get() {
        return provideItemPresenter(this.dependency);
    }
}
