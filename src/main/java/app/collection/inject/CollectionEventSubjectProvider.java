/*
 * Supplies the PublishSubject of NoteItemChildPresenter.DisInclineEvent that the note list module
 * returns from dislikeSubj. A factory made by create holds the module, and its get() calls the
 * static provideCollectionEventSubject.
 */
package app.collection.inject;

import app.matrix.noteitem.child.NoteItemChildPresenter;

public final class CollectionEventSubjectProvider implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<NoteItemChildPresenter.DisInclineEvent>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public CollectionEventSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static CollectionEventSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new CollectionEventSubjectProvider(collectionNoteListModule);
    }

    /**
     * The class stores only the module, so every get() calls dislikeSubj again; whether senders
     * and listeners share one subject depends on that method. A null return throws a
     * NullPointerException.
     */
    public static io.reactivex.subjects.PublishSubject<NoteItemChildPresenter.DisInclineEvent> provideCollectionEventSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        io.reactivex.subjects.PublishSubject<NoteItemChildPresenter.DisInclineEvent> subject = collectionNoteListModule.dislikeSubj();
        dagger.internal.Preconditions.checkNotNull((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<NoteItemChildPresenter.DisInclineEvent> get() {
        return provideCollectionEventSubject(this.component);
    }
}
