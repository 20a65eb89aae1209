/*
 * Dagger factory for the NoteDetailRepository: each get() call goes through the static
 * provideRepository, which asks the held VideoShopBuilder.Module for repository() and throws a
 * NullPointerException instead of returning null. The factory caches nothing, so any reuse depends
 * on what the module returns.
 */
package app.ixlelor;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailRepositoryFactory implements Factory<NoteDetailRepository> {
    public final VideoShopBuilder.Module module;

    public NoteDetailRepositoryFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public NoteDetailRepository get() {
        return provideRepository(this.module);
    }

    public static NoteDetailRepository provideRepository(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.repository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NoteDetailRepositoryFactory create(VideoShopBuilder.Module module) {
        return new NoteDetailRepositoryFactory(module);
    }
}
