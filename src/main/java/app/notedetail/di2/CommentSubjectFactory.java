/*
 * Supplies a Unit PublishSubject from NoteDetailModule.provideCommentSubject and throws
 * NullPointerException when the module returns null. The component keeps one instance per
 * component behind DoubleCheck and serves it through getCollectSubject. Apart from the null test
 * and a raw cast, the module's subject passes through unchanged.
 */
package app.notedetail.di2;

import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<kotlin.Unit>> {
    public final NoteDetailModule module;

    public CommentSubjectFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public io.reactivex.subjects.PublishSubject<kotlin.Unit> get() {
        return provideCommentSubject(this.module);
    }

    public static io.reactivex.subjects.PublishSubject<kotlin.Unit> provideCommentSubject(NoteDetailModule noteDetailModule) {
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(noteDetailModule.provideCommentSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CommentSubjectFactory create(NoteDetailModule noteDetailModule) {
        return new CommentSubjectFactory(noteDetailModule);
    }
}
