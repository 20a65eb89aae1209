package matrix.nearby.map.di;

import app.core.matrix.feature.collection.note.item.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the item click subject, distinct from the note click subject though both carry the same
 * event type.
 */
public final class ItemSubjectProvider2 implements Factory<o.a.q0.c<CollectionItemSubjectEvent>> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public ItemSubjectProvider2(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public o.a.q0.c<CollectionItemSubjectEvent> get() {
        return provideItemSubject2(scope);
    }

    public static ItemSubjectProvider2 create(NearbyMapBuilder.NearbyMapScope scope) {
        return new ItemSubjectProvider2(scope);
    }

    /**
     * Null from the scope throws.
     */
    public static o.a.q0.c<CollectionItemSubjectEvent> provideItemSubject2(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.createItemClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
