package app.collection.inject;

import app.base.matrix.feature.note.item.action.CollectionItemSubjectEvent;

/**
 * Supplies a CollectionItemSubjectEvent subject from createItemClickSubject. This is not the same
 * source as ItemClickSubjectProvider, despite the names.
 */
public final class ActionSubjectProvider implements m.c.b<o.a.q0.c<CollectionItemSubjectEvent>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ActionSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static ActionSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ActionSubjectProvider(collectionNoteListModule);
    }

    public static o.a.q0.c<CollectionItemSubjectEvent> provideActionSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        o.a.q0.c<CollectionItemSubjectEvent> subject = collectionNoteListModule.createItemClickSubject();
        // A null item-click subject from the module fails here.
        m.c.c.a((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public o.a.q0.c<CollectionItemSubjectEvent> get() {
        return provideActionSubject(this.component);
    }
}
