/*
 * Supplies a String PublishSubject from NoteDetailModule.provideStringSubject and throws
 * NullPointerException when the module returns null. The component keeps one instance behind
 * DoubleCheck and serves it through getNoteIdSubject. It also sets it on the fragment as the
 * strong-guide click subject, so values the fragment emits reach other subscribers.
 */
package app.notedetail.di2;

import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectStringFactory implements Factory<io.reactivex.subjects.PublishSubject<String>> {
    public final NoteDetailModule module;

    public SubjectStringFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public io.reactivex.subjects.PublishSubject<String> get() {
        return provideStringSubject(this.module);
    }

    public static io.reactivex.subjects.PublishSubject<String> provideStringSubject(NoteDetailModule noteDetailModule) {
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(noteDetailModule.provideStringSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SubjectStringFactory create(NoteDetailModule noteDetailModule) {
        return new SubjectStringFactory(noteDetailModule);
    }
}
