/*
 * Supplies a Unit PublishSubject from NoteDetailModule.provideCloseSubject and throws
 * NullPointerException if the module returns null. The component holds the subject behind a
 * DoubleCheck provider. It hands that single instance to the fragment as its guide-dismiss subject
 * and to callers of getRefreshSubject and refreshSubject.
 */
package app.notedetail.di2;

import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloseSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<kotlin.Unit>> {
    public final NoteDetailModule module;

    public CloseSubjectFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public io.reactivex.subjects.PublishSubject<kotlin.Unit> get() {
        return provideCloseSubject(this.module);
    }

    public static io.reactivex.subjects.PublishSubject<kotlin.Unit> provideCloseSubject(NoteDetailModule noteDetailModule) {
        // The raw cast gives the module's result the generic type declared here. It adds no check
        // beyond the null test.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(noteDetailModule.provideCloseSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CloseSubjectFactory create(NoteDetailModule noteDetailModule) {
        return new CloseSubjectFactory(noteDetailModule);
    }
}
