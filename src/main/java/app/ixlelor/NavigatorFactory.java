/*
 * Supplies the GoodsRepository from the module's provideStore(). DaggerShopDialogComponent caches
 * it and passes it to the controller through injectRepository.
 */
package app.ixlelor;

import app.follow.goods.repo.GoodsRepository;
import dagger.internal.Factory;

/**
 * Supplies the GoodsRepository from a IxleLorBuilder.Module.
 */
public final class NavigatorFactory implements Factory<GoodsRepository> {
    public final IxleLorBuilder.Module dependency;

    public NavigatorFactory(IxleLorBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static NavigatorFactory create(IxleLorBuilder.Module dependency) {
        return new NavigatorFactory(dependency);
    }

    public static GoodsRepository provideNavigator(IxleLorBuilder.Module dependency) {
        GoodsRepository goodsRepository = dependency.provideStore();
        // A null store fails with NullPointerException, so the controller never receives a null
        // repository.
        if (goodsRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return goodsRepository;
        }
    }

    @Override
    public GoodsRepository get() {
        // Asks the module on every call; only the component's DoubleCheck wrapper caches the
        // result.
        return provideNavigator(this.dependency);
    }
}
