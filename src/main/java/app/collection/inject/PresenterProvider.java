/*
 * Supplies the CollectionNoteListPresenter from the note list module's presenter(), through get()
 * or the static providePresenter.
 */
package app.collection.inject;

public final class PresenterProvider implements dagger.internal.Factory<CollectionNoteListPresenter> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public PresenterProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static PresenterProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new PresenterProvider(collectionNoteListModule);
    }

    /**
     * Every call asks the module again, so whether one presenter is reused depends on the module
     * or on a caching wrapper. A null presenter throws a NullPointerException.
     */
    public static CollectionNoteListPresenter providePresenter(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        CollectionNoteListPresenter presenter = collectionNoteListModule.presenter();
        dagger.internal.Preconditions.checkNotNull((Object) presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public CollectionNoteListPresenter get() {
        return providePresenter(this.component);
    }
}
