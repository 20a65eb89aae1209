/*
 * Supplies the CollectionService from the note list module's getService, through get() or the
 * static provideCollectionService.
 */
package app.collection.inject;

import com.lorvodex.matrix.v2.collection.CollectionService;

public final class CollectionServiceProvider implements dagger.internal.Factory<CollectionService> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public CollectionServiceProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static CollectionService provideCollectionService(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        CollectionService collectionService = collectionNoteListModule.getService();
        dagger.internal.Preconditions.checkNotNull((Object) collectionService, "Cannot return null from a non-@Nullable @Provides method");
        return collectionService;
    }

    public static CollectionServiceProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new CollectionServiceProvider(collectionNoteListModule);
    }

    @Override
    public CollectionService get() {
        return provideCollectionService(this.component);
    }
}
