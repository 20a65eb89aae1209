/*
 * Supplies a Unit PublishSubject from NoteDetailModule.provideRefreshSubject and throws
 * NullPointerException when the module returns null. The component keeps one instance behind
 * DoubleCheck. It hands that instance to the fragment as its weak-guide-show subject and to
 * callers of getLikeSubject.
 */
package app.notedetail.di2;

import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectPresenterFactory implements Factory<io.reactivex.subjects.PublishSubject<kotlin.Unit>> {
    public final NoteDetailModule module;

    public SubjectPresenterFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public io.reactivex.subjects.PublishSubject<kotlin.Unit> get() {
        return provideRefreshSubject(this.module);
    }

    public static io.reactivex.subjects.PublishSubject<kotlin.Unit> provideRefreshSubject(NoteDetailModule noteDetailModule) {
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(noteDetailModule.provideRefreshSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SubjectPresenterFactory create(NoteDetailModule noteDetailModule) {
        return new SubjectPresenterFactory(noteDetailModule);
    }
}
