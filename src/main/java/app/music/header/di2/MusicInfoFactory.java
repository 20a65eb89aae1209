/*
 * A Dagger factory that supplies the DislikeItem binding from the module's getPropData(). get()
 * delegates to the static provider, which rejects a null result.
 */
package app.music.header.di2;

import app.capa.model.DislikeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 获取 DislikeItem 的 Factory.
 */
public final class MusicInfoFactory implements Factory<DislikeItem> {

    public final SamePropBuilder.SamePropModule module;

    /**
     * 创建Factory
     *
     * @param module module
     */
    public MusicInfoFactory(SamePropBuilder.SamePropModule module) {
        this.module = module;
    }

    /**
     * 创建 DislikeItem
     *
     * @param module module
     */
    public static DislikeItem provideMusicInfo(SamePropBuilder.SamePropModule module) {
        // A null from getPropData() throws NullPointerException with this message. That getter
        // must therefore return non-null once the controller is injected, and the component calls
        // it at most once.
        return Preconditions.checkNotNull(module.getPropData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建Factory
     */
    public static MusicInfoFactory create(SamePropBuilder.SamePropModule module) {
        return new MusicInfoFactory(module);
    }

    @Override
    public DislikeItem get() {
        return provideMusicInfo(module);
    }
}
