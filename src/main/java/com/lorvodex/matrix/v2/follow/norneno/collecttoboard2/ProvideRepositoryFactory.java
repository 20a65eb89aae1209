/*
 * A Dagger factory for WishAlbumListLoader. get() calls the static provideRepository, which asks
 * the module's repository() for a loader and throws if it is null. The module builds a new loader
 * on every call, so each get() returns a different instance. The controller's loadBoardList later
 * calls loadAlbums(true) on whichever loader it was given.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import matrix.wishboard.albums.WishAlbumListLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<WishAlbumListLoader> {

    public final CollectToBoardBuilder.CollectToBoardModule module;

    public ProvideRepositoryFactory(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        this.module = collectToBoardModule;
    }

    public static ProvideRepositoryFactory create(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        return new ProvideRepositoryFactory(collectToBoardModule);
    }

    public static WishAlbumListLoader provideRepository(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        WishAlbumListLoader repository = collectToBoardModule.repository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public WishAlbumListLoader get() {
        return provideRepository(this.module);
    }
}
