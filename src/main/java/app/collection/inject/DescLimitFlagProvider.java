/*
 * Supplies the module's isEmptyViewEnabled result as a Boolean, asking the module again on each
 * get().
 */
package app.collection.inject;

public final class DescLimitFlagProvider implements dagger.internal.Factory<Boolean> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public DescLimitFlagProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static DescLimitFlagProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new DescLimitFlagProvider(collectionNoteListModule);
    }

    public static boolean provideDescLimitFlag(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return collectionNoteListModule.isEmptyViewEnabled();
    }

    /**
     * Boolean.valueOf returns the shared TRUE or FALSE instance. The module returns a primitive,
     * which cannot be null, so no null check is needed.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provideDescLimitFlag(this.component));
    }
}
