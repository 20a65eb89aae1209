/*
 * Supplies the CollectionItemSubjectEvent subject built by scope.createNoteClickSubject(). The
 * component caches it, then returns it from getClickEventSubject and injects it into the
 * controller. A null from the scope fails with NullPointerException.
 */
package matrix.nearby.map.di;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the note click subject, injected as eventSubject; the component cache gives the
 * controller and getClickEventSubject callers the same instance.
 */
public final class ItemSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent>> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public ItemSubjectProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> get() {
        return provideItemSubject(scope);
    }

    public static ItemSubjectProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new ItemSubjectProvider(scope);
    }

    /**
     * Each call asks the scope again. Only the DoubleCheck wrapper in the component guarantees
     * that the controller field and getter callers hold the same subject.
     */
    public static io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> provideItemSubject(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.createNoteClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
