/*
 * Dagger factory for the VideoShopPresenter built by module.presenter(). get() delegates to the
 * static providePresenter, which refuses a null presenter by throwing a NullPointerException; the
 * factory does no caching of its own.
 */
package app.ixlelor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoShopPresenterFactory implements Factory<VideoShopPresenter> {
    public final VideoShopBuilder.Module module;

    public VideoShopPresenterFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public VideoShopPresenter get() {
        return providePresenter(this.module);
    }

    public static VideoShopPresenter providePresenter(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VideoShopPresenterFactory create(VideoShopBuilder.Module module) {
        return new VideoShopPresenterFactory(module);
    }
}
