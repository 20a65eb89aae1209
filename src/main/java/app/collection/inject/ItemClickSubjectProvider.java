package app.collection.inject;

import app.base.matrix.feature.note.item.action.CollectionItemSubjectEvent;

/**
 * Supplies the CollectionItemSubjectEvent subject from createNoteClickSubject.
 * ActionSubjectProvider has the same type but a different source.
 */
public final class ItemClickSubjectProvider implements m.c.b<o.a.q0.c<CollectionItemSubjectEvent>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ItemClickSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static ItemClickSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ItemClickSubjectProvider(collectionNoteListModule);
    }

    public static o.a.q0.c<CollectionItemSubjectEvent> provideItemClickSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        o.a.q0.c<CollectionItemSubjectEvent> subject = collectionNoteListModule.createNoteClickSubject();
        // A null note-click subject from the module fails here.
        m.c.c.a((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public o.a.q0.c<CollectionItemSubjectEvent> get() {
        return provideItemClickSubject(this.component);
    }
}
