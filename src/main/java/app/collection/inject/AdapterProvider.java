/*
 * Supplies the MultiTypeAdapter from the note list module's getAdapter; create builds the factory
 * and get() delegates to the static provideAdapter.
 */
package app.collection.inject;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class AdapterProvider implements dagger.internal.Factory<MultiTypeAdapter> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public AdapterProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static AdapterProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new AdapterProvider(collectionNoteListModule);
    }

    /**
     * Asks the module on every call instead of keeping an adapter, so whether calls return the
     * same adapter depends on the module. A null adapter is rejected with a NullPointerException.
     */
    public static MultiTypeAdapter provideAdapter(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        MultiTypeAdapter createAdapter = collectionNoteListModule.getAdapter();
        dagger.internal.Preconditions.checkNotNull((Object) createAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return createAdapter;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.component);
    }
}
