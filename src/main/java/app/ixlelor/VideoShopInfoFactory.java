/*
 * Dagger factory for the VideoShopInfo: get() forwards to provideVideoShopInfo, which reads
 * module.getVideoShopInfo() and throws a NullPointerException with the fixed message when that is
 * null. create() builds a factory bound to one module.
 */
package app.ixlelor;

import com.lorvodex.matrix.v2.nns.shop.VideoShopInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoShopInfoFactory implements Factory<VideoShopInfo> {
    public final VideoShopBuilder.Module module;

    public VideoShopInfoFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public VideoShopInfo get() {
        return provideVideoShopInfo(this.module);
    }

    public static VideoShopInfo provideVideoShopInfo(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.getVideoShopInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VideoShopInfoFactory create(VideoShopBuilder.Module module) {
        return new VideoShopInfoFactory(module);
    }
}
