package app.collection.inject;

import feedback.type.AdsTrackParams;

/**
 * Supplies the AdsTrackParams subject from createFeedbackSubject.
 */
public final class NoteEventSubjectProvider implements m.c.b<o.a.q0.c<AdsTrackParams>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public NoteEventSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static NoteEventSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new NoteEventSubjectProvider(collectionNoteListModule);
    }

    public static o.a.q0.c<AdsTrackParams> provideNoteEventSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        o.a.q0.c<AdsTrackParams> subject = collectionNoteListModule.createFeedbackSubject();
        // A null feedback subject fails here. Each get() asks the module again.
        m.c.c.a((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public o.a.q0.c<AdsTrackParams> get() {
        return provideNoteEventSubject(this.component);
    }
}
