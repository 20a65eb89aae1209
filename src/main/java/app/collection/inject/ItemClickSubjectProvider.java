/*
 * Supplies a PublishSubject of CollectionItemSubjectEvent taken from the note list module's
 * createNoteClickSubj. It has the same element type as the subject from createClickSubject but
 * comes from a different module method.
 */
package app.collection.inject;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;

public final class ItemClickSubjectProvider implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ItemClickSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static ItemClickSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ItemClickSubjectProvider(collectionNoteListModule);
    }

    /**
     * Calls createNoteClickSubj again on every call, so sharing one subject between emitters and
     * listeners depends on the module. A null result throws a NullPointerException rather than
     * being returned.
     */
    public static io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> provideItemClickSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> subject = collectionNoteListModule.createNoteClickSubj();
        dagger.internal.Preconditions.checkNotNull((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> get() {
        return provideItemClickSubject(this.component);
    }
}
