/*
 * A Dagger factory that supplies the SamePropRepository binding. get() delegates to the static
 * provider, which takes the module's createRouter() result and rejects null.
 */
package app.music.header.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 获取 Repository 的 Factory.
 */
public final class RepositoryFactory implements Factory<SamePropRepository> {

    public final SamePropBuilder.SamePropModule module;

    /**
     * 创建Factory
     */
    public RepositoryFactory(SamePropBuilder.SamePropModule module) {
        this.module = module;
    }

    /**
     * 创建Repository
     */
    public static SamePropRepository provideRepository(SamePropBuilder.SamePropModule module) {
        // The repository instance is whatever createRouter() returns, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.createRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建Factory
     *
     * @param module module
     */
    public static RepositoryFactory create(SamePropBuilder.SamePropModule module) {
        return new RepositoryFactory(module);
    }

    @Override
    public SamePropRepository get() {
        return provideRepository(module);
    }
}
