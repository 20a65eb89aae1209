/*
 * Binds note cards into a list: for each item view the base binder asks for a linker, and
 * createLinker builds one through a fresh NoteCardBuilder. That builder shares the dependency
 * given to the constructor and receives the parent view group, the stream of item updates and the
 * stream of lifecycle events paired with integers. Each argument is checked first, so a null one
 * throws before any builder is made.
 */
package matrix.card.click;

import android.view.ViewGroup;

import matrix.card.click.NoteCardBuilder.NoteCardDependency;
import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CardViewFactory extends BaseItemBinder<NoteCardDependency, NoteCard, NoteCardLinker> {
    @Override
    public NoteCardLinker createLinker(ViewGroup viewGroup, Observable<Triple<Function0<Integer>, NoteCard, Object>> observable, Observable<Pair<LifecycleEvent, Integer>> observable2) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Intrinsics.checkParameterIsNotNull(observable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(observable2, "lifecycleObservable");
        return new NoteCardBuilder((NoteCardDependency) getDependency()).build(viewGroup, observable, observable2);
    }

    public CardViewFactory(NoteCardDependency noteCardDependency) {
        super(noteCardDependency);
        Intrinsics.checkParameterIsNotNull(noteCardDependency, "dependency");
    }
}
