/*
 * Adapts the note-item builder to the list's item-binder base. For each new item view it builds a
 * fresh holder wired to the update and lifecycle streams the list hands in, using the dependency
 * given at construction.
 */
package app.note.item.card;

import android.view.ViewGroup;

import com.lorvodex.entities.NoteItemBean;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionNoteBuilderComponent extends BaseItemBinder<NoteItemBuilder.NoteItemBuilderDependency, NoteItemBean, CollectionNoteItemHolder> {
    public CollectionNoteBuilderComponent(NoteItemBuilder.NoteItemBuilderDependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    @Override
    public CollectionNoteItemHolder createLinker(ViewGroup parent, Observable<Triple<Function0<Integer>, NoteItemBean, Object>> updateObservable, Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(updateObservable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(lifecycleObservable, "lifecycleObservable");
        // A new NoteItemBuilder per call gives each holder its own controller, component and
        // per-item subjects; only the dependency is shared across holders.
        return new NoteItemBuilder(getDependency()).buildRouter(parent, updateObservable, lifecycleObservable);
    }
}
