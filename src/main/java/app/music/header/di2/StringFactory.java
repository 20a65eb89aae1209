/*
 * A Dagger factory that supplies the String binding, the prop id, from the module's getPropId().
 * get() delegates to the static provider, which rejects null.
 */
package app.music.header.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 获取 propId 的 Factory.
 */
public final class StringFactory implements Factory<String> {

    public final SamePropBuilder.SamePropModule module;

    /**
     * 创建Factory
     *
     * @param module module
     */
    public StringFactory(SamePropBuilder.SamePropModule module) {
        this.module = module;
    }

    /**
     * 获取 propId
     */
    public static String provideString(SamePropBuilder.SamePropModule module) {
        // The component stores this value in musicIdProvider and injects it as the controller's
        // prop id; a null id throws NullPointerException.
        return Preconditions.checkNotNull(module.getPropId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建Factory
     *
     * @param module module
     */
    public static StringFactory create(SamePropBuilder.SamePropModule module) {
        return new StringFactory(module);
    }

    @Override
    public String get() {
        return provideString(module);
    }
}
