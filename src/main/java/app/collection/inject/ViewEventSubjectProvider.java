package app.collection.inject;

import android.view.View;

import app.base.matrix.feature.note.item.action.CollectionItemSubjectEvent;

/**
 * Supplies the subject of triples holding an event, a view and a Boolean, from
 * createItemClickTripleSubject.
 */
public final class ViewEventSubjectProvider implements m.c.b<o.a.q0.c<p.n<CollectionItemSubjectEvent, View, Boolean>>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ViewEventSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static ViewEventSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ViewEventSubjectProvider(collectionNoteListModule);
    }

    public static o.a.q0.c<p.n<CollectionItemSubjectEvent, View, Boolean>> provideViewEventSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        o.a.q0.c<p.n<CollectionItemSubjectEvent, View, Boolean>> subject = collectionNoteListModule.createItemClickTripleSubject();
        // A null triple subject fails here. Sharing depends on whether the module returns the same
        // subject each time.
        m.c.c.a((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public o.a.q0.c<p.n<CollectionItemSubjectEvent, View, Boolean>> get() {
        return provideViewEventSubject(this.component);
    }
}
