/*
 * A Dagger factory that supplies the NoteDetailService binding from the module's
 * provideNoteDetailService(). get() delegates to the static provider, which rejects null.
 */
package app.music.header.di2;

import com.lorvodex.matrix.notedetail.NoteDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 获取 NoteDetailService 的 Factory.
 */
public final class NoteDetailServiceFactory implements Factory<NoteDetailService> {

    public final SamePropBuilder.SamePropModule module;

    /**
     * 创建Factory
     *
     * @param module module
     */
    public NoteDetailServiceFactory(SamePropBuilder.SamePropModule module) {
        this.module = module;
    }

    /**
     * 创建 NoteDetailService
     */
    public static NoteDetailService provideNoteDetailService(SamePropBuilder.SamePropModule module) {
        // A null service throws NullPointerException with this message. DaggerMusicHeaderComponent
        // reaches this only when injecting a SamePropRepository, and at most once per component.
        return Preconditions.checkNotNull(module.provideNoteDetailService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建Factory
     */
    public static NoteDetailServiceFactory create(SamePropBuilder.SamePropModule module) {
        return new NoteDetailServiceFactory(module);
    }

    @Override
    public NoteDetailService get() {
        return provideNoteDetailService(module);
    }
}
