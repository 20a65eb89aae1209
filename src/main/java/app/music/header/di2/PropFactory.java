/*
 * A Dagger factory that supplies the SamePropTrackData binding from the module's getTrackData().
 * get() delegates to the static provider, which rejects null.
 */
package app.music.header.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 获取 SamePropTrackData 的 Factory.
 */
public final class PropFactory implements Factory<SamePropTrackData> {

    public final SamePropBuilder.SamePropModule module;

    /**
     * 创建Factory
     *
     * @param module module
     */
    public PropFactory(SamePropBuilder.SamePropModule module) {
        this.module = module;
    }

    /**
     * 创建 SamePropTrackData
     *
     * @param module module
     */
    public static SamePropTrackData provideProp(SamePropBuilder.SamePropModule module) {
        // A null from getTrackData() throws NullPointerException with this message. The component
        // stores the result in propProvider and injects it as the controller's track data.
        return Preconditions.checkNotNull(module.getTrackData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建Factory
     */
    public static PropFactory create(SamePropBuilder.SamePropModule module) {
        return new PropFactory(module);
    }

    @Override
    public SamePropTrackData get() {
        return provideProp(module);
    }
}
