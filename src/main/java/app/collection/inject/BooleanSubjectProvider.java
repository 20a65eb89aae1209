package app.collection.inject;

/**
 * Supplies the module's Boolean subject. A new one is fetched from the module on every get().
 */
public final class BooleanSubjectProvider implements m.c.b<o.a.q0.c<Boolean>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public BooleanSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static o.a.q0.c<Boolean> provideBooleanSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        o.a.q0.c<Boolean> subject = collectionNoteListModule.createBooleanSubject();
        // A null subject from createBooleanSubject fails here.
        m.c.c.a((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    public static BooleanSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new BooleanSubjectProvider(collectionNoteListModule);
    }

    @Override
    public o.a.q0.c<Boolean> get() {
        return provideBooleanSubject(this.component);
    }
}
