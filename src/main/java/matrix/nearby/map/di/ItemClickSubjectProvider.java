/*
 * Supplies the component's second CollectionItemSubjectEvent subject, built by
 * scope.createItemClickSubject() and exposed as getLongClickEventSubject. A null result is
 * refused.
 */
package matrix.nearby.map.di;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemClickSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public ItemClickSubjectProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> get() {
        return provideItemSubject2(scope);
    }

    public static ItemClickSubjectProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new ItemClickSubjectProvider(scope);
    }

    /**
     * It has the same element type as ItemSubjectProvider's subject but comes from a different
     * scope method. The two are cached separately, and events on one never appear on the other.
     */
    public static io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> provideItemSubject2(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.createItemClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
