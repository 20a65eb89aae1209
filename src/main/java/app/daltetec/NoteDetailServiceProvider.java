/*
 * Dagger factory that returns the module's NoteDetailService, throwing a NullPointerException when
 * getNoteDetailService() returns null. The component caches it with DoubleCheck, so one service
 * instance is injected into the DalteTecPresenter for the component's lifetime.
 */
package app.daltetec;

import com.lorvodex.matrix.notedetail.NoteDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailServiceProvider implements Factory<NoteDetailService>{

    public final DalteTecBuilder.DalteTecModule module;

    public NoteDetailServiceProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static NoteDetailServiceProvider create(DalteTecBuilder.DalteTecModule module) {
        return new NoteDetailServiceProvider(module);
    }

    public static NoteDetailService provideNoteDetailService(DalteTecBuilder.DalteTecModule module) {
        return Preconditions.checkNotNull(module.getNoteDetailService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NoteDetailService get() {
        return provideNoteDetailService(module);
    }
}
