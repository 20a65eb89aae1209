/*
 * Hands out, as a Dagger factory, the EmptyItemBinder that a CollectionNoteListModule returns from
 * getAdapterStore. The instance get and the static provideEmptyBinder follow the same path, so
 * code that holds only the module can skip the factory object. Either way, a null result throws at
 * that point.
 */
package app.collection.inject;

import collection.inject.binder.EmptyItemBinder;

/**
 * Supplies the binder from createAdapterStore under the EmptyItemBinder type.
 */
public final class EmptyBinderProvider implements dagger.internal.Factory<EmptyItemBinder> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public EmptyBinderProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static EmptyItemBinder provideEmptyBinder(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        EmptyItemBinder createAdapterStore = collectionNoteListModule.getAdapterStore();
        // A null binder from createAdapterStore fails here, when the provider is used.
        dagger.internal.Preconditions.checkNotNull((Object) createAdapterStore, "Cannot return null from a non-@Nullable @Provides method");
        return createAdapterStore;
    }

    public static EmptyBinderProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new EmptyBinderProvider(collectionNoteListModule);
    }

    @Override
    public EmptyItemBinder get() {
        // Each get calls getAdapterStore again, so this factory caches no binder of its own.
        return provideEmptyBinder(this.component);
    }
}
