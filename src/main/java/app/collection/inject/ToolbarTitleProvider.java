/*
 * Supplies the String returned by the note list module's getNoteFrom, through get() or the static
 * provideToolbarTitle.
 */
package app.collection.inject;

public final class ToolbarTitleProvider implements dagger.internal.Factory<String> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ToolbarTitleProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static ToolbarTitleProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ToolbarTitleProvider(collectionNoteListModule);
    }

    public static String provideToolbarTitle(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        String from = collectionNoteListModule.getNoteFrom();
        dagger.internal.Preconditions.checkNotNull((Object) from, "Cannot return null from a non-@Nullable @Provides method");
        return from;
    }

    @Override
    public String get() {
        return provideToolbarTitle(this.component);
    }
}
