package app.notedetail.di2;

import app.notedetail.di2.NoteDetailBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String subject from the module. A null return fails fast with NullPointerException
 * at provision time.
 */
public final class SubjectStringFactory implements Factory<o.a.q0.c<String>> {
    public final NoteDetailModule module;

    public SubjectStringFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public o.a.q0.c<String> get() {
        return provideStringSubject(this.module);
    }

    /**
     * Static so the generated component can call it without a factory instance. The module must
     * not return null.
     */
    public static o.a.q0.c<String> provideStringSubject(NoteDetailModule noteDetailModule) {
        return (o.a.q0.c) Preconditions.checkNotNull(noteDetailModule.provideStringSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SubjectStringFactory create(NoteDetailModule noteDetailModule) {
        return new SubjectStringFactory(noteDetailModule);
    }
}
