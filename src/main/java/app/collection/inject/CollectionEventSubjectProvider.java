package app.collection.inject;

import app.matrix.noteitem.child.NoteItemChildPresenter;

/**
 * Supplies the subject for DisInclineEvent values, taken from createDisInclineSubject on the
 * module.
 */
public final class CollectionEventSubjectProvider implements m.c.b<o.a.q0.c<NoteItemChildPresenter.DisInclineEvent>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public CollectionEventSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static CollectionEventSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new CollectionEventSubjectProvider(collectionNoteListModule);
    }

    public static o.a.q0.c<NoteItemChildPresenter.DisInclineEvent> provideCollectionEventSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        o.a.q0.c<NoteItemChildPresenter.DisInclineEvent> subject = collectionNoteListModule.createDisInclineSubject();
        // A null subject fails here. Sharing across get() calls depends on whether the module
        // returns the same subject each time.
        m.c.c.a((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public o.a.q0.c<NoteItemChildPresenter.DisInclineEvent> get() {
        return provideCollectionEventSubject(this.component);
    }
}
