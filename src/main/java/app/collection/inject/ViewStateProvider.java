/*
 * Supplies the CollectionItemBinder that the note list module returns from getItemStore, through
 * get() or the static provideViewState.
 */
package app.collection.inject;

import collection.inject.binder.CollectionItemBinder;

public final class ViewStateProvider implements dagger.internal.Factory<CollectionItemBinder> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ViewStateProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static CollectionItemBinder provideViewState(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        CollectionItemBinder createItemStore = collectionNoteListModule.getItemStore();
        dagger.internal.Preconditions.checkNotNull((Object) createItemStore, "Cannot return null from a non-@Nullable @Provides method");
        return createItemStore;
    }

    public static ViewStateProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ViewStateProvider(collectionNoteListModule);
    }

    @Override
    public CollectionItemBinder get() {
        return provideViewState(this.component);
    }
}
