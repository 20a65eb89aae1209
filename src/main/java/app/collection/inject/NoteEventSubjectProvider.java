/*
 * Supplies the PublishSubject of AdsTrackParams that the note list module returns from
 * createFeedbackTrackSubj, either through get() on a factory from create or through the static
 * provideNoteEventSubject.
 */
package app.collection.inject;

import feedback.type.AdsTrackParams;

public final class NoteEventSubjectProvider implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<AdsTrackParams>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public NoteEventSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static NoteEventSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new NoteEventSubjectProvider(collectionNoteListModule);
    }

    public static io.reactivex.subjects.PublishSubject<AdsTrackParams> provideNoteEventSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        io.reactivex.subjects.PublishSubject<AdsTrackParams> subject = collectionNoteListModule.createFeedbackTrackSubj();
        dagger.internal.Preconditions.checkNotNull((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<AdsTrackParams> get() {
        return provideNoteEventSubject(this.component);
    }
}
