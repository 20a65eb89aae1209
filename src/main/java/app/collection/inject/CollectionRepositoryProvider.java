/*
 * Dagger factory that supplies the CollectionRepository held by the note-list module. get()
 * delegates to the static provide method, which reads the module's linker and rejects a null
 * result. The factory itself caches nothing, but the note-list component wraps it in DoubleCheck,
 * so the repository is read once for each component.
 */
package app.collection.inject;

import app.portfolio.tracking.CollectionRepository;

/**
 * Supplies the CollectionRepository from the module's linker() method.
 */
public final class CollectionRepositoryProvider implements dagger.internal.Factory<CollectionRepository> {
    /**
     * The module whose getLinker supplies the repository; it is fixed at construction.
     */
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public CollectionRepositoryProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static CollectionRepository provideCollectionRepository(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        CollectionRepository linker = collectionNoteListModule.getLinker();
        // If linker() returns null, this check throws, so the repository is never injected as
        // null.
        dagger.internal.Preconditions.checkNotNull((Object) linker, "Cannot return null from a non-@Nullable @Provides method");
        return linker;
    }

    public static CollectionRepositoryProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new CollectionRepositoryProvider(collectionNoteListModule);
    }

    @Override
    public CollectionRepository get() {
        // Every call asks the module again, so whether the same repository comes back depends on
        // getLinker unless a caching wrapper sits in front.
        return provideCollectionRepository(this.component);
    }
}
