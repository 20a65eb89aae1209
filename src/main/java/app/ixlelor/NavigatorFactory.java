package app.ixlelor;

import app.follow.goods.repo.GoodsRepository;
import dagger.internal.Factory;

/**
 * Supplies the GoodsRepository from a DislikeDependency.
 */
public final class NavigatorFactory implements Factory<GoodsRepository> {
    public final DislikeDependency dependency;

    public NavigatorFactory(DislikeDependency dependency) {
        this.dependency = dependency;
    }

    public static NavigatorFactory create(DislikeDependency dependency) {
        return new NavigatorFactory(dependency);
    }

    /**
     * Null is rejected, so the controller never receives a null repository from this binding.
     */
    public static GoodsRepository provideNavigator(DislikeDependency dependency) {
        GoodsRepository goodsRepository = dependency.goodsRepository();
        if (goodsRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return goodsRepository;
        }
    }

    @Override
    public GoodsRepository get() {
        return provideNavigator(this.dependency);
    }
}
