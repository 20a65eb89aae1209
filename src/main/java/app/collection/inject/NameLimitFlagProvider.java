/*
 * Supplies the module's isFooterEnabled result as a Boolean, asking the module again on each
 * get().
 */
package app.collection.inject;

public final class NameLimitFlagProvider implements dagger.internal.Factory<Boolean> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public NameLimitFlagProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static NameLimitFlagProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new NameLimitFlagProvider(collectionNoteListModule);
    }

    public static boolean provideNameLimitFlag(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return collectionNoteListModule.isFooterEnabled();
    }

    /**
     * Boxing goes through Boolean.valueOf, so only the shared TRUE and FALSE instances come out. A
     * primitive result cannot be null, so there is no null check.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provideNameLimitFlag(this.component));
    }
}
