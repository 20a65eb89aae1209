package app.notedetail.di2;

import app.notedetail.di2.NoteDetailBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the refresh subject. A null from the module fails at provision time instead of when
 * someone later subscribes.
 */
public final class SubjectPresenterFactory implements Factory<o.a.q0.c<p.q_2>> {
    public final NoteDetailModule module;

    public SubjectPresenterFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public o.a.q0.c<p.q_2> get() {
        return provideRefreshSubject(this.module);
    }

    /**
     * The module method must return non-null; the result is cached by DoubleCheck in the
     * component.
     */
    public static o.a.q0.c<p.q_2> provideRefreshSubject(NoteDetailModule noteDetailModule) {
        return (o.a.q0.c) Preconditions.checkNotNull(noteDetailModule.provideRefreshSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SubjectPresenterFactory create(NoteDetailModule noteDetailModule) {
        return new SubjectPresenterFactory(noteDetailModule);
    }
}
