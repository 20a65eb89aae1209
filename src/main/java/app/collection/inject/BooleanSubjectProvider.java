/*
 * Supplies the PublishSubject<Boolean> returned by the note list module's loadMoreSubject; get()
 * and the static provideBooleanSubject give the same result.
 */
package app.collection.inject;

public final class BooleanSubjectProvider implements dagger.internal.Factory<io.reactivex.subjects.PublishSubject<Boolean>> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public BooleanSubjectProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    /**
     * Each call goes back to the module. Preconditions.checkNotNull turns a null subject into a
     * NullPointerException, so no null subject is handed out.
     */
    public static io.reactivex.subjects.PublishSubject<Boolean> provideBooleanSubject(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        io.reactivex.subjects.PublishSubject<Boolean> subject = collectionNoteListModule.loadMoreSubject();
        dagger.internal.Preconditions.checkNotNull((Object) subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    public static BooleanSubjectProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new BooleanSubjectProvider(collectionNoteListModule);
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Boolean> get() {
        return provideBooleanSubject(this.component);
    }
}
