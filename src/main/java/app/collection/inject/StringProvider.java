/*
 * Supplies the collection id String from the note list module's getCollectionId, through get() or
 * the static provideString.
 */
package app.collection.inject;

public final class StringProvider implements dagger.internal.Factory<String> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public StringProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    /**
     * The id is read from the module on each call. A null id throws a NullPointerException, so
     * consumers never receive null.
     */
    public static String provideString(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        String collectionId = collectionNoteListModule.getCollectionId();
        dagger.internal.Preconditions.checkNotNull((Object) collectionId, "Cannot return null from a non-@Nullable @Provides method");
        return collectionId;
    }

    public static StringProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new StringProvider(collectionNoteListModule);
    }

    @Override
    public String get() {
        return provideString(this.component);
    }
}
