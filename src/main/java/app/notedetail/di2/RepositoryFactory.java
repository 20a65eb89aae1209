/*
 * Supplies the NoteDetailRepository from NoteDetailModule.provideRepository and throws
 * NullPointerException on a null result. The component keeps it behind DoubleCheck. It returns
 * that one repository from getRepository, repository and noteRepository, and injects it into both
 * the fragment and the presenter.
 */
package app.notedetail.di2;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<NoteDetailRepository> {
    public final NoteDetailModule module;

    public RepositoryFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public NoteDetailRepository get() {
        return provideRepository(this.module);
    }

    public static RepositoryFactory create(NoteDetailModule noteDetailModule) {
        return new RepositoryFactory(noteDetailModule);
    }

    public static NoteDetailRepository provideRepository(NoteDetailModule noteDetailModule) {
        return Preconditions.checkNotNull(noteDetailModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
