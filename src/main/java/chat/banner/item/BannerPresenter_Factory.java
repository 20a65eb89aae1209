/*
 * Dagger factory that obtains a BannerPresenter from Module.presenter(). DaggerBannerItemComponent
 * wraps it in DoubleCheck.
 */
package chat.banner.item;

import chat.banner.item.BannerItemBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
    public final Module module;

    public BannerPresenter_Factory(Module module) {
        this.module = module;
    }

    @Override
    public BannerPresenter get() {
        return providePresenter(this.module);
    }

    public static BannerPresenter_Factory create(Module module) {
        return new BannerPresenter_Factory(module);
    }

    public static BannerPresenter providePresenter(Module module) {
        // Module.presenter() builds a new presenter on each call. A null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
