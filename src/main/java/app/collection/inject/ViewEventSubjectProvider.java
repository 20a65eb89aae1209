/*
 * Supplies a PublishSubject of Triple values, each pairing a CollectionItemSubjectEvent with a
 * View and a Boolean, taken from the note list module's createClickTripleSubject. The factory from
 * create holds the module, and its get() calls the static provideViewEventSubject.
 */
package app.collection.inject;

import android.view.View;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;

public final class ViewEventSubjectProvider implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<kotlin.Triple<CollectionItemSubjectEvent, View, Boolean>>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ViewEventSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static ViewEventSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ViewEventSubjectProvider(collectionNoteListModule);
    }

    /**
     * Each call reaches createClickTripleSubject again, so whether emitters and listeners share
     * one subject depends on the module. A null subject is turned into a NullPointerException
     * instead of being returned.
     */
    public static io.reactivex.subjects.PublishSubject<kotlin.Triple<CollectionItemSubjectEvent, View, Boolean>> provideViewEventSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        io.reactivex.subjects.PublishSubject<kotlin.Triple<CollectionItemSubjectEvent, View, Boolean>> subject = collectionNoteListModule.createClickTripleSubject();
        dagger.internal.Preconditions.checkNotNull((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<kotlin.Triple<CollectionItemSubjectEvent, View, Boolean>> get() {
        return provideViewEventSubject(this.component);
    }
}
