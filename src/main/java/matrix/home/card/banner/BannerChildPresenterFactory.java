/*
 * Gets the child presenter from the router's presenter method on each get, with no caching of its
 * own; DaggerBannerChildComponent wraps this factory in DoubleCheck, so a component binds a single
 * presenter.
 */
package matrix.home.card.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerChildPresenterFactory implements Factory<NativeAdsBannerChildPresenter> {
    public final NativeAdsBannerChildBuilder.ChildRouter module;

    public BannerChildPresenterFactory(NativeAdsBannerChildBuilder.ChildRouter childRouter) {
        this.module = childRouter;
    }

    public static BannerChildPresenterFactory create(NativeAdsBannerChildBuilder.ChildRouter childRouter) {
        return new BannerChildPresenterFactory(childRouter);
    }

    public static NativeAdsBannerChildPresenter providePresenter(NativeAdsBannerChildBuilder.ChildRouter childRouter) {
        NativeAdsBannerChildPresenter presenter = childRouter.presenter();
        // A null presenter from the router throws NullPointerException here.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public NativeAdsBannerChildPresenter get() {
        return providePresenter(this.module);
    }
}
