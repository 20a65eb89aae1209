/*
 * Supplies the PublishSubject of CollectionItemSubjectEvent that the note list module builds in
 * createClickSubject, either through a factory from create whose get() delegates to the static
 * method, or by calling that static method directly.
 */
package app.collection.inject;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;

public final class ActionSubjectProvider implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ActionSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static ActionSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ActionSubjectProvider(collectionNoteListModule);
    }

    /**
     * Calls createClickSubject again on every call, so whether callers share one subject depends
     * on the module or on a caching wrapper. A null subject throws a NullPointerException.
     */
    public static io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> provideActionSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> subject = collectionNoteListModule.createClickSubject();
        dagger.internal.Preconditions.checkNotNull((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> get() {
        return provideActionSubject(this.component);
    }
}
