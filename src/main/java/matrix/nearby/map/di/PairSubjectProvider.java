/*
 * Supplies the PublishSubject of CollectionItemSubjectEvent, View and Boolean triples that the
 * controller receives as noteItemClick and the component exposes as getTouchEventSubject. It comes
 * from the scope's createItemLongClickSubject. A null subject causes a NullPointerException here.
 */
package matrix.nearby.map.di;

import android.view.View;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Triple;

public final class PairSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public PairSubjectProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> get() {
        return providePairSubject(scope);
    }

    public static PairSubjectProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new PairSubjectProvider
                (scope);
    }

    public static io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>
    providePairSubject(NearbyMapBuilder.NearbyMapScope scope) {
        // This is re-evaluated on each call. The component's DoubleCheck wrapper makes the
        // injected field and the getter share the first subject returned.
        return Preconditions.checkNotNull(scope.createItemLongClickSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
