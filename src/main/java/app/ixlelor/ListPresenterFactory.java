/*
 * Wraps the module's swanGoodsAdapter() as a Dagger Factory. DaggerShopItemComponent caches the
 * result and writes it to the controller's videoShopSwanGoodsItemBinder through injectLinkHandler.
 */
package app.ixlelor;

import app.minezo.goods.SwanGoodsAdapter;
import dagger.internal.Factory;

/**
 * Supplies the SwanGoodsAdapter from a VideoShopBuilder.Module.
 */
public final class ListPresenterFactory implements Factory<SwanGoodsAdapter> {
    public final VideoShopBuilder.Module dependency;

    public ListPresenterFactory(VideoShopBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static ListPresenterFactory create(VideoShopBuilder.Module dependency) {
        return new ListPresenterFactory(dependency);
    }

    public static SwanGoodsAdapter provideListPresenter(VideoShopBuilder.Module dependency) {
        SwanGoodsAdapter swanGoodsAdapter = dependency.swanGoodsAdapter();
        // A null adapter fails with NullPointerException before any controller field is written
        // for it.
        if (swanGoodsAdapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return swanGoodsAdapter;
        }
    }

    @Override
    public SwanGoodsAdapter get() {
        // Calls the module on every invocation; caching comes from the DoubleCheck wrapper around
        // this factory.
        return provideListPresenter(this.dependency);
    }
}
